/*
 * Declares the typed handle for the act_guide layout: three public view fields set once by the
 * constructor, a nullable isLast value whose setter a subclass supplies, and static factories that
 * inflate or attach the layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.act_guide. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mo.lib.view.DotsView;
import com.synelio.charge.synelio.R;

public abstract class ActGuideBinding extends ViewDataBinding {
  @NonNull
  public final DotsView dvGuide;

  @NonNull
  public final ImageView ivGuideOk;

  @NonNull
  public final ViewPager2 vp2Guide;

  /**
   * Written only through setIsLast; getIsLast returns it as stored, so it is null until the first
   * set.
   */
  @Bindable
  protected Boolean mIsLast;

  protected ActGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsView dvGuide, ImageView ivGuideOk, ViewPager2 vp2Guide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dvGuide = dvGuide;
    this.ivGuideOk = ivGuideOk;
    this.vp2Guide = vp2Guide;
  }

  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  @NonNull
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActGuideBinding>inflateInternal(inflater, R.layout.act_guide, null, false, component);
  }

  public static ActGuideBinding bind(@NonNull View view) {
    // Wraps a view already inflated from act_guide instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActGuideBinding)bind(component, view, R.layout.act_guide);
  }

  @Deprecated
  @NonNull
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies the root's layout params even when attachToParent is false.
    return ViewDataBinding.<ActGuideBinding>inflateInternal(inflater, R.layout.act_guide, parent, attachToParent, component);
  }
}
