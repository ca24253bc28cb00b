/*
 * Holds the typed view references for the item_near_build2 layout, with one bindable
 * NearBuildBeans.DataBean, and provides static factories to inflate that layout or attach to an
 * existing view of it. Eleven view fields are fixed at construction. Callers supply a station bean
 * through setNearBuild, and the concrete subclass pushes its text, image and visibility into the
 * views. Some fields, such as the tag list, navigation layout, divider, top and delete texts, only
 * expose views and receive no bound values.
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

import com.libs.newa.view.rv.KRecycleView;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.bean.NearBuildBeans;

public abstract class ItemNearBuild2Binding extends ViewDataBinding {
  @NonNull
  public final KRecycleView stationTagsView;

  @NonNull
  public final LinearLayout navigationLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView moneyCurrentText;

  @NonNull
  public final TextView moneyStoreText;

  /**
   * In the subclass this view gets only its visibility from isBuilding; the logo URL is loaded
   * into a separate ImageView kept by the subclass.
   */
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView gunTypeText;

  @NonNull
  public final TextView topText;

  @NonNull
  public final View dividerLine;

  /**
   * Read back by getNearBuild; null until setNearBuild is called.
   */
  @Bindable
  protected NearBuildBeans.DataBean nearBuild;

  /**
   * Parameter order must match the slot mapping used by the subclass, otherwise views get swapped
   * without any compile error where types agree, as with the many TextViews.
   */
  protected ItemNearBuild2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      KRecycleView stationTagsView, LinearLayout navigationLayout, TextView locationText,
      TextView moneyCurrentText, TextView moneyStoreText, ImageView logoImage, TextView deleteText,
      TextView nameText, TextView gunTypeText, TextView topText, View dividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stationTagsView = stationTagsView;
    this.navigationLayout = navigationLayout;
    this.locationText = locationText;
    this.moneyCurrentText = moneyCurrentText;
    this.moneyStoreText = moneyStoreText;
    this.logoImage = logoImage;
    this.deleteText = deleteText;
    this.nameText = nameText;
    this.gunTypeText = gunTypeText;
    this.topText = topText;
    this.dividerLine = dividerLine;
  }

  /**
   * Implemented by the subclass; null clears the texts, hides logoImage and passes a null URL to
   * the image loader.
   */
  public abstract void setNearBuild(@Nullable NearBuildBeans.DataBean nearBuild);

  @Nullable
  public NearBuildBeans.DataBean getNearBuild() {
    return nearBuild;
  }

  @NonNull
  public static ItemNearBuild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNearBuild2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearBuild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<ItemNearBuild2Binding>inflateInternal(inflater, R.layout.item_near_build2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNearBuild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no container layout parameters.
    return ViewDataBinding.<ItemNearBuild2Binding>inflateInternal(inflater, R.layout.item_near_build2, null, false, component);
  }

  public static ItemNearBuild2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearBuild2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.item_near_build2; the library result is cast to this type.
    return (ItemNearBuild2Binding)bind(component, view, R.layout.item_near_build2);
  }
}
