/*
 * Base binding for the item_revervation_station layout. It holds the view references, set once in
 * the constructor, and the bindable mItemBean. The static inflate and bind methods pass this
 * layout's id and a binding component to ViewDataBinding and cast the binding it returns.
 * setItemBean is left abstract: the subclass must store the bean in mItemBean and schedule the
 * view update.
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
import com.synelio.charge.synelio.modle.bean.NearBuildBeans;

public abstract class ItemRevervationStationBinding extends ViewDataBinding {
  @NonNull
  public final KRecyclerView krvItemNearStationTags;

  @NonNull
  public final TextView tvDiaStationDi;

  @NonNull
  public final TextView tvItemNearBuild3Price;

  /**
   * Typed as an ImageView in this layout; the subclass only toggles its visibility.
   */
  @NonNull
  public final ImageView tvMainStationDetailStatus;

  @NonNull
  public final TextView tvNearBuild2Name;

  @NonNull
  public final View vItemNearBuild2Line;

  /**
   * Protected so that the subclass's setItemBean can write it. getItemBean only returns it, so it
   * is null until a bean is set.
   */
  @Bindable
  protected NearBuildBeans.DataBean mItemBean;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected ItemRevervationStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KRecyclerView krvItemNearStationTags, TextView tvDiaStationDi, TextView tvItemNearBuild3Price,
      ImageView tvMainStationDetailStatus, TextView tvNearBuild2Name, View vItemNearBuild2Line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.krvItemNearStationTags = krvItemNearStationTags;
    this.tvDiaStationDi = tvDiaStationDi;
    this.tvItemNearBuild3Price = tvItemNearBuild3Price;
    this.tvMainStationDetailStatus = tvMainStationDetailStatus;
    this.tvNearBuild2Name = tvNearBuild2Name;
    this.vItemNearBuild2Line = vItemNearBuild2Line;
  }

  public abstract void setItemBean(@Nullable NearBuildBeans.DataBean itemBean);

  @Nullable
  public NearBuildBeans.DataBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemRevervationStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The forms without a component parameter fill in DataBindingUtil's default component and
    // delegate to the deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRevervationStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRevervationStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRevervationStationBinding>inflateInternal(inflater, R.layout.item_revervation_station, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRevervationStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent.
    return ViewDataBinding.<ItemRevervationStationBinding>inflateInternal(inflater, R.layout.item_revervation_station, null, false, component);
  }

  public static ItemRevervationStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRevervationStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_revervation_station. The layout id is
    // passed so the library can pick the matching binding class.
    return (ItemRevervationStationBinding)bind(component, view, R.layout.item_revervation_station);
  }
}
