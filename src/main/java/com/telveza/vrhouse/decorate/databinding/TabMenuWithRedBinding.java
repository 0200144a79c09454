/*
 * Abstract binding for the tab_menu_with_red layout. It exposes no view fields, only static
 * factories that inflate that layout or wrap a view already built from it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.tab_menu_with_red, and each bind overload
 * ends in ViewDataBinding.bind with the same layout id.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public abstract class TabMenuWithRedBinding extends ViewDataBinding {

  /**
   * No views are passed in, so a subclass hands over only the component, the root and the local
   * field count.
   */
  protected TabMenuWithRedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TabMenuWithRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabMenuWithRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the layout maps to a TabMenuWithRedBinding subclass.
    return (TabMenuWithRedBinding)ViewDataBinding.<TabMenuWithRedBinding>inflateInternal(inflater, R.layout.tab_menu_with_red, root, attachToRoot, component);
  }

  @NonNull
  public static TabMenuWithRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabMenuWithRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root that has no parent layout params.
    return (TabMenuWithRedBinding)ViewDataBinding.<TabMenuWithRedBinding>inflateInternal(inflater, R.layout.tab_menu_with_red, null, false, component);
  }

  public static TabMenuWithRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabMenuWithRedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating a new one.
    return (TabMenuWithRedBinding)bind(component, view, R.layout.tab_menu_with_red);
  }
}
