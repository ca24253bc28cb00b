/*
 * Declares the typed view holder for the invoice title form in
 * R.layout.activity_creat_invoice_title: the input EditTexts, the two choice icons, the address
 * and bank rows and a divider view, plus a bindable Boolean isPersonal. The static inflate and
 * bind methods resolve the binding with DataBindingUtil's default component, and
 * ActivityCreatInvoiceTitleBindingImpl implements setIsPersonal and the view updates. Callers read
 * the form fields directly and call setIsPersonal to switch the form between its two layouts.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public abstract class ActivityCreatInvoiceTitleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCreatInvoiceTitle;

  @NonNull
  public final EditText etCreatInvoiceTitleBankCount;

  @NonNull
  public final EditText etCreatInvoiceTitleBankName;

  @NonNull
  public final EditText etCreatInvoiceTitleEmail;

  @NonNull
  public final EditText etCreatInvoiceTitleEnterpriseAddress;

  @NonNull
  public final EditText etCreatInvoiceTitleEnterpriseCode;

  @NonNull
  public final EditText etCreatInvoiceTitlePhoneNumber;

  @NonNull
  public final ImageView ivCreatInvoiceTitleEnterprise;

  @NonNull
  public final ImageView ivCreatInvoiceTitlePersonal;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBankcount1;

  @NonNull
  public final View vLineFapiao3;

  /**
   * Boxed so it can be null; the subclass unboxes null as false, so an unset value shows the
   * non-personal form.
   */
  @Bindable
  protected Boolean mIsPersonal;

  /**
   * Only stores the located views; the subclass passes 0 as the observable local field count.
   */
  protected ActivityCreatInvoiceTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCreatInvoiceTitle, EditText etCreatInvoiceTitleBankCount,
      EditText etCreatInvoiceTitleBankName, EditText etCreatInvoiceTitleEmail,
      EditText etCreatInvoiceTitleEnterpriseAddress, EditText etCreatInvoiceTitleEnterpriseCode,
      EditText etCreatInvoiceTitlePhoneNumber, ImageView ivCreatInvoiceTitleEnterprise,
      ImageView ivCreatInvoiceTitlePersonal, LinearLayout llAddress, LinearLayout llBankcount1,
      View vLineFapiao3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCreatInvoiceTitle = etCreatInvoiceTitle;
    this.etCreatInvoiceTitleBankCount = etCreatInvoiceTitleBankCount;
    this.etCreatInvoiceTitleBankName = etCreatInvoiceTitleBankName;
    this.etCreatInvoiceTitleEmail = etCreatInvoiceTitleEmail;
    this.etCreatInvoiceTitleEnterpriseAddress = etCreatInvoiceTitleEnterpriseAddress;
    this.etCreatInvoiceTitleEnterpriseCode = etCreatInvoiceTitleEnterpriseCode;
    this.etCreatInvoiceTitlePhoneNumber = etCreatInvoiceTitlePhoneNumber;
    this.ivCreatInvoiceTitleEnterprise = ivCreatInvoiceTitleEnterprise;
    this.ivCreatInvoiceTitlePersonal = ivCreatInvoiceTitlePersonal;
    this.llAddress = llAddress;
    this.llBankcount1 = llBankcount1;
    this.vLineFapiao3 = vLineFapiao3;
  }

  /**
   * The concrete override stores the value, marks it dirty and schedules a rebind that updates the
   * icons and row visibility.
   */
  public abstract void setIsPersonal(@Nullable Boolean isPersonal);

  @Nullable
  public Boolean getIsPersonal() {
    return mIsPersonal;
  }

  @NonNull
  public static ActivityCreatInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The convenience overloads delegate to the deprecated variants with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreatInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreatInvoiceTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreatInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed activity_creat_invoice_title layout; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityCreatInvoiceTitleBinding>inflateInternal(inflater, R.layout.activity_creat_invoice_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCreatInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatInvoiceTitleBinding>inflateInternal(inflater, R.layout.activity_creat_invoice_title, null, false, component);
  }

  @Deprecated
  public static ActivityCreatInvoiceTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_creat_invoice_title, since the layout id picks
    // the binding class.
    return (ActivityCreatInvoiceTitleBinding)bind(component, view, R.layout.activity_creat_invoice_title);
  }
}
