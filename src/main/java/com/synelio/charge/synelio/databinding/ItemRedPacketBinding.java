/*
 * Declares the binding for one red packet row: six view references, the bindable
 * RedPacketListBean, and static ways to obtain an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the item_red_packet layout. The bind overloads cast the
 * binding made for an existing view. Overloads without a component argument pass DataBindingUtil's
 * default component. Subclasses implement setItemBean to store the bean and drive the views.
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

import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.beankt.RedPacketBean1;

public abstract class ItemRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemRedpacketArrow;

  @NonNull
  public final ImageView ivItemRedpacketTag;

  @NonNull
  public final LinearLayout llItemRedpacketHide;

  @NonNull
  public final LinearLayout llItemRedpacketShowother;

  @NonNull
  public final TextView tvItemRedpacketMoneyUse;

  @NonNull
  public final TextView tvItemRedpacketUseEntime;

  @Bindable
  protected RedPacketBean1.RedPacketListBean mItemBean;

  /**
   * The six views are stored exactly as the subclass passes them, in this parameter order, with no
   * checks.
   */
  protected ItemRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemRedpacketArrow, ImageView ivItemRedpacketTag,
      LinearLayout llItemRedpacketHide, LinearLayout llItemRedpacketShowother,
      TextView tvItemRedpacketMoneyUse, TextView tvItemRedpacketUseEntime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemRedpacketArrow = ivItemRedpacketArrow;
    this.ivItemRedpacketTag = ivItemRedpacketTag;
    this.llItemRedpacketHide = llItemRedpacketHide;
    this.llItemRedpacketShowother = llItemRedpacketShowother;
    this.tvItemRedpacketMoneyUse = tvItemRedpacketMoneyUse;
    this.tvItemRedpacketUseEntime = tvItemRedpacketUseEntime;
  }

  /**
   * Declared here and implemented by the concrete binding, which decides how the bean reaches the
   * views.
   */
  public abstract void setItemBean(@Nullable RedPacketBean1.RedPacketListBean bean);

  @Nullable
  public RedPacketBean1.RedPacketListBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the row gets no parent layout parameters.
    return ViewDataBinding.<ItemRedPacketBinding>inflateInternal(inflater, R.layout.item_red_packet, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRedPacketBinding>inflateInternal(inflater, R.layout.item_red_packet, root, attachToRoot, component);
  }

  public static ItemRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the item_red_packet layout id, and the result is cast to this type.
    return (ItemRedPacketBinding)bind(component, view, R.layout.item_red_packet);
  }
}
