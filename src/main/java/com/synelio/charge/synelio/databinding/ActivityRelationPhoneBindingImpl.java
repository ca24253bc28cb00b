/*
 * Builds the relation phone binding and keeps the agreement icon in step with isRead. The
 * constructor maps nine slots, then calls invalidateAll. setIsRead, called directly or through
 * setVariable, stores the value, sets its dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the lock. If either the isRead bit or the full-rebind bit is
 * set, it loads the matching drawable into ivEmpowerRead.
 */
package com.synelio.charge.synelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.synelio.charge.synelio.R;

/**
 * Binds activity_relation_phone. isRead picks the agreement mark; null counts as false.
 */
public class ActivityRelationPhoneBindingImpl extends ActivityRelationPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the bindings array. Slot 0 is the root, found by its
        // "layout/activity_relation_phone_0" tag, so mapBindings needs 9 slots in total.
        sViewsWithIds.put(R.id.et_empower_phone, 1);
        sViewsWithIds.put(R.id.iv_empower_phone_chazi, 2);
        sViewsWithIds.put(R.id.et_empower_code, 3);
        sViewsWithIds.put(R.id.iv_empower_code_cha, 4);
        sViewsWithIds.put(R.id.tv_empower_code_send, 5);
        sViewsWithIds.put(R.id.iv_empower_read, 6);
        sViewsWithIds.put(R.id.tv_empower_yonghuxieyi, 7);
        sViewsWithIds.put(R.id.btn_empower_ok, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRelationPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRelationPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field names, so slot 8 (btn_empower_ok) comes first and slot 1
        // (et_empower_phone) lands third.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the mapping tag on the root; setRootTag then links this binding to that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit, so the first rebind sets the
        // icon even if isRead was never assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The highest flag asks for a full rebind; the lower ones mark single variables.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings. Even with only the full bit set, the icon is redrawn, because
        // the check there masks both bits.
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
        // 21 is the id this class uses for isRead, the same id it passes to notifyPropertyChanged.
        if (21 == variableId) {
            // A value that is not a Boolean fails this cast with ClassCastException; null passes
            // and later shows the not-read icon.
            setIsRead((Boolean) variable);
        }
        else {
            // Any other id is left unset and reported as false, so the caller can tell it was not
            // applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRead(@Nullable Boolean IsRead) {
        // Stored before the bit is set, so the rebind requested below reads the new value.
        this.mIsRead = IsRead;
        synchronized(this) {
            // OR keeps any other pending bit, such as the full bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that isRead changed; this alone does not redraw the
        // icon.
        notifyPropertyChanged(21);
        // Several calls before a rebind runs just merge their bits, and the next executeBindings
        // reads only the latest value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // isRead is a plain Boolean, not an observable, so no field change is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying, then clearing, under the lock means a setIsRead that arrives while the rest
            // of this method runs sets a fresh bit. The next rebind then picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the test and the drawable lookup use the same value.
        Boolean isRead = mIsRead;

        // Example: after setIsRead(true) the bits are 0x1; 0x1 & 0x3 is nonzero, so
        // safeUnbox(true) picks select_round_yes_1. With null, safeUnbox gives false and
        // select_round_no_1 is loaded. With no bit set, the icon is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            // read isRead ? @drawable/select_round_yes_1 : @drawable/select_round_no_1
            ImageViewBindingAdapter.setImageDrawable(this.ivEmpowerRead, AppCompatResources.getDrawable(ivEmpowerRead.getContext(), ViewDataBinding.safeUnbox(isRead) ? R.drawable.select_round_yes_1 : R.drawable.select_round_no_1));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isRead
        flag 1 (0x2L): null
    flag mapping end*/
}
