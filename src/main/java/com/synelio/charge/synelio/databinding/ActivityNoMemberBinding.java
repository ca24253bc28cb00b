/*
 * Declares the binding type for the activity_no_member layout: two EditTexts, two LinearLayouts
 * and one TextView as final public fields, with no bindable variables. Instances come from the
 * static inflate or bind methods. These use DataBindingUtil's default component unless one is
 * given, create or attach the binding through ViewDataBinding, and cast the result to this type.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public abstract class ActivityNoMemberBinding extends ViewDataBinding {
    @NonNull
    public final EditText etNomemberCar;
    @NonNull
    public final EditText etNomemberOrder;
    @NonNull
    public final LinearLayout llInoMember;
    @NonNull
    public final LinearLayout llNomember;
    @NonNull
    public final TextView tvNomemberOk;
    /**
     * A subclass passes the views it has already located. etNomemberCar and etNomemberOrder share
     * a type, as do the two layouts, so swapped arguments would compile but wire the wrong view to
     * each field.
     */
    protected ActivityNoMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etNomemberCar, EditText etNomemberOrder, LinearLayout llInoMember
        , LinearLayout llNomember, TextView tvNomemberOk
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNomemberCar = etNomemberCar;
        this.etNomemberOrder = etNomemberOrder;
        this.llInoMember = llInoMember;
        this.llNomember = llNomember;
        this.tvNomemberOk = tvNomemberOk;
    }
    @NonNull
    public static ActivityNoMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNoMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object dataBindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root is used only
        // for layout parameters.
        return (ActivityNoMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_no_member, root, attachToRoot, dataBindingComponent);
    }
    /**
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    @Deprecated
    @NonNull
    public static ActivityNoMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object dataBindingComponent) {
        // With no parent, the returned root view is unattached and gets no layout parameters from
        // a parent.
        return (ActivityNoMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_no_member, null, false, dataBindingComponent);
    }
    /**
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    @Deprecated
    public static ActivityNoMemberBinding bind(@NonNull View view,
        @Nullable Object dataBindingComponent) {
        // Attaches a binding to a hierarchy already inflated from activity_no_member rather than
        // inflating a new one.
        return (ActivityNoMemberBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.activity_no_member);
    }
}
