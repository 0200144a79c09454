/*
 * Gives typed access to an image view and a text view of the item_func layout, plus static
 * factories that inflate that layout or bind a view already built from it. Overloads without a
 * component argument supply DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those hand the layout id to ViewDataBinding so it can create the concrete binding.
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
 * Typed access to the views of R.layout.item_func.
 */
public abstract class ItemFuncBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Both view references are fixed here in argument order, cover first and name second, so a
   * subclass must pass them in that order.
   */
  protected ItemFuncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFuncBinding>inflateInternal(inflater, R.layout.item_func, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root carries no layout
    // parameters from a container.
    return ViewDataBinding.<ItemFuncBinding>inflateInternal(inflater, R.layout.item_func, null, false, component);
  }

  public static ItemFuncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFuncBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFuncBinding) bind(component, view, R.layout.item_func);
  }
}
