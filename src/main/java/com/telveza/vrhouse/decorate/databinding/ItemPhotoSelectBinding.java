/*
 * Holds the two ImageViews of item_photo_select as final fields and offers static factories that
 * inflate the layout or wrap a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads that take one.
 * Those overloads hand R.layout.item_photo_select to ViewDataBinding's inflateInternal or bind.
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
 * Typed access to the views of R.layout.item_photo_select.
 */
public abstract class ItemPhotoSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSelect;

  @NonNull
  public final android.widget.ImageView ivShow;

  /**
   * Stores the select and show views in their fields. _localFieldCount goes to ViewDataBinding as
   * the number of observable slots.
   */
  protected ItemPhotoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivSelect,
      android.widget.ImageView ivShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.ivShow = ivShow;
  }

  @NonNull
  public static ItemPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-taking overloads end here, with the layout fixed to item_photo_select.
    return ViewDataBinding.<ItemPhotoSelectBinding>inflateInternal(inflater, R.layout.item_photo_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root that the caller must place in a hierarchy.
    return ViewDataBinding.<ItemPhotoSelectBinding>inflateInternal(inflater, R.layout.item_photo_select, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_photo_select, so no views are created.
   */
  public static ItemPhotoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for this layout id to this type.
    return (ItemPhotoSelectBinding) bind(component, view, R.layout.item_photo_select);
  }
}
