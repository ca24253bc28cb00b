/*
 * Gives typed access to the four views of the activity_appeal_car_num layout, and creates
 * instances either by inflating that layout or by binding to a view that is already inflated.
 * Every factory overload ends in ViewDataBinding's inflateInternal or bind with this layout's
 * resource id. Each overload supplies the default binding component when the caller passes none.
 * The concrete subclass hands the located views to the protected constructor, which keeps them in
 * the final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public abstract class ActivityAppealCarNumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppealCarNumImg;

  @NonNull
  public final ImageView ivAppealCarNumImgShow;

  @NonNull
  public final LinearLayout llAppealCarNumGo;

  @NonNull
  public final TextView tvAppealCarNum;

  /**
   * Takes views that the subclass has already resolved; _localFieldCount is passed unchanged to
   * ViewDataBinding, and each view is stored as given in its public field.
   */
  protected ActivityAppealCarNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppealCarNumImg, ImageView ivAppealCarNumImgShow, LinearLayout llAppealCarNumGo,
      TextView tvAppealCarNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppealCarNumImg = ivAppealCarNumImg;
    this.ivAppealCarNumImgShow = ivAppealCarNumImgShow;
    this.llAppealCarNumGo = llAppealCarNumGo;
    this.tvAppealCarNum = tvAppealCarNum;
  }

  @NonNull
  public static ActivityAppealCarNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach, so
    // the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppealCarNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout parameters, and when attachToRoot is true the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppealCarNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppealCarNumBinding>inflateInternal(inflater, R.layout.activity_appeal_car_num, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAppealCarNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppealCarNumBinding>inflateInternal(inflater, R.layout.activity_appeal_car_num, null, false, component);
  }

  public static ActivityAppealCarNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppealCarNumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id along with the view so that the result matches this layout and can be
    // cast to this type.
    return (ActivityAppealCarNumBinding)bind(component, view, R.layout.activity_appeal_car_num);
  }
}
