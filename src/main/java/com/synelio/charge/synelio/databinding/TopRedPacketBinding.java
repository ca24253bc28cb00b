/*
 * Abstract binding for the top_red_packet layout that exposes a KTitleView2, three LinearLayouts
 * and seven TextViews, and declares two bindable variables: a RedPacketBean1 bean and an Integer
 * selectPosition. The setters are abstract, so a subclass decides how each value reaches the
 * views, while the getters only return the stored fields. The public inflate and bind helpers pass
 * DataBindingUtil's default component to deprecated overloads that inflate or bind
 * R.layout.top_red_packet.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.beankt.RedPacketBean1;
import com.synelio.charge.synelio.modle.view.KTitleView2;

/**
 * DataBinding-ViewDataBinding
 */
public abstract class TopRedPacketBinding extends ViewDataBinding {
  /**
   * Written by subclasses through setBean; it stays null until a bean is set.
   */
  @Bindable
  protected RedPacketBean1 mBean;
  @NonNull
  public final KTitleView2 ktvTopRedPacket;
  @NonNull
  public final LinearLayout llRedpachetTopMoneyOver;
  @NonNull
  public final LinearLayout llRedpachetTopMoneyUnuse;
  @NonNull
  public final LinearLayout llRedpachetTopMoneyUsed;
  /**
   * Nullable position value written by subclasses through setSelectPosition.
   */
  @Bindable
  protected Integer mSelectPosition;
  @NonNull
  public final TextView tvRedpachetTopMoneyAll;
  @NonNull
  public final TextView tvRedpachetTopMoneyOver;
  @NonNull
  public final TextView tvRedpachetTopMoneyOverTxt;
  @NonNull
  public final TextView tvRedpachetTopMoneyUnuse;
  @NonNull
  public final TextView tvRedpachetTopMoneyUnuseTxt;
  @NonNull
  public final TextView tvRedpachetTopMoneyUsed;
  @NonNull
  public final TextView tvRedpachetTopMoneyUsedTxt;
  protected TopRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KTitleView2 ktvTopRedPacket, LinearLayout llRedpachetTopMoneyOver,
      LinearLayout llRedpachetTopMoneyUnuse, LinearLayout llRedpachetTopMoneyUsed,
      TextView tvRedpachetTopMoneyAll, TextView tvRedpachetTopMoneyOver,
      TextView tvRedpachetTopMoneyOverTxt, TextView tvRedpachetTopMoneyUnuse,
      TextView tvRedpachetTopMoneyUnuseTxt, TextView tvRedpachetTopMoneyUsed,
      TextView tvRedpachetTopMoneyUsedTxt) {
    // The local field count goes to the base class, which uses it to size its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ktvTopRedPacket = ktvTopRedPacket;
    this.llRedpachetTopMoneyOver = llRedpachetTopMoneyOver;
    this.llRedpachetTopMoneyUnuse = llRedpachetTopMoneyUnuse;
    this.llRedpachetTopMoneyUsed = llRedpachetTopMoneyUsed;
    this.tvRedpachetTopMoneyAll = tvRedpachetTopMoneyAll;
    this.tvRedpachetTopMoneyOver = tvRedpachetTopMoneyOver;
    this.tvRedpachetTopMoneyOverTxt = tvRedpachetTopMoneyOverTxt;
    this.tvRedpachetTopMoneyUnuse = tvRedpachetTopMoneyUnuse;
    this.tvRedpachetTopMoneyUnuseTxt = tvRedpachetTopMoneyUnuseTxt;
    this.tvRedpachetTopMoneyUsed = tvRedpachetTopMoneyUsed;
    this.tvRedpachetTopMoneyUsedTxt = tvRedpachetTopMoneyUsedTxt;
  }
  /**
   * Implementations are expected to store the bean in mBean so that getBean returns it.
   */
  public abstract void setBean(@Nullable RedPacketBean1 bean);

  @Nullable
  public RedPacketBean1 getBean() {
    // Returns the stored bean as it is, or null if none has been set.
    return mBean;
  }

  /**
   * Implementations are expected to store the value in mSelectPosition so that getSelectPosition
   * returns it.
   */
  public abstract void setSelectPosition(@Nullable Integer selectPosition);

  @Nullable
  public Integer getSelectPosition() {
    // Returns the stored position, or null if none has been set.
    return mSelectPosition;
  }

  @NonNull
  public static TopRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; attachToParent decides whether the root is added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TopRedPacketBinding bind(@NonNull View view) {
    // Wraps a view already inflated from top_red_packet using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.top_red_packet and returns its binding cast to
    // TopRedPacketBinding.
    return ViewDataBinding.<TopRedPacketBinding>inflateInternal(inflater, R.layout.top_red_packet, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TopRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns an unattached root.
    return ViewDataBinding.<TopRedPacketBinding>inflateInternal(inflater, R.layout.top_red_packet, null, false, component);
  }

  @Deprecated
  public static TopRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.top_red_packet on the view and casts it.
    return (TopRedPacketBinding)bind(component, view, R.layout.top_red_packet);
  }
}
