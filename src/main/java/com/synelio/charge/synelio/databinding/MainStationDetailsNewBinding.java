/*
 * Base binding for the main_station_details_new layout. It holds the root FrameLayout, the
 * navigation image and the bindable mDetailBean. The static inflate and bind methods pass this
 * layout's id and a binding component to ViewDataBinding and cast the result. setDetailBean is
 * abstract and left to the subclass, which stores the bean and decides the views' state from it.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.bean.NearBuildBeans;

public abstract class MainStationDetailsNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMainStationDetail;

  /**
   * Typed as an ImageView in this layout. No binding expression writes to it; it is found by view
   * id.
   */
  @NonNull
  public final ImageView llMainStationDetailNavigation;

  /**
   * Protected so the subclass setter can write it. It stays null until setDetailBean is called,
   * and getDetailBean returns it unchanged.
   */
  @Bindable
  protected NearBuildBeans.DataBean mDetailBean;

  /**
   * The subclass passes the root FrameLayout as flMainStationDetail, so that field and the root
   * view are the same object.
   */
  protected MainStationDetailsNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flMainStationDetail,
      ImageView llMainStationDetailNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMainStationDetail = flMainStationDetail;
    this.llMainStationDetailNavigation = llMainStationDetailNavigation;
  }

  public abstract void setDetailBean(@Nullable NearBuildBeans.DataBean detailBean);

  @Nullable
  public NearBuildBeans.DataBean getDetailBean() {
    return mDetailBean;
  }

  @NonNull
  public static MainStationDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The forms without a component parameter use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainStationDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainStationDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainStationDetailsNewBinding>inflateInternal(inflater, R.layout.main_station_details_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainStationDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must attach the returned root view.
    return ViewDataBinding.<MainStationDetailsNewBinding>inflateInternal(inflater, R.layout.main_station_details_new, null, false, component);
  }

  public static MainStationDetailsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainStationDetailsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from main_station_details_new. The cast fails if the library returns
    // a binding of another type.
    return (MainStationDetailsNewBinding)bind(component, view, R.layout.main_station_details_new);
  }
}
