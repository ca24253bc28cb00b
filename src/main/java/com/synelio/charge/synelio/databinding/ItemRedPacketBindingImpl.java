/*
 * Binds one red-packet list item to a RedPacketListBean, turning the bean's texts, myUseType and
 * showDetail into texts, colours, backgrounds and visibilities on the item's views. The
 * constructor finds every view through mapBindings, keeps them in fields, clears their tags and
 * requests a first full bind. setItemBean and setVariable store a bean and raise a dirty bit.
 * executeBindings, run later by the Data Binding library, takes and clears those bits under the
 * lock and then writes every bound view in one pass. mDirtyFlags is the state these methods share:
 * bit 0x1 means a new bean was set and bit 0x2 means a full rebind was asked for.
 */
package com.synelio.charge.synelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synelio.charge.synelio.R;

/**
 * Concrete binding for the red-packet item; the public view fields it writes (arrow, tag, hide
 * layout, money-use and end-time texts) are held by ItemRedPacketBinding, and the rest are private
 * fields here.
 */
public class ItemRedPacketBindingImpl extends ItemRedPacketBinding  {

    /**
     * Null because this layout has no included layouts with bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, for views that mapBindings must find by id
     * rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts the view ll_item_redpacket_showother in slot 13; it has no bound value, so the
        // constructor never clears its tag and executeBindings never writes it.
        sViewsWithIds.put(R.id.ll_item_redpacket_showother, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.LinearLayout llRedPacketBackground;
    @NonNull
    private final android.widget.TextView tvBuildNames;
    @NonNull
    private final android.widget.TextView tvActivityTheme;
    @NonNull
    private final android.widget.TextView tvFactMoney;
    @NonNull
    private final android.widget.LinearLayout llDetail;
    @NonNull
    private final android.widget.TextView tvMoneyBalance;
    @NonNull
    private final android.widget.TextView tvUseType;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x2 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;

    public ItemRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, so the valid slots are 0 to 13, and every index
        // cast below must fall in that range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tag frees each view's tag once mapBindings has used it to place the view in
        // the array.
        this.ivItemRedpacketArrow.setTag(null);
        this.ivItemRedpacketTag.setTag(null);
        this.llItemRedpacketHide.setTag(null);
        // Slot 0 is the root FrameLayout of the item.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.llRedPacketBackground = (android.widget.LinearLayout) bindings[1];
        this.llRedPacketBackground.setTag(null);
        this.tvBuildNames = (android.widget.TextView) bindings[10];
        this.tvBuildNames.setTag(null);
        this.tvActivityTheme = (android.widget.TextView) bindings[11];
        this.tvActivityTheme.setTag(null);
        this.tvFactMoney = (android.widget.TextView) bindings[3];
        this.tvFactMoney.setTag(null);
        this.llDetail = (android.widget.LinearLayout) bindings[4];
        this.llDetail.setTag(null);
        this.tvMoneyBalance = (android.widget.TextView) bindings[5];
        this.tvMoneyBalance.setTag(null);
        this.tvUseType = (android.widget.TextView) bindings[9];
        this.tvUseType.setTag(null);
        this.tvItemRedpacketMoneyUse.setTag(null);
        this.tvItemRedpacketUseEntime.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on that view returns
        // this object.
        setRootTag(root);
        // Schedules the first full bind, so the views show the bean's values (or the null-bean
        // defaults) without any setter being called first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR: a pending 0x1 bit is dropped, which loses nothing
        // because 0x2 alone passes the same 0x3 mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Asks the library to run executeBindings later; repeated calls before that run share one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending; only 0x1 and 0x2 are ever raised on this field after
        // construction.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken; a value of the wrong type fails in the cast below.
        boolean variableSet = true;
        // 28 is the generated id of the itemBean variable
        if (28 == variableId) {
            setItemBean((com.synelio.charge.synelio.modle.beankt.RedPacketBean1.RedPacketListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.synelio.charge.synelio.modle.beankt.RedPacketBean1.RedPacketListBean ItemBean) {
        // Only the flag update is locked; the bean field itself is written outside the lock.
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that itemBean changed before the rebind is
        // scheduled.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setItemBean arriving mid-pass
        // raises a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanFactMoneyStr = null;
        // Holds myUseType itself; it stays 0 when the bean is null, which picks the same branch as
        // a real myUseType of 0.
        int androidxDatabindingViewDataBindingSafeUnboxItemBeanMyUseTypeInt1 = 0;
        boolean itemBeanShowDetail = false;
        int itemBeanShowDetail1VISIBLEITemBeanShowDetail0GONE = 0;
        java.lang.String itemBeanEnd_timeStr = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemBeanMyUseTypeInt0 = false;
        java.lang.String itemBeanUseTypeStr = null;
        java.lang.String itemBeanMoneyBalance = null;
        // The field is read once so the whole pass uses one bean even if setItemBean runs
        // meanwhile.
        com.synelio.charge.synelio.modle.beankt.RedPacketBean1.RedPacketListBean itemBean = mItemBean;
        android.graphics.drawable.Drawable tvActivityThemeAndroidDrawableBjActivityOrangeTvActivityThemeAndroidDrawableBjActivityGray1 = null;
        android.graphics.drawable.Drawable ivItemRedpacketTagAndroidDrawableActivityUsedIvItemRedpacketTagAndroidDrawableActivityGuoqi1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemBeanMyUseTypeInt1One = false;
        android.text.SpannableStringBuilder itemBeanMoneyStr = null;
        java.lang.String itemBeanBuildNames = null;
        // Two colour values are kept because each is resolved against a different view,
        // tvFactMoney and tvItemRedpacketMoneyUse.
        int androidDatabindingInverseBindingEventTvFactMoneyAndroidColorItemBeanMyUseTypeInt0Int0Int1 = 0;
        int androidDatabindingInverseBindingEventTvFactMoneyAndroidColorItemBeanMyUseTypeInt0Int0Int12 = 0;
        java.lang.String itemBeanActivityTheme1 = null;
        android.graphics.drawable.Drawable ivItemRedpacketArrowAndroidDrawablePointUpIvItemRedpacketArrowAndroidDrawablePointDown2 = null;
        android.graphics.drawable.Drawable tvMoneyBalanceAndroidDrawableBjRedpaketOrangeTvMoneyBalanceAndroidDrawableBjRedpaketGray1 = null;
        int ivItemRedpacketTagVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxItemBeanMyUseTypeInt0One = 0;

        // 0x3 covers both bits, so a new bean and a full rebind both recompute every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every value keeps its default: texts become null, showDetail is
                // false and myUseType is 0.
                if (itemBean != null) {
                    // read itemBean.factMoneyStr
                    itemBeanFactMoneyStr = itemBean.getFactMoneyStr();
                    // read itemBean.showDetail
                    itemBeanShowDetail = itemBean.isShowDetail();
                    // read itemBean.end_timeStr
                    itemBeanEnd_timeStr = itemBean.getEnd_timeStr();
                    // read itemBean.useTypeStr
                    itemBeanUseTypeStr = itemBean.getUseTypeStr();
                    // read itemBean.myUseType
                    androidxDatabindingViewDataBindingSafeUnboxItemBeanMyUseTypeInt1 = itemBean.getMyUseType();
                    // read itemBean.moneyStr
                    itemBeanMoneyStr = itemBean.getMoneyStr();
                    // read itemBean.buildNames
                    itemBeanBuildNames = itemBean.getBuildNames();
                    // read itemBean.activityTheme
                    itemBeanActivityTheme1 = itemBean.getActivityTheme();
                    // read itemBean.moneyBalance
                    itemBeanMoneyBalance = itemBean.getMoneyBalance();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemBeanShowDetail) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // read ItemBean.showDetail ? View.VISIBLE : View.GONE
                itemBeanShowDetail1VISIBLEITemBeanShowDetail0GONE = ((itemBeanShowDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivItemRedpacketArrow.getContext(), ItemBean.showDetail ? R.drawable.point_up : R.drawable.point_down_1)
                ivItemRedpacketArrowAndroidDrawablePointUpIvItemRedpacketArrowAndroidDrawablePointDown2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivItemRedpacketArrow.getContext(), (itemBeanShowDetail) ? (R.drawable.point_up) : (R.drawable.point_down_1));



                // read ItemBean.myUseType == 0
                androidxDatabindingViewDataBindingSafeUnboxItemBeanMyUseTypeInt0 = (androidxDatabindingViewDataBindingSafeUnboxItemBeanMyUseTypeInt1) == (0);
                // read ItemBean.myUseType == 1
                androidxDatabindingViewDataBindingSafeUnboxItemBeanMyUseTypeInt1One = (androidxDatabindingViewDataBindingSafeUnboxItemBeanMyUseTypeInt1) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemBeanMyUseTypeInt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemBeanMyUseTypeInt1One) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }


                // read ItemBean.myUseType == 0 ? View.GONE : View.VISIBLE
                ivItemRedpacketTagVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxItemBeanMyUseTypeInt0One = ((androidxDatabindingViewDataBindingSafeUnboxItemBeanMyUseTypeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivItemRedpacketTag.getContext(), ItemBean.myUseType == 1 ? R.drawable.activity_used : R.drawable.activity_guoqi)
                ivItemRedpacketTagAndroidDrawableActivityUsedIvItemRedpacketTagAndroidDrawableActivityGuoqi1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivItemRedpacketTag.getContext(), (androidxDatabindingViewDataBindingSafeUnboxItemBeanMyUseTypeInt1One) ? (R.drawable.activity_used) : (R.drawable.activity_guoqi));


                // read ItemBean.myUseType == 0 ? R.color.white : R.color.color_8b8b8b
                androidDatabindingInverseBindingEventTvFactMoneyAndroidColorItemBeanMyUseTypeInt0Int0Int1 = ((androidxDatabindingViewDataBindingSafeUnboxItemBeanMyUseTypeInt0) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvFactMoney, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvFactMoney, R.color.color_8b8b8b)));
                // read ItemBean.myUseType == 0 ? R.color.white : R.color.color_8b8b8b
                androidDatabindingInverseBindingEventTvFactMoneyAndroidColorItemBeanMyUseTypeInt0Int0Int12 = ((androidxDatabindingViewDataBindingSafeUnboxItemBeanMyUseTypeInt0) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvItemRedpacketMoneyUse, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvItemRedpacketMoneyUse, R.color.color_8b8b8b)));


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(llRedPacketBackground.getContext(), ItemBean.myUseType == 0 ? R.drawable.bj_redpaket_orange : R.drawable.bj_redpaket_gray)
                tvMoneyBalanceAndroidDrawableBjRedpaketOrangeTvMoneyBalanceAndroidDrawableBjRedpaketGray1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(llRedPacketBackground.getContext(), (androidxDatabindingViewDataBindingSafeUnboxItemBeanMyUseTypeInt0) ? (R.drawable.bj_redpaket_orange) : (R.drawable.bj_redpaket_gray));
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvActivityTheme.getContext(), ItemBean.myUseType == 0 ? R.drawable.bj_activity_orange : R.drawable.bj_activity_gray)
                tvActivityThemeAndroidDrawableBjActivityOrangeTvActivityThemeAndroidDrawableBjActivityGray1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvActivityTheme.getContext(), (androidxDatabindingViewDataBindingSafeUnboxItemBeanMyUseTypeInt0) ? (R.drawable.bj_activity_orange) : (R.drawable.bj_activity_gray));
            }
        // Every bound view is rewritten on each pass; values are not compared with what the view
        // already shows.
        if ((dirtyFlags & 0x3L) != 0) {

            // The arrow shows point_up while showDetail is true and point_down_1 otherwise.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivItemRedpacketArrow, ivItemRedpacketArrowAndroidDrawablePointUpIvItemRedpacketArrowAndroidDrawablePointDown2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivItemRedpacketTag, ivItemRedpacketTagAndroidDrawableActivityUsedIvItemRedpacketTagAndroidDrawableActivityGuoqi1);
            // The tag image is GONE when myUseType is 0 and VISIBLE otherwise; its background is
            // activity_used for 1 and activity_guoqi for any other non-zero value, so myUseType 2
            // gives a visible activity_guoqi tag.
            this.ivItemRedpacketTag.setVisibility(ivItemRedpacketTagVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxItemBeanMyUseTypeInt0One);
            // The hidden detail layout is VISIBLE only while showDetail is true, and GONE
            // otherwise, including for a null bean.
            this.llItemRedpacketHide.setVisibility(itemBeanShowDetail1VISIBLEITemBeanShowDetail0GONE);
            // The item background is bj_redpaket_orange when myUseType is 0 and bj_redpaket_gray
            // for any other value, resolved from this layout's own context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llRedPacketBackground, tvMoneyBalanceAndroidDrawableBjRedpaketOrangeTvMoneyBalanceAndroidDrawableBjRedpaketGray1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuildNames, itemBeanBuildNames);
            // Like the item background, the theme label is orange only for myUseType 0 and gray
            // for every other value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvActivityTheme, tvActivityThemeAndroidDrawableBjActivityOrangeTvActivityThemeAndroidDrawableBjActivityGray1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityTheme, itemBeanActivityTheme1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFactMoney, itemBeanFactMoneyStr);
            // The amount text is white for myUseType 0 and color_8b8b8b otherwise, matching the
            // orange or gray background.
            this.tvFactMoney.setTextColor(androidDatabindingInverseBindingEventTvFactMoneyAndroidColorItemBeanMyUseTypeInt0Int0Int1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoneyBalance, itemBeanMoneyBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseType, itemBeanUseTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemRedpacketMoneyUse, itemBeanMoneyStr);
            // Uses the same white or color_8b8b8b rule as tvFactMoney, but resolved against this
            // view.
            this.tvItemRedpacketMoneyUse.setTextColor(androidDatabindingInverseBindingEventTvFactMoneyAndroidColorItemBeanMyUseTypeInt0Int0Int12);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemRedpacketUseEntime, itemBeanEnd_timeStr);
        }
    }
}
