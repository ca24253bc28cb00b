/*
 * Holds direct references to the five views of activity_search2: an EditText, a plain View, a
 * LinearLayout and two TextViews. Callers get an instance by inflating the layout or binding an
 * existing root, and each path reaches ViewDataBinding with that layout id and a component. The
 * concrete binding fills the final fields once through the constructor.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

/**
 * Binding for the activity_search2 layout: the back icon, the search field and the two tabs above
 * the result pages.
 */
public abstract class ActivitySearch2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View ivSearchBack2;

  @NonNull
  public final LinearLayout llActSearch;

  @NonNull
  public final TextView tvActSearchHis;

  @NonNull
  public final TextView tvActSearchNear;

  /**
   * Parameters follow field names; the subclass's slot table decides which found view fills each
   * one.
   */
  protected ActivitySearch2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, View ivSearchBack2, LinearLayout llActSearch, TextView tvActSearchHis,
      TextView tvActSearchNear) {
    // The observed-field count is passed through; the subclass shown gives zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearchBack2 = ivSearchBack2;
    this.llActSearch = llActSearch;
    this.tvActSearchHis = tvActSearchHis;
    this.tvActSearchNear = tvActSearchNear;
  }

  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, leaving getRoot() for the caller to place.
   */
  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an activity_search2 layout.
   */
  public static ActivitySearch2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id, not the type argument, decides which binding class is built.
    return ViewDataBinding.<ActivitySearch2Binding>inflateInternal(inflater, R.layout.activity_search2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearch2Binding>inflateInternal(inflater, R.layout.activity_search2, null, false, component);
  }

  @Deprecated
  public static ActivitySearch2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a root of activity_search2, since the layout id picks the binding type
    // returned.
    return (ActivitySearch2Binding)bind(component, view, R.layout.activity_search2);
  }
}
