/*
 * Connects the views of activity_recharge2 to its three variables. Each setter stores its value,
 * ORs its own bit into mDirtyFlags, notifies listeners and requests a rebind. executeBindings then
 * takes the flags under the lock and updates only the views whose bit, or the full-rebind bit 0x8,
 * is set. setVariable sends the generic, id-based path to the same setters.
 */
package com.synelio.charge.synelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.mo.lib.view.recyclerview.KRecyclerView;
import com.synelio.charge.synelio.R;

/**
 * Binds activity_recharge2: the activity mark, shown while an activity runs and filled when the
 * recharge joins it, and the selected payment row (0 e-wallet, 1 Alipay, 2 WeChat; null counts as
 * 0).
 */
public class ActivityRecharge2BindingImpl extends ActivityRecharge2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the bindings array. Slot 0 is the root, found by its
        // "layout/activity_recharge2_0" tag, so mapBindings needs 10 slots in total.
        sViewsWithIds.put(R.id.rl_recharge_rmb, 1);
        sViewsWithIds.put(R.id.tv_recharge_czxy, 2);
        sViewsWithIds.put(R.id.krv_account_charge, 3);
        sViewsWithIds.put(R.id.krv_account_youhui, 4);
        sViewsWithIds.put(R.id.tv_account_charge_money, 5);
        sViewsWithIds.put(R.id.iv_recharge_isJoinActivity, 6);
        sViewsWithIds.put(R.id.rl_alipay_money, 7);
        sViewsWithIds.put(R.id.rl_wechat_money, 8);
        sViewsWithIds.put(R.id.btn_recharge_ok, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRecharge2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRecharge2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so the button at slot 9 comes first
        // and rl_recharge_rmb at slot 1 comes sixth.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (ImageView) bindings[6]
            , (KRecyclerView) bindings[3]
            , (KRecyclerView) bindings[4]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x8 flag, so the first executeBindings applies all three variables even if no
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The highest flag asks for a full rebind; the lower ones mark single variables.
                mDirtyFlags = 0x8L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged. The casts unbox
        // directly, so a null for either boolean throws NullPointerException, and a value of the
        // wrong type throws ClassCastException.
        if (13 == variableId) {
            setIsHasActivity((boolean) variable);
        }
        else if (16 == variableId) {
            setIsJoinActivity((boolean) variable);
        }
        else if (30 == variableId) {
            setPayMode((Integer) variable);
        }
        else {
            // An unknown id leaves the binding untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHasActivity(boolean IsHasActivity) {
        this.mIsHasActivity = IsHasActivity;
        synchronized(this) {
            // ORs rather than assigns, so bits that other setters set before the next rebind are
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // Setters called one after another before the rebind runs are handled by a single pass
        // that sees all of their bits.
        super.requestRebind();
    }
    @Override
    public void setIsJoinActivity(boolean IsJoinActivity) {
        this.mIsJoinActivity = IsJoinActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPayMode(@Nullable Integer PayMode) {
        this.mPayMode = PayMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes arrive only through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means any bit set after this point stays in
            // mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isHasActivity = mIsHasActivity;
        boolean isJoinActivity = mIsJoinActivity;
        Integer payMode = mPayMode;

        // 0x9 is flag 0 plus the full-rebind flag 3. For example, after only setPayMode the value
        // is 0x4, so this check and the next give 0 and only the payment rows update. After
        // invalidateAll the value is 0x8 and all three blocks run.
        if ((dirtyFlags & 0x9L) != 0) {
            // read isHasActivity ? View.VISIBLE : View.GONE
            this.ivRechargeIsJoinActivity.setVisibility(isHasActivity ? View.VISIBLE : View.GONE);
        }

        // This block runs independently of the visibility block, so the drawable stays current
        // even while the mark is gone.
        if ((dirtyFlags & 0xaL) != 0) {
            // read isJoinActivity ? @drawable/select_round_yes_1 : @drawable/select_round_no_1
            ImageViewBindingAdapter.setImageDrawable(this.ivRechargeIsJoinActivity, AppCompatResources.getDrawable(ivRechargeIsJoinActivity.getContext(), isJoinActivity ? R.drawable.select_round_yes_1 : R.drawable.select_round_no_1));
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // read payMode == 0, 1, 2: the row of the chosen channel is selected
            int payModeInt = ViewDataBinding.safeUnbox(payMode);
            this.rlRechargeRmb.setSelected(payModeInt == 0);
            this.rlAlipayMoney.setSelected(payModeInt == 1);
            this.rlWechatMoney.setSelected(payModeInt == 2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isHasActivity
        flag 1 (0x2L): isJoinActivity
        flag 2 (0x4L): payMode
        flag 3 (0x8L): null
    flag mapping end*/
}
