/*
 * Holds typed references to the views of the view_main_detail2 layout and the station record they
 * show, and offers static factories that inflate that layout or bind an existing view to it. The
 * factories without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads. Those overloads hand R.layout.view_main_detail2 to
 * ViewDataBinding.inflateInternal or bind. The view fields are assigned once in the constructor
 * and never change afterwards; only mDetailBean varies, and the concrete subclass decides how
 * setDetailBean turns it into view state.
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

import com.mo.lib.view.recyclerview.KRecyclerView;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.bean.NearBuildBeans;

/**
 * Abstract so that a concrete subclass supplies setDetailBean and the binding logic, while callers
 * hold this type and reach views through its public final fields.
 */
public abstract class ViewMainDetail2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flViewMainDetail1;

  @NonNull
  public final LinearLayout hsvViewMainDetailTags;

  @NonNull
  public final ImageView ivViewMainDetailCollection;

  @NonNull
  public final ImageView ivViewMainDetailFeng;

  @NonNull
  public final ImageView ivViewMainDetailLogo;

  @NonNull
  public final ImageView ivViewMainDetailNavigation;

  @NonNull
  public final ImageView ivViewMainDetailStatus;

  @NonNull
  public final ImageView ivViewMainDetailTel;

  @NonNull
  public final KRecyclerView krvViewMainDetail;

  @NonNull
  public final LinearLayout llViewMainDetail;

  @NonNull
  public final LinearLayout llViewMainDetail1;

  @NonNull
  public final LinearLayout llViewMainDetailList;

  @NonNull
  public final LinearLayout llViewMainDetailNavigationTime;

  @NonNull
  public final TextView tvHeaderStationTop;

  @NonNull
  public final TextView tvViewMainDetailAddress;

  @NonNull
  public final TextView tvViewMainDetailGunEmpty;

  @NonNull
  public final TextView tvViewMainDetailGunExpectchargenum;

  @NonNull
  public final TextView tvViewMainDetailGunNum;

  @NonNull
  public final TextView tvViewMainDetailGunNumAll;

  /**
   * Typed as a plain View rather than a TextView, so only View methods such as setVisibility apply
   * to it.
   */
  @NonNull
  public final View tvViewMainDetailGunNumLine;

  @NonNull
  public final TextView tvViewMainDetailName;

  @NonNull
  public final TextView tvViewMainDetailNavigationTime;

  @NonNull
  public final TextView tvViewMainDetailPrice;

  @NonNull
  public final TextView tvViewMainDetailPrice2;

  @Bindable
  protected NearBuildBeans.DataBean mDetailBean;

  /**
   * Stores each already located view in its matching field with no checks; the subclass must pass
   * the views in exactly this order, since several neighbouring parameters share a type and a swap
   * would still compile.
   */
  protected ViewMainDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flViewMainDetail1, LinearLayout hsvViewMainDetailTags,
      ImageView ivViewMainDetailCollection, ImageView ivViewMainDetailFeng,
      ImageView ivViewMainDetailLogo, ImageView ivViewMainDetailNavigation,
      ImageView ivViewMainDetailStatus, ImageView ivViewMainDetailTel,
      KRecyclerView krvViewMainDetail, LinearLayout llViewMainDetail, LinearLayout llViewMainDetail1,
      LinearLayout llViewMainDetailList, LinearLayout llViewMainDetailNavigationTime,
      TextView tvHeaderStationTop, TextView tvViewMainDetailAddress,
      TextView tvViewMainDetailGunEmpty, TextView tvViewMainDetailGunExpectchargenum,
      TextView tvViewMainDetailGunNum, TextView tvViewMainDetailGunNumAll,
      View tvViewMainDetailGunNumLine, TextView tvViewMainDetailName,
      TextView tvViewMainDetailNavigationTime, TextView tvViewMainDetailPrice,
      TextView tvViewMainDetailPrice2) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flViewMainDetail1 = flViewMainDetail1;
    this.hsvViewMainDetailTags = hsvViewMainDetailTags;
    this.ivViewMainDetailCollection = ivViewMainDetailCollection;
    this.ivViewMainDetailFeng = ivViewMainDetailFeng;
    this.ivViewMainDetailLogo = ivViewMainDetailLogo;
    this.ivViewMainDetailNavigation = ivViewMainDetailNavigation;
    this.ivViewMainDetailStatus = ivViewMainDetailStatus;
    this.ivViewMainDetailTel = ivViewMainDetailTel;
    this.krvViewMainDetail = krvViewMainDetail;
    this.llViewMainDetail = llViewMainDetail;
    this.llViewMainDetail1 = llViewMainDetail1;
    this.llViewMainDetailList = llViewMainDetailList;
    this.llViewMainDetailNavigationTime = llViewMainDetailNavigationTime;
    this.tvHeaderStationTop = tvHeaderStationTop;
    this.tvViewMainDetailAddress = tvViewMainDetailAddress;
    this.tvViewMainDetailGunEmpty = tvViewMainDetailGunEmpty;
    this.tvViewMainDetailGunExpectchargenum = tvViewMainDetailGunExpectchargenum;
    this.tvViewMainDetailGunNum = tvViewMainDetailGunNum;
    this.tvViewMainDetailGunNumAll = tvViewMainDetailGunNumAll;
    this.tvViewMainDetailGunNumLine = tvViewMainDetailGunNumLine;
    this.tvViewMainDetailName = tvViewMainDetailName;
    this.tvViewMainDetailNavigationTime = tvViewMainDetailNavigationTime;
    this.tvViewMainDetailPrice = tvViewMainDetailPrice;
    this.tvViewMainDetailPrice2 = tvViewMainDetailPrice2;
  }

  @Nullable
  public NearBuildBeans.DataBean getDetailBean() {
    return mDetailBean;
  }

  /**
   * Accepts null; the implementation stores the value and schedules a rebind of the views.
   */
  public abstract void setDetailBean(@Nullable NearBuildBeans.DataBean detailBean);

  @NonNull
  public static ViewMainDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMainDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params; the
    // caller adds getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed on is fixed to view_main_detail2, so the view should come from that
   * layout.
   */
  public static ViewMainDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding tied to its root;
    // attachToRoot follows the usual LayoutInflater rules.
    return ViewDataBinding.<ViewMainDetail2Binding>inflateInternal(inflater, R.layout.view_main_detail2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMainDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMainDetail2Binding>inflateInternal(inflater, R.layout.view_main_detail2, null, false, component);
  }

  @Deprecated
  public static ViewMainDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ViewMainDetail2Binding)bind(component, view, R.layout.view_main_detail2);
  }
}
