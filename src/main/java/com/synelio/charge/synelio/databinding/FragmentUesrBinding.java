/*
 * Abstract binding for fragment_uesr. It exposes typed references to the layout's mapped views and
 * declares four bindable variables, each with a getter and an abstract setter. A concrete subclass
 * fills the view fields through the protected constructor and implements the setters. The getters
 * only return the stored fields, which stay null until a setter runs. The static inflate and bind
 * overloads pass DataBindingUtil's default component on to the deprecated overloads, which work by
 * the fragment_uesr layout id through ViewDataBinding.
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

import com.mo.lib.view.DotsView;
import com.mo.lib.view.recyclerview.KRecyclerView;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.beankt.ConsumptionBean1;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binding for the fragment_uesr layout, the "mine" page: member header, wallet,
 * red packets, coupons, banner, car list and the entry rows.
 */
public abstract class FragmentUesrBinding extends ViewDataBinding {
  @NonNull
  public final DotsView dvGuide;

  @NonNull
  public final ImageView ivUserChong;

  @NonNull
  public final ImageView ivUserEnterprice;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivUserSetting;

  @NonNull
  public final KRecyclerView krvActUserCarsDot;

  @NonNull
  public final KRecyclerView krvFraUserCars;

  @NonNull
  public final LinearLayout llUserCoupon;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout llUserRedpacket;

  @NonNull
  public final LinearLayout llUserWallet;

  @NonNull
  public final BannerViewPager mainVp;

  @NonNull
  public final RelativeLayout rlUserActivity;

  @NonNull
  public final RelativeLayout rlUserConllection;

  @NonNull
  public final RelativeLayout rlUserHistory;

  @NonNull
  public final RelativeLayout rlUserServercenter;

  @NonNull
  public final TextView tvItemUserCarTips;

  @NonNull
  public final TextView tvItemUserCarsNum;

  @NonNull
  public final TextView tvUesrName;

  @NonNull
  public final TextView tvUserCoupon;

  @NonNull
  public final TextView tvUserMoney;

  @NonNull
  public final TextView tvUserRedPacket;

  /**
   * The charging totals; no view shows them here (banner page 1 does).
   */
  @Bindable
  protected ConsumptionBean1 mCossumptionBean;

  /**
   * Whether the member has cars, which shows the car dots.
   */
  @Bindable
  protected Boolean mHasCars;

  /**
   * The avatar address.
   */
  @Bindable
  protected String mHeadImage;

  /**
   * Whether the member belongs to an enterprise, which shows its badge.
   */
  @Bindable
  protected Boolean mIsEnterprice;

  /**
   * Takes twenty-two views in the order the fields are declared. The subclass must cast each
   * mapped slot to the matching parameter type, and a mismatch fails when the cast runs.
   */
  protected FragmentUesrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsView dvGuide, ImageView ivUserChong, ImageView ivUserEnterprice, ImageView ivUserHead,
      ImageView ivUserSetting, KRecyclerView krvActUserCarsDot, KRecyclerView krvFraUserCars,
      LinearLayout llUserCoupon, LinearLayout llUserName, LinearLayout llUserRedpacket,
      LinearLayout llUserWallet, BannerViewPager mainVp, RelativeLayout rlUserActivity,
      RelativeLayout rlUserConllection, RelativeLayout rlUserHistory,
      RelativeLayout rlUserServercenter, TextView tvItemUserCarTips, TextView tvItemUserCarsNum,
      TextView tvUesrName, TextView tvUserCoupon, TextView tvUserMoney, TextView tvUserRedPacket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dvGuide = dvGuide;
    this.ivUserChong = ivUserChong;
    this.ivUserEnterprice = ivUserEnterprice;
    this.ivUserHead = ivUserHead;
    this.ivUserSetting = ivUserSetting;
    this.krvActUserCarsDot = krvActUserCarsDot;
    this.krvFraUserCars = krvFraUserCars;
    this.llUserCoupon = llUserCoupon;
    this.llUserName = llUserName;
    this.llUserRedpacket = llUserRedpacket;
    this.llUserWallet = llUserWallet;
    this.mainVp = mainVp;
    this.rlUserActivity = rlUserActivity;
    this.rlUserConllection = rlUserConllection;
    this.rlUserHistory = rlUserHistory;
    this.rlUserServercenter = rlUserServercenter;
    this.tvItemUserCarTips = tvItemUserCarTips;
    this.tvItemUserCarsNum = tvItemUserCarsNum;
    this.tvUesrName = tvUesrName;
    this.tvUserCoupon = tvUserCoupon;
    this.tvUserMoney = tvUserMoney;
    this.tvUserRedPacket = tvUserRedPacket;
  }

  /**
   * The setters are abstract, so when a new value reaches the views depends entirely on the
   * subclass.
   */
  public abstract void setCossumptionBean(@Nullable ConsumptionBean1 cossumptionBean);

  @Nullable
  public ConsumptionBean1 getCossumptionBean() {
    return mCossumptionBean;
  }

  /**
   * A Boolean rather than a boolean, so null is a third state besides true and false, and callers
   * may pass it.
   */
  public abstract void setHasCars(@Nullable Boolean hasCars);

  /**
   * Returns whatever was last stored, or null if setHasCars has not been called.
   */
  @Nullable
  public Boolean getHasCars() {
    return mHasCars;
  }

  public abstract void setHeadImage(@Nullable String headImage);

  /**
   * Returns the last value stored through setHeadImage, or null before any call.
   */
  @Nullable
  public String getHeadImage() {
    return mHeadImage;
  }

  public abstract void setIsEnterprice(@Nullable Boolean isEnterprice);

  /**
   * Like the other getters, this reads the field directly and does not wait for a pending rebind.
   */
  @Nullable
  public Boolean getIsEnterprice() {
    return mIsEnterprice;
  }

  /**
   * With attachToRoot true, the inflated root is added to root as well as taking its layout
   * parameters.
   */
  @NonNull
  public static FragmentUesrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUesrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of a fragment_uesr layout.
   */
  public static FragmentUesrBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUesrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_uesr and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<FragmentUesrBinding>inflateInternal(inflater, R.layout.fragment_uesr, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUesrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<FragmentUesrBinding>inflateInternal(inflater, R.layout.fragment_uesr, null, false, component);
  }

  @Deprecated
  public static FragmentUesrBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view by the fragment_uesr layout id, then casts it to this type.
    return (FragmentUesrBinding)bind(component, view, R.layout.fragment_uesr);
  }
}
