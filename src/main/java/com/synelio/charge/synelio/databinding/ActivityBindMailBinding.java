/*
 * Holds typed references to five views of R.layout.activity_bind_mail (two EditTexts and three
 * TextViews) with no bindable variables, plus static factories that inflate that layout or attach
 * to an existing view of it. All inflate paths end in inflateInternal with the same layout id, and
 * the overloads without a component pass DataBindingUtil's default component.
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

public abstract class ActivityBindMailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBindEmail;

  @NonNull
  public final EditText etBindEmailCode;

  @NonNull
  public final TextView tvBindEmailNotice;

  @NonNull
  public final TextView tvBindEmailOk;

  @NonNull
  public final TextView tvBindEmailSendCode;

  protected ActivityBindMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBindEmail, EditText etBindEmailCode, TextView tvBindEmailNotice,
      TextView tvBindEmailOk, TextView tvBindEmailSendCode) {
    // _localFieldCount goes straight to ViewDataBinding; the five view fields are final and
    // assigned only here, so a subclass must pass them in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.etBindEmail = etBindEmail;
    this.etBindEmailCode = etBindEmailCode;
    this.tvBindEmailNotice = tvBindEmailNotice;
    this.tvBindEmailOk = tvBindEmailOk;
    this.tvBindEmailSendCode = tvBindEmailSendCode;
  }

  @NonNull
  public static ActivityBindMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindMailBinding>inflateInternal(inflater, R.layout.activity_bind_mail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root's layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<ActivityBindMailBinding>inflateInternal(inflater, R.layout.activity_bind_mail, null, false, component);
  }

  public static ActivityBindMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindMailBinding bind(@NonNull View view, @Nullable Object component) {
    // Checks the given view against R.layout.activity_bind_mail and casts the resulting binding to
    // this type.
    return (ActivityBindMailBinding)bind(component, view, R.layout.activity_bind_mail);
  }
}
