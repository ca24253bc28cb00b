/*
 * Declares the binding type for the act_bind_card layout, exposing its card number field, password
 * field and bind button as final view references. The static inflate and bind methods build an
 * instance for that layout through ViewDataBinding, using DataBindingUtil's default component
 * unless one is passed in.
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

public abstract class ActBindCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBindCardNumber;

  @NonNull
  public final EditText etBindCardPw;

  @NonNull
  public final TextView tvBindCardBind;

  /**
   * Stores the three views handed in by a subclass, after the base class has recorded the
   * component and root.
   */
  protected ActBindCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBindCardNumber, EditText etBindCardPw, TextView tvBindCardBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBindCardNumber = etBindCardNumber;
    this.etBindCardPw = etBindCardPw;
    this.tvBindCardBind = tvBindCardBind;
  }

  /**
   * Passes the default binding component to the four-argument inflate, which inflates
   * R.layout.act_bind_card under root.
   */
  @NonNull
  public static ActBindCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view of this layout that is already inflated, instead of inflating a
   * new one.
   */
  public static ActBindCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBindCardBinding>inflateInternal(inflater, R.layout.act_bind_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActBindCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActBindCardBinding>inflateInternal(inflater, R.layout.act_bind_card, null, false, component);
  }

  @Deprecated
  public static ActBindCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActBindCardBinding)bind(component, view, R.layout.act_bind_card);
  }
}
