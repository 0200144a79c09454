/*
 * Declares the binding for the dlg_call_number layout. It exposes six views as fields and has no
 * bindable variables. The static inflate and bind factories create or attach the concrete binding,
 * with or without an explicit binding component.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public abstract class DlgCallNumberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopGroup;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDevideLine2;

  @NonNull
  public final View viewDivideLine1;

  /**
   * Stores the view references that the subclass resolved, in the same order as the parameters.
   */
  protected DlgCallNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopGroup, TextView tvCancel, TextView tvNumber, TextView tvTitle,
      View viewDevideLine2, View viewDivideLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopGroup = clTopGroup;
    this.tvCancel = tvCancel;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.viewDevideLine2 = viewDevideLine2;
    this.viewDivideLine1 = viewDivideLine1;
  }

  @NonNull
  public static DlgCallNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgCallNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout dlg_call_number, passing the root and attachToRoot arguments through.
    return ViewDataBinding.<DlgCallNumberBinding>inflateInternal(inflater, R.layout.dlg_call_number, root, attachToRoot, component);
  }

  @NonNull
  public static DlgCallNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgCallNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<DlgCallNumberBinding>inflateInternal(inflater, R.layout.dlg_call_number, null, false, component);
  }

  public static DlgCallNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgCallNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from dlg_call_number and casts the result to this
    // type.
    return (DlgCallNumberBinding)bind(component, view, R.layout.dlg_call_number);
  }
}
