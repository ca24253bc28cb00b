/*
 * Connects the root LinearLayout and fifteen identified views of the view_pay_mode layout to the
 * fields of ViewPayModeBinding, and accepts the payChanle variable. setVariable routes id 29 to
 * setPayChanle, which stores the value in mPayChanle. executeBindings clears the pending bits and
 * updates no view. The constructor ends with invalidateAll, so hasPendingBindings reports true
 * until the first pass.
 */
package com.synelio.charge.synelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public class ViewPayModeBindingImpl extends ViewPayModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 are found by id and slot 0 is the root, which is why mapBindings gets a
        // 16-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_view_pay_mode_title, 1);
        sViewsWithIds.put(R.id.ll_view_pay_mode_person, 2);
        sViewsWithIds.put(R.id.iv_view_pay_mode_person_select, 3);
        sViewsWithIds.put(R.id.iv_view_pay_mode_person_icon, 4);
        sViewsWithIds.put(R.id.tv_view_pay_mode_person, 5);
        sViewsWithIds.put(R.id.ll_view_pay_mode_weixin, 6);
        sViewsWithIds.put(R.id.iv_view_pay_mode_weixin_select, 7);
        sViewsWithIds.put(R.id.iv_view_pay_mode_weixin_icon, 8);
        sViewsWithIds.put(R.id.tv_view_pay_mode_weixin, 9);
        sViewsWithIds.put(R.id.tv_view_pay_mode_weixin_agreement, 10);
        sViewsWithIds.put(R.id.ll_view_pay_mode_zhifubao, 11);
        sViewsWithIds.put(R.id.iv_view_pay_mode_zhifubao_select, 12);
        sViewsWithIds.put(R.id.iv_view_pay_mode_zhifubao_icon, 13);
        sViewsWithIds.put(R.id.tv_view_pay_mode_zhifubao, 14);
        sViewsWithIds.put(R.id.tv_view_pay_mode_zhifubao_agreement, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewPayModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewPayModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class the layout declares for that id, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate-all bit 0x2.
                mDirtyFlags = 0x2L;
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
        // Only id 29 is accepted, and a non-Integer value fails at the cast. Any other id returns
        // false.
        boolean variableSet = true;
        if (29 == variableId) {
            setPayChanle((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayChanle(@Nullable java.lang.Integer PayChanle) {
        // Stores the value that getPayChanle reads back. No dirty bit or rebind follows.
        this.mPayChanle = PayChanle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is all this pass does; no view takes a value from a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payChanle
        flag 1 (0x2L): null
    flag mapping end*/
}
