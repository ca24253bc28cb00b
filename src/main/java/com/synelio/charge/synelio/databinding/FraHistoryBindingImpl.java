/*
 * A concrete binding for the history layout that only maps views. The constructor finds eight
 * views, hands seven to the parent's fields, keeps the root LinearLayout and then invalidates. The
 * layout binds no expressions, so executeBindings just takes and clears the dirty flags, and
 * hasPendingBindings turns false after the first pass.
 */
package com.synelio.charge.synelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public class FraHistoryBindingImpl extends FraHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets its own slot, 1 to 7, of the eight-slot array; slot 0 is the root.
        sViewsWithIds.put(R.id.ll_fra_history_charge, 1);
        sViewsWithIds.put(R.id.tv_fra_history_charge, 2);
        sViewsWithIds.put(R.id.v_fra_history_charge, 3);
        sViewsWithIds.put(R.id.ll_fra_history_revervation, 4);
        sViewsWithIds.put(R.id.tv_fra_history_revervation, 5);
        sViewsWithIds.put(R.id.v_fra_history_revervation, 6);
        sViewsWithIds.put(R.id.vp_fra_his, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FraHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (com.mo.lib.view.viewpage.KViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag, so hasPendingBindings reports true until the first executeBindings
        // clears it.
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field is registered and every id falls to default
        // and returns false.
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
            // Clearing the flags is all this pass does; no view is written because no flag maps to
            // an expression.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
