/*
 * Declares the typed view fields of the act_reservation_detail layout and the static factories
 * that inflate it or bind a view already inflated. Every field is final and set once by the
 * protected constructor, whose arguments a generated subclass casts out of its mapped bindings
 * array. The overloads without a component fetch DataBindingUtil's default component and hand it
 * to the deprecated overloads. Those overloads pass R.layout.act_reservation_detail to
 * ViewDataBinding.inflateInternal or to the base bind.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

/**
 * Binding for the act_reservation_detail layout: the result header, the station, the parking space,
 * the order and the three actions. The screen fills every view from code.
 */
public abstract class ActReservationDetailBinding extends ViewDataBinding {
  /**
   * Header views take slots 1 to 3 in the subclass: this image, then tvActReservationDetResult,
   * then tvActReservationDetTips.
   */
  @NonNull
  public final ImageView ivActReservationDetResult;

  @NonNull
  public final ImageView ivActReservationDetStationDaohang;

  /**
   * Station views take slots 4 to 8: this logo, the name, the address,
   * tvActReservationDetStationJuli and the Daohang image.
   */
  @NonNull
  public final ImageView ivActReservationDetStationLogo;

  @NonNull
  public final TextView tvActReservationCopy;

  /**
   * The three action texts sit in slots 22 to 24 as Kefu, Cancel, Again, the reverse of their
   * order among these fields.
   */
  @NonNull
  public final TextView tvActReservationDetActionAgain;

  @NonNull
  public final TextView tvActReservationDetActionCancel;

  @NonNull
  public final TextView tvActReservationDetActionKefu;

  /**
   * Slots 9 to 13 hold the Gun group in the order car, gun, park, power, floor.
   */
  @NonNull
  public final TextView tvActReservationDetGunCar;

  @NonNull
  public final TextView tvActReservationDetGunFloor;

  @NonNull
  public final TextView tvActReservationDetGunGun;

  @NonNull
  public final TextView tvActReservationDetGunPark;

  @NonNull
  public final TextView tvActReservationDetGunPower;

  /**
   * Slots 14 to 21 hold the order group: the number, the copy text, the three times, then pay
   * status, type and money.
   */
  @NonNull
  public final TextView tvActReservationDetOrderNum;

  @NonNull
  public final TextView tvActReservationDetOrderPayMoney;

  @NonNull
  public final TextView tvActReservationDetOrderPayStatus;

  @NonNull
  public final TextView tvActReservationDetOrderPayType;

  @NonNull
  public final TextView tvActReservationDetOrderTimeEnd;

  @NonNull
  public final TextView tvActReservationDetOrderTimeFinish;

  @NonNull
  public final TextView tvActReservationDetOrderTimeStart;

  @NonNull
  public final TextView tvActReservationDetResult;

  @NonNull
  public final TextView tvActReservationDetStationAddress;

  @NonNull
  public final TextView tvActReservationDetStationJuli;

  @NonNull
  public final TextView tvActReservationDetStationName;

  @NonNull
  public final TextView tvActReservationDetTips;

  /**
   * Parameters follow the field names in alphabetical order, not layout order; two TextView
   * arguments in swapped places still compile but tie each field to the wrong view.
   */
  protected ActReservationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActReservationDetResult, ImageView ivActReservationDetStationDaohang,
      ImageView ivActReservationDetStationLogo, TextView tvActReservationCopy,
      TextView tvActReservationDetActionAgain, TextView tvActReservationDetActionCancel,
      TextView tvActReservationDetActionKefu, TextView tvActReservationDetGunCar,
      TextView tvActReservationDetGunFloor, TextView tvActReservationDetGunGun,
      TextView tvActReservationDetGunPark, TextView tvActReservationDetGunPower,
      TextView tvActReservationDetOrderNum, TextView tvActReservationDetOrderPayMoney,
      TextView tvActReservationDetOrderPayStatus, TextView tvActReservationDetOrderPayType,
      TextView tvActReservationDetOrderTimeEnd, TextView tvActReservationDetOrderTimeFinish,
      TextView tvActReservationDetOrderTimeStart, TextView tvActReservationDetResult,
      TextView tvActReservationDetStationAddress, TextView tvActReservationDetStationJuli,
      TextView tvActReservationDetStationName, TextView tvActReservationDetTips) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActReservationDetResult = ivActReservationDetResult;
    this.ivActReservationDetStationDaohang = ivActReservationDetStationDaohang;
    this.ivActReservationDetStationLogo = ivActReservationDetStationLogo;
    this.tvActReservationCopy = tvActReservationCopy;
    this.tvActReservationDetActionAgain = tvActReservationDetActionAgain;
    this.tvActReservationDetActionCancel = tvActReservationDetActionCancel;
    this.tvActReservationDetActionKefu = tvActReservationDetActionKefu;
    this.tvActReservationDetGunCar = tvActReservationDetGunCar;
    this.tvActReservationDetGunFloor = tvActReservationDetGunFloor;
    this.tvActReservationDetGunGun = tvActReservationDetGunGun;
    this.tvActReservationDetGunPark = tvActReservationDetGunPark;
    this.tvActReservationDetGunPower = tvActReservationDetGunPower;
    this.tvActReservationDetOrderNum = tvActReservationDetOrderNum;
    this.tvActReservationDetOrderPayMoney = tvActReservationDetOrderPayMoney;
    this.tvActReservationDetOrderPayStatus = tvActReservationDetOrderPayStatus;
    this.tvActReservationDetOrderPayType = tvActReservationDetOrderPayType;
    this.tvActReservationDetOrderTimeEnd = tvActReservationDetOrderTimeEnd;
    this.tvActReservationDetOrderTimeFinish = tvActReservationDetOrderTimeFinish;
    this.tvActReservationDetOrderTimeStart = tvActReservationDetOrderTimeStart;
    this.tvActReservationDetResult = tvActReservationDetResult;
    this.tvActReservationDetStationAddress = tvActReservationDetStationAddress;
    this.tvActReservationDetStationJuli = tvActReservationDetStationJuli;
    this.tvActReservationDetStationName = tvActReservationDetStationName;
    this.tvActReservationDetTips = tvActReservationDetTips;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActReservationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an act_reservation_detail layout.
   */
  public static ActReservationDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data-binding mapper which binding class to build; the generic type
    // only types the result.
    return ViewDataBinding.<ActReservationDetailBinding>inflateInternal(inflater, R.layout.act_reservation_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActReservationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActReservationDetailBinding>inflateInternal(inflater, R.layout.act_reservation_detail, null, false, component);
  }

  @Deprecated
  public static ActReservationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast is needed because the base bind returns a general ViewDataBinding.
    return (ActReservationDetailBinding)bind(component, view, R.layout.act_reservation_detail);
  }
}
