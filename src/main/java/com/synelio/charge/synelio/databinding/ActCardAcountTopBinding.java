/*
 * Declares the binding type for the act_card_acount_top layout, with final references to its help,
 * coupon and bind rows and its balance and tab text views, plus a bindable Integer select.
 * Subclasses must implement setSelect so that changing it refreshes the views. The static inflate
 * and bind methods create instances for R.layout.act_card_acount_top, defaulting to
 * DataBindingUtil's default component.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public abstract class ActCardAcountTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCardAcountTopHelp;

  @NonNull
  public final LinearLayout llCouponUseCan;

  @NonNull
  public final LinearLayout llCouponUsed;

  @NonNull
  public final TextView tvActCardAcountTopBalance;

  @NonNull
  public final TextView tvCardAcountTopBind;

  @NonNull
  public final TextView tvCardAcountTopTabAbleCan;

  @NonNull
  public final TextView tvCardAcountTopTabAbleUn;

  /**
   * Bindable selection value that may be null; the subclass reads it in its binding pass to choose
   * which tab label is highlighted.
   */
  @Bindable
  protected Integer mSelect;

  /**
   * The base class receives the component, root and local field count; the seven views are then
   * stored as supplied.
   */
  protected ActCardAcountTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCardAcountTopHelp, LinearLayout llCouponUseCan, LinearLayout llCouponUsed,
      TextView tvActCardAcountTopBalance, TextView tvCardAcountTopBind,
      TextView tvCardAcountTopTabAbleCan, TextView tvCardAcountTopTabAbleUn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCardAcountTopHelp = llCardAcountTopHelp;
    this.llCouponUseCan = llCouponUseCan;
    this.llCouponUsed = llCouponUsed;
    this.tvActCardAcountTopBalance = tvActCardAcountTopBalance;
    this.tvCardAcountTopBind = tvCardAcountTopBind;
    this.tvCardAcountTopTabAbleCan = tvCardAcountTopTabAbleCan;
    this.tvCardAcountTopTabAbleUn = tvCardAcountTopTabAbleUn;
  }

  @NonNull
  public static ActCardAcountTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCardAcountTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActCardAcountTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the last value given to setSelect, or null if none has been set.
   */
  @Nullable
  public Integer getSelect() {
    return mSelect;
  }

  /**
   * Implementations store the value and must schedule a rebind so the views follow it.
   */
  public abstract void setSelect(@Nullable Integer select);

  @Deprecated
  @NonNull
  public static ActCardAcountTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCardAcountTopBinding>inflateInternal(inflater, R.layout.act_card_acount_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActCardAcountTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCardAcountTopBinding>inflateInternal(inflater, R.layout.act_card_acount_top, null, false, component);
  }

  /**
   * Binds an existing view of this layout rather than inflating one, using the given component.
   */
  @Deprecated
  public static ActCardAcountTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActCardAcountTopBinding)bind(component, view, R.layout.act_card_acount_top);
  }
}
