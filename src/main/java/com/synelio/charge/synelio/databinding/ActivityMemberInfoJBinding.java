/*
 * Binds the activity_member_info_j layout to typed view references and to two observable
 * variables: an enterprise flag and a nickname. Callers get an instance from inflate, which builds
 * a new view tree, or from bind, which wraps a tree that already exists; both paths pass this
 * layout's id to the library. The constructor fills the view fields once, and they are final. The
 * two variables change only through the abstract setters, whose concrete subclass records which
 * one changed and requests a rebind instead of touching views directly.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public abstract class ActivityMemberInfoJBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout conMail;

  @NonNull
  public final ConstraintLayout conPhone;

  @NonNull
  public final EditText etMemberName;

  @NonNull
  public final FrameLayout ivAddPortrait;

  @NonNull
  public final ImageView ivDefaultPortrait;

  @NonNull
  public final ImageView ivInvoice2;

  @NonNull
  public final ImageView ivInvoice3;

  @NonNull
  public final ImageView ivMemberGender;

  @NonNull
  public final LinearLayout llMemberEnterprice;

  @NonNull
  public final LinearLayout lllllllllllllll;

  @NonNull
  public final RelativeLayout rlMemberDate;

  @NonNull
  public final RelativeLayout rlMemberFapiao;

  @NonNull
  public final RelativeLayout rlMemberInfoGender;

  @NonNull
  public final LinearLayout svMemberInfo;

  @NonNull
  public final TextView tvMailInfo;

  @NonNull
  public final TextView tvMemberBirthday;

  @NonNull
  public final TextView tvMemberEnterpriceName;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final View vMenberInfoBirLin;

  /**
   * Backing value of the enterprise flag, and it may be null. The getter returns it, and the
   * concrete binding reads it when it decides whether the enterprise row is visible.
   */
  @Bindable
  protected Boolean mIsEnterprice;

  /**
   * Backing value for the text of the name edit field; null is allowed.
   */
  @Bindable
  protected String mUserNick;

  /**
   * Receives every view the subclass has already looked up and stores it in a final field.
   * _localFieldCount is the number of observable objects the binding tracks, and the concrete
   * subclass passes zero.
   */
  protected ActivityMemberInfoJBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout conMail, ConstraintLayout conPhone, EditText etMemberName,
      FrameLayout ivAddPortrait, ImageView ivDefaultPortrait, ImageView ivInvoice2,
      ImageView ivInvoice3, ImageView ivMemberGender, LinearLayout llMemberEnterprice,
      LinearLayout lllllllllllllll, RelativeLayout rlMemberDate, RelativeLayout rlMemberFapiao,
      RelativeLayout rlMemberInfoGender, LinearLayout svMemberInfo, TextView tvMailInfo,
      TextView tvMemberBirthday, TextView tvMemberEnterpriceName, TextView tvPhoneNum,
      View vMenberInfoBirLin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conMail = conMail;
    this.conPhone = conPhone;
    this.etMemberName = etMemberName;
    this.ivAddPortrait = ivAddPortrait;
    this.ivDefaultPortrait = ivDefaultPortrait;
    this.ivInvoice2 = ivInvoice2;
    this.ivInvoice3 = ivInvoice3;
    this.ivMemberGender = ivMemberGender;
    this.llMemberEnterprice = llMemberEnterprice;
    this.lllllllllllllll = lllllllllllllll;
    this.rlMemberDate = rlMemberDate;
    this.rlMemberFapiao = rlMemberFapiao;
    this.rlMemberInfoGender = rlMemberInfoGender;
    this.svMemberInfo = svMemberInfo;
    this.tvMailInfo = tvMailInfo;
    this.tvMemberBirthday = tvMemberBirthday;
    this.tvMemberEnterpriceName = tvMemberEnterpriceName;
    this.tvPhoneNum = tvPhoneNum;
    this.vMenberInfoBirLin = vMenberInfoBirLin;
  }

  /**
   * The concrete binding stores the value, sets its dirty bit and requests a rebind, so views
   * change only on the next binding pass.
   */
  public abstract void setIsEnterprice(@Nullable Boolean isEnterprice);

  @Nullable
  public Boolean getIsEnterprice() {
    return mIsEnterprice;
  }

  public abstract void setUserNick(@Nullable String userNick);

  @Nullable
  public String getUserNick() {
    return mUserNick;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root supplies only layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityMemberInfoJBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemberInfoJBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberInfoJBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the activity_member_info_j layout id decides what gets
    // inflated.
    return ViewDataBinding.<ActivityMemberInfoJBinding>inflateInternal(inflater, R.layout.activity_member_info_j, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMemberInfoJBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberInfoJBinding>inflateInternal(inflater, R.layout.activity_member_info_j, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityMemberInfoJBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberInfoJBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_member_info_j.
    return (ActivityMemberInfoJBinding)bind(component, view, R.layout.activity_member_info_j);
  }
}
