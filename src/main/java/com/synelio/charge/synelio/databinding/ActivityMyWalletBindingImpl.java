/*
 * Drives the wallet screen from two Boolean variables. isEnterprice shows or removes one layout,
 * and isEnterpriceShow swaps which of two text views gets the highlight color and which of two
 * image views is visible. The setters and setVariable store a value, OR in its dirty bit (0x1 for
 * isEnterpriceShow, 0x2 for isEnterprice) and request a rebind, while invalidateAll sets 0x4 for a
 * full rebind. executeBindings takes and clears those bits under the lock, then updates only the
 * views whose inputs are covered by the bits it took. Null values count as false throughout.
 */
package com.synelio.charge.synelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these three views are found by id, into slots 6 to 8. Slots 0 to 5 are the tagged
        // views that executeBindings writes to.
        sViewsWithIds.put(R.id.ll_wallet_user, 6);
        sViewsWithIds.put(R.id.ll_wallet_enterprice, 7);
        sViewsWithIds.put(R.id.f_wallet, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;

    public ActivityMyWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameters: slot 8 is the frame, 7 the
        // enterprise layout and 6 the user layout.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first invalidation makes the initial pass apply the effects of both variables,
        // treating unset values as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-rebind bit, which both the 0x5 and 0x6
                // masks in executeBindings include.
                mDirtyFlags = 0x4L;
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
        // 12 and 11 must match the ids each setter passes to notifyPropertyChanged, and an unknown
        // id returns false. A value that is not a Boolean fails the cast for either id.
        if (12 == variableId) {
            setIsEnterpriceShow((Boolean) variable);
        }
        else if (11 == variableId) {
            setIsEnterprice((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEnterprice(@Nullable Boolean IsEnterprice) {
        this.mIsEnterprice = IsEnterprice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsEnterpriceShow(@Nullable Boolean IsEnterpriceShow) {
        this.mIsEnterpriceShow = IsEnterpriceShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
        Boolean IsEnterpriceShow = mIsEnterpriceShow;
        Boolean IsEnterprice = mIsEnterprice;
        boolean MWalletBalanceWalletEnterpriceShow = false;
        boolean MWalletEnterprice = false;
        int MWalletBalanceIsEnterpriceShowMboundView4AndroidColorColor0025C2MboundView4AndroidColorColor00000 = 0;
        int mboundView3Visibility = 0;
        int MWalletBalanceIsEnterpriceShowMboundView2AndroidColorColor333333MboundView2AndroidColorColor0025C2 = 0;
        int mboundView5Visibility = 0;

        // 0x5 is the isEnterpriceShow bit plus the full-rebind bit. For example, if only
        // setIsEnterprice ran, the flags are 0x2: 0x2 & 0x5 = 0, so the colors and icons are left
        // as they are, while 0x2 & 0x6 = 2 updates the enterprise layout.
        if ((dirtyFlags & 0x5L) != 0) {
            // read ViewDataBinding.safeUnbox(IsEnterpriceShow)
            MWalletBalanceWalletEnterpriceShow = ViewDataBinding.safeUnbox(IsEnterpriceShow);
            if((dirtyFlags & 0x5L) != 0) {
                if(MWalletBalanceWalletEnterpriceShow) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

            // True gives mboundView4 color_0025C2 and mboundView2 color_333333, and false gives
            // the reverse, so exactly one of the two texts carries color_0025C2.
            MWalletBalanceIsEnterpriceShowMboundView4AndroidColorColor0025C2MboundView4AndroidColorColor00000 = MWalletBalanceWalletEnterpriceShow ? getColorFromResource(mboundView4, R.color.color_0025C2):getColorFromResource(mboundView4, R.color.color_333333);
            // Image views 3 and 5 are complementary: true hides 3 and shows 5. INVISIBLE keeps the
            // hidden icon's space in the layout, so the row does not shift.
            mboundView3Visibility = MWalletBalanceWalletEnterpriceShow ? View.INVISIBLE : View.VISIBLE;
            MWalletBalanceIsEnterpriceShowMboundView2AndroidColorColor333333MboundView2AndroidColorColor0025C2 = MWalletBalanceWalletEnterpriceShow ? getColorFromResource(mboundView2, R.color.color_333333):getColorFromResource(mboundView2, R.color.color_0025C2);
            mboundView5Visibility = MWalletBalanceWalletEnterpriceShow ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read ViewDataBinding.safeUnbox(IsEnterprice)
                MWalletEnterprice = ViewDataBinding.safeUnbox(IsEnterprice);
                if((dirtyFlags & 0x6L) != 0) {
                    if(MWalletEnterprice) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // GONE, unlike INVISIBLE, frees the view's space in the layout entirely.
            this.mboundView1.setVisibility(MWalletEnterprice ? View.VISIBLE : View.GONE);
        }
        // The same masks as the compute blocks guard these writes. A view therefore never receives
        // a local's default 0 in a pass that did not compute that local.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setTextColor(MWalletBalanceIsEnterpriceShowMboundView2AndroidColorColor333333MboundView2AndroidColorColor0025C2);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView4.setTextColor(MWalletBalanceIsEnterpriceShowMboundView4AndroidColorColor0025C2MboundView4AndroidColorColor00000);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
    }
    // dirty flag: bit 0 isEnterpriceShow, bit 1 isEnterprice, bit 2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
