/*
 * Declares the typed handle for the fra_history layout: two LinearLayouts, two TextViews, two
 * plain Views and a KViewPager. The constructor stores them as final fields, which are exposed for
 * callers to wire up. There are no bindable variables. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or the library's bind for R.layout.fra_history, and the
 * non-deprecated ones fill in DataBindingUtil.getDefaultComponent().
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mo.lib.view.viewpage.KViewPager;
import com.synelio.charge.synelio.R;

public abstract class FraHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFraHistoryCharge;

  @NonNull
  public final LinearLayout llFraHistoryRevervation;

  @NonNull
  public final TextView tvFraHistoryCharge;

  @NonNull
  public final TextView tvFraHistoryRevervation;

  @NonNull
  public final View vFraHistoryCharge;

  @NonNull
  public final View vFraHistoryRevervation;

  @NonNull
  public final KViewPager vpFraHis;

  /**
   * Arguments arrive from the mapped layout already cast to their types; the constructor only
   * stores them.
   */
  protected FraHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFraHistoryCharge, LinearLayout llFraHistoryRevervation,
      TextView tvFraHistoryCharge, TextView tvFraHistoryRevervation, View vFraHistoryCharge,
      View vFraHistoryRevervation, KViewPager vpFraHis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFraHistoryCharge = llFraHistoryCharge;
    this.llFraHistoryRevervation = llFraHistoryRevervation;
    this.tvFraHistoryCharge = tvFraHistoryCharge;
    this.tvFraHistoryRevervation = tvFraHistoryRevervation;
    this.vFraHistoryCharge = vFraHistoryCharge;
    this.vFraHistoryRevervation = vFraHistoryRevervation;
    this.vpFraHis = vpFraHis;
  }

  @NonNull
  public static FraHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given it supplies layout params, and attachToRoot decides whether the new view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraHistoryBinding>inflateInternal(inflater, R.layout.fra_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraHistoryBinding>inflateInternal(inflater, R.layout.fra_history, null, false, component);
  }

  public static FraHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view whose layout is fra_history; the result is cast to this type.
    return (FraHistoryBinding)bind(component, view, R.layout.fra_history);
  }
}
