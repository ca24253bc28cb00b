/*
 * Gives typed access to the four views of act_reservation. A subclass hands one ImageView and
 * three TextViews to the protected constructor, which keeps them in final fields. The static
 * factories either inflate R.layout.act_reservation through ViewDataBinding.inflateInternal or
 * bind an existing view tree to it. The undeprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

/**
 * Binding for the act_reservation layout: the back icon, the station and parking-space pickers and
 * the action button.
 */
public abstract class ActReservationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActIreversiotion;

  @NonNull
  public final TextView tvActRevervationAction;

  @NonNull
  public final TextView tvActRevervationGun;

  @NonNull
  public final TextView tvActRevervationStation;

  /**
   * Three TextView parameters follow the ImageView in alphabetical order of field name. A subclass
   * that swaps any two of them still compiles but binds the wrong view to each field.
   */
  protected ActReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActIreversiotion, TextView tvActRevervationAction, TextView tvActRevervationGun,
      TextView tvActRevervationStation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActIreversiotion = ivActIreversiotion;
    this.tvActRevervationAction = tvActRevervationAction;
    this.tvActRevervationGun = tvActRevervationGun;
    this.tvActRevervationStation = tvActRevervationStation;
  }

  @NonNull
  public static ActReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, through the deprecated two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an act_reservation layout.
   */
  public static ActReservationBinding bind(@NonNull View view) {
    // This binds a view tree that is already inflated rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActReservationBinding>inflateInternal(inflater, R.layout.act_reservation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This passes a null root and false, so the view comes back detached and without layout
    // parameters taken from a parent.
    return ViewDataBinding.<ActReservationBinding>inflateInternal(inflater, R.layout.act_reservation, null, false, component);
  }

  @Deprecated
  public static ActReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding; the cast relies on the binding being looked up for
    // R.layout.act_reservation.
    return (ActReservationBinding)bind(component, view, R.layout.act_reservation);
  }
}
