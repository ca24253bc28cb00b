/*
 * Holds the four typed views of the activity_action layout and the factories that inflate it or
 * bind a view already inflated. The protected constructor stores views that the generated subclass
 * casts from its bindings array. The overloads without a component read DataBindingUtil's default
 * component and call the deprecated overloads, which pass R.layout.activity_action to the base
 * helpers.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mo.lib.view.DotsView;
import com.synelio.charge.synelio.R;

/**
 * Binding for the activity_action layout: the ad panel with its pager, the page dots and the close
 * icon.
 */
public abstract class ActivityActionBinding extends ViewDataBinding {
  /**
   * A ViewPager2 shows pages through an adapter that callers must set; the binding sets none.
   */
  @NonNull
  public final ViewPager2 bvpActivity;

  @NonNull
  public final DotsView dvGuide;

  /**
   * Declared as plain View, so only View methods such as setOnClickListener are reachable without
   * a cast.
   */
  @NonNull
  public final View ivActivityCha;

  @NonNull
  public final LinearLayout llDialogAction;

  /**
   * Parameter order is pager, dots, close view, container; the subclass supplies slots 2, 3, 4 and
   * 1 in that order.
   */
  protected ActivityActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 bvpActivity, DotsView dvGuide, View ivActivityCha, LinearLayout llDialogAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvpActivity = bvpActivity;
    this.dvGuide = dvGuide;
    this.ivActivityCha = ivActivityCha;
    this.llDialogAction = llDialogAction;
  }

  @NonNull
  public static ActivityActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an activity_action layout.
   */
  public static ActivityActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class the mapper builds; the generic type only types the
    // result.
    return ViewDataBinding.<ActivityActionBinding>inflateInternal(inflater, R.layout.activity_action, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityActionBinding>inflateInternal(inflater, R.layout.activity_action, null, false, component);
  }

  @Deprecated
  public static ActivityActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActionBinding)bind(component, view, R.layout.activity_action);
  }
}
