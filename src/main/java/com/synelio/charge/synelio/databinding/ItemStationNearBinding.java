/*
 * Declares the views and the bound StationListBean of the item_station_near layout, together with
 * the static entry points that inflate that layout or bind an existing view of it. The overloads
 * without a component forward to the ones taking DataBindingUtil's default component. Those in
 * turn hand the layout id to ViewDataBinding, which creates the concrete binding. setItemBean is
 * abstract, so a subclass decides how the bean reaches the views.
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

/**
 * Callers reach the item's views through the public final fields, which are set once in the
 * constructor and never reassigned.
 */
public abstract class ItemStationNearBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivItemStationNearFengguping;

  @NonNull
  public final KRecyclerView krvItemStationNearTags;

  @NonNull
  public final LinearLayout llItemStationNearDaohang;

  @NonNull
  public final TextView tvItemStationNearLocation;

  @NonNull
  public final TextView tvItemStationNearName;

  @NonNull
  public final TextView tvItemStationNearPoint;

  @NonNull
  public final TextView tvItemStationNearPrice;

  @NonNull
  public final TextView tvItemStationNearPrice2;

  @NonNull
  public final ImageView tvItemStationNearStatus;

  @NonNull
  public final View vItemStationNearLine;

  /**
   * Bindable bean, written by the subclass's setItemBean and returned by getItemBean.
   */
  @Bindable
  protected StationListBean mItemBean;

  /**
   * The subclass finds each view and passes it in; _localFieldCount is the number of observable
   * fields that binding watches.
   */
  protected ItemStationNearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemStationNearFengguping, KRecyclerView krvItemStationNearTags,
      LinearLayout llItemStationNearDaohang, TextView tvItemStationNearLocation,
      TextView tvItemStationNearName, TextView tvItemStationNearPoint, TextView tvItemStationNearPrice,
      TextView tvItemStationNearPrice2, ImageView tvItemStationNearStatus, View vItemStationNearLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemStationNearFengguping = ivItemStationNearFengguping;
    this.krvItemStationNearTags = krvItemStationNearTags;
    this.llItemStationNearDaohang = llItemStationNearDaohang;
    this.tvItemStationNearLocation = tvItemStationNearLocation;
    this.tvItemStationNearName = tvItemStationNearName;
    this.tvItemStationNearPoint = tvItemStationNearPoint;
    this.tvItemStationNearPrice = tvItemStationNearPrice;
    this.tvItemStationNearPrice2 = tvItemStationNearPrice2;
    this.tvItemStationNearStatus = tvItemStationNearStatus;
    this.vItemStationNearLine = vItemStationNearLine;
  }

  public abstract void setItemBean(@Nullable StationListBean ItemBean);

  @Nullable
  public StationListBean getItemBean() {
    // Returns the last bean set, or null if none has been set yet.
    return mItemBean;
  }

  @NonNull
  public static ItemStationNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated item is added to root or only uses it for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStationNearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the new item is not added to any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from item_station_near, this returns the binding stored on that
   * view or creates one.
   */
  public static ItemStationNearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStationNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_station_near, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStationNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_station_near, null, false, component);
  }

  @Deprecated
  public static ItemStationNearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_station_near.
    return (ItemStationNearBinding)bind(component, view, R.layout.item_station_near);
  }
}
