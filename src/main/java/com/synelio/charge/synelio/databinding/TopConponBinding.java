/*
 * Abstract binding for the top_conpon layout that exposes a KTitleView2 and three LinearLayouts,
 * and carries one bindable Integer, select. The subclass's setSelect stores the value and
 * schedules a rebind, and getSelect reads it back. The public inflate and bind helpers pass the
 * default component to deprecated overloads that inflate or bind R.layout.top_conpon.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.view.KTitleView2;

/**
 * DataBinding-ViewDataBinding
 */
public abstract class TopConponBinding extends ViewDataBinding {
  /**
   * Nullable; the implementation in this package unboxes null as 0 when it picks which view to
   * show.
   */
  @Bindable
  protected Integer mSelect;
  @NonNull
  public final KTitleView2 ktvTopConpon;
  @NonNull
  public final LinearLayout llCouponOver;
  @NonNull
  public final LinearLayout llCouponUnuse;
  @NonNull
  public final LinearLayout llCouponUsed;
  protected TopConponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KTitleView2 ktvTopConpon, LinearLayout llCouponOver, LinearLayout llCouponUnuse,
      LinearLayout llCouponUsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ktvTopConpon = ktvTopConpon;
    this.llCouponOver = llCouponOver;
    this.llCouponUnuse = llCouponUnuse;
    this.llCouponUsed = llCouponUsed;
  }
  /**
   * Implementations store the value in mSelect, flag it as changed and request a rebind.
   */
  public abstract void setSelect(@Nullable Integer select);

  @Nullable
  public Integer getSelect() {
    return mSelect;
  }

  @NonNull
  public static TopConponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopConponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TopConponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopConponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.top_conpon under parent and returns its binding cast to TopConponBinding.
    return ViewDataBinding.<TopConponBinding>inflateInternal(inflater, R.layout.top_conpon, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TopConponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the root.
    return ViewDataBinding.<TopConponBinding>inflateInternal(inflater, R.layout.top_conpon, null, false, component);
  }

  @Deprecated
  public static TopConponBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.top_conpon on the given view and casts it.
    return (TopConponBinding)bind(component, view, R.layout.top_conpon);
  }
}
