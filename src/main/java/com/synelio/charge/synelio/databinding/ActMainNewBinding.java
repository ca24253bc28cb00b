/*
 * Declares the typed handle for the act_main_new layout: fifteen public view fields for a frame
 * container, image icons, text labels and row layouts, plus a nullable selectId value whose setter
 * a subclass supplies. The fields are final and set once in constructor parameter order, so a
 * subclass must pass its views in exactly that order. Static inflate and bind factories all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.act_main_new. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public abstract class ActMainNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMainNew;

  @NonNull
  public final ImageView ivMainNewHome;

  @NonNull
  public final ImageView ivMainNewHome2;

  @NonNull
  public final ImageView ivMainNewOrder;

  @NonNull
  public final ImageView ivMainNewScan;

  @NonNull
  public final ImageView ivMainNewStations;

  @NonNull
  public final ImageView ivMainNewUser;

  @NonNull
  public final LinearLayout llMainNewHome;

  @NonNull
  public final LinearLayout llMainNewOrders;

  @NonNull
  public final LinearLayout llMainNewStations;

  @NonNull
  public final LinearLayout llMainNewUser;

  @NonNull
  public final TextView tvMainNewHome;

  @NonNull
  public final TextView tvMainNewOrder;

  @NonNull
  public final TextView tvMainNewStations;

  @NonNull
  public final TextView tvMainNewUser;

  /**
   * Written only through setSelectId; getSelectId returns it as stored, so it is null before the
   * first set.
   */
  @Bindable
  protected Integer mSelectId;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the fifteen views follow in a fixed order
   * that callers must match, since each is assigned by position.
   */
  protected ActMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMainNew, ImageView ivMainNewHome, ImageView ivMainNewHome2,
      ImageView ivMainNewOrder, ImageView ivMainNewScan, ImageView ivMainNewStations,
      ImageView ivMainNewUser, LinearLayout llMainNewHome, LinearLayout llMainNewOrders,
      LinearLayout llMainNewStations, LinearLayout llMainNewUser, TextView tvMainNewHome,
      TextView tvMainNewOrder, TextView tvMainNewStations, TextView tvMainNewUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMainNew = flMainNew;
    this.ivMainNewHome = ivMainNewHome;
    this.ivMainNewHome2 = ivMainNewHome2;
    this.ivMainNewOrder = ivMainNewOrder;
    this.ivMainNewScan = ivMainNewScan;
    this.ivMainNewStations = ivMainNewStations;
    this.ivMainNewUser = ivMainNewUser;
    this.llMainNewHome = llMainNewHome;
    this.llMainNewOrders = llMainNewOrders;
    this.llMainNewStations = llMainNewStations;
    this.llMainNewUser = llMainNewUser;
    this.tvMainNewHome = tvMainNewHome;
    this.tvMainNewOrder = tvMainNewOrder;
    this.tvMainNewStations = tvMainNewStations;
    this.tvMainNewUser = tvMainNewUser;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and rebind when the value changes.
   */
  public abstract void setSelectId(@Nullable Integer selectId);

  @Nullable
  public Integer getSelectId() {
    return mSelectId;
  }

  @NonNull
  public static ActMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActMainNewBinding>inflateInternal(inflater, R.layout.act_main_new, null, false, component);
  }

  public static ActMainNewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from act_main_new instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMainNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActMainNewBinding)bind(component, view, R.layout.act_main_new);
  }

  @Deprecated
  @NonNull
  public static ActMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies the root's layout params even when attachToParent is false.
    return ViewDataBinding.<ActMainNewBinding>inflateInternal(inflater, R.layout.act_main_new, parent, attachToParent, component);
  }
}
