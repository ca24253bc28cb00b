/*
 * Declares the typed view holder for layout act_customs, exposing an image, two KRecyclerView
 * instances, a LinearLayout and two text views as public final fields. The constructor stores the
 * views a subclass passes in. Each inflate or bind overload routes to ViewDataBinding with the
 * act_customs layout id, using DataBindingUtil's default component when none is given.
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

import com.mo.lib.view.recyclerview.KRecyclerView;
import com.synelio.charge.synelio.R;

public abstract class ActCustomsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemHomeCustom;

  @NonNull
  public final KRecyclerView krvCustomMy;

  @NonNull
  public final KRecyclerView krvCustomScreen;

  @NonNull
  public final LinearLayout llActCustom;

  @NonNull
  public final TextView tvCustomTips;

  @NonNull
  public final TextView tvItemHomeCustom;

  /**
   * Views must be passed in this parameter order, which is alphabetical by field name. krvCustomMy
   * and krvCustomScreen share a type, so swapping them would compile but mix up the two recycler
   * views.
   */
  protected ActCustomsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemHomeCustom, KRecyclerView krvCustomMy, KRecyclerView krvCustomScreen,
      LinearLayout llActCustom, TextView tvCustomTips, TextView tvItemHomeCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemHomeCustom = ivItemHomeCustom;
    this.krvCustomMy = krvCustomMy;
    this.krvCustomScreen = krvCustomScreen;
    this.llActCustom = llActCustom;
    this.tvCustomTips = tvCustomTips;
    this.tvItemHomeCustom = tvItemHomeCustom;
  }

  @NonNull
  public static ActCustomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCustomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCustomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCustomsBinding>inflateInternal(inflater, R.layout.act_customs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActCustomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params come only from a container the
    // view is added to later.
    return ViewDataBinding.<ActCustomsBinding>inflateInternal(inflater, R.layout.act_customs, null, false, component);
  }

  public static ActCustomsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCustomsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the implementation class, so the view passed in is expected to come
    // from act_customs.
    return (ActCustomsBinding)bind(component, view, R.layout.act_customs);
  }
}
