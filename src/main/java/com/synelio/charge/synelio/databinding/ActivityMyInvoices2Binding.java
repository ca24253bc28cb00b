/*
 * Declares sixteen typed view handles for activity_my_invoices2, covering buttons, icons, rows and
 * text views, plus one bindable Boolean, isRead. The constructor sets the fields once, from views
 * that an implementing class located. setIsRead is abstract, so that class can store the value and
 * trigger a rebind, while getIsRead returns the stored field unchanged. The static inflate and
 * bind methods pick the default component and forward to ViewDataBinding with
 * R.layout.activity_my_invoices2.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

/**
 * Binding for the activity_my_invoices2 layout: order selection, invoice title and the notice
 * mark driven by isRead.
 */
public abstract class ActivityMyInvoices2Binding extends ViewDataBinding {
  /**
   * All view fields are final and assigned only in the constructor, so each one points at the same
   * view for the binding's lifetime.
   */
  @NonNull
  public final Button btnMyInvoiceSelectCommit;

  @NonNull
  public final ImageView ivMyInvoiceTitletype;

  @NonNull
  public final ImageView ivNewFapiao2Know;

  @NonNull
  public final LinearLayout llMyInvoiceKnow;

  @NonNull
  public final LinearLayout llMyInvoiceSelectName;

  @NonNull
  public final LinearLayout llMyInvoiceSelectOrder;

  @NonNull
  public final LinearLayout llMyInvoiceTitle;

  @NonNull
  public final LinearLayout llMyInvoiceUnselectOrder;

  @NonNull
  public final TextView tvMyInvoiceEmial;

  @NonNull
  public final TextView tvMyInvoiceFapiaoxuzhi;

  @NonNull
  public final TextView tvMyInvoiceName;

  @NonNull
  public final TextView tvMyInvoiceSelectOrder;

  @NonNull
  public final TextView tvMyInvoiceSelectOrderAgain;

  @NonNull
  public final TextView tvMyInvoiceSelectOrderMoney;

  @NonNull
  public final TextView tvMyInvoicesNoMember;

  @NonNull
  public final TextView tvMyInvoicesTips;

  /**
   * Whether the invoice notice is accepted. May be null; the implementation
   * unboxes null as false.
   */
  @Bindable
  protected Boolean mIsRead;

  /**
   * Each parameter is copied into the field of the same name. The caller decides which located
   * view goes into each parameter.
   */
  protected ActivityMyInvoices2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMyInvoiceSelectCommit, ImageView ivMyInvoiceTitletype, ImageView ivNewFapiao2Know,
      LinearLayout llMyInvoiceKnow, LinearLayout llMyInvoiceSelectName,
      LinearLayout llMyInvoiceSelectOrder, LinearLayout llMyInvoiceTitle,
      LinearLayout llMyInvoiceUnselectOrder, TextView tvMyInvoiceEmial,
      TextView tvMyInvoiceFapiaoxuzhi, TextView tvMyInvoiceName, TextView tvMyInvoiceSelectOrder,
      TextView tvMyInvoiceSelectOrderAgain, TextView tvMyInvoiceSelectOrderMoney,
      TextView tvMyInvoicesNoMember, TextView tvMyInvoicesTips) {
    // The local field count is passed straight to the base class; this class keeps no count of its
    // own.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyInvoiceSelectCommit = btnMyInvoiceSelectCommit;
    this.ivMyInvoiceTitletype = ivMyInvoiceTitletype;
    this.ivNewFapiao2Know = ivNewFapiao2Know;
    this.llMyInvoiceKnow = llMyInvoiceKnow;
    this.llMyInvoiceSelectName = llMyInvoiceSelectName;
    this.llMyInvoiceSelectOrder = llMyInvoiceSelectOrder;
    this.llMyInvoiceTitle = llMyInvoiceTitle;
    this.llMyInvoiceUnselectOrder = llMyInvoiceUnselectOrder;
    this.tvMyInvoiceEmial = tvMyInvoiceEmial;
    this.tvMyInvoiceFapiaoxuzhi = tvMyInvoiceFapiaoxuzhi;
    this.tvMyInvoiceName = tvMyInvoiceName;
    this.tvMyInvoiceSelectOrder = tvMyInvoiceSelectOrder;
    this.tvMyInvoiceSelectOrderAgain = tvMyInvoiceSelectOrderAgain;
    this.tvMyInvoiceSelectOrderMoney = tvMyInvoiceSelectOrderMoney;
    this.tvMyInvoicesNoMember = tvMyInvoicesNoMember;
    this.tvMyInvoicesTips = tvMyInvoicesTips;
  }

  /**
   * Left to the implementation, which stores the value and handles the rebinding. A null argument
   * is allowed.
   */
  public abstract void setIsRead(@Nullable Boolean isRead);

  @Nullable
  public Boolean getIsRead() {
    // Returns the stored Boolean without unboxing it, so callers must handle null.
    return mIsRead;
  }

  /**
   * Forwards to the four-argument overload, with the default component as the last argument.
   */
  @NonNull
  public static ActivityMyInvoices2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyInvoices2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root stays detached from any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an activity_my_invoices2 layout.
   */
  public static ActivityMyInvoices2Binding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyInvoices2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the inflated tree to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityMyInvoices2Binding>inflateInternal(inflater, R.layout.activity_my_invoices2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyInvoices2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityMyInvoices2Binding>inflateInternal(inflater, R.layout.activity_my_invoices2, null, false, component);
  }

  @Deprecated
  public static ActivityMyInvoices2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the binding to activity_my_invoices2, and the cast narrows the base-class
    // result to this type.
    return (ActivityMyInvoices2Binding)bind(component, view, R.layout.activity_my_invoices2);
  }
}
