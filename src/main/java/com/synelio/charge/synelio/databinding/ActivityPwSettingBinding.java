/*
 * Exposes the two password input views of activity_pw_setting as final fields and provides static
 * inflate and bind entry points. The short overloads take DataBindingUtil's default component and
 * forward to the deprecated ones, which pass R.layout.activity_pw_setting to ViewDataBinding. An
 * implementing subclass then locates the views and calls the constructor.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.view.inputview.InputPwView;

/**
 * Binding for the activity_pw_setting layout: the new password entered twice.
 */
public abstract class ActivityPwSettingBinding extends ViewDataBinding {
  /**
   * Both fields are final and set only in the constructor.
   */
  @NonNull
  public final InputPwView psmvPwSettingNew;

  @NonNull
  public final InputPwView psmvPwSettingNewAgain;

  protected ActivityPwSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputPwView psmvPwSettingNew, InputPwView psmvPwSettingNewAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.psmvPwSettingNew = psmvPwSettingNew;
    this.psmvPwSettingNewAgain = psmvPwSettingNewAgain;
  }

  @NonNull
  public static ActivityPwSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPwSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an activity_pw_setting layout.
   */
  public static ActivityPwSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPwSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the inflated tree to root.
    return ViewDataBinding.<ActivityPwSettingBinding>inflateInternal(inflater, R.layout.activity_pw_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPwSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityPwSettingBinding>inflateInternal(inflater, R.layout.activity_pw_setting, null, false, component);
  }

  @Deprecated
  public static ActivityPwSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id limits the binding to activity_pw_setting, and the cast narrows the result to
    // this type.
    return (ActivityPwSettingBinding)bind(component, view, R.layout.activity_pw_setting);
  }
}
