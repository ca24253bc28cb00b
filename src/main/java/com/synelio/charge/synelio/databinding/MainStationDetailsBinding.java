/*
 * Holds the typed view references for the main_station_details layout, with one bindable
 * NearBuildBeans.DataBean stored in mNearBuild, and provides static factories to inflate or bind
 * that layout. Ten view fields, namely a container, images, a KRecycleView and text views, are
 * fixed at construction. setNearBuild is left to a subclass that decides how the bean reaches the
 * views, and getNearBuild returns whatever was last stored.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.libs.newa.view.rv.KRecycleView;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.bean.NearBuildBeans;

public abstract class MainStationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView stationImage;

  @NonNull
  public final KRecycleView detailsList;

  @NonNull
  public final ImageView navigateImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView chargeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView closeImage;

  /**
   * This field is named mNearBuild while the accessors use nearBuild; getNearBuild reads this
   * field, so a subclass setter has to write it here.
   */
  @Bindable
  protected NearBuildBeans.DataBean mNearBuild;

  /**
   * Parameters follow a fixed order that a subclass must match when casting its located views;
   * several neighbouring parameters share the types TextView or ImageView, so a mismatch would
   * compile.
   */
  protected MainStationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, ImageView stationImage, KRecycleView detailsList,
      ImageView navigateImage, TextView priceText, TextView distanceText, TextView addressText,
      TextView chargeText, TextView titleText, ImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.stationImage = stationImage;
    this.detailsList = detailsList;
    this.navigateImage = navigateImage;
    this.priceText = priceText;
    this.distanceText = distanceText;
    this.addressText = addressText;
    this.chargeText = chargeText;
    this.titleText = titleText;
    this.closeImage = closeImage;
  }

  /**
   * Abstract here, so how a null bean is handled depends on the implementing subclass.
   */
  public abstract void setNearBuild(@Nullable NearBuildBeans.DataBean nearBuild);

  @Nullable
  public NearBuildBeans.DataBean getNearBuild() {
    // Returns null until a subclass setter has stored a bean.
    return mNearBuild;
  }

  @NonNull
  public static MainStationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainStationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainStationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<MainStationDetailsBinding>inflateInternal(inflater, R.layout.main_station_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainStationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is detached.
    return ViewDataBinding.<MainStationDetailsBinding>inflateInternal(inflater, R.layout.main_station_details, null, false, component);
  }

  public static MainStationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainStationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.main_station_details; the library result is
    // cast to this type.
    return (MainStationDetailsBinding)bind(component, view, R.layout.main_station_details);
  }
}
