/*
 * Typed holder for the dialog_up_version layout. The constructor stores ten views, including two
 * text buttons, a SeekBar and several text fields. No bindable variable is declared, so callers
 * set text, listeners and progress on the public fields directly. Each inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.dialog_up_version. When the caller
 * passes no component, DataBindingUtil's default component is used.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public abstract class DialogUpVersionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDialogUpVersionLeft;

  @NonNull
  public final TextView btnDialogUpVersionRight;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final LinearLayout llDiaUpVersionLayout;

  @NonNull
  public final LinearLayout llDialogUpVersion;

  @NonNull
  public final LinearLayout llDialogUpVersionLeft;

  /**
   * Typed as SeekBar, a ProgressBar subclass, so both setProgress calls and user dragging change
   * its value.
   */
  @NonNull
  public final SeekBar pbUpdata;

  @NonNull
  public final TextView tvDialogUpVersionMsg;

  @NonNull
  public final TextView tvDialogUpVersionNum;

  @NonNull
  public final TextView txtTitle;

  /**
   * The fields are final and set only here. A subclass must pass the views in exactly this
   * parameter order, because each argument is stored in the field of the same name.
   */
  protected DialogUpVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDialogUpVersionLeft, TextView btnDialogUpVersionRight, ImageView imgLine,
      LinearLayout llDiaUpVersionLayout, LinearLayout llDialogUpVersion,
      LinearLayout llDialogUpVersionLeft, SeekBar pbUpdata, TextView tvDialogUpVersionMsg,
      TextView tvDialogUpVersionNum, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogUpVersionLeft = btnDialogUpVersionLeft;
    this.btnDialogUpVersionRight = btnDialogUpVersionRight;
    this.imgLine = imgLine;
    this.llDiaUpVersionLayout = llDiaUpVersionLayout;
    this.llDialogUpVersion = llDialogUpVersion;
    this.llDialogUpVersionLeft = llDialogUpVersionLeft;
    this.pbUpdata = pbUpdata;
    this.tvDialogUpVersionMsg = tvDialogUpVersionMsg;
    this.tvDialogUpVersionNum = tvDialogUpVersionNum;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogUpVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the application's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must attach the returned
    // root view itself, for example to a dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed. root and attachToRoot behave as in LayoutInflater.inflate, and the
    // component argument is the only extra input.
    return ViewDataBinding.<DialogUpVersionBinding>inflateInternal(inflater, R.layout.dialog_up_version, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogUpVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpVersionBinding>inflateInternal(inflater, R.layout.dialog_up_version, null, false, component);
  }

  /**
   * For a view already inflated from dialog_up_version. The cast in the two-argument form fails if
   * bind yields a binding for another layout.
   */
  public static DialogUpVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpVersionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpVersionBinding)bind(component, view, R.layout.dialog_up_version);
  }
}
