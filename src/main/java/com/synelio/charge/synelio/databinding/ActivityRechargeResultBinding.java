/*
 * Holds direct references to the views of the recharge result screen, and gives callers three ways
 * to get them: inflate activity_recharge_result with or without a parent, or bind a root that
 * already holds it. The non-deprecated entry points look up the default component from
 * DataBindingUtil and pass it to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding, which returns the concrete binding. That binding fills every view field once
 * through the protected constructor, so callers reach the views through these fields instead of
 * searching by id.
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

/**
 * Binding for the activity_recharge_result layout: the result panel with its amount, channel,
 * order and time rows, and the confirm button.
 */
public abstract class ActivityRechargeResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final LinearLayout llRechargeResultOrder;

  @NonNull
  public final LinearLayout llRechargeResultTime;

  @NonNull
  public final TextView tvRechargeResultChannal;

  @NonNull
  public final TextView tvRechargeResultMoney;

  @NonNull
  public final TextView tvRechargeResultOk;

  @NonNull
  public final TextView tvRechargeResultOrder;

  @NonNull
  public final TextView tvRechargeResultTime;

  @NonNull
  public final TextView tvRechargeResultTips;

  /**
   * Receives each view already found in the inflated tree. Parameters follow field names, not
   * layout position, and the subclass's slot table decides which view fills which one. Every field
   * is final and set only here.
   */
  protected ActivityRechargeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lLayoutBg, LinearLayout llRechargeResultOrder, LinearLayout llRechargeResultTime,
      TextView tvRechargeResultChannal, TextView tvRechargeResultMoney, TextView tvRechargeResultOk,
      TextView tvRechargeResultOrder, TextView tvRechargeResultTime, TextView tvRechargeResultTips) {
    // The base class keeps the component, the root and the number of observed fields; the subclass
    // shown passes zero because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.lLayoutBg = lLayoutBg;
    this.llRechargeResultOrder = llRechargeResultOrder;
    this.llRechargeResultTime = llRechargeResultTime;
    this.tvRechargeResultChannal = tvRechargeResultChannal;
    this.tvRechargeResultMoney = tvRechargeResultMoney;
    this.tvRechargeResultOk = tvRechargeResultOk;
    this.tvRechargeResultOrder = tvRechargeResultOrder;
    this.tvRechargeResultTime = tvRechargeResultTime;
    this.tvRechargeResultTips = tvRechargeResultTips;
  }

  @NonNull
  public static ActivityRechargeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityRechargeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an activity_recharge_result layout.
   */
  public static ActivityRechargeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding class ViewDataBinding builds; the generic type only fixes
    // the static return type.
    return ViewDataBinding.<ActivityRechargeResultBinding>inflateInternal(inflater, R.layout.activity_recharge_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeResultBinding>inflateInternal(inflater, R.layout.activity_recharge_result, null, false, component);
  }

  @Deprecated
  public static ActivityRechargeResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of activity_recharge_result, because the layout id
    // chooses the binding type that comes back.
    return (ActivityRechargeResultBinding)bind(component, view, R.layout.activity_recharge_result);
  }
}
