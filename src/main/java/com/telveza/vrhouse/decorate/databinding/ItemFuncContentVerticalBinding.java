/*
 * Gives typed access to the video cover image and the duration text of the
 * item_func_content_vertical layout, the same two fields that ItemFuncContentBinding holds. Static
 * factories inflate that layout or bind a view built from it. Factories without a component
 * argument use DataBindingUtil's default component and defer to the deprecated overloads, which
 * pass the layout id to ViewDataBinding to create the concrete binding.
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
 * Typed access to the views of R.layout.item_func_content_vertical.
 */
public abstract class ItemFuncContentVerticalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivVideoCover;

  @NonNull
  public final android.widget.TextView tvDuration;

  /**
   * The subclass must pass the views in this order, image first and then text.
   */
  protected ItemFuncContentVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivVideoCover,
      android.widget.TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoCover = ivVideoCover;
    this.tvDuration = tvDuration;
  }

  @NonNull
  public static ItemFuncContentVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFuncContentVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFuncContentVerticalBinding>inflateInternal(inflater, R.layout.item_func_content_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFuncContentVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFuncContentVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<ItemFuncContentVerticalBinding>inflateInternal(inflater, R.layout.item_func_content_vertical, null, false, component);
  }

  public static ItemFuncContentVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFuncContentVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, which is what makes the cast hold.
    return (ItemFuncContentVerticalBinding) bind(component, view, R.layout.item_func_content_vertical);
  }
}
