/*
 * Holds typed references to the views of the fragment_main2 layout, including a MapView, a
 * KRecyclerView and a MarqueeFocuseTextView. It also holds two bindable variables, a
 * NearBuildBeans.DataBean and a Boolean. A subclass constructor locates each view and passes it
 * in, while the variables are written through abstract setters the subclass implements and read
 * back through plain getters. The static inflate and bind overloads all end in ViewDataBinding
 * calls keyed by R.layout.fragment_main2, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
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

public abstract class FragmentMain2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flKmapviewMsg;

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
  public final LinearLayout llMain2Stations;

  @NonNull
  public final LinearLayout llMainCharging;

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
   * tvHomeCityLine is typed as a plain View, not a TextView, so only View methods are available on
   * it.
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
   * Typed as ImageView despite its tv prefix, so a cast to TextView would fail.
   */
  @NonNull
  public final ImageView tvTipsChangCityCha;

  @NonNull
  public final TextView tvTipsChangCityChang;

  @NonNull
  public final TextView tvTipsChangCityTips;

  @NonNull
  public final TextView tvViewMainCustomMore;

  @Bindable
  protected NearBuildBeans.DataBean mDetailBean;

  /**
   * A boxed Boolean can be null, and unboxing it without a check throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsCharge;

  /**
   * Each parameter is stored unchanged in the final field of the same name, so these references
   * stay fixed for the binding's lifetime.
   */
  protected FragmentMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flKmapviewMsg, ImageView ivKmapviewAd, ImageView ivKmapviewLukuang,
      ImageView ivMainRefresh, KRecyclerView krvViewMainCustom, LinearLayout llHomeCustms,
      LinearLayout llMain2Stations, LinearLayout llMainCharging, LinearLayout llMarquee,
      LinearLayout llTipsChangCity, MarqueeFocuseTextView mftvMainTopMsg, MapView mvMain,
      TextView tvHomeCity1, View tvHomeCityLine, TextView tvHomeSeach, TextView tvMainCharging,
      TextView tvMainSeachDian, ImageView tvTipsChangCityCha, TextView tvTipsChangCityChang,
      TextView tvTipsChangCityTips, TextView tvViewMainCustomMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flKmapviewMsg = flKmapviewMsg;
    this.ivKmapviewAd = ivKmapviewAd;
    this.ivKmapviewLukuang = ivKmapviewLukuang;
    this.ivMainRefresh = ivMainRefresh;
    this.krvViewMainCustom = krvViewMainCustom;
    this.llHomeCustms = llHomeCustms;
    this.llMain2Stations = llMain2Stations;
    this.llMainCharging = llMainCharging;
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
  }

  /**
   * The subclass decides what storing the value does; the getter below just returns mDetailBean.
   */
  public abstract void setDetailBean(@Nullable NearBuildBeans.DataBean detailBean);

  @Nullable
  public NearBuildBeans.DataBean getDetailBean() {
    return mDetailBean;
  }

  public abstract void setIsCharge(@Nullable Boolean isCharge);

  /**
   * Returns the last value set, or null if none was set.
   */
  @Nullable
  public Boolean getIsCharge() {
    return mIsCharge;
  }

  /**
   * With attachToRoot true the inflated view is added to root at once; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and its root gets no parent
    // layout parameters.
    return ViewDataBinding.<FragmentMain2Binding>inflateInternal(inflater, R.layout.fragment_main2, null, false, component);
  }

  public static FragmentMain2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMain2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.fragment_main2, and the result is cast to this type.
    return (FragmentMain2Binding)bind(component, view, R.layout.fragment_main2);
  }
}
