/*
 * Typed handle to the item_style_diy layout: it exposes the layout's single SuperTextView as
 * stvName and offers static ways to get an instance. Each inflate overload ends in inflateInternal
 * with that layout. Each bind overload hands an existing view to the base bind for the same
 * layout. The shorter overloads fill in DataBindingUtil's default component.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;

public abstract class ItemStyleDiyBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView stvName;

  protected ItemStyleDiyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView stvName) {
    // The concrete subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.stvName = stvName;
  }

  @NonNull
  public static ItemStyleDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root; with false, root is used only to
    // build its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStyleDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStyleDiyBinding>inflateInternal(inflater, R.layout.item_style_diy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStyleDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStyleDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is neither attached nor given layout params from a parent.
    return ViewDataBinding.<ItemStyleDiyBinding>inflateInternal(inflater, R.layout.item_style_diy, null, false, component);
  }

  public static ItemStyleDiyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyleDiyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_style_diy layout for the cast to this type to hold.
    return (ItemStyleDiyBinding)bind(component, view, R.layout.item_style_diy);
  }
}
