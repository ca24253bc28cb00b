/*
 * Concrete title binding that maps nine views of the layout into the base class fields and binds
 * no data. Its single dirty bit 0x1 is set at construction and by invalidateAll, and
 * executeBindings only clears it, so hasPendingBindings turns false after the first pass and no
 * view is ever written.
 */
package com.synelio.charge.synelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public class TitleBindingImpl extends TitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 come from layout ids; slot 0 is the root LinearLayout, which is found by
        // its tag.
        sViewsWithIds.put(R.id.v_title_view, 1);
        sViewsWithIds.put(R.id.ll_title_view_left, 2);
        sViewsWithIds.put(R.id.iv_title__view_left, 3);
        sViewsWithIds.put(R.id.tv_title_view_left, 4);
        sViewsWithIds.put(R.id.tv_title_view_midle, 5);
        sViewsWithIds.put(R.id.iv_title_right, 6);
        sViewsWithIds.put(R.id.tv_title_view_right, 7);
        sViewsWithIds.put(R.id.v_title_view_line, 8);
    }

    public TitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, for example slot 6 becomes
        // ivTitleRight, slot 0 becomes llTitleView and slot 8 becomes vTitleViewLine; reordering
        // them would put views in the wrong fields or fail the casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[8]
            );
        // The root is the only tagged view, and its tag is cleared after mapping.
        this.llTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit so a pass is scheduled even though nothing is bound.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, as no expression reads data or writes to a
            // view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
