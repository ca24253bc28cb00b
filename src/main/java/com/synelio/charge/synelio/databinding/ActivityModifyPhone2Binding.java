/*
 * Gives typed access to the three text views of the activity_modify_phone2 layout, with static
 * inflate and bind methods that return this type. There are no bound variables. An instance comes
 * either from inflating the layout or from binding an existing tree, and the constructor stores
 * the views a concrete subclass passes in.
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

public abstract class ActivityModifyPhone2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvModifyPhone2Code;

  @NonNull
  public final TextView tvModifyPhone2CodeNo;

  @NonNull
  public final TextView tvModifyPhone2Mail;

  /**
   * Stores the three views in parameter order, so a subclass must pass them in exactly this order.
   */
  protected ActivityModifyPhone2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvModifyPhone2Code, TextView tvModifyPhone2CodeNo, TextView tvModifyPhone2Mail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvModifyPhone2Code = tvModifyPhone2Code;
    this.tvModifyPhone2CodeNo = tvModifyPhone2CodeNo;
    this.tvModifyPhone2Mail = tvModifyPhone2Mail;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the new tree is added to
   * root.
   */
  @NonNull
  public static ActivityModifyPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyPhone2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the activity_modify_phone2 layout id.
    return ViewDataBinding.<ActivityModifyPhone2Binding>inflateInternal(inflater, R.layout.activity_modify_phone2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPhone2Binding>inflateInternal(inflater, R.layout.activity_modify_phone2, null, false, component);
  }

  public static ActivityModifyPhone2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_modify_phone2.
   */
  @Deprecated
  public static ActivityModifyPhone2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModifyPhone2Binding)bind(component, view, R.layout.activity_modify_phone2);
  }
}
