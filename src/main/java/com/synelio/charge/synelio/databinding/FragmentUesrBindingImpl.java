/*
 * Connects the fragment_uesr view tree to four bindable variables and redraws three views from
 * them. The constructor maps the tagged root and the id-bearing views into a 28-slot array, hands
 * them to the superclass and marks everything dirty. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings then takes and clears
 * the bits in one locked step and updates only the views whose own bit, or the full-rebind bit
 * 0x10, is set.
 */
package com.synelio.charge.synelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mo.lib.view.DotsView;
import com.mo.lib.view.recyclerview.KRecyclerView;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.beankt.ConsumptionBean1;
import com.synelio.charge.synelio.modle.function.KBindingAdapter;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binds fragment_uesr: cossumptionBean is kept but shows nothing (the totals show on banner page 1),
 * hasCars shows the car dots (the car list and the 我的爱车 link stay, the list holding the empty card when there is no car), headImage loads the avatar and isEnterprice shows the enterprise
 * badge. Null flags count as false.
 */
public class FragmentUesrBindingImpl extends FragmentUesrBinding  {

    /**
     * Stays null, so mapBindings has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the bindings array. Slot 0 is the root, found by its
        // "layout/fragment_uesr_0" tag, so mapBindings needs 28 slots in total.
        sViewsWithIds.put(R.id.iv_user_setting, 1);
        sViewsWithIds.put(R.id.ll_user_name, 2);
        sViewsWithIds.put(R.id.iv_user_head, 3);
        sViewsWithIds.put(R.id.tv_uesr_name, 4);
        sViewsWithIds.put(R.id.iv_user_enterprice, 5);
        sViewsWithIds.put(R.id.ll_user_wallet, 11);
        sViewsWithIds.put(R.id.tv_user_money, 12);
        sViewsWithIds.put(R.id.iv_user_chong, 13);
        sViewsWithIds.put(R.id.ll_user_redpacket, 14);
        sViewsWithIds.put(R.id.tv_user_red_packet, 15);
        sViewsWithIds.put(R.id.ll_user_coupon, 16);
        sViewsWithIds.put(R.id.tv_user_coupon, 17);
        sViewsWithIds.put(R.id.main_vp, 18);
        sViewsWithIds.put(R.id.dv_guide, 19);
        sViewsWithIds.put(R.id.tv_item_user_cars_num, 20);
        sViewsWithIds.put(R.id.krv_fra_user_cars, 21);
        sViewsWithIds.put(R.id.krv_act_user_cars_dot, 22);
        sViewsWithIds.put(R.id.tv_item_user_car_tips, 23);
        sViewsWithIds.put(R.id.rl_user_history, 24);
        sViewsWithIds.put(R.id.rl_user_conllection, 25);
        sViewsWithIds.put(R.id.rl_user_activity, 26);
        sViewsWithIds.put(R.id.rl_user_servercenter, 27);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentUesrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the array with the views found by tag or by
        // the ids above; a slot with no match stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentUesrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; with none, onFieldChange below has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (DotsView) bindings[19]
            , (ImageView) bindings[13]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (KRecyclerView) bindings[22]
            , (KRecyclerView) bindings[21]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (BannerViewPager) bindings[18]
            , (RelativeLayout) bindings[26]
            , (RelativeLayout) bindings[25]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[27]
            , (TextView) bindings[23]
            , (TextView) bindings[20]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; until it runs no view reflects the variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The highest flag asks for a full rebind; the lower ones mark single variables.
                mDirtyFlags = 0x10L;
        }
        // The flags are assigned, not ORed: any pending single-variable bits are dropped because
        // 0x10 matches every mask in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged; a value of the wrong
        // type throws ClassCastException at the cast.
        if (4 == variableId) {
            setCossumptionBean((ConsumptionBean1) variable);
        }
        else if (6 == variableId) {
            setHasCars((Boolean) variable);
        }
        else if (7 == variableId) {
            setHeadImage((String) variable);
        }
        else if (11 == variableId) {
            setIsEnterprice((Boolean) variable);
        }
        else {
            // An unknown id is reported back as not set rather than throwing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCossumptionBean(@Nullable ConsumptionBean1 CossumptionBean) {
        // The field is written before the flag, so the rebind that sees the bit also sees the
        // value.
        this.mCossumptionBean = CossumptionBean;
        synchronized(this) {
            // No mask in executeBindings tests 0x1, so calling this setter alone changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHasCars(@Nullable Boolean HasCars) {
        this.mHasCars = HasCars;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setHeadImage(@Nullable String HeadImage) {
        this.mHeadImage = HeadImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIsEnterprice(@Nullable Boolean IsEnterprice) {
        this.mIsEnterprice = IsEnterprice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setter arriving during the
            // bind marks its bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so all checks below use the same value.
        Boolean hasCars = mHasCars;
        String headImage = mHeadImage;
        Boolean isEnterprice = mIsEnterprice;

        // 0x12 is hasCars (0x2) or full rebind (0x10). Example: setHasCars(null) leaves 0x2, 0x2 &
        // 0x12 = 0x2, safeUnbox turns null into false and the dots go GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            boolean hasCarsSafe = ViewDataBinding.safeUnbox(hasCars);
            this.krvActUserCarsDot.setVisibility(hasCarsSafe ? View.VISIBLE : View.GONE);
        }

        // 0x14 is headImage (0x4) or full rebind; the adapter runs even when headImage is null.
        if ((dirtyFlags & 0x14L) != 0) {
            // headUrl adapter: loads the avatar, or the default one for an empty address
            KBindingAdapter.loadHeadImage(this.ivUserHead, headImage);
        }

        // 0x18 is isEnterprice (0x8) or full rebind. Example: right after invalidateAll the flags
        // are 0x10, 0x10 & 0x18 = 0x10, so the badge is hidden even if setIsEnterprice was never
        // called.
        if ((dirtyFlags & 0x18L) != 0) {
            this.ivUserEnterprice.setVisibility(ViewDataBinding.safeUnbox(isEnterprice) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cossumptionBean
        flag 1 (0x2L): hasCars
        flag 2 (0x4L): headImage
        flag 3 (0x8L): isEnterprice
        flag 4 (0x10L): null
    flag mapping end*/
}
