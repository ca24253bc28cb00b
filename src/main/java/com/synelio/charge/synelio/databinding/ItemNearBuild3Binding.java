/*
 * Holds the eleven views of a nearby-station row and one bindable station, and provides the
 * factory methods that create the concrete binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_near_build3, the shorter ones first
 * filling in the default component from DataBindingUtil. getItemBean only returns mItemBean, which
 * this class never writes; setting it is left to the subclass's setItemBean.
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
 * Binding for the item_near_build3 layout, one nearby-station row: name, distance, prices, status,
 * tags and the navigation entry bound from itemBean.
 */
public abstract class ItemNearBuild3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemNearBuild3Fengguping;

  @NonNull
  public final KRecyclerView krvItemNearStationTags;

  @NonNull
  public final LinearLayout llItemNearBuild2Daohang;

  @NonNull
  public final TextView tvItemNearBuild2Location;

  @NonNull
  public final TextView tvItemNearBuild2Price;

  @NonNull
  public final TextView tvItemNearBuild2Price2;

  @NonNull
  public final TextView tvItemNearBuild3Price;

  /**
   * An ImageView despite the tv prefix, so it takes images, not text.
   */
  @NonNull
  public final ImageView tvMainStationDetailStatus;

  @NonNull
  public final TextView tvNearBuild2Name;

  @NonNull
  public final TextView tvNearBuild2Point;

  @NonNull
  public final View vItemNearBuild2Line;

  /**
   * The station shown in this row. May be null.
   */
  @Bindable
  protected NearBuildBeans.DataBean mItemBean;

  protected ItemNearBuild3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemNearBuild3Fengguping, KRecyclerView krvItemNearStationTags,
      LinearLayout llItemNearBuild2Daohang, TextView tvItemNearBuild2Location,
      TextView tvItemNearBuild2Price, TextView tvItemNearBuild2Price2,
      TextView tvItemNearBuild3Price, ImageView tvMainStationDetailStatus,
      TextView tvNearBuild2Name, TextView tvNearBuild2Point, View vItemNearBuild2Line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemNearBuild3Fengguping = ivItemNearBuild3Fengguping;
    this.krvItemNearStationTags = krvItemNearStationTags;
    this.llItemNearBuild2Daohang = llItemNearBuild2Daohang;
    this.tvItemNearBuild2Location = tvItemNearBuild2Location;
    this.tvItemNearBuild2Price = tvItemNearBuild2Price;
    this.tvItemNearBuild2Price2 = tvItemNearBuild2Price2;
    this.tvItemNearBuild3Price = tvItemNearBuild3Price;
    this.tvMainStationDetailStatus = tvMainStationDetailStatus;
    this.tvNearBuild2Name = tvNearBuild2Name;
    this.tvNearBuild2Point = tvNearBuild2Point;
    this.vItemNearBuild2Line = vItemNearBuild2Line;
  }

  /**
   * Abstract, so any store into mItemBean and any rebind come from the subclass.
   */
  public abstract void setItemBean(@Nullable NearBuildBeans.DataBean itemBean);

  @Nullable
  public NearBuildBeans.DataBean getItemBean() {
    // Null until something has stored a station.
    return mItemBean;
  }

  @NonNull
  public static ItemNearBuild3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNearBuild3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the row's root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an item_near_build3 layout.
   */
  public static ItemNearBuild3Binding bind(@NonNull View view) {
    // Binds a view that is already inflated rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNearBuild3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemNearBuild3Binding>inflateInternal(inflater, R.layout.item_near_build3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNearBuild3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above with no parent and no attach.
    return ViewDataBinding.<ItemNearBuild3Binding>inflateInternal(inflater, R.layout.item_near_build3, null, false, component);
  }

  @Deprecated
  public static ItemNearBuild3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper building an ItemNearBuild3Binding for this layout id.
    return (ItemNearBuild3Binding)bind(component, view, R.layout.item_near_build3);
  }
}
