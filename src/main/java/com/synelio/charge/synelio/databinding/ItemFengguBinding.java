/*
 * Holds the typed view references and the one bindable value for the item_fenggu layout, and
 * provides static factories that inflate that layout or attach to an existing view of it. The six
 * TextView fields are set once in the constructor and never reassigned. Callers inflate or bind,
 * then pass an ElePriceBean through setElePrice. The concrete subclass implements that setter and
 * copies the bean's display strings into the six views when bindings run.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.bean.ChargeRecordDetailBean;

public abstract class ItemFengguBinding extends ViewDataBinding {
  @NonNull
  public final TextView elecAmountText;

  @NonNull
  public final TextView elecPriceText;

  @NonNull
  public final TextView elecTotalText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView serviceAmountText;

  @NonNull
  public final TextView servicePriceText;

  /**
   * Written by the subclass setter and read back by getElePrice, so it stays null until
   * setElePrice is first called.
   */
  @Bindable
  protected ChargeRecordDetailBean.DataBean.ElePriceBean elePrice;

  /**
   * The views arrive already located, in this fixed parameter order. The subclass maps its array
   * slots onto this order, so reordering parameters here would send text to the wrong TextView.
   */
  protected ItemFengguBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView elecAmountText, TextView elecPriceText, TextView elecTotalText, TextView timeText,
      TextView serviceAmountText, TextView servicePriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elecAmountText = elecAmountText;
    this.elecPriceText = elecPriceText;
    this.elecTotalText = elecTotalText;
    this.timeText = timeText;
    this.serviceAmountText = serviceAmountText;
    this.servicePriceText = servicePriceText;
  }

  /**
   * Passing null is allowed; on the next rebind every one of the six texts is then set to null.
   */
  public abstract void setElePrice(@Nullable ChargeRecordDetailBean.DataBean.ElePriceBean elePrice);

  @Nullable
  public ChargeRecordDetailBean.DataBean.ElePriceBean getElePrice() {
    return elePrice;
  }

  @NonNull
  public static ItemFengguBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFengguBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFengguBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<ItemFengguBinding>inflateInternal(inflater, R.layout.item_fenggu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFengguBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root view has no layout parameters from a container.
    return ViewDataBinding.<ItemFengguBinding>inflateInternal(inflater, R.layout.item_fenggu, null, false, component);
  }

  public static ItemFengguBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFengguBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose layout is R.layout.item_fenggu, and casts the library result to this
    // type.
    return (ItemFengguBinding)bind(component, view, R.layout.item_fenggu);
  }
}
