package com.synelio.charge.synelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.view.inputview.PhoneNumberView;
import com.synelio.charge.synelio.view.inputview.PwLoginStyleView;
import com.synelio.charge.synelio.view.inputview.VerificationCodeView;

/**
 * Binds activity_init_pw. While isInitPw is true the code field shows; once false the two
 * password fields show instead. The phone field stays in both stages.
 */
public class ActivityInitPwBindingImpl extends ActivityInitPwBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the bindings array. Slot 0 is the root, found by its
        // "layout/activity_init_pw_0" tag, so mapBindings needs 6 slots in total.
        sViewsWithIds.put(R.id.pnv_init_pw, 1);
        sViewsWithIds.put(R.id.vcv_init_pw, 2);
        sViewsWithIds.put(R.id.pwv_init_pw, 3);
        sViewsWithIds.put(R.id.pwv_init_pw_again, 4);
        sViewsWithIds.put(R.id.btn_init_pw, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityInitPwBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInitPwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (PhoneNumberView) bindings[1]
            , (PwLoginStyleView) bindings[3]
            , (PwLoginStyleView) bindings[4]
            , (VerificationCodeView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The highest flag asks for a full rebind; the lower ones mark single variables.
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
        boolean variableSet = true;
        if (15 == variableId) {
            setIsInitPw((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInitPw(@Nullable Boolean IsInitPw) {
        this.mIsInitPw = IsInitPw;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isInitPw = mIsInitPw;

        if ((dirtyFlags & 0x3L) != 0) {
            // read isInitPw: the first stage asks for the code, the second for the new password twice
            boolean isInitPwSafe = ViewDataBinding.safeUnbox(isInitPw);
            this.vcvInitPw.setVisibility(isInitPwSafe ? View.VISIBLE : View.GONE);
            this.pwvInitPw.setVisibility(isInitPwSafe ? View.GONE : View.VISIBLE);
            this.pwvInitPwAgain.setVisibility(isInitPwSafe ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isInitPw
        flag 1 (0x2L): null
    flag mapping end*/
}
