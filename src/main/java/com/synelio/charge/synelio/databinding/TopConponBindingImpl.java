/*
 * Shows at most one of three views according to select: 0 shows the first, 1 the second and 2 the
 * third, and any other value hides all three. Setting select marks bit 0x1, the constructor and
 * invalidateAll mark bit 0x2, and executeBindings recomputes all three visibilities when either
 * bit is set. The title view and the three LinearLayouts are only captured for the base class and
 * are never written here.
 */
package com.synelio.charge.synelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public class TopConponBindingImpl extends TopConponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no expression fill slots 4 to 7 by layout id; slots 0 to 3 are the root and
        // the three views whose visibility is bound.
        sViewsWithIds.put(R.id.ktv_top_conpon, 4);
        sViewsWithIds.put(R.id.ll_coupon_unuse, 5);
        sViewsWithIds.put(R.id.ll_coupon_used, 6);
        sViewsWithIds.put(R.id.ll_coupon_over, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public TopConponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TopConponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the base constructor's order: slot 4 is the title, slot 7
        // llCouponOver, slot 5 llCouponUnuse and slot 6 llCouponUsed.
        super(bindingComponent, root, 0
            , (com.synelio.charge.synelio.modle.view.KTitleView2) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 to mboundView3 are the views whose visibility follows select; they are kept
        // here because the base class has no fields for them.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first pass; with select still null it counts as 0, so only mboundView1
        // starts visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Variable id 32 is select; any other id returns false.
        if (32 == variableId) {
            // A non-null value that is not an Integer makes this cast throw ClassCastException.
            setSelect((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelect(@Nullable java.lang.Integer Select) {
        this.mSelect = Select;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is cleared before the views are written, so a setSelect made during the
            // pass causes another one.
            mDirtyFlags = 0;
        }
        java.lang.Integer select = mSelect;
        int mboundView3Visibility = 0;
        int mboundView2Visibility = 0;
        boolean selectEquals2 = false;
        boolean selectEquals1 = false;
        int mboundView1Visibility = 0;
        boolean selectEquals0 = false;

        // Either a new select (0x1) or a full invalidate (0x2) makes all three comparisons run
        // again.
        if ((dirtyFlags & 0x3L) != 0) {





                    // read androidx.databinding.ViewDataBinding.safeUnbox(select) == 2
                    selectEquals2 = androidx.databinding.ViewDataBinding.safeUnbox(select) == 2;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(select) == 1
                    selectEquals1 = androidx.databinding.ViewDataBinding.safeUnbox(select) == 1;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(select) == 0
                    selectEquals0 = androidx.databinding.ViewDataBinding.safeUnbox(select) == 0;

            // Bits 0x4 to 0x80 only record which branch each comparison took in the local copy and
            // are not read afterwards.
            if((dirtyFlags & 0x3L) != 0) {
                if(selectEquals2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectEquals0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read (androidx.databinding.ViewDataBinding.safeUnbox(select) == 2) ? View.VISIBLE : View.GONE
                mboundView3Visibility = ((selectEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (androidx.databinding.ViewDataBinding.safeUnbox(select) == 1) ? View.VISIBLE : View.GONE
                mboundView2Visibility = ((selectEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (androidx.databinding.ViewDataBinding.safeUnbox(select) == 0) ? View.VISIBLE : View.GONE
                mboundView1Visibility = ((selectEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For select 1 this sets mboundView1 GONE, mboundView2 VISIBLE and mboundView3 GONE; for 5
        // or -1 all three are GONE; null behaves like 0.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): select
        flag 1 (0x2L): null
        flag 2 (0x4L): select == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): select == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): select == 2 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): select == 2 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): select == 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): select == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
