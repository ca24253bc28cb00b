/*
 * Builds the binding for db_base_list_layout through static entry points: the overloads without a
 * component fill in DataBindingUtil's default one and pass it to the deprecated overloads, which
 * hand the layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.libs.R;

/**
 * Binding type of the library layout db_base_list_layout. The list screens built on it look their
 * views up by id, so the binding exposes none.
 */
public abstract class DbBaseListLayoutBinding extends ViewDataBinding {
  protected DbBaseListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DbBaseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null here, since the app's DataBindingComponent has no getters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DbBaseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of a db_base_list_layout layout.
   */
  public static DbBaseListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DbBaseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbBaseListLayoutBinding>inflateInternal(inflater, R.layout.db_base_list_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DbBaseListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is left unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<DbBaseListLayoutBinding>inflateInternal(inflater, R.layout.db_base_list_layout, null, false, component);
  }

  @Deprecated
  public static DbBaseListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding through the merged DataBinderMapperImpl, keyed by this
    // layout id; the cast depends on that mapper returning this type.
    return (DbBaseListLayoutBinding)bind(component, view, R.layout.db_base_list_layout);
  }
}
