/*
 * Holds typed references to the views of the header_position_detail layout, plus a nullable
 * StationListBean slot that the layout's expressions read. Static factories either inflate that
 * layout or wrap a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.header_position_detail, and both bind overloads
 * end in the base bind with the same id. The library then picks the concrete subclass from that
 * id. Callers hand over data through the abstract setDetailBean, which a subclass implements to
 * store the bean and schedule a refresh of the views.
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

public abstract class HeaderPositionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeaderStationBanner;

  @NonNull
  public final ImageView ivItemNearbuildTemp;

  @NonNull
  public final KRecyclerView krvStationTop;

  /**
   * Declared as an ImageView in spite of its ll prefix, so callers can use it only as an image
   * view without a cast.
   */
  @NonNull
  public final ImageView llBuildAddress;

  @NonNull
  public final LinearLayout llHeaderPostionDetail;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEmptyAll2;

  @NonNull
  public final TextView tvEmptyExpectchargenum;

  @NonNull
  public final TextView tvEmptyPoint;

  @NonNull
  public final TextView tvFenggu;

  @NonNull
  public final TextView tvHeaderPositionDetailEmpty;

  @NonNull
  public final TextView tvHeaderStationBannerNum;

  @NonNull
  public final TextView tvHeaderStationTop;

  /**
   * Typed as a plain View rather than a TextView, so only View methods such as setVisibility are
   * available on it without a cast.
   */
  @NonNull
  public final View tvHeaderStationTopCanLine;

  @NonNull
  public final TextView tvItemNearbuildName;

  @NonNull
  public final TextView tvParkingFei;

  @Bindable
  protected StationListBean mDetailBean;

  /**
   * The subclass must pass the located views in exactly this order; many arguments share a type,
   * so swapping two of them still compiles but wires a field to the wrong view.
   */
  protected HeaderPositionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeaderStationBanner, ImageView ivItemNearbuildTemp, KRecyclerView krvStationTop,
      ImageView llBuildAddress, LinearLayout llHeaderPostionDetail, TextView tvDistance,
      TextView tvEmptyAll2, TextView tvEmptyExpectchargenum, TextView tvEmptyPoint,
      TextView tvFenggu, TextView tvHeaderPositionDetailEmpty, TextView tvHeaderStationBannerNum,
      TextView tvHeaderStationTop, View tvHeaderStationTopCanLine, TextView tvItemNearbuildName,
      TextView tvParkingFei) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeaderStationBanner = ivHeaderStationBanner;
    this.ivItemNearbuildTemp = ivItemNearbuildTemp;
    this.krvStationTop = krvStationTop;
    this.llBuildAddress = llBuildAddress;
    this.llHeaderPostionDetail = llHeaderPostionDetail;
    this.tvDistance = tvDistance;
    this.tvEmptyAll2 = tvEmptyAll2;
    this.tvEmptyExpectchargenum = tvEmptyExpectchargenum;
    this.tvEmptyPoint = tvEmptyPoint;
    this.tvFenggu = tvFenggu;
    this.tvHeaderPositionDetailEmpty = tvHeaderPositionDetailEmpty;
    this.tvHeaderStationBannerNum = tvHeaderStationBannerNum;
    this.tvHeaderStationTop = tvHeaderStationTop;
    this.tvHeaderStationTopCanLine = tvHeaderStationTopCanLine;
    this.tvItemNearbuildName = tvItemNearbuildName;
    this.tvParkingFei = tvParkingFei;
  }

  /**
   * Accepts null; implementations decide how the views react to a missing bean.
   */
  public abstract void setDetailBean(@Nullable StationListBean detailBean);

  @Nullable
  public StationListBean getDetailBean() {
    return mDetailBean;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true the inflated layout is
   * added to root.
   */
  @NonNull
  public static HeaderPositionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so layout params on the root element are not
   * resolved against any container.
   */
  @NonNull
  public static HeaderPositionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own component; the parameterless-component overload above reaches
   * inflateInternal through this one.
   */
  @NonNull
  @Deprecated
  public static HeaderPositionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderPositionDetailBinding>inflateInternal(inflater, R.layout.header_position_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderPositionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderPositionDetailBinding>inflateInternal(inflater, R.layout.header_position_detail, null, false, component);
  }

  /**
   * The view must be the root of a header_position_detail layout, because the base bind resolves
   * the binding by that layout id.
   */
  public static HeaderPositionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderPositionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderPositionDetailBinding)bind(component, view, R.layout.header_position_detail);
  }
}
