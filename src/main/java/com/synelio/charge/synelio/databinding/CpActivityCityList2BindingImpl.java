package com.synelio.charge.synelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mo.lib.view.recyclerview.KRecyclerView;
import com.mo.lib.view.sideletter.SideLetterBar;
import com.synelio.charge.synelio.R;

/**
 * Binding for cp_activity_city_list2. It has no bound expressions of its own; it passes
 * invalidation, lifecycle and execution on to the included search bar.
 */
public class CpActivityCityList2BindingImpl extends CpActivityCityList2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts must be direct children of the root, which is slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"cp_view_search"},
            new int[] {1},
            new int[] {R.layout.cp_view_search});
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the bindings array. Slot 0 is the root, found by its
        // "layout/cp_activity_city_list2_0" tag, so mapBindings needs 6 slots in total.
        sViewsWithIds.put(R.id.krv_all_city, 2);
        sViewsWithIds.put(R.id.krv_search_result, 3);
        sViewsWithIds.put(R.id.view_empty, 4);
        sViewsWithIds.put(R.id.side_letter_bar, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CpActivityCityList2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CpActivityCityList2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (KRecyclerView) bindings[2]
            , (KRecyclerView) bindings[3]
            , (CpViewSearchBinding) bindings[1]
            , (SideLetterBar) bindings[5]
            , (View) bindings[4]
            );
        setContainedBinding(this.searchLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The highest flag asks for a full rebind; the lower one marks a change in the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        searchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchLayout.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                return onChangeSearchLayout((CpViewSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchLayout(CpViewSearchBinding SearchLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The included binding runs after the flags are cleared.
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
