/*
 * Abstract binding for the title layout that holds typed references to nine of its views, such as
 * the title container, left and right icons, the three text views and two plain views. It has no
 * bindable variables, so a subclass only has to supply the views. The public inflate and bind
 * helpers pass DataBindingUtil's default component to the deprecated overloads, which inflate or
 * bind R.layout.title.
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

/**
 * DataBinding-ViewDataBinding
 */
public abstract class TitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleRight;
  @NonNull
  public final ImageView ivTitleViewLeft;
  @NonNull
  public final LinearLayout llTitleView;
  @NonNull
  public final LinearLayout llTitleViewLeft;
  @NonNull
  public final TextView tvTitleViewLeft;
  @NonNull
  public final TextView tvTitleViewMidle;
  @NonNull
  public final TextView tvTitleViewRight;
  @NonNull
  public final View vTitleView;
  @NonNull
  public final View vTitleViewLine;
  protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleRight, ImageView ivTitleViewLeft, LinearLayout llTitleView,
      LinearLayout llTitleViewLeft, TextView tvTitleViewLeft, TextView tvTitleViewMidle,
      TextView tvTitleViewRight, View vTitleView, View vTitleViewLine) {
    // The local field count sizes the base class's table of observed fields; the implementation in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleRight = ivTitleRight;
    this.ivTitleViewLeft = ivTitleViewLeft;
    this.llTitleView = llTitleView;
    this.llTitleViewLeft = llTitleViewLeft;
    this.tvTitleViewLeft = tvTitleViewLeft;
    this.tvTitleViewMidle = tvTitleViewMidle;
    this.tvTitleViewRight = tvTitleViewRight;
    this.vTitleView = vTitleView;
    this.vTitleViewLine = vTitleViewLine;
  }
  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; attachToParent decides whether the inflated root is
    // added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TitleBinding bind(@NonNull View view) {
    // Expects a view already inflated from the title layout and wraps it using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.title and returns the binding for its root, cast to
    // TitleBinding.
    return ViewDataBinding.<TitleBinding>inflateInternal(inflater, R.layout.title, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns an unattached root, and no layout params are
    // taken from a parent.
    return ViewDataBinding.<TitleBinding>inflateInternal(inflater, R.layout.title, null, false, component);
  }

  @Deprecated
  public static TitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.title on this view and casts the result.
    return (TitleBinding)bind(component, view, R.layout.title);
  }
}
