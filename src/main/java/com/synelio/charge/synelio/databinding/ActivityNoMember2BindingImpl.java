/*
 * Implements the no-member-2 binding for a layout with no bound expressions. It locates the nine
 * id views plus two tagged layouts into an 11-slot array and passes the nine id views to the base
 * class. Its only state is the dirty-flag field, which invalidateAll sets and executeBindings
 * clears, so hasPendingBindings turns false after each pass.
 */
package com.synelio.charge.synelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public class ActivityNoMember2BindingImpl extends ActivityNoMember2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 10. Slots 0 and 1, the root and an inner layout, are found through
        // their tags instead.
        sViewsWithIds.put(R.id.ll_nomember2_return, 2);
        sViewsWithIds.put(R.id.tv_nomember2_carnum, 3);
        sViewsWithIds.put(R.id.tv_nomember2_money_hua, 4);
        sViewsWithIds.put(R.id.tv_nomember2_money_pay, 5);
        sViewsWithIds.put(R.id.tv_nomember2_dianliang, 6);
        sViewsWithIds.put(R.id.tv_nomember2_order, 7);
        sViewsWithIds.put(R.id.tv_nomember2_start, 8);
        sViewsWithIds.put(R.id.tv_nomember2_end, 9);
        sViewsWithIds.put(R.id.tv_nomember2_ok, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityNoMember2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNoMember2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not map to parameters in sequence: slot 6 goes to the dianliang view and slot 9
        // to the end view, matching the parameter order of the base constructor.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags on both tagged layouts are cleared once they have been looked up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-rebind bit. The requested rebind then runs executeBindings,
                // which just clears it.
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
        // Accepts every id and value without storing anything, since neither this class nor its
        // base declares a variable field.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only clear the pending state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: bit 0 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
