/*
 * Builds the concrete activity_action binding. mapBindings fills five slots from the root tag and
 * the id table. The private constructor casts slots 1 to 4 into the superclass fields and keeps
 * slot 0, the root LinearLayout, as a private field. Construction ends with invalidateAll, which
 * sets the one flag and schedules a rebind that only clears it. That flag is the only state, and
 * every method that touches it holds the object's lock.
 */
package com.synelio.charge.synelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mo.lib.view.DotsView;
import com.synelio.charge.synelio.R;

/**
 * Binding for activity_action with no bound expressions, so executeBindings only clears the
 * dirty flags.
 */
public class ActivityActionBindingImpl extends ActivityActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the bindings array. Slot 0 is the root, found by its
        // "layout/activity_action_0" tag, so mapBindings needs 5 slots in total.
        sViewsWithIds.put(R.id.ll_dialog_action, 1);
        sViewsWithIds.put(R.id.bvp_activity, 2);
        sViewsWithIds.put(R.id.dv_guide, 3);
        sViewsWithIds.put(R.id.iv_activity_cha, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is cast to plain View to match the superclass field type; a cast to a narrower
        // type would fail if the layout's view were a different class.
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[2]
            , (DotsView) bindings[3]
            , (View) bindings[4]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings matched on the root.
        this.mboundView0.setTag(null);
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
            // Any nonzero flag means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every id as set without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no rebind is needed.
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
