/*
 * Declares the binding type for the activity_no_member2 layout: one LinearLayout and eight
 * TextViews exposed as final public fields, with no bindable variables. Callers get an instance
 * through the static inflate or bind methods. The no-component overloads pass DataBindingUtil's
 * default component to the deprecated overloads, which create or attach the binding through
 * ViewDataBinding and cast it to this type.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public abstract class ActivityNoMember2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llNomember2Return;
    @NonNull
    public final TextView tvNomember2Carnum;
    @NonNull
    public final TextView tvNomember2Dianliang;
    @NonNull
    public final TextView tvNomember2End;
    @NonNull
    public final TextView tvNomember2MoneyHua;
    @NonNull
    public final TextView tvNomember2MoneyPay;
    @NonNull
    public final TextView tvNomember2Ok;
    @NonNull
    public final TextView tvNomember2Order;
    @NonNull
    public final TextView tvNomember2Start;
    /**
     * Receives the views already looked up by a subclass, in parameter order. The order must match
     * the subclass's call: every parameter after the first is a TextView, so a mix-up would still
     * compile.
     */
    protected ActivityNoMember2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llNomember2Return, TextView tvNomember2Carnum, TextView tvNomember2Dianliang
        , TextView tvNomember2End, TextView tvNomember2MoneyHua, TextView tvNomember2MoneyPay
        , TextView tvNomember2Ok, TextView tvNomember2Order, TextView tvNomember2Start
        ) {
        // _localFieldCount tells the base class how many observable fields it watches;
        // ActivityNoMember2BindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llNomember2Return = llNomember2Return;
        this.tvNomember2Carnum = tvNomember2Carnum;
        this.tvNomember2Dianliang = tvNomember2Dianliang;
        this.tvNomember2End = tvNomember2End;
        this.tvNomember2MoneyHua = tvNomember2MoneyHua;
        this.tvNomember2MoneyPay = tvNomember2MoneyPay;
        this.tvNomember2Ok = tvNomember2Ok;
        this.tvNomember2Order = tvNomember2Order;
        this.tvNomember2Start = tvNomember2Start;
    }
    @NonNull
    public static ActivityNoMember2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form attaches the new view to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoMember2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoMember2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNoMember2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object dataBindingComponent) {
        return (ActivityNoMember2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_no_member2, root, attachToRoot, dataBindingComponent);
    }
    /**
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    @Deprecated
    @NonNull
    public static ActivityNoMember2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object dataBindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return (ActivityNoMember2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_no_member2, null, false, dataBindingComponent);
    }
    /**
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    @Deprecated
    public static ActivityNoMember2Binding bind(@NonNull View view,
        @Nullable Object dataBindingComponent) {
        // Wraps an existing hierarchy inflated from activity_no_member2 rather than creating
        // views.
        return (ActivityNoMember2Binding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.activity_no_member2);
    }
}
