/*
 * Provides the binding type for the item_func_nomore layout, which exposes no child views,
 * together with static factories that inflate the layout or bind a view built from it. Factories
 * that omit the component argument supply DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those give the layout id to ViewDataBinding to create the concrete
 * binding.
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

/**
 * Typed access to the views of R.layout.item_func_nomore.
 */
public abstract class ItemFuncNomoreBinding extends ViewDataBinding {
  /**
   * No view fields exist, so the constructor only forwards to the base class.
   */
  protected ItemFuncNomoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFuncNomoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFuncNomoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root, if given, is
    // used only for layout parameters.
    return ViewDataBinding.<ItemFuncNomoreBinding>inflateInternal(inflater, R.layout.item_func_nomore, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFuncNomoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFuncNomoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFuncNomoreBinding>inflateInternal(inflater, R.layout.item_func_nomore, null, false, component);
  }

  public static ItemFuncNomoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFuncNomoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFuncNomoreBinding) bind(component, view, R.layout.item_func_nomore);
  }
}
