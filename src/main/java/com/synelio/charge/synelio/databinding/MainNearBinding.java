/*
 * Holds the typed view references for the main_near layout, plus static factories to inflate it or
 * attach to an existing view. It declares no bindable variables, so callers use the five view
 * fields directly, including two KRecycleView instances and the root RelativeLayout. The fields
 * are assigned once in the constructor from views that the subclass has already located.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.libs.newa.view.rv.KRecycleView;
import com.synelio.charge.synelio.R;

public abstract class MainNearBinding extends ViewDataBinding {
  @NonNull
  public final ImageView navigationImage;

  @NonNull
  public final KRecycleView gridView;

  /**
   * This is the layout's root view; the subclass passes array slot 0 here.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final KRecycleView stationPager;

  /**
   * The order is image, grid list, root, more text, pager list. The subclass casts array slots to
   * exactly this order, and the two KRecycleView parameters are easy to swap unnoticed.
   */
  protected MainNearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView navigationImage, KRecycleView gridView, RelativeLayout rootLayout,
      TextView moreText, KRecycleView stationPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationImage = navigationImage;
    this.gridView = gridView;
    this.rootLayout = rootLayout;
    this.moreText = moreText;
    this.stationPager = stationPager;
  }

  @NonNull
  public static MainNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<MainNearBinding>inflateInternal(inflater, R.layout.main_near, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view returned is detached.
    return ViewDataBinding.<MainNearBinding>inflateInternal(inflater, R.layout.main_near, null, false, component);
  }

  public static MainNearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainNearBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result; the view must have been inflated from R.layout.main_near.
    return (MainNearBinding)bind(component, view, R.layout.main_near);
  }
}
