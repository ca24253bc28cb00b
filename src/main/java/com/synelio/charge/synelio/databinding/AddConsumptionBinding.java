/*
 * Declares the typed binding for add_consumption: a TextView field and a Bindable mData. getData
 * returns mData, and setData is left to the concrete subclass. The static inflate and bind
 * overloads fill in DataBindingUtil's default component and end in ViewDataBinding calls with
 * R.layout.add_consumption, from which the library picks the subclass.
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
import com.synelio.charge.synelio.modle.bean.ConsumptionBean;

/**
 * Binding for the add_consumption layout, the month summary card: the charge count bound from data
 * and the list of totals.
 */
public abstract class AddConsumptionBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found.
   */
  @NonNull
  public final TextView tvAddConsumptionCount;

  /**
   * The month summary; its charge count is shown above the totals.
   */
  @Bindable
  protected ConsumptionBean.DataBean mData;

  protected AddConsumptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddConsumptionCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddConsumptionCount = tvAddConsumptionCount;
  }

  /**
   * Implemented by the concrete subclass; data may be null.
   */
  public abstract void setData(@Nullable ConsumptionBean.DataBean data);

  @Nullable
  public ConsumptionBean.DataBean getData() {
    // Null until a value is set through the subclass.
    return mData;
  }

  @NonNull
  public static AddConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an add_consumption layout.
   */
  public static AddConsumptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddConsumptionBinding>inflateInternal(inflater, R.layout.add_consumption, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddConsumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddConsumptionBinding>inflateInternal(inflater, R.layout.add_consumption, null, false, component);
  }

  @Deprecated
  public static AddConsumptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component and layout id to ViewDataBinding, which chooses the subclass for that
    // id.
    return (AddConsumptionBinding)bind(component, view, R.layout.add_consumption);
  }
}
