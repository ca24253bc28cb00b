/*
 * Holds typed references to the views of the fra_main_map layout, including a nested binding for
 * the station-detail layout it includes, plus two bindable variables: a station bean and a
 * charging flag. Callers get an instance from the static inflate or bind methods, which hand the
 * layout id to ViewDataBinding and return the concrete subclass it builds. That subclass fills
 * every final view field through the protected constructor and implements the two abstract
 * setters. The getters only read back the protected fields that those setters write.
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
import com.synelio.charge.synelio.modle.beankt.StationListBean;
import com.synelio.charge.synelio.modle.view.MarqueeTextView;

public abstract class FraMainMapBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMainMapMsg;

  /**
   * Binding of the included station-detail layout rather than a plain view, so its own views and
   * detailBean variable are reached through it; its root is placed inside llMainMapStationDetails.
   */
  @NonNull
  public final FraMainMapStationDetailBinding inMainMapStationDetail;

  @NonNull
  public final ImageView ivMainMapAd;

  @NonNull
  public final ImageView ivMainMapLukuang;

  @NonNull
  public final ImageView ivMainMapRefresh;

  @NonNull
  public final ImageView ivMainMapTipsCha;

  @NonNull
  public final KRecyclerView krvMainMapCustomNear;

  @NonNull
  public final LinearLayout llMainMapCharging;

  @NonNull
  public final LinearLayout llMainMapCustom;

  @NonNull
  public final LinearLayout llMainMapCustomCustms;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast; the same
   * holds for tvMainMapCustomCityLine and vMainMapShelter.
   */
  @NonNull
  public final View llMainMapCustomNearEmpty;

  @NonNull
  public final LinearLayout llMainMapMarquee;

  @NonNull
  public final LinearLayout llMainMapStationDetails;

  @NonNull
  public final LinearLayout llMainMapTips;

  @NonNull
  public final MarqueeTextView mftvMainMapMarquee;

  @NonNull
  public final MapView mvMainMap;

  @NonNull
  public final TextView tvMainMapCharging;

  @NonNull
  public final TextView tvMainMapCustomCity;

  @NonNull
  public final View tvMainMapCustomCityLine;

  @NonNull
  public final TextView tvMainMapCustomNearMore;

  @NonNull
  public final TextView tvMainMapCustomSeach;

  @NonNull
  public final TextView tvMainMapGaode;

  @NonNull
  public final TextView tvMainMapMsgDian;

  @NonNull
  public final TextView tvMainMapTips1;

  @NonNull
  public final TextView tvMainMapTips2;

  @NonNull
  public final View vMainMapShelter;

  /**
   * Backing field for getDetailBean, null until the concrete subclass stores a bean in
   * setDetailBean.
   */
  @Bindable
  protected StationListBean mDetailBean;

  /**
   * A boxed Boolean, so it can be null as well as true or false; code that unboxes getIsCharge
   * must check for null first.
   */
  @Bindable
  protected Boolean mIsCharge;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks by local
   * index; each view argument is stored as given, so the caller must pass them in exactly this
   * order and with these types.
   */
  protected FraMainMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMainMapMsg, FraMainMapStationDetailBinding inMainMapStationDetail,
      ImageView ivMainMapAd, ImageView ivMainMapLukuang, ImageView ivMainMapRefresh,
      ImageView ivMainMapTipsCha, KRecyclerView krvMainMapCustomNear, LinearLayout llMainMapCharging,
      LinearLayout llMainMapCustom, LinearLayout llMainMapCustomCustms, View llMainMapCustomNearEmpty,
      LinearLayout llMainMapMarquee, LinearLayout llMainMapStationDetails,
      LinearLayout llMainMapTips, MarqueeTextView mftvMainMapMarquee, MapView mvMainMap,
      TextView tvMainMapCharging, TextView tvMainMapCustomCity, View tvMainMapCustomCityLine,
      TextView tvMainMapCustomNearMore, TextView tvMainMapCustomSeach, TextView tvMainMapGaode,
      TextView tvMainMapMsgDian, TextView tvMainMapTips1, TextView tvMainMapTips2,
      View vMainMapShelter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMainMapMsg = flMainMapMsg;
    this.inMainMapStationDetail = inMainMapStationDetail;
    this.ivMainMapAd = ivMainMapAd;
    this.ivMainMapLukuang = ivMainMapLukuang;
    this.ivMainMapRefresh = ivMainMapRefresh;
    this.ivMainMapTipsCha = ivMainMapTipsCha;
    this.krvMainMapCustomNear = krvMainMapCustomNear;
    this.llMainMapCharging = llMainMapCharging;
    this.llMainMapCustom = llMainMapCustom;
    this.llMainMapCustomCustms = llMainMapCustomCustms;
    this.llMainMapCustomNearEmpty = llMainMapCustomNearEmpty;
    this.llMainMapMarquee = llMainMapMarquee;
    this.llMainMapStationDetails = llMainMapStationDetails;
    this.llMainMapTips = llMainMapTips;
    this.mftvMainMapMarquee = mftvMainMapMarquee;
    this.mvMainMap = mvMainMap;
    this.tvMainMapCharging = tvMainMapCharging;
    this.tvMainMapCustomCity = tvMainMapCustomCity;
    this.tvMainMapCustomCityLine = tvMainMapCustomCityLine;
    this.tvMainMapCustomNearMore = tvMainMapCustomNearMore;
    this.tvMainMapCustomSeach = tvMainMapCustomSeach;
    this.tvMainMapGaode = tvMainMapGaode;
    this.tvMainMapMsgDian = tvMainMapMsgDian;
    this.tvMainMapTips1 = tvMainMapTips1;
    this.tvMainMapTips2 = tvMainMapTips2;
    this.vMainMapShelter = vMainMapShelter;
  }

  /**
   * Implemented by the concrete subclass; setVariable routes the matching variable id here.
   */
  public abstract void setDetailBean(@Nullable StationListBean detailBean);

  @Nullable
  public StationListBean getDetailBean() {
    return mDetailBean;
  }

  public abstract void setIsCharge(@Nullable Boolean isCharge);

  @Nullable
  public Boolean getIsCharge() {
    return mIsCharge;
  }

  @NonNull
  public static FraMainMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing R.layout.fra_main_map lets the base class pick the binding for this layout, and the
    // typed call returns it as a FraMainMapBinding without a cast.
    return ViewDataBinding.<FraMainMapBinding>inflateInternal(inflater, R.layout.fra_main_map, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FraMainMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainMapBinding>inflateInternal(inflater, R.layout.fra_main_map, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from fra_main_map; the lookup is keyed by
   * R.layout.fra_main_map and the result is cast, so the view is assumed to belong to this layout.
   */
  public static FraMainMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraMainMapBinding)bind(component, view, R.layout.fra_main_map);
  }
}
