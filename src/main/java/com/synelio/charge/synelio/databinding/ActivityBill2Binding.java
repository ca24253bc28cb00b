/*
 * Exposes typed references to eighteen views of R.layout.activity_bill2 (three ImageViews, two
 * KRecyclerViews, one LinearLayout and twelve TextViews) together with two bindable variables, a
 * ChargeDetailBillBean and a Boolean. The getters return the stored fields unchanged, while the
 * setters are abstract, so a concrete subclass decides how each new value reaches the views. The
 * static inflate and bind factories create a binding for that layout or attach one to an already
 * inflated view. The overloads without a component use DataBindingUtil's default component.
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

import com.mo.lib.view.recyclerview.KRecyclerView;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.beankt.ChargeDetailBillBean;

public abstract class ActivityBill2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBillActivity;

  @NonNull
  public final ImageView ivBillModifyCarNumberEdit;

  @NonNull
  public final ImageView ivBillModifyCarNumberHis;

  @NonNull
  public final KRecyclerView krvBillChargePrice;

  @NonNull
  public final KRecyclerView krvBillChargeService;

  @NonNull
  public final LinearLayout llBillMoneyCoupon;

  @NonNull
  public final TextView tvBillChargeCardPay;

  @NonNull
  public final TextView tvBillChargeLaterPay;

  @NonNull
  public final TextView tvBillCmoneyOrderNumCopy;

  @NonNull
  public final TextView tvBillEndDate;

  @NonNull
  public final TextView tvBillEndTime;

  @NonNull
  public final TextView tvBillMoney2;

  @NonNull
  public final TextView tvBillMoneyRedpacket;

  @NonNull
  public final TextView tvBillMoneyZhekou;

  @NonNull
  public final TextView tvBillOrderNumber;

  @NonNull
  public final TextView tvBillReason;

  @NonNull
  public final TextView tvBillStartDate;

  @NonNull
  public final TextView tvBillStartTime;

  /**
   * Protected so that a subclass's setBean can assign it; it stays null until a bean is set.
   */
  @Bindable
  protected ChargeDetailBillBean mBean;

  /**
   * A boxed Boolean, so null is a third state distinct from true and false. Code that unboxes it
   * must check for null first, or it throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsShowDetail;

  protected ActivityBill2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBillActivity, ImageView ivBillModifyCarNumberEdit,
      ImageView ivBillModifyCarNumberHis, KRecyclerView krvBillChargePrice,
      KRecyclerView krvBillChargeService, LinearLayout llBillMoneyCoupon,
      TextView tvBillChargeCardPay, TextView tvBillChargeLaterPay,
      TextView tvBillCmoneyOrderNumCopy, TextView tvBillEndDate, TextView tvBillEndTime,
      TextView tvBillMoney2, TextView tvBillMoneyRedpacket, TextView tvBillMoneyZhekou,
      TextView tvBillOrderNumber, TextView tvBillReason, TextView tvBillStartDate,
      TextView tvBillStartTime) {
    // Each view is stored once in a final field. A subclass must pass the views in exactly this
    // parameter order, because the types alone cannot tell two TextViews or two KRecyclerViews
    // apart.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBillActivity = ivBillActivity;
    this.ivBillModifyCarNumberEdit = ivBillModifyCarNumberEdit;
    this.ivBillModifyCarNumberHis = ivBillModifyCarNumberHis;
    this.krvBillChargePrice = krvBillChargePrice;
    this.krvBillChargeService = krvBillChargeService;
    this.llBillMoneyCoupon = llBillMoneyCoupon;
    this.tvBillChargeCardPay = tvBillChargeCardPay;
    this.tvBillChargeLaterPay = tvBillChargeLaterPay;
    this.tvBillCmoneyOrderNumCopy = tvBillCmoneyOrderNumCopy;
    this.tvBillEndDate = tvBillEndDate;
    this.tvBillEndTime = tvBillEndTime;
    this.tvBillMoney2 = tvBillMoney2;
    this.tvBillMoneyRedpacket = tvBillMoneyRedpacket;
    this.tvBillMoneyZhekou = tvBillMoneyZhekou;
    this.tvBillOrderNumber = tvBillOrderNumber;
    this.tvBillReason = tvBillReason;
    this.tvBillStartDate = tvBillStartDate;
    this.tvBillStartTime = tvBillStartTime;
  }

  @NonNull
  public static ActivityBill2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBill2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBill2Binding>inflateInternal(inflater, R.layout.activity_bill2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBill2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBill2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the caller to add the root view to a
    // container.
    return ViewDataBinding.<ActivityBill2Binding>inflateInternal(inflater, R.layout.activity_bill2, null, false, component);
  }

  public static ActivityBill2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBill2Binding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an already inflated view of R.layout.activity_bill2 and casts the
    // result to this type.
    return (ActivityBill2Binding)bind(component, view, R.layout.activity_bill2);
  }

  @Nullable
  public ChargeDetailBillBean getBean() {
    // Returns the field as stored, which is null before the first setBean call or after
    // setBean(null).
    return mBean;
  }

  /**
   * Abstract: an implementation must assign mBean and arrange a rebind for the bean to appear in
   * the views.
   */
  public abstract void setBean(@Nullable ChargeDetailBillBean Bean);

  @Nullable
  public Boolean getIsShowDetail() {
    // May return null, since the field is never given a default value here.
    return mIsShowDetail;
  }

  /**
   * Abstract: an implementation must assign mIsShowDetail and decide how null, true and false
   * affect the views.
   */
  public abstract void setIsShowDetail(@Nullable Boolean IsShowDetail);
}
