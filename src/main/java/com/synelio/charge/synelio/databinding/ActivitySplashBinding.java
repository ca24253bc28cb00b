/*
 * Declares the typed view holder for activity_splash, exposing the two views the layout marks with
 * ids, plus static factories that inflate the layout or bind an existing root. Each factory
 * reaches the library's inflateInternal or bind with R.layout.activity_splash. That call builds
 * the concrete binding and passes the found views to the protected constructor.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

/**
 * Binding for the activity_splash layout: the splash image and the skip countdown over it.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final TextView tvSplash;

  /**
   * The views arrive already cast by the concrete binding; both fields are final.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSplash, TextView tvSplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSplash = ivSplash;
    this.tvSplash = tvSplash;
  }

  /**
   * With attachToRoot false and a non-null root, root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an activity_splash layout.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library creates for this view.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
