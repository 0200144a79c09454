/*
 * Declares the typed view fields for the dlg_bottom_aicg layout and the static entry points that
 * produce a binding object for it. The inflate overloads create the view tree, and the bind
 * overloads wrap a view that already exists. Each overload without a component argument fetches
 * DataBindingUtil's default component and hands it to its two-argument or four-argument partner.
 * No variables are declared, so callers work only through the five view fields.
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

/**
 * The subclass chooses which inflated view goes into each final field, and each field is set once
 * in the constructor.
 */
public abstract class DlgBottomAicgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * viewLine and viewLine2 are typed only as View, so only base View methods can be called on them
   * without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive in
   * the order the subclass casts them.
   */
  protected DlgBottomAicgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvTitle1, TextView tvTitle2, View viewLine, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @NonNull
  public static DlgBottomAicgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true adds the inflated root to parent; parent may be null only
    // when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgBottomAicgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id R.layout.dlg_bottom_aicg ties this binding type to its layout.
    return ViewDataBinding.<DlgBottomAicgBinding>inflateInternal(inflater, R.layout.dlg_bottom_aicg, parent, attachToParent, component);
  }

  @NonNull
  public static DlgBottomAicgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgBottomAicgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add binding.getRoot() to a view
    // tree itself.
    return ViewDataBinding.<DlgBottomAicgBinding>inflateInternal(inflater, R.layout.dlg_bottom_aicg, null, false, component);
  }

  public static DlgBottomAicgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgBottomAicgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type; the returned object is whatever binding class the library
    // maps to this layout id.
    return (DlgBottomAicgBinding)bind(component, view, R.layout.dlg_bottom_aicg);
  }
}
