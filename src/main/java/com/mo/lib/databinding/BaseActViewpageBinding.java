/*
 * Abstract data binding for base_act_viewpage. It exposes the layout's four views that have ids as
 * public final fields, set once by the constructor. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id. That call goes through the
 * registered mappers, such as the library's DataBinderMapperImpl, which builds a
 * BaseActViewpageBindingImpl.
 */
package com.mo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.mo.lib.R;
import com.mo.lib.view.viewpage.KViewPager;

/**
 * Binding for the library layout base_act_viewpage: a tab strip over a view pager, between a top
 * and a bottom bar.
 */
public abstract class BaseActViewpageBinding extends ViewDataBinding {
  /**
   * Each view field is filled from the bindings-array slot that BaseActViewpageBindingImpl assigns
   * to that view's id, so it is set for any correctly tagged root.
   */
  @NonNull
  public final LinearLayout llBaserVpBottom;

  @NonNull
  public final LinearLayout llBaserVpTop;

  @NonNull
  public final SlidingTabLayout stlBaserVp;

  @NonNull
  public final KViewPager vpBaserVp;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0
   * because the layout binds no variables.
   */
  protected BaseActViewpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBaserVpBottom, LinearLayout llBaserVpTop, SlidingTabLayout stlBaserVp,
      KViewPager vpBaserVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBaserVpBottom = llBaserVpBottom;
    this.llBaserVpTop = llBaserVpTop;
    this.stlBaserVp = stlBaserVp;
    this.vpBaserVp = vpBaserVp;
  }

  @NonNull
  public static BaseActViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseActViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is null and attachToRoot is false, so the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of a base_act_viewpage layout.
   */
  public static BaseActViewpageBinding bind(@NonNull View view) {
    // The mapper throws if the root has no tag, and throws IllegalArgumentException if its tag is
    // anything other than "layout/base_act_viewpage_0".
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseActViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the layout id is what picks the binding class
    // through the mappers.
    return ViewDataBinding.<BaseActViewpageBinding>inflateInternal(inflater, R.layout.base_act_viewpage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseActViewpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseActViewpageBinding>inflateInternal(inflater, R.layout.base_act_viewpage, null, false, component);
  }

  @Deprecated
  public static BaseActViewpageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns a BaseActViewpageBindingImpl for this layout id.
    return (BaseActViewpageBinding)bind(component, view, R.layout.base_act_viewpage);
  }
}
