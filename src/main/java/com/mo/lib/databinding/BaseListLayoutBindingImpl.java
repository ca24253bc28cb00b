/*
 * The concrete binding that DataBinderMapperImpl builds for base_list_layout. The public
 * constructor collects the root and the five views with ids into an array in one pass of
 * mapBindings. It hands them by slot to the base constructor, then clears the root's layout tag
 * and registers itself on the root. The dirty flag starts with all bits set, and invalidateAll
 * sets it to 1. hasPendingBindings reports whether the flag is nonzero.
 */
package com.mo.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.mo.lib.R;
import com.mo.lib.view.recyclerview.KRecyclerView;

/**
 * Binding for base_list_layout with no bound expressions, so executeBindings only clears the
 * dirty flags.
 */
public class BaseListLayoutBindingImpl extends BaseListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the bindings array. Slot 0 is the root, found by its
        // "layout/base_list_layout_0" tag, so mapBindings needs 6 slots in total.
        sViewsWithIds.put(R.id.ll_base_list_top, 1);
        sViewsWithIds.put(R.id.fl_base_list, 2);
        sViewsWithIds.put(R.id.ptrl_base_list, 3);
        sViewsWithIds.put(R.id.krv_base_list, 4);
        sViewsWithIds.put(R.id.ll_base_list_bottom, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public BaseListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BaseListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's field-name order, not the slot numbers:
        // frame 2, list 4, bottom bar 5, top bar 1, refresh layout 3. The two LinearLayout slots
        // must not be swapped; that would compile but would bind the wrong bars.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (KRecyclerView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (PullToRefreshLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The "layout/base_list_layout_0" tag is only needed to find the root. setRootTag then
        // stores this binding on the root, so a later bind of the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks the binding dirty and schedules a rebind, which runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. It stands for everything, since there are no
                // variables to track one by one.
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
            // Returns true for any id and stores nothing, so a setVariable call on this binding
            // never reports an unknown variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base constructor got 0), so no change can call
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all that rebinding has to do here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
