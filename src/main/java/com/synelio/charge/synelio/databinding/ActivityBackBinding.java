/*
 * Holds typed references to the three views of R.layout.activity_back (an EditText, a TextView and
 * a plain View) and offers static factories that either inflate that layout or attach to an
 * already inflated one. Every inflate variant ends in inflateInternal with the same layout id. The
 * overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class ActivityBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBack;

  @NonNull
  public final TextView tvBackCommit;

  @NonNull
  public final View vBack;

  /**
   * Each view reference is final and assigned exactly once here; _localFieldCount is passed
   * straight through to ViewDataBinding.
   */
  protected ActivityBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBack, TextView tvBackCommit, View vBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBack = etBack;
    this.tvBackCommit = tvBackCommit;
    this.vBack = vBack;
  }

  @NonNull
  public static ActivityBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only to
    // resolve layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackBinding>inflateInternal(inflater, R.layout.activity_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<ActivityBackBinding>inflateInternal(inflater, R.layout.activity_back, null, false, component);
  }

  public static ActivityBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by checking it against R.layout.activity_back; the result is cast to
    // this type.
    return (ActivityBackBinding)bind(component, view, R.layout.activity_back);
  }
}
