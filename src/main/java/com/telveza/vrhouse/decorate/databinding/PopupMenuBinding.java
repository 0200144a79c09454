/*
 * Abstract data-binding class for the popup_menu layout that exposes its three text views and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.popup_menu, and each
 * bind overload ends in ViewDataBinding.bind with the same layout id. A concrete subclass finds
 * the views and fills the fields through the protected constructor.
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

public abstract class PopupMenuBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvShare;

  /**
   * The subclass passes the three text views in already found, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected PopupMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAll, TextView tvSelf, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAll = tvAll;
    this.tvSelf = tvSelf;
    this.tvShare = tvShare;
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if popup_menu maps to a PopupMenuBinding subclass; a layout bound to
    // another class fails here with ClassCastException.
    return (PopupMenuBinding)ViewDataBinding.<PopupMenuBinding>inflateInternal(inflater, R.layout.popup_menu, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the new root comes back detached and without layout
    // params from a parent.
    return (PopupMenuBinding)ViewDataBinding.<PopupMenuBinding>inflateInternal(inflater, R.layout.popup_menu, null, false, component);
  }

  public static PopupMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from popup_menu instead of inflating a new one.
    return (PopupMenuBinding)bind(component, view, R.layout.popup_menu);
  }
}
