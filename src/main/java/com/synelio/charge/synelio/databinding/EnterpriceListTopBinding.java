/*
 * Typed holder for the enterprice_list_top layout. It keeps six TextViews and one bindable
 * EnterpriceBalanceBean.StaffBean, mBean, whose setter is left to subclasses. The static inflate
 * and bind factories route to ViewDataBinding.inflateInternal or bind with
 * R.layout.enterprice_list_top. DataBindingUtil's default component is substituted when the caller
 * passes none. getBean returns whatever bean was last stored, which may be null.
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
import com.synelio.charge.synelio.modle.beankt.EnterpriceBalanceBean;

public abstract class EnterpriceListTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBarEnterpriceTopAutoRefresh;

  @NonNull
  public final TextView tvBarEnterpriceTopMoney;

  @NonNull
  public final TextView tvBarEnterpriceTopMoneyUsed;

  @NonNull
  public final TextView tvBarEnterpriceTopMoneyXian;

  @NonNull
  public final TextView tvBarEnterpriceTopRefreshData;

  @NonNull
  public final TextView tvBarEnterpriceTpoCar;

  /**
   * The abstract setBean is the only write path declared for this field; getBean reads it back
   * unchanged.
   */
  @Bindable
  protected EnterpriceBalanceBean.StaffBean mBean;

  /**
   * _localFieldCount goes to the base class unchanged. Each TextView argument is stored in the
   * field of the same name, so subclasses must keep this parameter order.
   */
  protected EnterpriceListTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBarEnterpriceTopAutoRefresh, TextView tvBarEnterpriceTopMoney,
      TextView tvBarEnterpriceTopMoneyUsed, TextView tvBarEnterpriceTopMoneyXian,
      TextView tvBarEnterpriceTopRefreshData, TextView tvBarEnterpriceTpoCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBarEnterpriceTopAutoRefresh = tvBarEnterpriceTopAutoRefresh;
    this.tvBarEnterpriceTopMoney = tvBarEnterpriceTopMoney;
    this.tvBarEnterpriceTopMoneyUsed = tvBarEnterpriceTopMoneyUsed;
    this.tvBarEnterpriceTopMoneyXian = tvBarEnterpriceTopMoneyXian;
    this.tvBarEnterpriceTopRefreshData = tvBarEnterpriceTopRefreshData;
    this.tvBarEnterpriceTpoCar = tvBarEnterpriceTpoCar;
  }

  /**
   * Accepts null; how a null bean appears in the six TextViews is left to the implementing
   * subclass.
   */
  public abstract void setBean(@Nullable EnterpriceBalanceBean.StaffBean bean);

  @Nullable
  public EnterpriceBalanceBean.StaffBean getBean() {
    return mBean;
  }

  /**
   * Uses the default component. attachToRoot true needs a non-null root, as with LayoutInflater.
   */
  @NonNull
  public static EnterpriceListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; the caller must add the returned root view to
   * its container.
   */
  @NonNull
  public static EnterpriceListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterpriceListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads fix the layout id to enterprice_list_top; only the parent, the
    // attach flag and the component may vary.
    return ViewDataBinding.<EnterpriceListTopBinding>inflateInternal(inflater, R.layout.enterprice_list_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EnterpriceListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EnterpriceListTopBinding>inflateInternal(inflater, R.layout.enterprice_list_top, null, false, component);
  }

  /**
   * Binds a view already inflated from enterprice_list_top using the default component. The cast
   * in the next overload fails if bind returns a binding for another layout.
   */
  public static EnterpriceListTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterpriceListTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (EnterpriceListTopBinding)bind(component, view, R.layout.enterprice_list_top);
  }
}
