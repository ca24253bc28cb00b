/*
 * Turns an inflated activity_modify_phone3 view tree into a binding. mapBindings collects the root
 * and seven views marked by id into an eight-slot array, and the private constructor hands those
 * views to the parent and marks the root. The layout has no variables and no observed fields. Its
 * only state is mDirtyFlags, which invalidateAll sets to 0x1 and executeBindings resets to 0;
 * hasPendingBindings reports whether that value is non-zero.
 */
package com.synelio.charge.synelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

/**
 * Binding for activity_modify_phone3 with no bound expressions, so executeBindings only clears
 * the dirty flags.
 */
public class ActivityModifyPhone3BindingImpl extends ActivityModifyPhone3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the bindings array. Slot 0 is the root, found by its
        // "layout/activity_modify_phone3_0" tag, so mapBindings needs 8 slots in total.
        sViewsWithIds.put(R.id.et_modify_phone3_num, 1);
        sViewsWithIds.put(R.id.et_modify_phone3_code, 2);
        sViewsWithIds.put(R.id.tv_modify_phone3_send_code, 3);
        sViewsWithIds.put(R.id.tv_modify_phone3_sendvoice, 4);
        sViewsWithIds.put(R.id.tv_modify_phone3_voice_notice, 5);
        sViewsWithIds.put(R.id.iv_modify_phone3_icon, 6);
        sViewsWithIds.put(R.id.tv_modify_phone3_save, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityModifyPhone3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built once, inside the argument to this(), so the private constructor can
        // read several of its slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityModifyPhone3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order:
        // bindings[2], the et_modify_phone3_code view, comes first, and bindings[1], the number
        // field, comes second. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag by which mapBindings found the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read
        // under it.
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
        // Accepts any id and ignores the value, returning true, because the layout declares no
        // variables.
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
            // Clearing the flags is all that rebinding has to do here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
