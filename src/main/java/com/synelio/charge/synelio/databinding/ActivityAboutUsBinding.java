/*
 * Declares the typed view fields of the activity_about_us layout and the factories that inflate it
 * or bind an existing view. The protected constructor stores three views handed in by the
 * generated subclass. The overloads without a component fetch DataBindingUtil's default component
 * and defer to the deprecated overloads, which pass R.layout.activity_about_us to the base
 * helpers.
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

import com.synelio.charge.synelio.R;

/**
 * Binding for the activity_about_us layout: the service number, the version text and the
 * unregister row.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, so callers get the row container itself, for example to attach a click
   * listener, rather than a child text.
   */
  @NonNull
  public final LinearLayout llAboutUsUnregist;

  @NonNull
  public final TextView tvAboutPhoneNumber;

  @NonNull
  public final TextView tvVer;

  /**
   * Argument order is the LinearLayout, then the two TextViews in name order; the subclass casts
   * slots 3, 1 and 2 in that order.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAboutUsUnregist, TextView tvAboutPhoneNumber, TextView tvVer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAboutUsUnregist = llAboutUsUnregist;
    this.tvAboutPhoneNumber = tvAboutPhoneNumber;
    this.tvVer = tvVer;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an activity_about_us layout.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
