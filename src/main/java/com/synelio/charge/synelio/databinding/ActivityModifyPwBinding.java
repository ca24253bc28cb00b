/*
 * Holds typed references to the three password input views of activity_modify_pw and offers static
 * entry points that either inflate the layout or wrap an existing view. The short inflate and bind
 * overloads fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads call ViewDataBinding with R.layout.activity_modify_pw, and an implementing
 * subclass then fills the final fields through the constructor.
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
 * Binding for the activity_modify_pw layout: the current password and the new password entered
 * twice.
 */
public abstract class ActivityModifyPwBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so it points at the same view
   * for the binding's whole lifetime.
   */
  @NonNull
  public final InputPwView pwmvNew;

  @NonNull
  public final InputPwView pwmvNewAgain;

  @NonNull
  public final InputPwView pwmvNow;

  protected ActivityModifyPwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputPwView pwmvNew, InputPwView pwmvNewAgain, InputPwView pwmvNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pwmvNew = pwmvNew;
    this.pwmvNewAgain = pwmvNewAgain;
    this.pwmvNow = pwmvNow;
  }

  @NonNull
  public static ActivityModifyPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyPwBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an activity_modify_pw layout.
   */
  public static ActivityModifyPwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot true, the
    // inflated tree is added to root.
    return ViewDataBinding.<ActivityModifyPwBinding>inflateInternal(inflater, R.layout.activity_modify_pw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityModifyPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPwBinding>inflateInternal(inflater, R.layout.activity_modify_pw, null, false, component);
  }

  @Deprecated
  public static ActivityModifyPwBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to activity_modify_pw, and the cast narrows the base-class
    // result to this type.
    return (ActivityModifyPwBinding)bind(component, view, R.layout.activity_modify_pw);
  }
}
