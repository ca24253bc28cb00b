/*
 * Holds direct references to the views of the act_changeing layout and to the ChargingBean bound
 * to it. A concrete subclass passes every view into the protected constructor and implements
 * setBean; this class only stores the views and exposes getBean. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind with R.layout.act_changeing. The
 * undeprecated overloads fill in DataBindingUtil.getDefaultComponent() as the component.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.beankt.ChargingBean;

/**
 * Binding for the act_changeing layout, the charging screen: the countdown digits, the progress
 * animation, the chart and the charge figures bound from bean.
 */
public abstract class ActChangeingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChargeingCarNumMoreTag;

  @NonNull
  public final ImageView ivChargingBack;

  @NonNull
  public final ImageView ivChargingGif;

  @NonNull
  public final ImageView ivChargingStop;

  @NonNull
  public final LottieAnimationView lavChaegeringProgress;

  @NonNull
  public final LottieAnimationView lavCharging;

  @NonNull
  public final LineChart linechart2;

  @NonNull
  public final LinearLayout llChargeingCarNumMore;

  @NonNull
  public final TextView tvChaegeringProgress;

  @NonNull
  public final TextView tvChangeBr;

  /**
   * This field is typed ImageView, unlike the other tv-prefixed fields, so code using it must
   * treat it as an image view.
   */
  @NonNull
  public final ImageView tvChangeFee;

  @NonNull
  public final TextView tvChangingDinaliu;

  @NonNull
  public final TextView tvChangingDinaya;

  @NonNull
  public final TextView tvChangingSuoxushichang;

  @NonNull
  public final TextView tvChangingXiaofeijine;

  @NonNull
  public final TextView tvChangingYichongdianliang;

  @NonNull
  public final TextView tvChangingYichongshichang;

  @NonNull
  public final TextView tvChangingZhanghuyue;

  @NonNull
  public final TextView tvChargeingCarNum;

  /**
   * Hours are split over tvChargeingHour1 and tvChargeingHour2; the minute and second fields below
   * use the same two-view split.
   */
  @NonNull
  public final TextView tvChargeingHour1;

  @NonNull
  public final TextView tvChargeingHour2;

  @NonNull
  public final TextView tvChargeingMin1;

  @NonNull
  public final TextView tvChargeingMin2;

  @NonNull
  public final TextView tvChargeingSec1;

  @NonNull
  public final TextView tvChargeingSec2;

  @NonNull
  public final TextView tvChargringPointCode;

  @NonNull
  public final TextView tvChargringPointMoney;

  /**
   * The running charge shown on the screen. May be null.
   */
  @Bindable
  protected ChargingBean mBean;

  /**
   * Views arrive by position. Sixteen TextView parameters run in a row after tvChangeFee, so a
   * caller that swaps two of them still compiles but binds the wrong view to each field.
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
   * it.
   */
  protected ActChangeingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChargeingCarNumMoreTag, ImageView ivChargingBack, ImageView ivChargingGif,
      ImageView ivChargingStop, LottieAnimationView lavChaegeringProgress,
      LottieAnimationView lavCharging, LineChart linechart2, LinearLayout llChargeingCarNumMore,
      TextView tvChaegeringProgress, TextView tvChangeBr, ImageView tvChangeFee,
      TextView tvChangingDinaliu, TextView tvChangingDinaya, TextView tvChangingSuoxushichang,
      TextView tvChangingXiaofeijine, TextView tvChangingYichongdianliang,
      TextView tvChangingYichongshichang, TextView tvChangingZhanghuyue, TextView tvChargeingCarNum,
      TextView tvChargeingHour1, TextView tvChargeingHour2, TextView tvChargeingMin1,
      TextView tvChargeingMin2, TextView tvChargeingSec1, TextView tvChargeingSec2,
      TextView tvChargringPointCode, TextView tvChargringPointMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChargeingCarNumMoreTag = ivChargeingCarNumMoreTag;
    this.ivChargingBack = ivChargingBack;
    this.ivChargingGif = ivChargingGif;
    this.ivChargingStop = ivChargingStop;
    this.lavChaegeringProgress = lavChaegeringProgress;
    this.lavCharging = lavCharging;
    this.linechart2 = linechart2;
    this.llChargeingCarNumMore = llChargeingCarNumMore;
    this.tvChaegeringProgress = tvChaegeringProgress;
    this.tvChangeBr = tvChangeBr;
    this.tvChangeFee = tvChangeFee;
    this.tvChangingDinaliu = tvChangingDinaliu;
    this.tvChangingDinaya = tvChangingDinaya;
    this.tvChangingSuoxushichang = tvChangingSuoxushichang;
    this.tvChangingXiaofeijine = tvChangingXiaofeijine;
    this.tvChangingYichongdianliang = tvChangingYichongdianliang;
    this.tvChangingYichongshichang = tvChangingYichongshichang;
    this.tvChangingZhanghuyue = tvChangingZhanghuyue;
    this.tvChargeingCarNum = tvChargeingCarNum;
    this.tvChargeingHour1 = tvChargeingHour1;
    this.tvChargeingHour2 = tvChargeingHour2;
    this.tvChargeingMin1 = tvChargeingMin1;
    this.tvChargeingMin2 = tvChargeingMin2;
    this.tvChargeingSec1 = tvChargeingSec1;
    this.tvChargeingSec2 = tvChargeingSec2;
    this.tvChargringPointCode = tvChargringPointCode;
    this.tvChargringPointMoney = tvChargringPointMoney;
  }

  /**
   * This method is abstract here, so the subclass decides how the bean reaches mBean and the
   * views. The annotation allows null.
   */
  public abstract void setBean(@Nullable ChargingBean bean);

  @Nullable
  public ChargingBean getBean() {
    // This returns whatever mBean holds, which is null until something assigns it.
    return mBean;
  }

  @NonNull
  public static ActChangeingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActChangeingBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, through the deprecated two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an act_changeing layout.
   */
  public static ActChangeingBinding bind(@NonNull View view) {
    // This binds a view tree that is already inflated rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActChangeingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; root may be null.
    return ViewDataBinding.<ActChangeingBinding>inflateInternal(inflater, R.layout.act_changeing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActChangeingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This passes a null root and false, so the returned view has no parent and the layout
    // parameters on the XML root are not applied.
    return ViewDataBinding.<ActChangeingBinding>inflateInternal(inflater, R.layout.act_changeing, null, false, component);
  }

  @Deprecated
  public static ActChangeingBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding; the cast relies on the binding being looked up for
    // R.layout.act_changeing.
    return (ActChangeingBinding)bind(component, view, R.layout.act_changeing);
  }
}
