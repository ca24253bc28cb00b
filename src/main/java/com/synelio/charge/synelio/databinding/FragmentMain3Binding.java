/*
 * Holds typed references to the views of fragment_main3, using the same field names as
 * FragmentMain2Binding. It adds a nested ViewMainDetail2Binding, the containers llHomeNear and
 * llMainDetails, a llMainCustomEmpty view and a vHomeShelter view, along with the same two
 * bindable variables. A subclass constructor locates each element and passes it in. The variables
 * go through abstract setters implemented there and come back through plain getters. All inflate
 * and bind overloads end in ViewDataBinding calls keyed by R.layout.fragment_main3, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.amap.api.maps.MapView;
import com.mo.lib.view.recyclerview.KRecyclerView;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.bean.NearBuildBeans;
import com.synelio.charge.synelio.modle.view.MarqueeFocuseTextView;

public abstract class FragmentMain3Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flKmapviewMsg;

  /**
   * Typed as a nested binding rather than a View, so it is reached as a binding object, not as a
   * view.
   */
  @NonNull
  public final ViewMainDetail2Binding inMainDetail;

  @NonNull
  public final ImageView ivKmapviewAd;

  @NonNull
  public final ImageView ivKmapviewLukuang;

  @NonNull
  public final ImageView ivMainRefresh;

  @NonNull
  public final KRecyclerView krvViewMainCustom;

  @NonNull
  public final LinearLayout llHomeCustms;

  @NonNull
  public final LinearLayout llHomeNear;

  @NonNull
  public final LinearLayout llMain2Stations;

  @NonNull
  public final LinearLayout llMainCharging;

  /**
   * Typed as a plain View despite the ll prefix, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View llMainCustomEmpty;

  @NonNull
  public final LinearLayout llMainDetails;

  @NonNull
  public final LinearLayout llMarquee;

  @NonNull
  public final LinearLayout llTipsChangCity;

  @NonNull
  public final MarqueeFocuseTextView mftvMainTopMsg;

  @NonNull
  public final MapView mvMain;

  @NonNull
  public final TextView tvHomeCity1;

  /**
   * A plain View, as in FragmentMain2Binding.
   */
  @NonNull
  public final View tvHomeCityLine;

  @NonNull
  public final TextView tvHomeSeach;

  @NonNull
  public final TextView tvMainCharging;

  @NonNull
  public final TextView tvMainSeachDian;

  /**
   * An ImageView despite the tv prefix.
   */
  @NonNull
  public final ImageView tvTipsChangCityCha;

  @NonNull
  public final TextView tvTipsChangCityChang;

  @NonNull
  public final TextView tvTipsChangCityTips;

  @NonNull
  public final TextView tvViewMainCustomMore;

  /**
   * vHomeShelter has no narrower type than View.
   */
  @NonNull
  public final View vHomeShelter;

  @Bindable
  protected NearBuildBeans.DataBean mDetailBean;

  @Bindable
  protected Boolean mIsCharge;

  /**
   * The parameter list is in field order, with inMainDetail second. A subclass must pass arguments
   * in exactly this order, because several neighbouring parameters share a type and a swap would
   * not be caught.
   */
  protected FragmentMain3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flKmapviewMsg, ViewMainDetail2Binding inMainDetail, ImageView ivKmapviewAd,
      ImageView ivKmapviewLukuang, ImageView ivMainRefresh, KRecyclerView krvViewMainCustom,
      LinearLayout llHomeCustms, LinearLayout llHomeNear, LinearLayout llMain2Stations,
      LinearLayout llMainCharging, View llMainCustomEmpty, LinearLayout llMainDetails,
      LinearLayout llMarquee, LinearLayout llTipsChangCity, MarqueeFocuseTextView mftvMainTopMsg,
      MapView mvMain, TextView tvHomeCity1, View tvHomeCityLine, TextView tvHomeSeach,
      TextView tvMainCharging, TextView tvMainSeachDian, ImageView tvTipsChangCityCha,
      TextView tvTipsChangCityChang, TextView tvTipsChangCityTips, TextView tvViewMainCustomMore,
      View vHomeShelter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flKmapviewMsg = flKmapviewMsg;
    this.inMainDetail = inMainDetail;
    this.ivKmapviewAd = ivKmapviewAd;
    this.ivKmapviewLukuang = ivKmapviewLukuang;
    this.ivMainRefresh = ivMainRefresh;
    this.krvViewMainCustom = krvViewMainCustom;
    this.llHomeCustms = llHomeCustms;
    this.llHomeNear = llHomeNear;
    this.llMain2Stations = llMain2Stations;
    this.llMainCharging = llMainCharging;
    this.llMainCustomEmpty = llMainCustomEmpty;
    this.llMainDetails = llMainDetails;
    this.llMarquee = llMarquee;
    this.llTipsChangCity = llTipsChangCity;
    this.mftvMainTopMsg = mftvMainTopMsg;
    this.mvMain = mvMain;
    this.tvHomeCity1 = tvHomeCity1;
    this.tvHomeCityLine = tvHomeCityLine;
    this.tvHomeSeach = tvHomeSeach;
    this.tvMainCharging = tvMainCharging;
    this.tvMainSeachDian = tvMainSeachDian;
    this.tvTipsChangCityCha = tvTipsChangCityCha;
    this.tvTipsChangCityChang = tvTipsChangCityChang;
    this.tvTipsChangCityTips = tvTipsChangCityTips;
    this.tvViewMainCustomMore = tvViewMainCustomMore;
    this.vHomeShelter = vHomeShelter;
  }

  /**
   * Abstract: storing the value and any refresh are left to the subclass, and null is accepted.
   */
  public abstract void setDetailBean(@Nullable NearBuildBeans.DataBean detailBean);

  @Nullable
  public NearBuildBeans.DataBean getDetailBean() {
    // Returns whatever the subclass setter stored, or null before any set.
    return mDetailBean;
  }

  public abstract void setIsCharge(@Nullable Boolean isCharge);

  @Nullable
  public Boolean getIsCharge() {
    // May be null, so unboxing it to boolean needs a null check first.
    return mIsCharge;
  }

  @NonNull
  public static FragmentMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the view to root at once, while
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMain3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree whose root gets no parent layout parameters.
    return ViewDataBinding.<FragmentMain3Binding>inflateInternal(inflater, R.layout.fragment_main3, null, false, component);
  }

  public static FragmentMain3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMain3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.fragment_main3, and the result is cast to this type.
    return (FragmentMain3Binding)bind(component, view, R.layout.fragment_main3);
  }
}
