/*
 * Implements the binding for act_uesr_aa. It maps the inflated views into numbered slots, tracks
 * which bound variables changed in a bit set, and writes the changed values into the views when
 * the library calls executeBindings. Each setter stores its value, sets its bit in mDirtyFlags
 * under the object lock, fires notifyPropertyChanged and asks for a rebind; setVariable routes a
 * numeric variable id to the same setters. executeBindings takes and clears the bits in one locked
 * step and computes only the values whose own bit, or the full-rebind bit 0x40, is set. It then
 * updates only the matching views, so unrelated views are left alone.
 */
package com.synelio.charge.synelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public class ActUesrAaBindingImpl extends ActUesrAaBinding {

    /**
     * No included layouts are passed to mapBindings. sViewsWithIds maps each view that is needed
     * by id but has no binding expression to a fixed slot in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The mboundView fields hold bound views that have no public field: slot 0 is the root
     * LinearLayout, and slots 7 to 10 are consumption texts.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    static {
        sIncludes = null;
        // Slots 13 to 31 are reserved for the id-only views, after slots 0 to 12, which hold the
        // views whose tags are cleared in the constructor; 32 slots in all are requested from
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_user_detail, 13);
        sViewsWithIds.put(R.id.iv_user_message, 14);
        sViewsWithIds.put(R.id.iv_user_setting, 15);
        sViewsWithIds.put(R.id.ll_user_name, 16);
        sViewsWithIds.put(R.id.tv_uesr_name, 17);
        sViewsWithIds.put(R.id.ll_user_redpacket, 18);
        sViewsWithIds.put(R.id.tv_user_red_packet, 19);
        sViewsWithIds.put(R.id.ll_user_coupon, 20);
        sViewsWithIds.put(R.id.tv_user_coupon, 21);
        sViewsWithIds.put(R.id.ll_user_wallet, 22);
        sViewsWithIds.put(R.id.tv_user_money, 23);
        sViewsWithIds.put(R.id.iv_user_chong, 24);
        sViewsWithIds.put(R.id.rl_user_history, 25);
        sViewsWithIds.put(R.id.rl_user_conllection, 26);
        sViewsWithIds.put(R.id.rl_user_activity, 27);
        sViewsWithIds.put(R.id.rl_user_servercenter, 28);
        sViewsWithIds.put(R.id.ll_user_mycar, 29);
        sViewsWithIds.put(R.id.krv_act_user_cars, 30);
        sViewsWithIds.put(R.id.ll_user_guide, 31);
    }

    // bindings
    // dirty flag bits: 0x1 hasUnread, 0x2 consumption, 0x4 balanceVisible, 0x8 carListVisible,
    // 0x10 bill, 0x20 avatarUrl, 0x40 rebind everything
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 32-slot array using the layout's binding tags and
     * sViewsWithIds, then the private constructor unpacks that array.
     */
    public ActUesrAaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ActUesrAaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked (see
        // onFieldChange). Each cast must match its slot's view type and the argument order must
        // match the parent constructor; for example, slot 3 becomes balanceIcon and slot 30
        // becomes carList.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[15]
                , (com.libs.newa.view.rv.KRecycleView) bindings[30]
                , (com.libs.newa.view.rv.KRecycleView) bindings[5]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[19]
        );
        // Clearing the tags removes the markers that mapBindings matched on, so these views' tags
        // are free again once they have been found.
        this.balanceIcon.setTag(null);
        this.unreadDot.setTag(null);
        this.carDots.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recordLabel.setTag(null);
        this.userNameView.setTag(null);
        this.plateNumberView.setTag(null);
        this.chargeCountView.setTag(null);
        this.avatarView.setTag(null);
        // setRootTag links root back to this binding so a later lookup on the same view finds it.
        // invalidateAll comes last, after every view field is set, because it schedules the first
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting instead of OR-ing is enough here because 0x40 is part of every mask
            // tested in executeBindings, so all views are rewritten from the current variables.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x40 from invalidateAll, means executeBindings still has work to
        // do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id is the same one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, while a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (45 == variableId) {
            setHasUnread((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setConsumption((com.synelio.charge.synelio.modle.bean.ConsumptionBean.DataBean) variable);
        }
        else if (39 == variableId) {
            setBalanceVisible((java.lang.Boolean) variable);
        }
        else if (41 == variableId) {
            setCarListVisible((java.lang.Boolean) variable);
        }
        else if (40 == variableId) {
            setBill((com.synelio.charge.synelio.modle.bean.BillBean2.DataBean) variable);
        }
        else if (38 == variableId) {
            setAvatarUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Pattern shared by all six setters: write the field, set its bit under the lock so the bit
     * cannot be lost against the read-and-clear in executeBindings, notify observers, then request
     * a rebind. Several setter calls before the rebind runs are merged into one pass.
     */
    @Override
    public void setHasUnread(@Nullable java.lang.Boolean HasUnread) {
        this.hasUnread = HasUnread;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setConsumption(@Nullable com.synelio.charge.synelio.modle.bean.ConsumptionBean.DataBean Consumption) {
        this.consumption = Consumption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setBalanceVisible(@Nullable java.lang.Boolean BalanceVisible) {
        this.balanceVisible = BalanceVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setCarListVisible(@Nullable java.lang.Boolean CarListVisible) {
        this.carListVisible = CarListVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setBill(@Nullable com.synelio.charge.synelio.modle.bean.BillBean2.DataBean Bill) {
        this.bill = Bill;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
        this.avatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Returning false means no observable field ever triggers a rebind; with a local field count
     * of 0 there are none to watch.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked block means a setter called while the views
        // are being written sets fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once, so every value used below is the one current at
        // this point even if a setter runs meanwhile.
        java.lang.Boolean hasUnread = this.hasUnread;
        android.text.SpannableStringBuilder billChargeStr12_10 = null;
        android.text.SpannableStringBuilder fuelSaving12_10 = null;
        com.synelio.charge.synelio.modle.bean.ConsumptionBean.DataBean consumption = this.consumption;
        int hasUnreadViewVISIBLEViewGONE = 0;
        java.lang.Boolean balanceVisible = this.balanceVisible;
        int balanceVisibleViewVISIBLEViewGONE = 0;
        android.text.SpannableStringBuilder carbonEmissionStr12_10 = null;
        boolean balanceVisibleSafeUnboxBalanceVisible = false;
        boolean carListVisibleSafeUnboxCarListVisible = false;
        java.lang.Boolean carListVisible = this.carListVisible;
        java.lang.String plateNumStr = null;
        com.synelio.charge.synelio.modle.bean.BillBean2.DataBean bill = this.bill;
        java.lang.String name = null;
        android.text.SpannableStringBuilder billAmount12_10 = null;
        int carListVisibleViewVISIBLEViewGONE = 0;
        int billStatusVisibleViewVISIBLEViewINVISIBLE = 0;
        android.text.SpannableStringBuilder chargeCountStr = null;
        boolean billStatusVisible = false;
        java.lang.String avatarUrl = this.avatarUrl;

        if ((dirtyFlags & 0x41L) != 0) {
            // safeUnbox maps a null Boolean to false, so a null hasUnread hides unreadDot with
            // GONE.
            boolean hasUnreadSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(hasUnread);

            if((dirtyFlags & 0x41L) != 0) {
                if(hasUnreadSafeUnbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // hasUnread ? View.VISIBLE : View.GONE
                hasUnreadViewVISIBLEViewGONE = hasUnreadSafeUnbox? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs for bit 0x2 or a full rebind. With a null consumption the five text values stay
        // null, so all five text views below are given null.
        if ((dirtyFlags & 0x42L) != 0) {

            if (consumption != null) {
                // read Consumption.carbonEmissionStr_12_10
                carbonEmissionStr12_10 = consumption.getCarbonEmissionStr_12_10();
                // read Consumption.chargeCountStr
                chargeCountStr = consumption.getChargeCountStr();
                // read Consumption.billChargeStr_12_10
                billChargeStr12_10 = consumption.getBillChargeStr_12_10();
                // read Consumption.fuelSaving_12_10
                fuelSaving12_10 = consumption.getFuelSaving_12_10();
                // read Consumption.billAmount_12_10
                billAmount12_10 = consumption.getBillAmount_12_10();
            }
        }
        // Same null-to-false rule as hasUnread: balanceIcon is GONE unless balanceVisible is
        // Boolean.TRUE.
        if ((dirtyFlags & 0x44L) != 0) {
            balanceVisibleSafeUnboxBalanceVisible = androidx.databinding.ViewDataBinding.safeUnbox(balanceVisible);

            if((dirtyFlags & 0x44L) != 0) {
                if(balanceVisibleSafeUnboxBalanceVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read BalanceVisible? View.VISIBLE : View.GONE
                balanceVisibleViewVISIBLEViewGONE = balanceVisibleSafeUnboxBalanceVisible? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // A null or false carListVisible gives GONE, so carDots and recordLabel drop out of the
        // layout together.
        if ((dirtyFlags & 0x48L) != 0) {
            carListVisibleSafeUnboxCarListVisible = androidx.databinding.ViewDataBinding.safeUnbox(carListVisible);

            if((dirtyFlags & 0x48L) != 0) {
                if(carListVisibleSafeUnboxCarListVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read CarListVisible? View.VISIBLE : View.GONE
                carListVisibleViewVISIBLEViewGONE = carListVisibleSafeUnboxCarListVisible? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs for bit 0x10 or a full rebind. billStatusVisible stays false when bill is null or
        // getStatusBoolean yields null, so userNameView becomes INVISIBLE and keeps its space
        // instead of collapsing as GONE would.
        if ((dirtyFlags & 0x50L) != 0) {

            if((dirtyFlags & 0x50L) != 0) {
                if(bill != null) {
                    // read bill.status
                    billStatusVisible = androidx.databinding.ViewDataBinding.safeUnbox(bill.getStatusBoolean());
                }
            if((dirtyFlags & 0x50L) != 0) {
                if(billStatusVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read bill.status == true? View.VISIBLE : View.INVISIBLE
                billStatusVisibleViewVISIBLEViewINVISIBLE = ((billStatusVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Name and plate are read whatever the status is, so a bill whose status is false
            // still fills userNameView's text while that view is hidden.
            if ((dirtyFlags & 0x50L) != 0) {

                    if (bill != null) {
                        // read bill.plateNumStr
                        plateNumStr = bill.getPlateNumStr();
                        // read bill.name
                        name = bill.getName();
                    }
            }
        }

        // Each view write is guarded by the same mask as the value it uses. A pass whose flags are
        // only 0x10, after a single setBill call, touches just userNameView and plateNumberView.
        if ((dirtyFlags & 0x44L) != 0) {

            this.balanceIcon.setVisibility(balanceVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.unreadDot.setVisibility(hasUnreadViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // carListVisible drives carDots and recordLabel; carList itself is not changed
            // here.
            this.carDots.setVisibility(carListVisibleViewVISIBLEViewGONE);
            this.recordLabel.setVisibility(carListVisibleViewVISIBLEViewGONE);
        }
        // mboundView10, mboundView7, mboundView8 and mboundView9 receive fuel saving, carbon
        // emission, bill charge and bill amount in that order; all five texts come from the same
        // consumption object.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, fuelSaving12_10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, carbonEmissionStr12_10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, billChargeStr12_10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, billAmount12_10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargeCountView, chargeCountStr);
        }
        // userNameView takes its text and its visibility from bill alone; plateNumberView is never
        // hidden here.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, name);
            this.userNameView.setVisibility(billStatusVisibleViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumberView, plateNumStr);
        }
        // After invalidateAll this also runs when avatarUrl is null, so loadHeadImage receives null.
        if ((dirtyFlags & 0x60L) != 0) {

            com.synelio.charge.synelio.modle.function.KBindingAdapter.loadHeadImage(this.avatarView, avatarUrl);
        }
    }
}
