/*
 * Declares the typed view holder for activity_user_refund, holding four edit fields that callers
 * read directly. The protected constructor stores views found by the concrete binding, so their
 * order in its argument list, not in the layout, decides which field gets which view. Static
 * factories inflate the layout or wrap an inflated root, each reaching the library's
 * inflateInternal or bind with R.layout.activity_user_refund. The overloads without a component
 * forward the default one.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

/**
 * Binding for the activity_user_refund layout: the amount, account, name and reason fields.
 */
public abstract class ActivityUserRefundBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUserRefundAccount;

  @NonNull
  public final EditText etUserRefundMoney;

  @NonNull
  public final EditText etUserRefundUserName;

  @NonNull
  public final EditText etUserRefundWhy;

  /**
   * Argument order is account, money, user name, reason; the concrete binding must pass views in
   * this order.
   */
  protected ActivityUserRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUserRefundAccount, EditText etUserRefundMoney, EditText etUserRefundUserName,
      EditText etUserRefundWhy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUserRefundAccount = etUserRefundAccount;
    this.etUserRefundMoney = etUserRefundMoney;
    this.etUserRefundUserName = etUserRefundUserName;
    this.etUserRefundWhy = etUserRefundWhy;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view later.
   */
  @NonNull
  public static ActivityUserRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an activity_user_refund layout.
   */
  public static ActivityUserRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserRefundBinding>inflateInternal(inflater, R.layout.activity_user_refund, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the view stays detached.
    return ViewDataBinding.<ActivityUserRefundBinding>inflateInternal(inflater, R.layout.activity_user_refund, null, false, component);
  }

  @Deprecated
  public static ActivityUserRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is how the library picks the binding class for view.
    return (ActivityUserRefundBinding)bind(component, view, R.layout.activity_user_refund);
  }
}
