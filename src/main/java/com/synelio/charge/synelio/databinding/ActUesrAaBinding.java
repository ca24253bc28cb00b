/*
 * Holds typed references to the views of the act_uesr_aa layout and the six variables that layout
 * binds, and offers static ways to create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.act_uesr_aa, and the bind overloads wrap a view
 * tree that was already inflated, so both paths return a concrete subclass of this abstract type.
 * Callers push data through the abstract setters. The subclass implements them, records which
 * variable changed and rebinds the views, while the getters here only return the last value stored
 * in the protected fields.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.libs.newa.view.rv.KRecycleView;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.bean.BillBean2;
import com.synelio.charge.synelio.modle.bean.ConsumptionBean;

public abstract class ActUesrAaBinding extends ViewDataBinding {
  /**
   * The view fields are final and are set once by the constructor from the view objects the
   * subclass looks up. They keep pointing at the same views for the life of the binding.
   */
  @NonNull
  public final ImageView balanceIcon;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ImageView chargeIcon;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView unreadDot;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final KRecycleView carList;

  @NonNull
  public final KRecycleView carDots;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final LinearLayout guideLayout;

  @NonNull
  public final RelativeLayout carLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout redPacketLayout;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final LinearLayout activityLayout;

  @NonNull
  public final LinearLayout collectionLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout serverCenterLayout;

  @NonNull
  public final TextView recordLabel;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final TextView plateNumberView;

  @NonNull
  public final TextView chargeCountView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView moneyView;

  @NonNull
  public final TextView redPacketText;

  /**
   * The bindable fields start as null and are written only through the subclass setters; the
   * subclass treats a null Boolean as false when it rebinds the views.
   */
  @Bindable
  protected Boolean hasUnread;

  @Bindable
  protected ConsumptionBean.DataBean consumption;

  @Bindable
  protected Boolean balanceVisible;

  @Bindable
  protected Boolean carListVisible;

  @Bindable
  protected BillBean2.DataBean bill;

  @Bindable
  protected String avatarUrl;

  /**
   * Takes views already found in the inflated tree, in a fixed parameter order that the subclass
   * constructor must match argument for argument. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActUesrAaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView balanceIcon, ImageView headerIcon, ImageView chargeIcon, ImageView messageIcon,
      TextView unreadDot, ImageView settingIcon, KRecycleView carList, KRecycleView carDots,
      LinearLayout couponLayout, LinearLayout guideLayout, RelativeLayout carLayout,
      LinearLayout nameLayout, LinearLayout redPacketLayout, LinearLayout walletLayout,
      LinearLayout activityLayout, LinearLayout collectionLayout, LinearLayout historyLayout,
      LinearLayout serverCenterLayout, TextView recordLabel, TextView userNameView,
      TextView plateNumberView, TextView chargeCountView, ImageView avatarView,
      TextView nameView, TextView couponText, TextView moneyView, TextView redPacketText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceIcon = balanceIcon;
    this.headerIcon = headerIcon;
    this.chargeIcon = chargeIcon;
    this.messageIcon = messageIcon;
    this.unreadDot = unreadDot;
    this.settingIcon = settingIcon;
    this.carList = carList;
    this.carDots = carDots;
    this.couponLayout = couponLayout;
    this.guideLayout = guideLayout;
    this.carLayout = carLayout;
    this.nameLayout = nameLayout;
    this.redPacketLayout = redPacketLayout;
    this.walletLayout = walletLayout;
    this.activityLayout = activityLayout;
    this.collectionLayout = collectionLayout;
    this.historyLayout = historyLayout;
    this.serverCenterLayout = serverCenterLayout;
    this.recordLabel = recordLabel;
    this.userNameView = userNameView;
    this.plateNumberView = plateNumberView;
    this.chargeCountView = chargeCountView;
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.couponText = couponText;
    this.moneyView = moneyView;
    this.redPacketText = redPacketText;
  }

  /**
   * Abstract, so the subclass can mark the variable dirty and schedule a rebind; the matching
   * getter returns the stored value even before that rebind has run.
   */
  public abstract void setHasUnread(@Nullable Boolean hasUnread);

  @Nullable
  public Boolean getHasUnread() {
    return hasUnread;
  }

  public abstract void setConsumption(@Nullable ConsumptionBean.DataBean consumption);

  @Nullable
  public ConsumptionBean.DataBean getConsumption() {
    return consumption;
  }

  public abstract void setBalanceVisible(@Nullable Boolean balanceVisible);

  @Nullable
  public Boolean getBalanceVisible() {
    return balanceVisible;
  }

  public abstract void setCarListVisible(@Nullable Boolean carListVisible);

  @Nullable
  public Boolean getCarListVisible() {
    return carListVisible;
  }

  public abstract void setBill(@Nullable BillBean2.DataBean bill);

  @Nullable
  public BillBean2.DataBean getBill() {
    return bill;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return avatarUrl;
  }

  /**
   * Uses the default binding component and, through the deprecated overload, inflates with no
   * parent and without attaching.
   */
  @NonNull
  public static ActUesrAaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged, together with the default component.
   */
  @NonNull
  public static ActUesrAaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUesrAaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_uesr_aa and returns the binding for the new views; the
    // explicit type argument fixes the return type.
    return ViewDataBinding.<ActUesrAaBinding>inflateInternal(inflater, R.layout.act_uesr_aa, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActUesrAaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActUesrAaBinding>inflateInternal(inflater, R.layout.act_uesr_aa, null, false, component);
  }

  /**
   * For a view tree that was inflated elsewhere from act_uesr_aa; uses the default component.
   */
  public static ActUesrAaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActUesrAaBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for the view with R.layout.act_uesr_aa;
    // the cast is needed because that method returns the base type.
    return (ActUesrAaBinding)bind(component, view, R.layout.act_uesr_aa);
  }
}
