/*
 * Holds direct references to the seven views of the activity_refunds layout: one LinearLayout and
 * six TextViews. Callers get an instance either by inflating the layout or by binding an existing
 * root. Every path ends in ViewDataBinding with that layout id, using the default component unless
 * the caller passes one. The concrete binding fills the final fields once through the constructor.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

/**
 * Binding for the activity_refunds layout: the title, the balance rows and tips, and the action
 * button.
 */
public abstract class ActivityRefundsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRefundHasMoney1;

  @NonNull
  public final TextView tvRefundHasMoney1All;

  @NonNull
  public final TextView tvRefundHasMoney1Can;

  @NonNull
  public final TextView tvRefundHasMoney1Tips;

  @NonNull
  public final TextView tvRefundsNoMoneyTips;

  @NonNull
  public final TextView tvRefundsOk;

  @NonNull
  public final TextView tvRefundsTitle;

  /**
   * Parameters arrive in field-name order; which found view fills which parameter is fixed by the
   * subclass's slot table.
   */
  protected ActivityRefundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRefundHasMoney1, TextView tvRefundHasMoney1All, TextView tvRefundHasMoney1Can,
      TextView tvRefundHasMoney1Tips, TextView tvRefundsNoMoneyTips, TextView tvRefundsOk,
      TextView tvRefundsTitle) {
    // The count of observed fields is passed through unchanged; the subclass shown gives zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRefundHasMoney1 = llRefundHasMoney1;
    this.tvRefundHasMoney1All = tvRefundHasMoney1All;
    this.tvRefundHasMoney1Can = tvRefundHasMoney1Can;
    this.tvRefundHasMoney1Tips = tvRefundHasMoney1Tips;
    this.tvRefundsNoMoneyTips = tvRefundsNoMoneyTips;
    this.tvRefundsOk = tvRefundsOk;
    this.tvRefundsTitle = tvRefundsTitle;
  }

  /**
   * root may be null; when root is present but attachToRoot is false, the inflater still uses root
   * for the new view's layout params but leaves it detached.
   */
  @NonNull
  public static ActivityRefundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRefundsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching here, so the caller must add getRoot() to its own hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an activity_refunds layout.
   */
  public static ActivityRefundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundsBinding>inflateInternal(inflater, R.layout.activity_refunds, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRefundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false always yields a detached root with no parent layout params.
    return ViewDataBinding.<ActivityRefundsBinding>inflateInternal(inflater, R.layout.activity_refunds, null, false, component);
  }

  @Deprecated
  public static ActivityRefundsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding built for activity_refunds; the layout id is what decides the
    // type.
    return (ActivityRefundsBinding)bind(component, view, R.layout.activity_refunds);
  }
}
