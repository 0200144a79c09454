/*
 * Declares a binding for R.layout.frg_blank that exposes no views and no variables, only static
 * factories. The inflate overloads without a component and the one-argument bind fill in the
 * default binding component and forward to the overload that takes it explicitly.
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

@SuppressWarnings("unchecked")
public abstract class FrgBlankBinding extends ViewDataBinding {
  /**
   * Passes the arguments straight to ViewDataBinding, since there are no view fields to assign.
   */
  protected FrgBlankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FrgBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgBlankBinding>inflateInternal(inflater, R.layout.frg_blank, root, attachToRoot, component);
  }

  @NonNull
  public static FrgBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<FrgBlankBinding>inflateInternal(inflater, R.layout.frg_blank, null, false, component);
  }

  public static FrgBlankBinding bind(@NonNull View view) {
    // Wraps an existing frg_blank view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgBlankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgBlankBinding)bind(component, view, R.layout.frg_blank);
  }
}
