/*
 * Gives typed access to the two text views of the activity_modify_phone1 layout, with static
 * inflate and bind methods that return this type. There are no bound variables. The constructor
 * stores the views the concrete subclass passes in, and every inflate overload ends at the library
 * call that carries this layout's id.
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

public abstract class ActivityModifyPhone1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvModifyPhone1Ok;

  @NonNull
  public final TextView tvModifyPhone1Phone;

  /**
   * The parameter order is the contract with the subclass, which passes slot 2 as the OK view and
   * slot 1 as the phone view.
   */
  protected ActivityModifyPhone1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvModifyPhone1Ok, TextView tvModifyPhone1Phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvModifyPhone1Ok = tvModifyPhone1Ok;
    this.tvModifyPhone1Phone = tvModifyPhone1Phone;
  }

  @NonNull
  public static ActivityModifyPhone1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static ActivityModifyPhone1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPhone1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides what every inflate overload produces.
    return ViewDataBinding.<ActivityModifyPhone1Binding>inflateInternal(inflater, R.layout.activity_modify_phone1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPhone1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPhone1Binding>inflateInternal(inflater, R.layout.activity_modify_phone1, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating one. The view must come from
   * activity_modify_phone1, or the cast in the two-argument bind fails.
   */
  public static ActivityModifyPhone1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPhone1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModifyPhone1Binding)bind(component, view, R.layout.activity_modify_phone1);
  }
}
