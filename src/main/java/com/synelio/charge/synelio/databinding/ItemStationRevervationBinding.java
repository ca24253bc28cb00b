/*
 * Declares the views and the bound StationListBean of the item_station_revervation layout,
 * together with static entry points that inflate the layout or bind a view already inflated from
 * it. The overloads without a component pass DataBindingUtil's default component to the ones that
 * take it. Those hand the layout id to ViewDataBinding, which creates the concrete binding.
 * setItemBean is abstract, so a subclass decides how the bean reaches the views.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * constructor.
 */
public abstract class ItemStationRevervationBinding extends ViewDataBinding {

  @NonNull
  public final KRecyclerView krvItemStationRevervationTags;

  @NonNull
  public final TextView tvItemStationRevervationDi;

  @NonNull
  public final TextView tvItemStationRevervationName;

  @NonNull
  public final TextView tvItemStationRevervationPrice;

  @NonNull
  public final ImageView tvItemStationRevervationStatus;

  @NonNull
  public final View vItemStationRevervationLine;

  /**
   * Bindable bean, written through the subclass's setItemBean and returned by getItemBean.
   */
  @Bindable
  protected StationListBean mItemBean;

  /**
   * The subclass finds each view and passes it in; _localFieldCount counts the observable fields
   * that binding watches.
   */
  protected ItemStationRevervationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KRecyclerView krvItemStationRevervationTags,
      TextView tvItemStationRevervationDi, TextView tvItemStationRevervationName,
      TextView tvItemStationRevervationPrice, ImageView tvItemStationRevervationStatus,
      View vItemStationRevervationLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.krvItemStationRevervationTags = krvItemStationRevervationTags;
    this.tvItemStationRevervationDi = tvItemStationRevervationDi;
    this.tvItemStationRevervationName = tvItemStationRevervationName;
    this.tvItemStationRevervationPrice = tvItemStationRevervationPrice;
    this.tvItemStationRevervationStatus = tvItemStationRevervationStatus;
    this.vItemStationRevervationLine = vItemStationRevervationLine;
  }

  public abstract void setItemBean(@Nullable StationListBean ItemBean);

  @Nullable
  public StationListBean getItemBean() {
    // Returns null until a bean has been set.
    return mItemBean;
  }

  @NonNull
  public static ItemStationRevervationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the item is added to root or only uses it for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStationRevervationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStationRevervationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStationRevervationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_station_revervation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStationRevervationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, no parent's layout parameters are applied to the inflated item.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_station_revervation, null, false, component);
  }

  @Deprecated
  public static ItemStationRevervationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_station_revervation.
    return (ItemStationRevervationBinding)bind(component, view, R.layout.item_station_revervation);
  }
}
