/*
 * Implements the activity_modify binding, which has no variables and no observable fields. The
 * constructor maps the layout's seven views into an array, passes six of them to the parent and
 * keeps the root LinearLayout itself. The dirty flag is still kept, but executeBindings has no
 * view to update and only clears it.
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
import com.synelio.charge.synelio.modle.view.VerificationCodeInputView2;

public class ActivityModifyBindingImpl extends ActivityModifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are found by view id. Slot 0 is the root, so it is not listed.
        sViewsWithIds.put(R.id.tv_modify_phone, 1);
        sViewsWithIds.put(R.id.tv_modify_code, 2);
        sViewsWithIds.put(R.id.vciv_modify_code, 3);
        sViewsWithIds.put(R.id.tv_modify_sendvoice, 4);
        sViewsWithIds.put(R.id.tv_modify_voice_notice, 5);
        sViewsWithIds.put(R.id.tv_modify_next, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityModifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go by slot, with slot 2 becoming tvModifyCode and slot 6 tvModifyNext, so any
        // change here must agree with the id map above.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (VerificationCodeInputView2) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's binding tag is cleared once the root is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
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
        // Clearing the flag makes hasPendingBindings return false once a pass has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the super call but before the rest of the constructor, so
     * invalidateAll then sets the field to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
