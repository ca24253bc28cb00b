/*
 * Abstract binding type for the bill plate-correction layout; each inflate and bind overload ends
 * in inflateInternal or bind with R.layout.act_modify_bill_car_num. The short overloads pass
 * DataBindingUtil's default component, and the deprecated ones take an explicit component that may
 * be null.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

/**
 * Binding for the act_modify_bill_car_num layout. The layout exposes no views by id and has no
 * variables; only the root is bound.
 */
public abstract class ActModifyBillCarNumBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observable fields the concrete binding watches.
   */
  protected ActModifyBillCarNumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActModifyBillCarNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActModifyBillCarNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an act_modify_bill_car_num layout.
   */
  public static ActModifyBillCarNumBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of this layout or the bind check
    // fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActModifyBillCarNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal pick the matching concrete binding.
    return ViewDataBinding.<ActModifyBillCarNumBinding>inflateInternal(inflater, R.layout.act_modify_bill_car_num, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActModifyBillCarNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActModifyBillCarNumBinding>inflateInternal(inflater, R.layout.act_modify_bill_car_num, null, false, component);
  }

  @Deprecated
  public static ActModifyBillCarNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is given this layout's id for the view.
    return (ActModifyBillCarNumBinding)bind(component, view, R.layout.act_modify_bill_car_num);
  }
}
