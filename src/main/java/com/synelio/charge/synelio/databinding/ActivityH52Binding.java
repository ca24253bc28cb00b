/*
 * Exposes the web view of the activity_h5_2 layout as a typed field and offers static ways to
 * create the binding. Every inflate overload ends in inflateInternal with that layout, the short
 * forms passing the default binding component. bind wraps a view already inflated from the layout
 * and casts the result.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.synelio.charge.synelio.R;

public abstract class ActivityH52Binding extends ViewDataBinding {
  @NonNull
  public final BridgeWebView webview;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks; the web view
   * is stored once and is final.
   */
  protected ActivityH52Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BridgeWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static ActivityH52Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityH52Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH52Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityH52Binding>inflateInternal(inflater, R.layout.activity_h5_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityH52Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the root is not attached anywhere and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityH52Binding>inflateInternal(inflater, R.layout.activity_h5_2, null, false, component);
  }

  public static ActivityH52Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityH52Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityH52Binding)bind(component, view, R.layout.activity_h5_2);
  }
}
