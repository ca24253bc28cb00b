package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.libs.newa.view.rv.KRecycleView;
import com.synelio.charge.synelio.R;
import com.libs.view.CarNumKeyboardView;
import com.synelio.charge.synelio.modle.bean.PointDetailBean;

/**
 * Abstract binding for R.layout.activity_gun_detail. It exposes the views there that have ids and
 * two bindable variables, pointDetail and gunEnabled. The concrete subclass applies them to the
 * views.
 */
public abstract class ActivityGunDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CarNumKeyboardView keyboardView;

  @NonNull
  public final EditText plateInput;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout gunLayout;

  @NonNull
  public final LinearLayout pileLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView pointNameView;

  @NonNull
  public final TextView pointCodeView;

  @NonNull
  public final TextView powerView;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView feeView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView gunNoView;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final KRecycleView gunList;

  /**
   * Written only through the abstract setters. The getters return the last value set, or null
   * before the first call.
   */
  @Bindable
  protected PointDetailBean pointDetail;

  @Bindable
  protected Boolean gunEnabled;

  /**
   * The views must arrive in this exact order. The long TextView run (pointNameView through
   * tipView) would still compile if two of them were swapped, silently binding the wrong view.
   */
  protected ActivityGunDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, CarNumKeyboardView keyboardView,
      EditText plateInput, ImageView backIcon, ImageView helpIcon, TextView titleView,
      ImageView scanIcon, ImageView closeIcon, LinearLayout gunLayout, LinearLayout pileLayout,
      LinearLayout priceLayout, LinearLayout statusLayout, TextView pointNameView,
      TextView pointCodeView, TextView powerView, TextView stateView, TextView timeView,
      TextView feeView, TextView addressView, TextView gunNoView, TextView tipView,
      KRecycleView gunList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.keyboardView = keyboardView;
    this.plateInput = plateInput;
    this.backIcon = backIcon;
    this.helpIcon = helpIcon;
    this.titleView = titleView;
    this.scanIcon = scanIcon;
    this.closeIcon = closeIcon;
    this.gunLayout = gunLayout;
    this.pileLayout = pileLayout;
    this.priceLayout = priceLayout;
    this.statusLayout = statusLayout;
    this.pointNameView = pointNameView;
    this.pointCodeView = pointCodeView;
    this.powerView = powerView;
    this.stateView = stateView;
    this.timeView = timeView;
    this.feeView = feeView;
    this.addressView = addressView;
    this.gunNoView = gunNoView;
    this.tipView = tipView;
    this.gunList = gunList;
  }

  /**
   * The concrete subclass implements this. Null is accepted.
   */
  public abstract void setPointDetail(@Nullable PointDetailBean pointDetail);

  @Nullable
  public PointDetailBean getPointDetail() {
    return pointDetail;
  }

  /**
   * A Boolean rather than a boolean, so null is a possible state distinct from false.
   */
  public abstract void setGunEnabled(@Nullable Boolean gunEnabled);

  @Nullable
  public Boolean getGunEnabled() {
    return gunEnabled;
  }

  /**
   * Uses DataBindingUtil's default component. Every inflate path ends in inflateInternal with
   * activity_gun_detail.
   */
  @NonNull
  public static ActivityGunDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivityGunDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGunDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGunDetailBinding>inflateInternal(inflater, R.layout.activity_gun_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGunDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGunDetailBinding>inflateInternal(inflater, R.layout.activity_gun_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_gun_detail, because bind checks it against
   * that layout id.
   */
  public static ActivityGunDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGunDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGunDetailBinding)bind(component, view, R.layout.activity_gun_detail);
  }
}
