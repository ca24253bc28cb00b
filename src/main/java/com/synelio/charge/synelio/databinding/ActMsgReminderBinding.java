/*
 * Gives typed access to the row, label and switch views of act_msg_reminder. A subclass hands the
 * three views to the protected constructor, which stores them in final fields. The static
 * factories inflate or bind R.layout.act_msg_reminder through ViewDataBinding. The undeprecated
 * overloads supply DataBindingUtil.getDefaultComponent() as the component.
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
 * Binding for the act_msg_reminder layout: the reminder row, its two-line label and its switch.
 */
public abstract class ActMsgReminderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMsgReminderSwitch;

  @NonNull
  public final LinearLayout llMsgReminder;

  @NonNull
  public final TextView tvMsgReminder;

  /**
   * Parameters come in alphabetical order of field name, with ivMsgReminderSwitch first. A
   * subclass passes the views by position, so it must follow this order, since the types differ
   * but a wrong cast would only fail when the code runs.
   */
  protected ActMsgReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMsgReminderSwitch, LinearLayout llMsgReminder, TextView tvMsgReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMsgReminderSwitch = ivMsgReminderSwitch;
    this.llMsgReminder = llMsgReminder;
    this.tvMsgReminder = tvMsgReminder;
  }

  @NonNull
  public static ActMsgReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMsgReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, through the deprecated two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an act_msg_reminder layout.
   */
  public static ActMsgReminderBinding bind(@NonNull View view) {
    // This binds a view tree that is already inflated rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMsgReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActMsgReminderBinding>inflateInternal(inflater, R.layout.act_msg_reminder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActMsgReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This passes a null root and false, so the view comes back detached and without layout
    // parameters taken from a parent.
    return ViewDataBinding.<ActMsgReminderBinding>inflateInternal(inflater, R.layout.act_msg_reminder, null, false, component);
  }

  @Deprecated
  public static ActMsgReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind having looked up the binding for R.layout.act_msg_reminder.
    return (ActMsgReminderBinding)bind(component, view, R.layout.act_msg_reminder);
  }
}
