/*
 * Holds typed references to three views of the item_coupon layout and a nullable CouponBean slot,
 * and offers factories that inflate that layout or wrap a view already inflated from it. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with R.layout.item_coupon, and each
 * bind overload reaches the base bind with the same id. The overloads without a component fill in
 * DataBindingUtil's default component. A subclass implements setItemBean, while getItemBean
 * returns whatever was last stored.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.beankt.CouponBean;

public abstract class ItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemCouponUserType;

  @NonNull
  public final LinearLayout llItemCouponMain;

  @NonNull
  public final LinearLayout llItemCouponShowother;

  @Bindable
  protected CouponBean mItemBean;

  /**
   * The two LinearLayout arguments share a type, so passing them in swapped order compiles but
   * wires each field to the other view.
   */
  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemCouponUserType, LinearLayout llItemCouponMain,
      LinearLayout llItemCouponShowother) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemCouponUserType = ivItemCouponUserType;
    this.llItemCouponMain = llItemCouponMain;
    this.llItemCouponShowother = llItemCouponShowother;
  }

  /**
   * Accepts null; the subclass decides what the views show without a bean.
   */
  public abstract void setItemBean(@Nullable CouponBean itemBean);

  @Nullable
  public CouponBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the item's root are not resolved against a list
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  /**
   * The view must be the root of an item_coupon layout, since the base bind resolves the binding
   * through that layout id.
   */
  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
