/*
 * Declares the typed view holder for activity_setting and the static ways to obtain one: inflating
 * the layout or binding an already inflated root. It has four final view fields, set once by the
 * protected constructor. Every factory ends in the library's inflateInternal or bind with
 * R.layout.activity_setting, which builds the concrete binding for that layout and passes the
 * views it finds to the constructor. The overloads without a component forward DataBindingUtil's
 * default one.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

/**
 * Binding for the activity_setting layout: the two switches, the payment entry and the cache size.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSettingMsg;

  @NonNull
  public final ImageView ivSettingMuchCar;

  @NonNull
  public final TextView tvSettingClearCache;

  @NonNull
  public final TextView tvSettingPay;

  /**
   * The views arrive already cast by the concrete binding, in this argument order.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSettingMsg, ImageView ivSettingMuchCar, TextView tvSettingClearCache,
      TextView tvSettingPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSettingMsg = ivSettingMsg;
    this.ivSettingMuchCar = ivSettingMuchCar;
    this.tvSettingClearCache = tvSettingClearCache;
    this.tvSettingPay = tvSettingPay;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an activity_setting layout.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
