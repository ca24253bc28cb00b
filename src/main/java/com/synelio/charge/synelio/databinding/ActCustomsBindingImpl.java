/*
 * Binds a layout whose root is a LinearLayout to six child views found by resource id, with no
 * variables or expressions. The constructor maps the views once and hands them to the base class.
 * It then marks the binding dirty. executeBindings has nothing to apply, so it only clears that
 * mark.
 */
package com.synelio.charge.synelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActCustomsBindingImpl extends ActCustomsBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so ids start at
        // 1 and the array size used below is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.tv_custom_tips, 1);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.ll_act_custom, 2);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.iv_item_home_custom, 3);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.tv_item_home_custom, 4);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.krv_custom_my, 5);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.krv_custom_screen, 6);
    }

    public ActCustomsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 7-slot array; the private constructor casts
        // each slot to the view type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActCustomsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.mo.lib.view.recyclerview.KRecyclerView) bindings[5]
            , (com.mo.lib.view.recyclerview.KRecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single rebind-all bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, yet any id is reported as set without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
