/*
 * Declares the typed view fields and the bindable isInitPw flag for the activity_init_pw layout,
 * plus static factories to inflate or bind it. The views are a submit button, a phone input, two
 * password inputs and a verification-code input, each set once in the constructor. setIsInitPw is
 * left to the concrete binding. getIsInitPw returns mIsInitPw, which is null until something
 * assigns it.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.view.inputview.PhoneNumberView;
import com.synelio.charge.synelio.view.inputview.PwLoginStyleView;
import com.synelio.charge.synelio.view.inputview.VerificationCodeView;

public abstract class ActivityInitPwBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInitPw;

  @NonNull
  public final PhoneNumberView pnvInitPw;

  @NonNull
  public final PwLoginStyleView pwvInitPw;

  @NonNull
  public final PwLoginStyleView pwvInitPwAgain;

  @NonNull
  public final VerificationCodeView vcvInitPw;

  @Bindable
  protected Boolean mIsInitPw;

  protected ActivityInitPwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInitPw, PhoneNumberView pnvInitPw, PwLoginStyleView pwvInitPw,
      PwLoginStyleView pwvInitPwAgain, VerificationCodeView vcvInitPw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInitPw = btnInitPw;
    this.pnvInitPw = pnvInitPw;
    this.pwvInitPw = pwvInitPw;
    this.pwvInitPwAgain = pwvInitPwAgain;
    this.vcvInitPw = vcvInitPw;
  }

  public abstract void setIsInitPw(@Nullable Boolean isInitPw);

  @Nullable
  public Boolean getIsInitPw() {
    return mIsInitPw;
  }

  @NonNull
  public static ActivityInitPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInitPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInitPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the two-argument form below, and both inflate
    // activity_init_pw through inflateInternal.
    return ViewDataBinding.<ActivityInitPwBinding>inflateInternal(inflater, R.layout.activity_init_pw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInitPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root stays detached.
    return ViewDataBinding.<ActivityInitPwBinding>inflateInternal(inflater, R.layout.activity_init_pw, null, false, component);
  }

  public static ActivityInitPwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInitPwBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInitPwBinding)bind(component, view, R.layout.activity_init_pw);
  }
}
