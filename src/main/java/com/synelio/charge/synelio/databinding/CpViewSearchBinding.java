/*
 * Abstract binding for cp_view_search that holds typed references to its four mapped views and
 * offers static factories; it has no bindable variables. The factories without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate or bind by the
 * cp_view_search layout id through ViewDataBinding. A concrete subclass fills the fields through
 * the protected constructor. cp_activity_city_list2's binding holds one of these for its included
 * search bar.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

/**
 * Binding for the cp_view_search layout, the search bar of the city list: the back icon, the field
 * and its two clear controls.
 */
public abstract class CpViewSearchBinding extends ViewDataBinding {
  /**
   * No variable is bound to the search field, so its text is only set or read through this
   * reference.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCpViewSearchBack;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final TextView tvSearchClear;

  /**
   * The arguments follow the field order, not the slot order of the layout, so the subclass has to
   * hand each slot to the right parameter.
   */
  protected CpViewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivCpViewSearchBack, ImageView ivSearchClear,
      TextView tvSearchClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivCpViewSearchBack = ivCpViewSearchBack;
    this.ivSearchClear = ivSearchClear;
    this.tvSearchClear = tvSearchClear;
  }

  @NonNull
  public static CpViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CpViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of a cp_view_search layout.
   */
  public static CpViewSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.cp_view_search and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<CpViewSearchBinding>inflateInternal(inflater, R.layout.cp_view_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CpViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<CpViewSearchBinding>inflateInternal(inflater, R.layout.cp_view_search, null, false, component);
  }

  @Deprecated
  public static CpViewSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (CpViewSearchBinding)bind(component, view, R.layout.cp_view_search);
  }
}
