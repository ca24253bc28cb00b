/*
 * Holds typed references to six views of the activity_modify layout and offers inflate and bind
 * methods that produce this type. The layout has no bound variables, so the binding gives code
 * direct access to those views and nothing else. The concrete subclass keeps the root itself, then
 * looks up the six views and passes them to the constructor.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.view.VerificationCodeInputView2;

public abstract class ActivityModifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvModifyCode;

  @NonNull
  public final TextView tvModifyNext;

  @NonNull
  public final TextView tvModifyPhone;

  @NonNull
  public final TextView tvModifySendvoice;

  @NonNull
  public final TextView tvModifyVoiceNotice;

  @NonNull
  public final VerificationCodeInputView2 vcivModifyCode;

  /**
   * Stores each view in parameter order. The subclass must pass its array slots in this same
   * order.
   */
  protected ActivityModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvModifyCode, TextView tvModifyNext, TextView tvModifyPhone,
      TextView tvModifySendvoice, TextView tvModifyVoiceNotice,
      VerificationCodeInputView2 vcivModifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvModifyCode = tvModifyCode;
    this.tvModifyNext = tvModifyNext;
    this.tvModifyPhone = tvModifyPhone;
    this.tvModifySendvoice = tvModifySendvoice;
    this.tvModifyVoiceNotice = tvModifyVoiceNotice;
    this.vcivModifyCode = vcivModifyCode;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches the library call here with the activity_modify layout id.
    return ViewDataBinding.<ActivityModifyBinding>inflateInternal(inflater, R.layout.activity_modify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyBinding>inflateInternal(inflater, R.layout.activity_modify, null, false, component);
  }

  /**
   * Wraps an existing view tree of this layout instead of inflating a new one.
   */
  public static ActivityModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_modify.
    return (ActivityModifyBinding)bind(component, view, R.layout.activity_modify);
  }
}
