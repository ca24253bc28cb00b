/*
 * Declares the typed view handles and the two bindable Boolean variables for the add-car layout,
 * and leaves the setters to the implementation. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or the package bind method with R.layout.activity_input_car_num.
 * The overloads without a component pass DataBindingUtil's default component. Views are fixed at
 * construction, and the getters only return the last value a setter stored.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.view.PayModeView;
import com.synelio.charge.synelio.view.SocView;

/**
 * Binding for the activity_input_car_num layout, the add-car screen. The isAutoPay variable drives
 * the auto-pay switch and isRecommend the row of recommended plate numbers.
 */
public abstract class ActivityInputCarNumBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddCarSure;

  @NonNull
  public final EditText etAddCarNum;

  @NonNull
  public final ImageView imAddCarInputCk;

  @NonNull
  public final ImageView ivAddCarNumClean;

  @NonNull
  public final ImageView ivTitleInputCarNum;

  @NonNull
  public final LinearLayout llInputCarNum2;

  @NonNull
  public final PayModeView pmvInputCarNum;

  @NonNull
  public final RecyclerView rvCarInput;

  @NonNull
  public final SocView svInputCarNum;

  @NonNull
  public final TextView tvAddCarZidongxieyi;

  @NonNull
  public final TextView tvCarBrand;

  @NonNull
  public final View vInputCarNumLine;

  /**
   * Null until the screen sets it; the implementation unboxes null as false.
   */
  @Bindable
  protected Boolean mIsAutoPay;

  /**
   * Whether the recommended plate numbers are shown.
   */
  @Bindable
  protected Boolean mIsRecommend;

  /**
   * Each view arrives already cast by the implementation from its slot in the bindings array. The
   * parameter order here must match the order of those casts, or a field gets the wrong view or
   * the cast fails.
   */
  protected ActivityInputCarNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddCarSure, EditText etAddCarNum, ImageView imAddCarInputCk,
      ImageView ivAddCarNumClean, ImageView ivTitleInputCarNum, LinearLayout llInputCarNum2,
      PayModeView pmvInputCarNum, RecyclerView rvCarInput, SocView svInputCarNum,
      TextView tvAddCarZidongxieyi, TextView tvCarBrand, View vInputCarNumLine) {
    // _localFieldCount sizes the set of observable fields the binding listens to; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCarSure = btnAddCarSure;
    this.etAddCarNum = etAddCarNum;
    this.imAddCarInputCk = imAddCarInputCk;
    this.ivAddCarNumClean = ivAddCarNumClean;
    this.ivTitleInputCarNum = ivTitleInputCarNum;
    this.llInputCarNum2 = llInputCarNum2;
    this.pmvInputCarNum = pmvInputCarNum;
    this.rvCarInput = rvCarInput;
    this.svInputCarNum = svInputCarNum;
    this.tvAddCarZidongxieyi = tvAddCarZidongxieyi;
    this.tvCarBrand = tvCarBrand;
    this.vInputCarNumLine = vInputCarNumLine;
  }

  /**
   * The implementation stores the value, sets its dirty bit and schedules a rebind. The image
   * actually changes later, in executeBindings, not during this call.
   */
  public abstract void setIsAutoPay(@Nullable Boolean isAutoPay);

  @Nullable
  public Boolean getIsAutoPay() {
    // May return null even though the bound views treat null as false.
    return mIsAutoPay;
  }

  /**
   * Same pattern as setIsAutoPay, with its own dirty bit. Only the visibility of the recommended
   * list depends on it.
   */
  public abstract void setIsRecommend(@Nullable Boolean isRecommend);

  @Nullable
  public Boolean getIsRecommend() {
    return mIsRecommend;
  }

  @NonNull
  public static ActivityInputCarNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInputCarNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root element's layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an activity_input_car_num layout.
   */
  public static ActivityInputCarNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputCarNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. The returned binding is the one created for
    // R.layout.activity_input_car_num.
    return ViewDataBinding.<ActivityInputCarNumBinding>inflateInternal(inflater, R.layout.activity_input_car_num, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInputCarNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputCarNumBinding>inflateInternal(inflater, R.layout.activity_input_car_num, null, false, component);
  }

  @Deprecated
  public static ActivityInputCarNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (ActivityInputCarNumBinding)bind(component, view, R.layout.activity_input_car_num);
  }
}
