/*
 * Binds one coupon row: a CouponBean's strings go into the row's text views, and its myUseType and
 * showDetail values choose colors, backgrounds, icons and visibility. setItemBean and
 * invalidateAll each raise a bit in mDirtyFlags and request a rebind. Later, executeBindings takes
 * and clears those bits under the object lock. When bit 0x1 or 0x2 was set, it reads every bean
 * property once and writes all of the views in a single pass. The constructor locates each view
 * once from the inflated root and keeps it in a final field, so binding never searches the view
 * tree again.
 */
package com.synelio.charge.synelio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.function.BindModleKt;

public class ItemCouponBindingImpl extends ItemCouponBinding  {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, so mapBindings finds these views by id instead
     * of by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 and 13 are the two LinearLayouts handed to the superclass constructor below;
        // every other slot is filled from the views' binding tags.
        sViewsWithIds.put(R.id.ll_item_coupon_showother, 12);
        sViewsWithIds.put(R.id.ll_item_coupon_main, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field, including mboundView0 just above, holds the view from slot N of the
     * bindings array; executeBindings writes to these directly.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the root once and fills a 14-slot array, one slot per bound or id-mapped
     * view, which the private constructor then unpacks.
     */
    public ItemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 becomes ivItemCouponUserType, 13 the main layout and 12 the showother layout. A
        // local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clears the tag each view carried for mapBindings, so later code that reads view tags
        // sees null.
        this.ivItemCouponUserType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root view to this binding so DataBindingUtil can look the binding up from the
        // root.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills the views even if no bean has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 means rebind all; together with bit 0x1 from setItemBean it forms the mask 0x3
        // that executeBindings tests. This assignment replaces any earlier bits rather than adding
        // to them.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the same id that setItemBean passes to notifyPropertyChanged. Any other id leaves
        // the bean untouched and returns false, telling the caller this layout has no such
        // variable.
        if (28 == variableId) {
            setItemBean((com.synelio.charge.synelio.modle.beankt.CouponBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.synelio.charge.synelio.modle.beankt.CouponBean ItemBean) {
        // The bean is stored before bit 0x1 is raised, so a binding pass that sees the bit reads
        // this bean. A null bean is accepted and renders with the defaults listed in
        // executeBindings.
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 28 at once, but the views change only on the later pass
        // that requestRebind schedules.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the same lock the setters use. A setItemBean call
        // arriving during this pass sets its bit again and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read into a local once, so the whole pass uses a single bean even if
        // setItemBean runs meanwhile.
        com.synelio.charge.synelio.modle.beankt.CouponBean itemBean = mItemBean;
        java.lang.String itemBeanUseTypeStr = null;
        java.lang.String itemBeanSettingFullMoneyStr = null;
        java.lang.String itemBeanEndTimeStr = null;
        java.lang.String itemBeanActivityTheme = null;
        java.lang.String itemBeanUsedTimestampNameStr = null;
        java.lang.String itemBeanBuildNames = null;
        // These defaults apply when itemBean is null: every string stays null, showDetail is false
        // and myUseType is 0, so a null bean is drawn with the myUseType-0 styling and the detail
        // panel hidden.
        boolean itemBeanShowDetail = false;
        int itemBeanMyUseType = 0;
        boolean myUseTypeInt0 = false;
        boolean myUseTypeInt1 = false;
        int showDetailVisibility = 0;
        int userTypeVisibility = 0;
        int useTypeTextColor = 0;
        int endTimeTextColor = 0;
        int usedTimestampTextColor = 0;
        int detailBackgroundColor = 0;
        int fullMoneyTextColor = 0;
        Drawable showDetailArrow = null;
        Drawable userTypeBackground = null;
        Drawable couponBackground = null;
        Drawable activityBackground = null;

        // Only bits 0x1 and 0x2 matter. Because the field starts as all ones, the first pass
        // enters this block even before invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (itemBean != null) {
                        // read itemBean.useTypeStr
                        itemBeanUseTypeStr = itemBean.getUseTypeStr();
                        // read itemBean.settingFullMoneyStr
                        itemBeanSettingFullMoneyStr = itemBean.getSettingFullMoneyStr();
                        // read itemBean.endTimeStr
                        itemBeanEndTimeStr = itemBean.getEndTimeStr();
                        // read itemBean.activityTheme
                        itemBeanActivityTheme = itemBean.getActivityTheme();
                        // read itemBean.showDetail
                        itemBeanShowDetail = itemBean.isShowDetail();
                        // read itemBean.usedTimestampNameStr
                        itemBeanUsedTimestampNameStr = itemBean.getUsedTimestampNameStr();
                        // read itemBean.myUseType
                        itemBeanMyUseType = itemBean.getMyUseType();
                        // read itemBean.buildNames
                        itemBeanBuildNames = itemBean.getBuildNames();
                    }
                // Below, showDetail picks the detail panel's state: true gives visibility 0
                // (VISIBLE) for mboundView10 and the point_up image for mboundView5; false gives 8
                // (GONE) and point_down_1.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemBeanShowDetail) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read itemBean.showDetail ? View.VISIBLE : View.GONE
                showDetailVisibility = itemBeanShowDetail ? 0 : 8;
                // read itemBean.showDetail ? R.drawable.point_up : R.drawable.point_down_1
                showDetailArrow = itemBeanShowDetail
                    ? AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.point_up)
                    : AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.point_down_1);
                // read itemBean.myUseType == 0
                myUseTypeInt0 = itemBeanMyUseType == 0;
                // read itemBean.myUseType == 1
                myUseTypeInt1 = itemBeanMyUseType == 1;
                // From here on, myUseType 0 selects the first option everywhere: color_000000 text
                // for slots 2, 3 and 4, white text for slot 8, the blue coupon and activity
                // backgrounds, the color_F9FAFF detail background, and visibility 8 for the status
                // icon. Any other value picks the gray and color_8b8b8b variants and shows the
                // icon, e.g. myUseType 3 shows a gray row with the icon visible.
                if((dirtyFlags & 0x3L) != 0) {
                    if(myUseTypeInt0) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // The status icon's drawable depends on myUseType 1 alone: 1 gives activity_used,
                // any other value (2, or -1) gives activity_guoqi. With 0 it is also
                // activity_guoqi, but the icon is hidden by userTypeVisibility 8.
                if((dirtyFlags & 0x3L) != 0) {
                    if(myUseTypeInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read itemBean.myUseType == 0 ? View.GONE : View.VISIBLE
                userTypeVisibility = myUseTypeInt0 ? 8 : 0;
                // read itemBean.myUseType == 0 ? R.color.color_000000 : R.color.color_8b8b8b
                useTypeTextColor = myUseTypeInt0 ? getColorFromResource(mboundView4, R.color.color_000000)
                    : getColorFromResource(mboundView4, R.color.color_8b8b8b);
                // The end-time and used-timestamp texts follow the same 0-versus-other color rule
                // as the use-type text, each color resolved through its own view.
                endTimeTextColor = myUseTypeInt0 ? getColorFromResource(mboundView3, R.color.color_000000)
                    : getColorFromResource(mboundView3, R.color.color_8b8b8b);
                usedTimestampTextColor = myUseTypeInt0 ? getColorFromResource(mboundView2, R.color.color_000000)
                    : getColorFromResource(mboundView2, R.color.color_8b8b8b);
                // read itemBean.myUseType == 0 ? R.drawable.bj_coupon_blue2 : R.drawable.bj_coupon_gray
                couponBackground = myUseTypeInt0
                    ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bj_coupon_blue2)
                    : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bj_coupon_gray);
                // read itemBean.myUseType == 0 ? R.color.color_F9FAFF : R.color.color_DEDEDE
                detailBackgroundColor = getColorFromResource(mboundView10,
                    myUseTypeInt0 ? R.color.color_F9FAFF : R.color.color_DEDEDE);
                // read itemBean.myUseType == 0 ? R.color.white : R.color.color_8b8b8b
                fullMoneyTextColor = myUseTypeInt0 ? getColorFromResource(mboundView8, R.color.white)
                    : getColorFromResource(mboundView8, R.color.color_8b8b8b);
                // read itemBean.myUseType == 0 ? R.drawable.bj_activity_blue : R.drawable.bj_activity_gray
                activityBackground = myUseTypeInt0
                    ? AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.bj_activity_blue)
                    : AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.bj_activity_gray);
                // read itemBean.myUseType == 1 ? R.drawable.activity_used : R.drawable.activity_guoqi
                userTypeBackground = AppCompatResources.getDrawable(ivItemCouponUserType.getContext(),
                    myUseTypeInt1 ? R.drawable.activity_used : R.drawable.activity_guoqi);
        }
        // The same 0x3 test as the block above, so every value computed there is written here; on
        // a null bean the texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.ivItemCouponUserType, userTypeBackground);
            this.ivItemCouponUserType.setVisibility(userTypeVisibility);
            ViewBindingAdapter.setBackground(this.mboundView1, couponBackground);
            // The resolved color int is wrapped as a drawable by Converters because setBackground
            // takes a Drawable.
            ViewBindingAdapter.setBackground(this.mboundView10, Converters.convertColorToDrawable(detailBackgroundColor));
            this.mboundView10.setVisibility(showDetailVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, itemBeanBuildNames);
            TextViewBindingAdapter.setText(this.mboundView2, itemBeanUsedTimestampNameStr);
            this.mboundView2.setTextColor(usedTimestampTextColor);
            TextViewBindingAdapter.setText(this.mboundView3, itemBeanEndTimeStr);
            this.mboundView3.setTextColor(endTimeTextColor);
            TextViewBindingAdapter.setText(this.mboundView4, itemBeanUseTypeStr);
            this.mboundView4.setTextColor(useTypeTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, showDetailArrow);
            // mboundView6 receives both a background and the activity theme text.
            ViewBindingAdapter.setBackground(this.mboundView6, activityBackground);
            TextViewBindingAdapter.setText(this.mboundView6, itemBeanActivityTheme);
            // The money text is built by BindModleKt.setCouponMoneyStr from the whole bean rather
            // than from one property, and it receives null when no bean is set.
            BindModleKt.setCouponMoneyStr(this.mboundView7, itemBean);
            TextViewBindingAdapter.setText(this.mboundView8, itemBeanSettingFullMoneyStr);
            this.mboundView8.setTextColor(fullMoneyTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
