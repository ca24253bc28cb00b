/*
 * Declares the typed view holder for activity_zxing, exposing five views plus two bindable values,
 * mAcountMoney and mIsShowAddCar. The setters are abstract, so the concrete binding decides how a
 * new value reaches the views, while the getters here only return the stored field. The static
 * factories inflate R.layout.activity_zxing or bind an inflated root through the library. The
 * library builds the concrete binding and hands the found views to the protected constructor.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.synelio.charge.synelio.R;

/**
 * Binding for the activity_zxing layout: the scanner view, the balance line (acountMoney), the
 * add-car entry (isShowAddCar) and the flashlight switch.
 */
public abstract class ActivityZxingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivZxingAddCar;

  @NonNull
  public final ImageView ivZxingFlashlight;

  @NonNull
  public final TextView tvZxingAcountMoney;

  @NonNull
  public final TextView tvZxingFlashlightOpen;

  /**
   * A ZXingView from the bingoogolapple QR code library, declared directly in the layout.
   */
  @NonNull
  public final ZXingView zxingview;

  /**
   * The balance line shown over the scanner.
   */
  @Bindable
  protected String mAcountMoney;

  /**
   * Whether the add-car entry is shown.
   */
  @Bindable
  protected Boolean mIsShowAddCar;

  /**
   * The five views are assigned once here and stay final.
   */
  protected ActivityZxingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivZxingAddCar, ImageView ivZxingFlashlight, TextView tvZxingAcountMoney,
      TextView tvZxingFlashlightOpen, ZXingView zxingview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivZxingAddCar = ivZxingAddCar;
    this.ivZxingFlashlight = ivZxingFlashlight;
    this.tvZxingAcountMoney = tvZxingAcountMoney;
    this.tvZxingFlashlightOpen = tvZxingFlashlightOpen;
    this.zxingview = zxingview;
  }

  /**
   * Must store the value in mAcountMoney for getAcountMoney to return it; null is allowed.
   */
  public abstract void setAcountMoney(@Nullable String acountMoney);

  @Nullable
  public String getAcountMoney() {
    return mAcountMoney;
  }

  /**
   * Boolean, not boolean, so null is a possible value besides true and false; readers of
   * getIsShowAddCar must allow for it.
   */
  public abstract void setIsShowAddCar(@Nullable Boolean isShowAddCar);

  @Nullable
  public Boolean getIsShowAddCar() {
    return mIsShowAddCar;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false it stays detached and
   * takes root's layout parameters.
   */
  @NonNull
  public static ActivityZxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZxingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an activity_zxing layout.
   */
  public static ActivityZxingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZxingBinding>inflateInternal(inflater, R.layout.activity_zxing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityZxingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the result is detached.
    return ViewDataBinding.<ActivityZxingBinding>inflateInternal(inflater, R.layout.activity_zxing, null, false, component);
  }

  @Deprecated
  public static ActivityZxingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZxingBinding)bind(component, view, R.layout.activity_zxing);
  }
}
