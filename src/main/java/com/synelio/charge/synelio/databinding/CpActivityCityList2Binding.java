/*
 * Abstract binding for cp_activity_city_list2. It holds typed references to the layout's views,
 * including a nested CpViewSearchBinding for the included search bar, and offers static factories.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which hand the layout id to ViewDataBinding. A concrete subclass fills the fields
 * through the protected constructor. The class declares no bindable variables.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mo.lib.view.recyclerview.KRecyclerView;
import com.mo.lib.view.sideletter.SideLetterBar;
import com.synelio.charge.synelio.R;

/**
 * Binding for the cp_activity_city_list2 layout: the included search bar, the city list, the search
 * results with their empty view, and the letter bar.
 */
public abstract class CpActivityCityList2Binding extends ViewDataBinding {
  @NonNull
  public final KRecyclerView krvAllCity;

  @NonNull
  public final KRecyclerView krvSearchResult;

  /**
   * The included search bar has its own binding, so its views are reached through this field
   * rather than directly through this class.
   */
  @NonNull
  public final CpViewSearchBinding searchLayout;

  @NonNull
  public final SideLetterBar sideLetterBar;

  @NonNull
  public final View viewEmpty;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
   * watches. The views arrive already cast, in field order.
   */
  protected CpActivityCityList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      KRecyclerView krvAllCity, KRecyclerView krvSearchResult, CpViewSearchBinding searchLayout,
      SideLetterBar sideLetterBar, View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.krvAllCity = krvAllCity;
    this.krvSearchResult = krvSearchResult;
    this.searchLayout = searchLayout;
    this.sideLetterBar = sideLetterBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static CpActivityCityList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CpActivityCityList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of a cp_activity_city_list2 layout.
   */
  public static CpActivityCityList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpActivityCityList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<CpActivityCityList2Binding>inflateInternal(inflater, R.layout.cp_activity_city_list2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CpActivityCityList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false, so the view is inflated with no parent and without
    // the parent's layout parameters.
    return ViewDataBinding.<CpActivityCityList2Binding>inflateInternal(inflater, R.layout.cp_activity_city_list2, null, false, component);
  }

  @Deprecated
  public static CpActivityCityList2Binding bind(@NonNull View view, @Nullable Object component) {
    return (CpActivityCityList2Binding)bind(component, view, R.layout.cp_activity_city_list2);
  }
}
