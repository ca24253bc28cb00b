/*
 * Declares the wallet screen's binding type: three views from activity_my_wallet exposed as public
 * fields, plus two nullable Boolean bindable properties whose setters are left to a subclass. The
 * static inflate and bind methods create an instance or attach one through ViewDataBinding. The
 * no-component overloads pass DataBindingUtil's default component to the deprecated overloads,
 * which do the work.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fWallet;
    @NonNull
    public final LinearLayout llWalletEnterprice;
    @NonNull
    public final LinearLayout llWalletUser;
    /**
     * Written only by a subclass's setter and read back by getIsEnterprice; null is allowed and
     * reaches the getter unchanged.
     */
    @Bindable
    protected Boolean mIsEnterprice;
    @Bindable
    protected Boolean mIsEnterpriceShow;
    /**
     * The views arrive already located by the subclass, so the fields are final and set once here.
     */
    protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fWallet, LinearLayout llWalletEnterprice, LinearLayout llWalletUser
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fWallet = fWallet;
        this.llWalletEnterprice = llWalletEnterprice;
        this.llWalletUser = llWalletUser;
    }
    /**
     * A subclass must store the value and schedule a rebind; ActivityMyWalletBindingImpl does so
     * with dirty bit 0x2 and property id 11.
     */
    public abstract void setIsEnterprice(@Nullable Boolean IsEnterprice);
    @Nullable
    public Boolean getIsEnterprice() {
        return mIsEnterprice;
    }
    public abstract void setIsEnterpriceShow(@Nullable Boolean IsEnterpriceShow);
    @Nullable
    public Boolean getIsEnterpriceShow() {
        return mIsEnterpriceShow;
    }
    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object dataBindingComponent) {
        // inflateInternal returns the binding for R.layout.activity_my_wallet as a general
        // ViewDataBinding, so it is cast to this type.
        return (ActivityMyWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, dataBindingComponent);
    }
    /**
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    @Deprecated
    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object dataBindingComponent) {
        // A null parent with attachToRoot false returns a view that is not attached to any parent.
        return (ActivityMyWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_wallet, null, false, dataBindingComponent);
    }
    /**
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    @Deprecated
    public static ActivityMyWalletBinding bind(@NonNull View view,
        @Nullable Object dataBindingComponent) {
        // Binds a view hierarchy that already exists instead of inflating a new one.
        return (ActivityMyWalletBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.activity_my_wallet);
    }
}
