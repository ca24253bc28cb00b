/*
 * Abstract data binding for base_list_layout. It exposes the layout's five views that have ids as
 * public final fields, set once by the constructor. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id. The registered mappers, such as
 * the library's DataBinderMapperImpl, turn that id into a BaseListLayoutBindingImpl. Callers reach
 * the list, the refresh layout and both bars through these fields instead of looking them up by
 * id.
 */
package com.mo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.mo.lib.R;
import com.mo.lib.view.recyclerview.KRecyclerView;

/**
 * Binding for the library layout base_list_layout: a pull-to-refresh list between a top and a
 * bottom bar, with a frame around the list for overlays.
 */
public abstract class BaseListLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is filled from the bindings-array slot that BaseListLayoutBindingImpl assigns
   * to that view's id, so it is set for any correctly tagged root.
   */
  @NonNull
  public final FrameLayout flBaseList;

  @NonNull
  public final KRecyclerView krvBaseList;

  @NonNull
  public final LinearLayout llBaseListBottom;

  @NonNull
  public final LinearLayout llBaseListTop;

  @NonNull
  public final PullToRefreshLayout ptrlBaseList;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0
   * because the layout binds no variables. The view parameters come in field-name order.
   */
  protected BaseListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBaseList, KRecyclerView krvBaseList, LinearLayout llBaseListBottom,
      LinearLayout llBaseListTop, PullToRefreshLayout ptrlBaseList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBaseList = flBaseList;
    this.krvBaseList = krvBaseList;
    this.llBaseListBottom = llBaseListBottom;
    this.llBaseListTop = llBaseListTop;
    this.ptrlBaseList = ptrlBaseList;
  }

  @NonNull
  public static BaseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is null and attachToRoot is false, so the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of a base_list_layout layout.
   */
  public static BaseListLayoutBinding bind(@NonNull View view) {
    // The mapper throws if the root has no tag, and throws IllegalArgumentException if its tag is
    // anything other than "layout/base_list_layout_0".
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the layout id is what picks the binding class
    // through the mappers.
    return ViewDataBinding.<BaseListLayoutBinding>inflateInternal(inflater, R.layout.base_list_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseListLayoutBinding>inflateInternal(inflater, R.layout.base_list_layout, null, false, component);
  }

  @Deprecated
  public static BaseListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns a BaseListLayoutBindingImpl for this layout id.
    return (BaseListLayoutBinding)bind(component, view, R.layout.base_list_layout);
  }
}
