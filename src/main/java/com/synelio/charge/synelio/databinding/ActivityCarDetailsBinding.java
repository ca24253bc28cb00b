/*
 * Declares the typed view holder for the car details layout: one final field per referenced view
 * in R.layout.activity_car_details, plus a bindable CarsBean that drives what those views show.
 * The static inflate and bind entry points resolve the binding through DataBindingUtil's default
 * component, and ActivityCarDetailsBindingImpl supplies the concrete setBean and the view updates.
 * Callers inflate or bind first, read the view fields directly, and call setBean to refresh the
 * bound views from a new bean.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.beankt.CarsBean;
import com.synelio.charge.synelio.view.PayModeView;
import com.synelio.charge.synelio.view.SocView;

public abstract class ActivityCarDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCarDetailSave;

  @NonNull
  public final ImageView ivCarDetailsPayTypeEnpterice;

  @NonNull
  public final ImageView ivCarDetailsPayTypeUser;

  @NonNull
  public final TextView ivCarDetailsType;

  @NonNull
  public final LinearLayout llCarDetailsPayTypeEnpterice;

  @NonNull
  public final LinearLayout llCarDetailsPayTypeUser;

  @NonNull
  public final PayModeView pmvActCarDeatil;

  @NonNull
  public final LinearLayout rlCarDetailsPayType;

  @NonNull
  public final LinearLayout rlCarDetailsType;

  @NonNull
  public final SocView svCarDetail;

  @NonNull
  public final TextView tvCarDetailsEnterpriceTips;

  /**
   * Holds the last bean passed to setBean and is read by the subclass on each binding pass; it
   * stays null until setBean is called, and getBean simply returns it.
   */
  @Bindable
  protected CarsBean mBean;

  /**
   * Only stores the views the subclass has already located; the super call receives the count of
   * observable local fields the subclass tracks, which it passes as 0.
   */
  protected ActivityCarDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCarDetailSave, ImageView ivCarDetailsPayTypeEnpterice,
      ImageView ivCarDetailsPayTypeUser, TextView ivCarDetailsType,
      LinearLayout llCarDetailsPayTypeEnpterice, LinearLayout llCarDetailsPayTypeUser,
      PayModeView pmvActCarDeatil, LinearLayout rlCarDetailsPayType,
      LinearLayout rlCarDetailsType, SocView svCarDetail, TextView tvCarDetailsEnterpriceTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCarDetailSave = btnCarDetailSave;
    this.ivCarDetailsPayTypeEnpterice = ivCarDetailsPayTypeEnpterice;
    this.ivCarDetailsPayTypeUser = ivCarDetailsPayTypeUser;
    this.ivCarDetailsType = ivCarDetailsType;
    this.llCarDetailsPayTypeEnpterice = llCarDetailsPayTypeEnpterice;
    this.llCarDetailsPayTypeUser = llCarDetailsPayTypeUser;
    this.pmvActCarDeatil = pmvActCarDeatil;
    this.rlCarDetailsPayType = rlCarDetailsPayType;
    this.rlCarDetailsType = rlCarDetailsType;
    this.svCarDetail = svCarDetail;
    this.tvCarDetailsEnterpriceTips = tvCarDetailsEnterpriceTips;
  }

  /**
   * The concrete override stores the bean, marks it dirty and schedules a rebind; a null bean is
   * allowed and makes the views fall back to their defaults.
   */
  public abstract void setBean(@Nullable CarsBean bean);

  @Nullable
  public CarsBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The convenience overloads all funnel into the deprecated component-taking variants,
    // supplying DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed activity_car_details layout and returns its binding; with attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityCarDetailsBinding>inflateInternal(inflater, R.layout.activity_car_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarDetailsBinding>inflateInternal(inflater, R.layout.activity_car_details, null, false, component);
  }

  @Deprecated
  public static ActivityCarDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_car_details, because the layout id is
    // what selects the binding class.
    return (ActivityCarDetailsBinding)bind(component, view, R.layout.activity_car_details);
  }
}
