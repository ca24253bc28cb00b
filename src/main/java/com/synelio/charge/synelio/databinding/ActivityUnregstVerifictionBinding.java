/*
 * Declares the typed view holder for activity_unregst_verifiction: an edit field and a confirm
 * text view, both final and set once by the protected constructor. Its static factories either
 * inflate the layout or attach to an already inflated root. Every one ends in the library's
 * inflateInternal or bind with R.layout.activity_unregst_verifiction. Those calls build the
 * concrete binding for that layout, which maps the two views by id and passes them up.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

/**
 * Binding for the activity_unregst_verifiction layout: the password field and its confirm button.
 */
public abstract class ActivityUnregstVerifictionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUnregestVerfiction;

  @NonNull
  public final TextView tvUnregestVerfictionOk;

  /**
   * The concrete binding supplies both views already cast; _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected ActivityUnregstVerifictionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUnregestVerfiction, TextView tvUnregestVerfictionOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUnregestVerfiction = etUnregestVerfiction;
    this.tvUnregestVerfictionOk = tvUnregestVerfictionOk;
  }

  /**
   * Passing attachToRoot as true adds the inflated tree to root; the returned binding still refers
   * to the layout's own root view.
   */
  @NonNull
  public static ActivityUnregstVerifictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnregstVerifictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an activity_unregst_verifiction layout.
   */
  public static ActivityUnregstVerifictionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnregstVerifictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnregstVerifictionBinding>inflateInternal(inflater, R.layout.activity_unregst_verifiction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUnregstVerifictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with a null parent and no attachment.
    return ViewDataBinding.<ActivityUnregstVerifictionBinding>inflateInternal(inflater, R.layout.activity_unregst_verifiction, null, false, component);
  }

  @Deprecated
  public static ActivityUnregstVerifictionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUnregstVerifictionBinding)bind(component, view, R.layout.activity_unregst_verifiction);
  }
}
