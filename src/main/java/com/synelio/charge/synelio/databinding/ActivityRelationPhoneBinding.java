/*
 * Holds direct references to the eight views of activity_relation_phone and to one bound variable,
 * isRead, a nullable Boolean. The concrete binding fills the final view fields once in the
 * constructor. Callers change isRead through setIsRead, which the subclass implements so that it
 * also schedules a rebind; getIsRead returns the stored value. Instances come from inflating the
 * layout or binding an existing root, and each path reaches ViewDataBinding with the layout id.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

/**
 * Binding for the activity_relation_phone layout: the phone and code fields with their clear
 * icons, the send button, the agreement mark driven by isRead, and the confirm button.
 */
public abstract class ActivityRelationPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmpowerOk;

  @NonNull
  public final EditText etEmpowerCode;

  @NonNull
  public final EditText etEmpowerPhone;

  @NonNull
  public final ImageView ivEmpowerCodeCha;

  @NonNull
  public final ImageView ivEmpowerPhoneChazi;

  @NonNull
  public final ImageView ivEmpowerRead;

  @NonNull
  public final TextView tvEmpowerCodeSend;

  @NonNull
  public final TextView tvEmpowerYonghuxieyi;

  /**
   * Whether the user agreement is accepted. Null until the screen sets it.
   */
  @Bindable
  protected Boolean mIsRead;

  /**
   * Parameters follow field names; the subclass's slot table decides which found view fills each
   * one.
   */
  protected ActivityRelationPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEmpowerOk, EditText etEmpowerCode, EditText etEmpowerPhone,
      ImageView ivEmpowerCodeCha, ImageView ivEmpowerPhoneChazi, ImageView ivEmpowerRead,
      TextView tvEmpowerCodeSend, TextView tvEmpowerYonghuxieyi) {
    // The base class keeps the root and the observed-field count, which the subclass shown sets to
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmpowerOk = btnEmpowerOk;
    this.etEmpowerCode = etEmpowerCode;
    this.etEmpowerPhone = etEmpowerPhone;
    this.ivEmpowerCodeCha = ivEmpowerCodeCha;
    this.ivEmpowerPhoneChazi = ivEmpowerPhoneChazi;
    this.ivEmpowerRead = ivEmpowerRead;
    this.tvEmpowerCodeSend = tvEmpowerCodeSend;
    this.tvEmpowerYonghuxieyi = tvEmpowerYonghuxieyi;
  }

  /**
   * Abstract so that the subclass can both store the value and mark it dirty; assigning mIsRead
   * directly would set no dirty bit, so the icon would not change.
   */
  public abstract void setIsRead(@Nullable Boolean isRead);

  @Nullable
  public Boolean getIsRead() {
    // Returns whatever setIsRead last stored, or null if it was never called.
    return mIsRead;
  }

  @NonNull
  public static ActivityRelationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, so the caller must attach getRoot().
   */
  @NonNull
  public static ActivityRelationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an activity_relation_phone layout.
   */
  public static ActivityRelationPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRelationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class; the type argument only fixes the static return
    // type.
    return ViewDataBinding.<ActivityRelationPhoneBinding>inflateInternal(inflater, R.layout.activity_relation_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRelationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRelationPhoneBinding>inflateInternal(inflater, R.layout.activity_relation_phone, null, false, component);
  }

  @Deprecated
  public static ActivityRelationPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a root of activity_relation_phone; the layout id decides the binding type
    // returned.
    return (ActivityRelationPhoneBinding)bind(component, view, R.layout.activity_relation_phone);
  }
}
