/*
 * Exposes the floor image item layout's two image views and its label view as final fields. It
 * also provides static factories that inflate that layout or bind an existing view of it. It
 * declares no bindable variables, so callers fill the views directly through these fields. Every
 * inflate overload reaches inflateInternal with R.layout.item_floor_img.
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
 * Typed access to the views of R.layout.item_floor_img.
 */
public abstract class ItemFloorImgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.ImageView ivSelect;

  @NonNull
  public final com.coorchice.library.SuperTextView stvFloorName;

  /**
   * The views arrive already found by the subclass.
   */
  protected ItemFloorImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImg,
      android.widget.ImageView ivSelect,
      com.coorchice.library.SuperTextView stvFloorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivSelect = ivSelect;
    this.stvFloorName = stvFloorName;
  }

  @NonNull
  public static ItemFloorImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloorImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFloorImgBinding>inflateInternal(inflater, R.layout.item_floor_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFloorImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloorImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned view is detached.
    return ViewDataBinding.<ItemFloorImgBinding>inflateInternal(inflater, R.layout.item_floor_img, null, false, component);
  }

  public static ItemFloorImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloorImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for the view, so the cast expects a view inflated from
    // item_floor_img.
    return (ItemFloorImgBinding) bind(component, view, R.layout.item_floor_img);
  }
}
