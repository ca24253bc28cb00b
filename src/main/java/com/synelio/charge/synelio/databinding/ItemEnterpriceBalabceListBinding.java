/*
 * Declares the binding for one enterprise balance list row: five view references, the bindable
 * bean, and static ways to obtain an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the item_enterprice_balabce_list layout. The bind overloads
 * cast the binding made for an existing view. Overloads without a component argument pass
 * DataBindingUtil's default component. setBean is left to ItemEnterpriceBalabceListBindingImpl,
 * which stores the bean and fills the views.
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
import com.synelio.charge.synelio.modle.beankt.EnterpriceBalanceListBean;

public abstract class ItemEnterpriceBalabceListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItemEnterpriceBalance;

  @NonNull
  public final TextView tvItemEnterpriceBalanceAllMoney;

  @NonNull
  public final TextView tvItemEnterpriceBalanceBrand;

  @NonNull
  public final TextView tvItemEnterpriceBalanceNoMoney;

  @NonNull
  public final TextView tvItemEnterpriceBalanceNum;

  @Bindable
  protected EnterpriceBalanceListBean mBean;

  /**
   * The views are stored exactly as the subclass passes them, in this parameter order, with no
   * checks.
   */
  protected ItemEnterpriceBalabceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItemEnterpriceBalance, TextView tvItemEnterpriceBalanceAllMoney,
      TextView tvItemEnterpriceBalanceBrand, TextView tvItemEnterpriceBalanceNoMoney,
      TextView tvItemEnterpriceBalanceNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemEnterpriceBalance = llItemEnterpriceBalance;
    this.tvItemEnterpriceBalanceAllMoney = tvItemEnterpriceBalanceAllMoney;
    this.tvItemEnterpriceBalanceBrand = tvItemEnterpriceBalanceBrand;
    this.tvItemEnterpriceBalanceNoMoney = tvItemEnterpriceBalanceNoMoney;
    this.tvItemEnterpriceBalanceNum = tvItemEnterpriceBalanceNum;
  }

  /**
   * In ItemEnterpriceBalabceListBindingImpl this stores the bean, raises its dirty bit and
   * schedules a rebind rather than updating views immediately.
   */
  public abstract void setBean(@Nullable EnterpriceBalanceListBean bean);

  @Nullable
  public EnterpriceBalanceListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemEnterpriceBalabceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEnterpriceBalabceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriceBalabceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEnterpriceBalabceListBinding>inflateInternal(inflater, R.layout.item_enterprice_balabce_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriceBalabceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every other inflate overload ends here; the component argument is passed on unchanged.
    return ViewDataBinding.<ItemEnterpriceBalabceListBinding>inflateInternal(inflater, R.layout.item_enterprice_balabce_list, root, attachToRoot, component);
  }

  public static ItemEnterpriceBalabceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnterpriceBalabceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the row's layout id, and the result is cast to this type.
    return (ItemEnterpriceBalabceListBinding)bind(component, view, R.layout.item_enterprice_balabce_list);
  }
}
