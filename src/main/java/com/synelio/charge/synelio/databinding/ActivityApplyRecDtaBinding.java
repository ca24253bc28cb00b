/*
 * Declares typed references to the activity_apply_rec_dta layout's eleven text views, together
 * with a bindable AppealListBean2 that a subclass displays. Instances come from the inflate and
 * bind factories. Each factory ends in ViewDataBinding's inflateInternal or bind with this
 * layout's resource id, using the default component unless one is given. After creation the caller
 * passes a bean to setBean and can read it back through getBean.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.beankt.AppealListBean2;

public abstract class ActivityApplyRecDtaBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvApplyBz;

  @NonNull
  public final TextView tvApplyCdq;

  @NonNull
  public final TextView tvApplyCdz;

  @NonNull
  public final TextView tvApplyCph;

  @NonNull
  public final TextView tvApplyLcsj;

  @NonNull
  public final TextView tvApplyLxfs;

  @NonNull
  public final TextView tvApplyMoney;

  @NonNull
  public final TextView tvApplyRcsj;

  @NonNull
  public final TextView tvApplyShzt;

  @NonNull
  public final TextView tvApplyTkje;

  @NonNull
  public final TextView tvShibaiRes;

  @Bindable
  protected AppealListBean2 mBean;

  /**
   * Views arrive in parameter order from the subclass and are stored unchanged; a mismatch in that
   * order would swap which field points at which view.
   */
  protected ActivityApplyRecDtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvApplyBz, TextView tvApplyCdq, TextView tvApplyCdz, TextView tvApplyCph,
      TextView tvApplyLcsj, TextView tvApplyLxfs, TextView tvApplyMoney, TextView tvApplyRcsj,
      TextView tvApplyShzt, TextView tvApplyTkje, TextView tvShibaiRes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvApplyBz = tvApplyBz;
    this.tvApplyCdq = tvApplyCdq;
    this.tvApplyCdz = tvApplyCdz;
    this.tvApplyCph = tvApplyCph;
    this.tvApplyLcsj = tvApplyLcsj;
    this.tvApplyLxfs = tvApplyLxfs;
    this.tvApplyMoney = tvApplyMoney;
    this.tvApplyRcsj = tvApplyRcsj;
    this.tvApplyShzt = tvApplyShzt;
    this.tvApplyTkje = tvApplyTkje;
    this.tvShibaiRes = tvShibaiRes;
  }

  /**
   * Implementations decide which bean properties reach which of the eleven views; this class only
   * holds the reference.
   */
  public abstract void setBean(@Nullable AppealListBean2 bean);

  @Nullable
  public AppealListBean2 getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityApplyRecDtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and without attaching, so the caller
    // must add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyRecDtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout parameters, and when attachToRoot is true the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyRecDtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyRecDtaBinding>inflateInternal(inflater, R.layout.activity_apply_rec_dta, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityApplyRecDtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyRecDtaBinding>inflateInternal(inflater, R.layout.activity_apply_rec_dta, null, false, component);
  }

  public static ActivityApplyRecDtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyRecDtaBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id along with the view so that the returned binding matches
    // activity_apply_rec_dta and can be cast to this type.
    return (ActivityApplyRecDtaBinding)bind(component, view, R.layout.activity_apply_rec_dta);
  }
}
