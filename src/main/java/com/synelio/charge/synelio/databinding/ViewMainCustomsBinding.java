/*
 * Holds typed references to six views of the view_main_customs layout (two KRecyclerView lists,
 * three TextViews and a plain View) and offers static factories that inflate or bind that layout.
 * Each factory ends in ViewDataBinding.inflateInternal or the bind(Object, View, int) lookup with
 * R.layout.view_main_customs. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mo.lib.view.recyclerview.KRecyclerView;
import com.synelio.charge.synelio.R;

public abstract class ViewMainCustomsBinding extends ViewDataBinding {
  @NonNull
  public final KRecyclerView krvHomeCustms;

  @NonNull
  public final KRecyclerView krvViewMainCustom;

  @NonNull
  public final TextView tvHomeCity;

  @NonNull
  public final View tvHomeCityLine;

  @NonNull
  public final TextView tvHomeSeach;

  @NonNull
  public final TextView tvViewMainCustomMore;

  /**
   * Called by the subclass constructor once the views have been found. They are stored as final
   * fields, so they cannot be replaced later.
   */
  protected ViewMainCustomsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KRecyclerView krvHomeCustms, KRecyclerView krvViewMainCustom, TextView tvHomeCity,
      View tvHomeCityLine, TextView tvHomeSeach, TextView tvViewMainCustomMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.krvHomeCustms = krvHomeCustms;
    this.krvViewMainCustom = krvViewMainCustom;
    this.tvHomeCity = tvHomeCity;
    this.tvHomeCityLine = tvHomeCityLine;
    this.tvHomeSeach = tvHomeSeach;
    this.tvViewMainCustomMore = tvViewMainCustomMore;
  }

  @NonNull
  public static ViewMainCustomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root. When false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMainCustomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMainCustomsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainCustomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMainCustomsBinding>inflateInternal(inflater, R.layout.view_main_customs, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMainCustomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ViewMainCustomsBinding>inflateInternal(inflater, R.layout.view_main_customs, null, false, component);
  }

  @Deprecated
  public static ViewMainCustomsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated view_main_customs layout.
    return (ViewMainCustomsBinding)bind(component, view, R.layout.view_main_customs);
  }
}
