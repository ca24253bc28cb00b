/*
 * Typed holder for the dia_open_auto layout. It keeps final references to eleven of the layout's
 * views and one bindable Boolean, mIsAgreement, whose setter each subclass must supply. Every
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dia_open_auto. When the caller gives no component, DataBindingUtil's default component
 * is used. The views are assigned once in the constructor and never reassigned.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.view.PayModeView;

public abstract class DiaOpenAutoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOpenAutoAgreement;

  @NonNull
  public final LinearLayout llOpenAutoGeren;

  @NonNull
  public final LinearLayout llOpenAutoZhima;

  @NonNull
  public final LinearLayout llOpenZhifuDiaolo;

  @NonNull
  public final PayModeView pmvOpenAutoPay;

  @NonNull
  public final TextView tvOpemAutoMsg;

  @NonNull
  public final TextView tvOpemAutoTitle;

  @NonNull
  public final TextView tvOpenAutoAgreement;

  @NonNull
  public final TextView tvOpenAutoNo;

  @NonNull
  public final TextView tvOpenAutoYes;

  @NonNull
  public final View vOpenAutoZhan;

  /**
   * Holds the last value given to setIsAgreement. Null is allowed, and getIsAgreement returns the
   * stored value as is, without unboxing.
   */
  @Bindable
  protected Boolean mIsAgreement;

  /**
   * _localFieldCount goes to the base class unchanged. Each view argument lands in the field of
   * the same name, so a subclass must pass the views in exactly this parameter order.
   */
  protected DiaOpenAutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOpenAutoAgreement, LinearLayout llOpenAutoGeren, LinearLayout llOpenAutoZhima,
      LinearLayout llOpenZhifuDiaolo, PayModeView pmvOpenAutoPay, TextView tvOpemAutoMsg,
      TextView tvOpemAutoTitle, TextView tvOpenAutoAgreement, TextView tvOpenAutoNo,
      TextView tvOpenAutoYes, View vOpenAutoZhan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOpenAutoAgreement = ivOpenAutoAgreement;
    this.llOpenAutoGeren = llOpenAutoGeren;
    this.llOpenAutoZhima = llOpenAutoZhima;
    this.llOpenZhifuDiaolo = llOpenZhifuDiaolo;
    this.pmvOpenAutoPay = pmvOpenAutoPay;
    this.tvOpemAutoMsg = tvOpemAutoMsg;
    this.tvOpemAutoTitle = tvOpemAutoTitle;
    this.tvOpenAutoAgreement = tvOpenAutoAgreement;
    this.tvOpenAutoNo = tvOpenAutoNo;
    this.tvOpenAutoYes = tvOpenAutoYes;
    this.vOpenAutoZhan = vOpenAutoZhan;
  }

  /**
   * Abstract so that the subclass can store the value, mark it dirty and schedule a rebind; a null
   * value is accepted.
   */
  public abstract void setIsAgreement(@Nullable Boolean isAgreement);

  @Nullable
  public Boolean getIsAgreement() {
    return mIsAgreement;
  }

  @NonNull
  public static DiaOpenAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the application's default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiaOpenAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container or dialog itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaOpenAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads fix the layout id to dia_open_auto; only the parent, the attach
    // flag and the component vary. attachToRoot follows LayoutInflater's rules.
    return ViewDataBinding.<DiaOpenAutoBinding>inflateInternal(inflater, R.layout.dia_open_auto, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DiaOpenAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiaOpenAutoBinding>inflateInternal(inflater, R.layout.dia_open_auto, null, false, component);
  }

  /**
   * Wraps a view already inflated from dia_open_auto. The cast in the two-argument form fails if
   * bind returns a binding for a different layout.
   */
  public static DiaOpenAutoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaOpenAutoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiaOpenAutoBinding)bind(component, view, R.layout.dia_open_auto);
  }
}
