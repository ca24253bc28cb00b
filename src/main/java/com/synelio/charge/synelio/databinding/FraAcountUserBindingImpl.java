/*
 * Drives three image views from one selected position: setSelectPostion stores the Integer, sets a
 * dirty bit and requests a rebind. executeBindings then shows one image for position 0, 1 or 2 and
 * hides the others, or hides all three for any other value. The bean is only stored for getBean:
 * no view reads it, and its setter marks nothing dirty. mDirtyFlags is shared under
 * synchronized(this). The setters and invalidateAll set bits, and executeBindings takes and clears
 * them before it updates the views. The constructor maps the views and then calls invalidateAll,
 * so the first pass always applies visibility.
 */
package com.synelio.charge.synelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public class FraAcountUserBindingImpl extends FraAcountUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These six ids fill slots 4 to 9 of the ten-slot bindings array; slots 0 to 3 are the
        // root layout and the three image views.
        sViewsWithIds.put(R.id.bvp_acount_user, 4);
        sViewsWithIds.put(R.id.dv_acount_user, 5);
        sViewsWithIds.put(R.id.ll_acount_user_consume, 6);
        sViewsWithIds.put(R.id.ll_acount_user_recharge, 7);
        sViewsWithIds.put(R.id.ll_acount_user_refund, 8);
        sViewsWithIds.put(R.id.vp2_wallet, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FraAcountUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots match the highest index used, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FraAcountUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[4]
            , (com.mo.lib.view.DotsView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.llAcountUser.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4. That value passes the 0x5 test in
        // executeBindings, so visibility is set on the first pass even when the position is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's invalidate-all bit, because 0x1 and 0x2 are taken by
                // selectPostion and bean.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35: "selectPostion" variable id, 2: "bean" variable id
        if (35 == variableId) {
            setSelectPostion((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setBean((com.synelio.charge.synelio.modle.bean.MemberInfo.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.synelio.charge.synelio.modle.bean.MemberInfo.DataBean Bean) {
        // Only stores the value: no dirty bit, notification or rebind follows, so changing the
        // bean alone never runs executeBindings.
        this.mBean = Bean;
    }
    @Override
    public void setSelectPostion(@Nullable java.lang.Integer SelectPostion) {
        this.mSelectPostion = SelectPostion;
        synchronized(this) {
            // Bit 0x1 marks the position dirty. notifyPropertyChanged(35) informs property
            // listeners before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a position set during this
            // pass leaves a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Read once into a local variable, so all three comparisons use the same value even if the
        // field changes during the pass.
        java.lang.Integer selectPostion = mSelectPostion;
        boolean androidDatabindingViewDataBindingSafeUnboxSelectPostionZero = false;
        boolean androidDatabindingViewDataBindingSafeUnboxSelectPostion2 = false;
        boolean androidDatabindingViewDataBindingSafeUnboxSelectPostion1 = false;
        int androidDatabindingViewDataBindingSafeUnboxSelectPostion1ViewVISIBLEViewGONE = 0;
        int androidDatabindingViewDataBindingSafeUnboxSelectPostion2ViewVISIBLEViewGONE = 0;
        int androidDatabindingViewDataBindingSafeUnboxSelectPostionZeroViewVISIBLEVIEWGONE = 0;

        // The 0x5 mask passes on a new position or after invalidateAll. The bean bit 0x2 is not in
        // the mask, so it could not trigger a rebind even if it were set.
        if ((dirtyFlags & 0x5L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(selectPostion) == 0
                androidDatabindingViewDataBindingSafeUnboxSelectPostionZero = (androidx.databinding.ViewDataBinding.safeUnbox(selectPostion)) == (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(selectPostion) == 2
                androidDatabindingViewDataBindingSafeUnboxSelectPostion2 = (androidx.databinding.ViewDataBinding.safeUnbox(selectPostion)) == (2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(selectPostion) == 1
                androidDatabindingViewDataBindingSafeUnboxSelectPostion1 = (androidx.databinding.ViewDataBinding.safeUnbox(selectPostion)) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxSelectPostionZero) {
                        // Bits 0x8 to 0x100 record which side of each comparison was taken; they
                        // live only in the local copy and are not read later in this pass.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxSelectPostion2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxSelectPostion1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(selectPostion) == 0 ? View.VISIBLE : View.GONE
                androidDatabindingViewDataBindingSafeUnboxSelectPostionZeroViewVISIBLEVIEWGONE = ((androidDatabindingViewDataBindingSafeUnboxSelectPostionZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(selectPostion) == 2 ? View.VISIBLE : View.GONE
                androidDatabindingViewDataBindingSafeUnboxSelectPostion2ViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxSelectPostion2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(selectPostion) == 1 ? View.VISIBLE : View.GONE
                androidDatabindingViewDataBindingSafeUnboxSelectPostion1ViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxSelectPostion1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: position 1 gives GONE, VISIBLE, GONE to images 1, 2 and 3, while position 5
            // or -1 matches no case and hides all three. Image 2 follows the ==1 result and image
            // 3 the ==2 result.
            this.mboundView1.setVisibility(androidDatabindingViewDataBindingSafeUnboxSelectPostionZeroViewVISIBLEVIEWGONE);
            this.mboundView2.setVisibility(androidDatabindingViewDataBindingSafeUnboxSelectPostion1ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(androidDatabindingViewDataBindingSafeUnboxSelectPostion2ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectPostion
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(selectPostion) == 0 ? View.VISIBLE : View.GONE == false
        flag 4 (0x10L): safeUnbox(selectPostion) == 0 ? View.VISIBLE : View.GONE == true
        flag 5 (0x20L): safeUnbox(selectPostion) == 2 ? View.VISIBLE : View.GONE == false
        flag 6 (0x40L): safeUnbox(selectPostion) == 2 ? View.VISIBLE : View.GONE == true
        flag 7 (0x80L): safeUnbox(selectPostion) == 1 ? View.VISIBLE : View.GONE == false
        flag 8 (0x100L): safeUnbox(selectPostion) == 1 ? View.VISIBLE : View.GONE == true
    */
    // end flag mapping
}
