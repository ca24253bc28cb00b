/*
 * Holds typed references to the seven views of the view_soc layout and offers static factories
 * that produce them. Every inflate overload ends in inflateInternal with R.layout.view_soc, and
 * bind attaches to a view that has already been inflated from that layout. Overloads without a
 * component argument fill in DataBindingUtil's default component. A concrete subclass does the
 * actual view lookup and passes the views into the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class ViewSocBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorSeekBar issViewSoc;

  @NonNull
  public final ImageView ivViewSocMaxEdit;

  @NonNull
  public final ImageView ivViewSocMaxTishi;

  @NonNull
  public final LinearLayout llViewSoc;

  @NonNull
  public final LinearLayout llViewSocExplain;

  @NonNull
  public final TextView tvViewSocMax;

  @NonNull
  public final TextView tvViewSocNumTips;

  /**
   * Receives the views the subclass has already found and stores them in the final fields. The
   * first three arguments go unchanged to ViewDataBinding.
   */
  protected ViewSocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorSeekBar issViewSoc, ImageView ivViewSocMaxEdit, ImageView ivViewSocMaxTishi,
      LinearLayout llViewSoc, LinearLayout llViewSocExplain, TextView tvViewSocMax,
      TextView tvViewSocNumTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.issViewSoc = issViewSoc;
    this.ivViewSocMaxEdit = ivViewSocMaxEdit;
    this.ivViewSocMaxTishi = ivViewSocMaxTishi;
    this.llViewSoc = llViewSoc;
    this.llViewSocExplain = llViewSocExplain;
    this.tvViewSocMax = tvViewSocMax;
    this.tvViewSocNumTips = tvViewSocNumTips;
  }

  @NonNull
  public static ViewSocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ViewSocBinding)inflateInternal(inflater, R.layout.view_soc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ViewSocBinding)inflateInternal(inflater, R.layout.view_soc, null, false, component);
  }

  public static ViewSocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSocBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ViewSocBinding, so view must come from the view_soc layout.
    return (ViewSocBinding)bind(component, view, R.layout.view_soc);
  }
}
