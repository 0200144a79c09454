/*
 * Exposes the ShapeableImageView of item_banner as a public field and declares no binding
 * variables. Instances are built by the inflate overloads, which load the layout through
 * inflateInternal, or by bind on a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default one, and those that take one are marked
 * deprecated.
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
 * Typed access to the views of R.layout.item_banner.
 */
public abstract class ItemBannerBinding extends ViewDataBinding {
  /**
   * No variable writes to this view here. Its image comes from the layout or from code that holds
   * this field.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView sivBanner;

  protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.imageview.ShapeableImageView sivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sivBanner = sivBanner;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and the binding's root is still
    // the layout's own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, null, false, component);
  }

  public static ItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Library lookup keyed by this layout id, cast to this binding type.
    return (ItemBannerBinding) bind(component, view, R.layout.item_banner);
  }
}
