/*
 * Implements MainNearBinding for a layout that has no bound expressions. The constructor finds the
 * root and four id-marked views and hands them to the base class. Every other method only manages
 * the single pending bit, so executeBindings writes nothing and a pass simply clears the flags.
 */
package com.synelio.charge.synelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public class MainNearBindingImpl extends MainNearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four non-root views are found by id in slots 1 to 4; the root sits in slot 0, and
        // the array has 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_main_near_zhan, 1);
        sViewsWithIds.put(R.id.kgv_main_near, 2);
        sViewsWithIds.put(R.id.tv_main_near_more, 3);
        sViewsWithIds.put(R.id.iv_main_near_navigation, 4);
    }

    public MainNearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainNearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 4 to navigationImage, 2 to gridView, 0 to rootLayout, 3 to moreText and 1
        // to stationPager.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.libs.newa.view.rv.KRecycleView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.libs.newa.view.rv.KRecycleView) bindings[1]
            );
        // Only the root carries a binding tag; the id-located views keep their tags.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used.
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
        // With no variables declared, this returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll then sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
