/*
 * Exposes typed handles for the seven views of activity_modify_phone3, plus static factories that
 * inflate a binding for that layout or attach one to it. It declares no bindable variables, so
 * callers drive these views directly through the public fields. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones. Those in turn call
 * inflateInternal or the package bind method with R.layout.activity_modify_phone3.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

/**
 * Binding for the activity_modify_phone3 layout: the new number, the code with its two send
 * buttons, the voice notice, the agreement icon and the save button.
 */
public abstract class ActivityModifyPhone3Binding extends ViewDataBinding {
  @NonNull
  public final EditText etModifyPhone3Code;

  @NonNull
  public final EditText etModifyPhone3Num;

  @NonNull
  public final ImageView ivModifyPhone3Icon;

  @NonNull
  public final TextView tvModifyPhone3Save;

  @NonNull
  public final TextView tvModifyPhone3SendCode;

  @NonNull
  public final TextView tvModifyPhone3Sendvoice;

  @NonNull
  public final TextView tvModifyPhone3VoiceNotice;

  /**
   * Parameters come in alphabetical order of the field names. The implementation must cast its
   * bindings slots in this same order, or fields receive the wrong views.
   */
  protected ActivityModifyPhone3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etModifyPhone3Code, EditText etModifyPhone3Num, ImageView ivModifyPhone3Icon,
      TextView tvModifyPhone3Save, TextView tvModifyPhone3SendCode,
      TextView tvModifyPhone3Sendvoice, TextView tvModifyPhone3VoiceNotice) {
    // _localFieldCount is passed through to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.etModifyPhone3Code = etModifyPhone3Code;
    this.etModifyPhone3Num = etModifyPhone3Num;
    this.ivModifyPhone3Icon = ivModifyPhone3Icon;
    this.tvModifyPhone3Save = tvModifyPhone3Save;
    this.tvModifyPhone3SendCode = tvModifyPhone3SendCode;
    this.tvModifyPhone3Sendvoice = tvModifyPhone3Sendvoice;
    this.tvModifyPhone3VoiceNotice = tvModifyPhone3VoiceNotice;
  }

  @NonNull
  public static ActivityModifyPhone3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyPhone3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view where it
    // is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an activity_modify_phone3 layout.
   */
  public static ActivityModifyPhone3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyPhone3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the binding is returned in
    // both cases.
    return ViewDataBinding.<ActivityModifyPhone3Binding>inflateInternal(inflater, R.layout.activity_modify_phone3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityModifyPhone3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPhone3Binding>inflateInternal(inflater, R.layout.activity_modify_phone3, null, false, component);
  }

  @Deprecated
  public static ActivityModifyPhone3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (ActivityModifyPhone3Binding)bind(component, view, R.layout.activity_modify_phone3);
  }
}
