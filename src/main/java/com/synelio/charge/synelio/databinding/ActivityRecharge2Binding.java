/*
 * Declares the typed view handles of activity_recharge2 and three bindable values: isHasActivity,
 * isJoinActivity and payMode. The two boolean fields start as false and payMode may be null. Their
 * setters are abstract, so an implementation can store the value, mark it dirty and queue a
 * rebind, while the getters return the stored fields unchanged. The static inflate and bind
 * methods pick the default component and forward to ViewDataBinding with
 * R.layout.activity_recharge2.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mo.lib.view.recyclerview.KRecyclerView;
import com.synelio.charge.synelio.R;

/**
 * Binding for the activity_recharge2 layout. isHasActivity shows the activity mark, isJoinActivity
 * fills it, and payMode selects the row of the chosen payment channel.
 */
public abstract class ActivityRecharge2Binding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, from the views an implementation
   * located.
   */
  @NonNull
  public final Button btnRechargeOk;

  @NonNull
  public final ImageView ivRechargeIsJoinActivity;

  @NonNull
  public final KRecyclerView krvAccountCharge;

  @NonNull
  public final KRecyclerView krvAccountYouhui;

  @NonNull
  public final RelativeLayout rlAlipayMoney;

  @NonNull
  public final RelativeLayout rlRechargeRmb;

  @NonNull
  public final RelativeLayout rlWechatMoney;

  @NonNull
  public final TextView tvAccountChargeMoney;

  @NonNull
  public final TextView tvRechargeCzxy;

  /**
   * Whether a recharge activity is running, which shows its mark.
   */
  @Bindable
  protected boolean mIsHasActivity;

  /**
   * Whether this recharge joins the running activity.
   */
  @Bindable
  protected boolean mIsJoinActivity;

  /**
   * 0 pays from the e-wallet, 1 with Alipay and 2 with WeChat.
   */
  @Bindable
  protected Integer mPayMode;

  /**
   * Fields are assigned in parameter order. Which mapped slot feeds each parameter is the caller's
   * choice.
   */
  protected ActivityRecharge2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRechargeOk, ImageView ivRechargeIsJoinActivity, KRecyclerView krvAccountCharge,
      KRecyclerView krvAccountYouhui, RelativeLayout rlAlipayMoney, RelativeLayout rlRechargeRmb,
      RelativeLayout rlWechatMoney, TextView tvAccountChargeMoney, TextView tvRechargeCzxy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRechargeOk = btnRechargeOk;
    this.ivRechargeIsJoinActivity = ivRechargeIsJoinActivity;
    this.krvAccountCharge = krvAccountCharge;
    this.krvAccountYouhui = krvAccountYouhui;
    this.rlAlipayMoney = rlAlipayMoney;
    this.rlRechargeRmb = rlRechargeRmb;
    this.rlWechatMoney = rlWechatMoney;
    this.tvAccountChargeMoney = tvAccountChargeMoney;
    this.tvRechargeCzxy = tvRechargeCzxy;
  }

  /**
   * Takes a primitive boolean, so this value can never be null.
   */
  public abstract void setIsHasActivity(boolean isHasActivity);

  public boolean getIsHasActivity() {
    return mIsHasActivity;
  }

  public abstract void setIsJoinActivity(boolean isJoinActivity);

  public boolean getIsJoinActivity() {
    return mIsJoinActivity;
  }

  /**
   * Accepts null; the implementation decides how a null is treated.
   */
  public abstract void setPayMode(@Nullable Integer payMode);

  @Nullable
  public Integer getPayMode() {
    // Returns the Integer as stored, so callers must handle null.
    return mPayMode;
  }

  @NonNull
  public static ActivityRecharge2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecharge2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an activity_recharge2 layout.
   */
  public static ActivityRecharge2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecharge2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the tree to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityRecharge2Binding>inflateInternal(inflater, R.layout.activity_recharge2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRecharge2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecharge2Binding>inflateInternal(inflater, R.layout.activity_recharge2, null, false, component);
  }

  @Deprecated
  public static ActivityRecharge2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to activity_recharge2, and the cast narrows the base-class
    // result.
    return (ActivityRecharge2Binding)bind(component, view, R.layout.activity_recharge2);
  }
}
