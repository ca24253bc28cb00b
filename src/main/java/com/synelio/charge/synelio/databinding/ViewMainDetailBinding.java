/*
 * Holds typed references to the views of the view_main_detail layout and the station record shown
 * there, with static factories that inflate the layout or bind an existing view to it. It has the
 * same structure as ViewMainDetail2Binding: the factories without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that pass
 * R.layout.view_main_detail to ViewDataBinding. Its view set differs, with two KRecyclerView
 * fields, krvViewMainDetailTags and rvmhViewMainDetail, and no flViewMainDetail1 or
 * llViewMainDetail1 field. Turning mDetailBean into view state is left to whatever subclass
 * implements setDetailBean.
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
import com.synelio.charge.synelio.modle.bean.NearBuildBeans;

/**
 * Callers depend on this abstract type and read views from its public final fields, which are
 * fixed once constructed.
 */
public abstract class ViewMainDetailBinding extends ViewDataBinding {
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

  /**
   * One of two KRecyclerView fields here; because they share a type, only the constructor argument
   * order tells them apart.
   */
  @NonNull
  public final KRecyclerView krvViewMainDetailTags;

  @NonNull
  public final LinearLayout llViewMainDetail;

  @NonNull
  public final LinearLayout llViewMainDetailList;

  @NonNull
  public final LinearLayout llViewMainDetailNavigationTime;

  @NonNull
  public final KRecyclerView rvmhViewMainDetail;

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
   * A plain View, not a TextView, so only View methods such as setVisibility apply to it.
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
   * Assigns each passed view to its field with no checks; the caller must keep this exact order,
   * since neighbouring parameters of the same type would still compile if swapped.
   */
  protected ViewMainDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivViewMainDetailCollection, ImageView ivViewMainDetailFeng,
      ImageView ivViewMainDetailLogo, ImageView ivViewMainDetailNavigation,
      ImageView ivViewMainDetailStatus, ImageView ivViewMainDetailTel,
      KRecyclerView krvViewMainDetailTags, LinearLayout llViewMainDetail,
      LinearLayout llViewMainDetailList, LinearLayout llViewMainDetailNavigationTime,
      KRecyclerView rvmhViewMainDetail, TextView tvHeaderStationTop,
      TextView tvViewMainDetailAddress, TextView tvViewMainDetailGunEmpty,
      TextView tvViewMainDetailGunExpectchargenum, TextView tvViewMainDetailGunNum,
      TextView tvViewMainDetailGunNumAll, View tvViewMainDetailGunNumLine,
      TextView tvViewMainDetailName, TextView tvViewMainDetailNavigationTime,
      TextView tvViewMainDetailPrice, TextView tvViewMainDetailPrice2) {
    // The count tells the base class how many observable fields to track for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivViewMainDetailCollection = ivViewMainDetailCollection;
    this.ivViewMainDetailFeng = ivViewMainDetailFeng;
    this.ivViewMainDetailLogo = ivViewMainDetailLogo;
    this.ivViewMainDetailNavigation = ivViewMainDetailNavigation;
    this.ivViewMainDetailStatus = ivViewMainDetailStatus;
    this.ivViewMainDetailTel = ivViewMainDetailTel;
    this.krvViewMainDetailTags = krvViewMainDetailTags;
    this.llViewMainDetail = llViewMainDetail;
    this.llViewMainDetailList = llViewMainDetailList;
    this.llViewMainDetailNavigationTime = llViewMainDetailNavigationTime;
    this.rvmhViewMainDetail = rvmhViewMainDetail;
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
   * Accepts null; how the record reaches the views depends on the implementing subclass.
   */
  public abstract void setDetailBean(@Nullable NearBuildBeans.DataBean detailBean);

  @NonNull
  public static ViewMainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is not attached and gets no parent layout params; the
    // caller adds getRoot() to a container afterwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMainDetailBinding bind(@NonNull View view) {
    // The layout id passed on is fixed to view_main_detail, so the view should come from that
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true and root is non-null, the
    // inflated view is added to root.
    return ViewDataBinding.<ViewMainDetailBinding>inflateInternal(inflater, R.layout.view_main_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMainDetailBinding>inflateInternal(inflater, R.layout.view_main_detail, null, false, component);
  }

  @Deprecated
  public static ViewMainDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ViewMainDetailBinding)bind(component, view, R.layout.view_main_detail);
  }
}
