/*
 * Holds typed references to the views of the activity_apply layout, plus one bindable
 * ChargeBillListBean whose values the subclass shows in its text views. Callers get an instance
 * from the inflate or bind factories, each of which passes this layout's resource id to
 * ViewDataBinding. The caller then hands a bean to setBean, which stores it in mBean and pushes
 * its values to the views. etApplyBz, etApplyMoney and tvApplyLxfs are EditText fields; the other
 * six are TextView fields.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.beankt.ChargeBillListBean;

public abstract class ActivityApplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etApplyBz;

  @NonNull
  public final EditText etApplyMoney;

  @NonNull
  public final TextView tvApplyCdz;

  @NonNull
  public final TextView tvApplyCph;

  @NonNull
  public final TextView tvApplyGun;

  @NonNull
  public final TextView tvApplyLcsj;

  @NonNull
  public final EditText tvApplyLxfs;

  @NonNull
  public final TextView tvApplyNext;

  @NonNull
  public final TextView tvApplyRcsj;

  @Bindable
  protected ChargeBillListBean mBean;

  /**
   * The argument order must match the subclass call, which passes views from its bindings array in
   * this fixed sequence; swapping two parameters would point fields at the wrong views.
   */
  protected ActivityApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etApplyBz, EditText etApplyMoney, TextView tvApplyCdz, TextView tvApplyCph,
      TextView tvApplyGun, TextView tvApplyLcsj, EditText tvApplyLxfs, TextView tvApplyNext,
      TextView tvApplyRcsj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etApplyBz = etApplyBz;
    this.etApplyMoney = etApplyMoney;
    this.tvApplyCdz = tvApplyCdz;
    this.tvApplyCph = tvApplyCph;
    this.tvApplyGun = tvApplyGun;
    this.tvApplyLcsj = tvApplyLcsj;
    this.tvApplyLxfs = tvApplyLxfs;
    this.tvApplyNext = tvApplyNext;
    this.tvApplyRcsj = tvApplyRcsj;
  }

  /**
   * Implementations store the bean, flag it dirty and request a rebind that copies its values into
   * the views.
   */
  public abstract void setBean(@Nullable ChargeBillListBean bean);

  @Nullable
  public ChargeBillListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout parameters, and when attachToRoot is true the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyBinding>inflateInternal(inflater, R.layout.activity_apply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyBinding>inflateInternal(inflater, R.layout.activity_apply, null, false, component);
  }

  public static ActivityApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id travels with the view so that the returned binding matches activity_apply
    // before the cast.
    return (ActivityApplyBinding)bind(component, view, R.layout.activity_apply);
  }
}
