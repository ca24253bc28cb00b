/*
 * Holds typed references to the views of the fra_main_map_station_detail layout and one bindable
 * variable, a station bean. Callers get an instance from the static inflate or bind methods, which
 * pass the layout id to ViewDataBinding. The concrete subclass fills the view fields through the
 * protected constructor and implements setDetailBean. The main map binding also holds one of these
 * for its included station-detail section and reaches it through its inMainMapStationDetail field.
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

import com.mo.lib.view.recyclerview.KRecyclerView;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.beankt.StationListBean;

public abstract class FraMainMapStationDetailBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, so only LinearLayout methods are available on it without a cast.
   */
  @NonNull
  public final LinearLayout hsvFraMainMapStationDetailInfoTags;

  @NonNull
  public final ImageView ivFraMainMapStationDetailInfoCollection;

  @NonNull
  public final ImageView ivFraMainMapStationDetailInfoFeng;

  @NonNull
  public final ImageView ivFraMainMapStationDetailInfoLogo;

  @NonNull
  public final ImageView ivFraMainMapStationDetailInfoTel;

  @NonNull
  public final ImageView ivFraMainMapStationDetailNavigation;

  @NonNull
  public final KRecyclerView krvFraMainMapStationDetailGun;

  @NonNull
  public final LinearLayout llFraMainMapStationDetail;

  @NonNull
  public final LinearLayout llFraMainMapStationDetailInfo;

  @NonNull
  public final LinearLayout llFraMainMapStationDetailInfoTime;

  @NonNull
  public final LinearLayout llFraMainMapStationDetailList;

  @NonNull
  public final TextView tvFraMainMapStationDetailInfoNavigationTime;

  @NonNull
  public final TextView tvFraMainMapStationDetailInfoPrice2;

  @NonNull
  public final TextView tvVfraMainMapStationDetailInfoPrice;

  /**
   * Backing field for getDetailBean, null until a bean is set. The outer map binding's
   * setDetailBean only assigns its own field, so callers must set this one separately.
   */
  @Bindable
  protected StationListBean mDetailBean;

  /**
   * Same contract as the main map binding: _localFieldCount is the number of observed fields, and
   * each view argument is stored in the order given.
   */
  protected FraMainMapStationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout hsvFraMainMapStationDetailInfoTags,
      ImageView ivFraMainMapStationDetailInfoCollection, ImageView ivFraMainMapStationDetailInfoFeng,
      ImageView ivFraMainMapStationDetailInfoLogo, ImageView ivFraMainMapStationDetailInfoTel,
      ImageView ivFraMainMapStationDetailNavigation, KRecyclerView krvFraMainMapStationDetailGun,
      LinearLayout llFraMainMapStationDetail, LinearLayout llFraMainMapStationDetailInfo,
      LinearLayout llFraMainMapStationDetailInfoTime, LinearLayout llFraMainMapStationDetailList,
      TextView tvFraMainMapStationDetailInfoNavigationTime,
      TextView tvFraMainMapStationDetailInfoPrice2, TextView tvVfraMainMapStationDetailInfoPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsvFraMainMapStationDetailInfoTags = hsvFraMainMapStationDetailInfoTags;
    this.ivFraMainMapStationDetailInfoCollection = ivFraMainMapStationDetailInfoCollection;
    this.ivFraMainMapStationDetailInfoFeng = ivFraMainMapStationDetailInfoFeng;
    this.ivFraMainMapStationDetailInfoLogo = ivFraMainMapStationDetailInfoLogo;
    this.ivFraMainMapStationDetailInfoTel = ivFraMainMapStationDetailInfoTel;
    this.ivFraMainMapStationDetailNavigation = ivFraMainMapStationDetailNavigation;
    this.krvFraMainMapStationDetailGun = krvFraMainMapStationDetailGun;
    this.llFraMainMapStationDetail = llFraMainMapStationDetail;
    this.llFraMainMapStationDetailInfo = llFraMainMapStationDetailInfo;
    this.llFraMainMapStationDetailInfoTime = llFraMainMapStationDetailInfoTime;
    this.llFraMainMapStationDetailList = llFraMainMapStationDetailList;
    this.tvFraMainMapStationDetailInfoNavigationTime = tvFraMainMapStationDetailInfoNavigationTime;
    this.tvFraMainMapStationDetailInfoPrice2 = tvFraMainMapStationDetailInfoPrice2;
    this.tvVfraMainMapStationDetailInfoPrice = tvVfraMainMapStationDetailInfoPrice;
  }

  /**
   * Implemented by the concrete subclass for this layout.
   */
  public abstract void setDetailBean(@Nullable StationListBean detailBean);

  @Nullable
  public StationListBean getDetailBean() {
    return mDetailBean;
  }

  @NonNull
  public static FraMainMapStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainMapStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainMapStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing R.layout.fra_main_map_station_detail lets the base class choose this layout's
    // binding, and the typed call returns it without a cast.
    return ViewDataBinding.<FraMainMapStationDetailBinding>inflateInternal(inflater, R.layout.fra_main_map_station_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FraMainMapStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainMapStationDetailBinding>inflateInternal(inflater, R.layout.fra_main_map_station_detail, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout; the lookup is keyed by the layout id and the
   * result is cast, so a view from another layout is not expected.
   */
  public static FraMainMapStationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainMapStationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraMainMapStationDetailBinding)bind(component, view, R.layout.fra_main_map_station_detail);
  }
}
