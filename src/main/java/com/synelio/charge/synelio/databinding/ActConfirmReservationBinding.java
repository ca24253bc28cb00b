/*
 * Declares the typed view holder for layout act_confirm_reservation. The constructor stores one
 * final reference per view, and the static inflate and bind methods create the binding, which
 * resolves to a concrete subclass such as ActConfirmReservationBindingImpl. Each overload funnels
 * into ViewDataBinding's inflateInternal or bind with this one layout id, using DataBindingUtil's
 * default component when none is given. Callers then read the views directly from the public
 * fields.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public abstract class ActConfirmReservationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etConfirmReservation;

  @NonNull
  public final ImageView ivActConReservationMoney;

  @NonNull
  public final ImageView ivActConReservationTime;

  @NonNull
  public final ImageView ivActConfirmReservationStationLogo;

  @NonNull
  public final ImageView ivActConfirmReservationXieyi;

  @NonNull
  public final ImageView ivConfirmReservationCarOrCha;

  @NonNull
  public final LinearLayout llActConfirmReservation;

  @NonNull
  public final LinearLayout llActConfirmReservationKeybord;

  @NonNull
  public final LinearLayout llActConfirmReservationXieyi;

  @NonNull
  public final TextView tvActConfirmReservationFloor;

  @NonNull
  public final TextView tvActConfirmReservationGun;

  @NonNull
  public final TextView tvActConfirmReservationMoney;

  @NonNull
  public final TextView tvActConfirmReservationOk;

  @NonNull
  public final TextView tvActConfirmReservationPark;

  @NonNull
  public final TextView tvActConfirmReservationPower;

  @NonNull
  public final TextView tvActConfirmReservationStationAddres;

  @NonNull
  public final TextView tvActConfirmReservationStationName;

  @NonNull
  public final TextView tvActConfirmReservationTimeEnd;

  @NonNull
  public final TextView tvActConfirmReservationTimeHold;

  @NonNull
  public final TextView tvActConfirmReservationTimeOver;

  @NonNull
  public final TextView tvActConfirmReservationXieyi;

  /**
   * Parameters come in alphabetical order of field name, not layout order. A subclass must pass
   * its views in exactly this sequence, because adjacent parameters of the same type, such as the
   * TextViews, would compile if swapped but point the fields at the wrong views.
   */
  protected ActConfirmReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etConfirmReservation, ImageView ivActConReservationMoney,
      ImageView ivActConReservationTime, ImageView ivActConfirmReservationStationLogo,
      ImageView ivActConfirmReservationXieyi, ImageView ivConfirmReservationCarOrCha,
      LinearLayout llActConfirmReservation, LinearLayout llActConfirmReservationKeybord,
      LinearLayout llActConfirmReservationXieyi, TextView tvActConfirmReservationFloor,
      TextView tvActConfirmReservationGun, TextView tvActConfirmReservationMoney,
      TextView tvActConfirmReservationOk, TextView tvActConfirmReservationPark,
      TextView tvActConfirmReservationPower, TextView tvActConfirmReservationStationAddres,
      TextView tvActConfirmReservationStationName, TextView tvActConfirmReservationTimeEnd,
      TextView tvActConfirmReservationTimeHold, TextView tvActConfirmReservationTimeOver,
      TextView tvActConfirmReservationXieyi) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ActConfirmReservationBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmReservation = etConfirmReservation;
    this.ivActConReservationMoney = ivActConReservationMoney;
    this.ivActConReservationTime = ivActConReservationTime;
    this.ivActConfirmReservationStationLogo = ivActConfirmReservationStationLogo;
    this.ivActConfirmReservationXieyi = ivActConfirmReservationXieyi;
    this.ivConfirmReservationCarOrCha = ivConfirmReservationCarOrCha;
    this.llActConfirmReservation = llActConfirmReservation;
    this.llActConfirmReservationKeybord = llActConfirmReservationKeybord;
    this.llActConfirmReservationXieyi = llActConfirmReservationXieyi;
    this.tvActConfirmReservationFloor = tvActConfirmReservationFloor;
    this.tvActConfirmReservationGun = tvActConfirmReservationGun;
    this.tvActConfirmReservationMoney = tvActConfirmReservationMoney;
    this.tvActConfirmReservationOk = tvActConfirmReservationOk;
    this.tvActConfirmReservationPark = tvActConfirmReservationPark;
    this.tvActConfirmReservationPower = tvActConfirmReservationPower;
    this.tvActConfirmReservationStationAddres = tvActConfirmReservationStationAddres;
    this.tvActConfirmReservationStationName = tvActConfirmReservationStationName;
    this.tvActConfirmReservationTimeEnd = tvActConfirmReservationTimeEnd;
    this.tvActConfirmReservationTimeHold = tvActConfirmReservationTimeHold;
    this.tvActConfirmReservationTimeOver = tvActConfirmReservationTimeOver;
    this.tvActConfirmReservationXieyi = tvActConfirmReservationXieyi;
  }

  @NonNull
  public static ActConfirmReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActConfirmReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, LayoutInflater adds the inflated view to root;
    // with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActConfirmReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_confirm_reservation and builds the binding from the
    // resulting views.
    return ViewDataBinding.<ActConfirmReservationBinding>inflateInternal(inflater, R.layout.act_confirm_reservation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActConfirmReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ActConfirmReservationBinding>inflateInternal(inflater, R.layout.act_confirm_reservation, null, false, component);
  }

  /**
   * Meant for a view already inflated from act_confirm_reservation, for example an activity's
   * content view.
   */
  public static ActConfirmReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActConfirmReservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the implementation class, so the view passed in is expected to come
    // from act_confirm_reservation.
    return (ActConfirmReservationBinding)bind(component, view, R.layout.act_confirm_reservation);
  }
}
