/*
 * Declares the typed handle for the fra_acount_user layout: seven view fields filled once in the
 * constructor, plus two bindable variables, a MemberInfo.DataBean and a selected-position Integer,
 * whose setters are left abstract for the concrete binding. The static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or the library's bind with R.layout.fra_acount_user.
 * The shorter overloads supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mo.lib.view.DotsView;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.bean.MemberInfo;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FraAcountUserBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bvpAcountUser;

  @NonNull
  public final DotsView dvAcountUser;

  @NonNull
  public final LinearLayout llAcountUser;

  @NonNull
  public final LinearLayout llAcountUserConsume;

  @NonNull
  public final LinearLayout llAcountUserRecharge;

  @NonNull
  public final LinearLayout llAcountUserRefund;

  @NonNull
  public final ViewPager vp2Wallet;

  /**
   * Read back through getBean; only the concrete setBean writes it.
   */
  @Bindable
  protected MemberInfo.DataBean mBean;

  /**
   * Held as a boxed Integer, so it may be null; getSelectPostion returns it unchanged.
   */
  @Bindable
  protected Integer mSelectPostion;

  /**
   * _localFieldCount is the number of observable fields the subclass will track. The view
   * arguments come from the already-mapped layout and are stored as given.
   */
  protected FraAcountUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bvpAcountUser, DotsView dvAcountUser, LinearLayout llAcountUser,
      LinearLayout llAcountUserConsume, LinearLayout llAcountUserRecharge,
      LinearLayout llAcountUserRefund, ViewPager vp2Wallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvpAcountUser = bvpAcountUser;
    this.dvAcountUser = dvAcountUser;
    this.llAcountUser = llAcountUser;
    this.llAcountUserConsume = llAcountUserConsume;
    this.llAcountUserRecharge = llAcountUserRecharge;
    this.llAcountUserRefund = llAcountUserRefund;
    this.vp2Wallet = vp2Wallet;
  }

  public abstract void setBean(@Nullable MemberInfo.DataBean bean);

  @Nullable
  public MemberInfo.DataBean getBean() {
    return mBean;
  }

  public abstract void setSelectPostion(@Nullable Integer selectPostion);

  @Nullable
  public Integer getSelectPostion() {
    return mSelectPostion;
  }

  @NonNull
  public static FraAcountUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraAcountUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached and gets no layout params from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraAcountUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraAcountUserBinding>inflateInternal(inflater, R.layout.fra_acount_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraAcountUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraAcountUserBinding>inflateInternal(inflater, R.layout.fra_acount_user, null, false, component);
  }

  public static FraAcountUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraAcountUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to FraAcountUserBinding holds only when the view's layout is fra_acount_user, since
    // the library's bind looks up the binding by that layout id.
    return (FraAcountUserBinding)bind(component, view, R.layout.fra_acount_user);
  }
}
