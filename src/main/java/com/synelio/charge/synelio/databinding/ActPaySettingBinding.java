/*
 * Gives typed access to the two text views of act_pay_setting. A subclass passes both views to the
 * protected constructor, which keeps them in final fields. The static factories inflate or bind
 * R.layout.act_pay_setting through ViewDataBinding. The undeprecated factories use
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

/**
 * Binding for the act_pay_setting layout. The two text views show and change the authorisation
 * state of each payment channel.
 */
public abstract class ActPaySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPaySettingWeixin;

  @NonNull
  public final TextView tvPaySettingZhifubao;

  /**
   * Both views share the TextView type, so a subclass that swaps the two arguments still compiles
   * and binds each field to the other view.
   */
  protected ActPaySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPaySettingWeixin, TextView tvPaySettingZhifubao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPaySettingWeixin = tvPaySettingWeixin;
    this.tvPaySettingZhifubao = tvPaySettingZhifubao;
  }

  @NonNull
  public static ActPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, through the deprecated two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an act_pay_setting layout.
   */
  public static ActPaySettingBinding bind(@NonNull View view) {
    // This binds a view tree that is already inflated rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActPaySettingBinding>inflateInternal(inflater, R.layout.act_pay_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActPaySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This passes a null root and false, so the view comes back detached.
    return ViewDataBinding.<ActPaySettingBinding>inflateInternal(inflater, R.layout.act_pay_setting, null, false, component);
  }

  @Deprecated
  public static ActPaySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind having looked up the binding for R.layout.act_pay_setting.
    return (ActPaySettingBinding)bind(component, view, R.layout.act_pay_setting);
  }
}
