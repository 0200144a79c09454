/*
 * Declares the binding for the dlg_time_picker layout. It holds a date-time picker, the cancel,
 * confirm, title and start/end time texts, and a divider view. It has no bindable variable; static
 * factories inflate the layout or bind an existing root, with or without an explicit
 * DataBindingComponent.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.loper7.date_time_picker.DateTimePicker;

public abstract class DlgTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final DateTimePicker dpData;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View, not a TextView, taken from the bindings array like the others.
   */
  @NonNull
  public final View viewDevideLine;

  /**
   * Views arrive in parameter order, which the implementation fills from slots out of order; for
   * example, dpData comes from slot 7.
   */
  protected DlgTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateTimePicker dpData, TextView tvCancel, TextView tvConfirm, TextView tvEndTime,
      TextView tvStartTime, TextView tvTitle, View viewDevideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dpData = dpData;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.viewDevideLine = viewDevideLine;
  }

  @NonNull
  public static DlgTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; attachToRoot decides whether the root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgTimePickerBinding>inflateInternal(inflater, R.layout.dlg_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DlgTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DlgTimePickerBinding>inflateInternal(inflater, R.layout.dlg_time_picker, null, false, component);
  }

  public static DlgTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dlg_time_picker layout.
    return (DlgTimePickerBinding)bind(component, view, R.layout.dlg_time_picker);
  }
}
