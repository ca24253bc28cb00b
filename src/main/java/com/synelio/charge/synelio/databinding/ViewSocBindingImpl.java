/*
 * Concrete binding for view_soc. It locates the layout's views, hands them to ViewSocBinding, and
 * runs the dirty-flag cycle that ViewDataBinding drives. There are no variables or observed
 * fields, so a rebind only clears the flag.
 */
package com.synelio.charge.synelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synelio.charge.synelio.R;

public class ViewSocBindingImpl extends ViewSocBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // which is why llViewSoc is read from bindings[0] below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_view_soc_num_tips, 1);
        sViewsWithIds.put(R.id.iss_view_soc, 2);
        sViewsWithIds.put(R.id.ll_view_soc_explain, 3);
        sViewsWithIds.put(R.id.tv_view_soc_max, 4);
        sViewsWithIds.put(R.id.iv_view_soc_max_tishi, 5);
        sViewsWithIds.put(R.id.iv_view_soc_max_edit, 6);
    }
    /**
     * Starts with every bit set, so the binding reports pending work until executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public ViewSocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewSocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.warkiz.widget.IndicatorSeekBar) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag after lookup, then setRootTag links root back to this binding
        // before the first rebind is requested.
        this.llViewSoc.setTag(null);
        setRootTag(root);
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
            // No variables are held, so every id is reported as set and the value is discarded.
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
}
