/*
 * Holds typed references to fifteen views of the view_pay_mode layout (six ImageViews, three
 * LinearLayouts and six TextViews) plus the bindable Integer mPayChanle. It also offers static
 * factories that inflate or bind that layout. The subclass supplies the views through the
 * constructor and implements setPayChanle, while getPayChanle returns whatever value was last
 * stored. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones. Those call ViewDataBinding.inflateInternal or the bind(Object, View, int)
 * lookup with R.layout.view_pay_mode.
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

public abstract class ViewPayModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivViewPayModePersonIcon;

  @NonNull
  public final ImageView ivViewPayModePersonSelect;

  @NonNull
  public final ImageView ivViewPayModeWeixinIcon;

  @NonNull
  public final ImageView ivViewPayModeWeixinSelect;

  @NonNull
  public final ImageView ivViewPayModeZhifubaoIcon;

  @NonNull
  public final ImageView ivViewPayModeZhifubaoSelect;

  @NonNull
  public final LinearLayout llViewPayModePerson;

  @NonNull
  public final LinearLayout llViewPayModeWeixin;

  @NonNull
  public final LinearLayout llViewPayModeZhifubao;

  @NonNull
  public final TextView tvViewPayModePerson;

  @NonNull
  public final TextView tvViewPayModeTitle;

  @NonNull
  public final TextView tvViewPayModeWeixin;

  @NonNull
  public final TextView tvViewPayModeWeixinAgreement;

  @NonNull
  public final TextView tvViewPayModeZhifubao;

  @NonNull
  public final TextView tvViewPayModeZhifubaoAgreement;

  /**
   * Protected so that the subclass setter can write it directly. It stays null until a value is
   * set.
   */
  @Bindable
  protected Integer mPayChanle;

  /**
   * The parameter order follows the field declarations, not the layout. The subclass passes each
   * view from its own slot in that order.
   */
  protected ViewPayModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivViewPayModePersonIcon, ImageView ivViewPayModePersonSelect,
      ImageView ivViewPayModeWeixinIcon, ImageView ivViewPayModeWeixinSelect,
      ImageView ivViewPayModeZhifubaoIcon, ImageView ivViewPayModeZhifubaoSelect,
      LinearLayout llViewPayModePerson, LinearLayout llViewPayModeWeixin,
      LinearLayout llViewPayModeZhifubao, TextView tvViewPayModePerson,
      TextView tvViewPayModeTitle, TextView tvViewPayModeWeixin,
      TextView tvViewPayModeWeixinAgreement, TextView tvViewPayModeZhifubao,
      TextView tvViewPayModeZhifubaoAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivViewPayModePersonIcon = ivViewPayModePersonIcon;
    this.ivViewPayModePersonSelect = ivViewPayModePersonSelect;
    this.ivViewPayModeWeixinIcon = ivViewPayModeWeixinIcon;
    this.ivViewPayModeWeixinSelect = ivViewPayModeWeixinSelect;
    this.ivViewPayModeZhifubaoIcon = ivViewPayModeZhifubaoIcon;
    this.ivViewPayModeZhifubaoSelect = ivViewPayModeZhifubaoSelect;
    this.llViewPayModePerson = llViewPayModePerson;
    this.llViewPayModeWeixin = llViewPayModeWeixin;
    this.llViewPayModeZhifubao = llViewPayModeZhifubao;
    this.tvViewPayModePerson = tvViewPayModePerson;
    this.tvViewPayModeTitle = tvViewPayModeTitle;
    this.tvViewPayModeWeixin = tvViewPayModeWeixin;
    this.tvViewPayModeWeixinAgreement = tvViewPayModeWeixinAgreement;
    this.tvViewPayModeZhifubao = tvViewPayModeZhifubao;
    this.tvViewPayModeZhifubaoAgreement = tvViewPayModeZhifubaoAgreement;
  }

  /**
   * Callers can reach this directly or through setVariable with the payChanle id.
   */
  public abstract void setPayChanle(@Nullable Integer payChanle);

  @Nullable
  public Integer getPayChanle() {
    // Returns null until setPayChanle has been called.
    return mPayChanle;
  }

  @NonNull
  public static ViewPayModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPayModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPayModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root. When false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewPayModeBinding>inflateInternal(inflater, R.layout.view_pay_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ViewPayModeBinding>inflateInternal(inflater, R.layout.view_pay_mode, null, false, component);
  }

  @Deprecated
  public static ViewPayModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated view_pay_mode layout.
    return (ViewPayModeBinding)bind(component, view, R.layout.view_pay_mode);
  }
}
