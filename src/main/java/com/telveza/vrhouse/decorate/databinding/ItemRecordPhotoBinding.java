/*
 * Abstract binding for the item_record_photo layout, exposing a close ImageView and a Material
 * ShapeableImageView as public final fields. The static inflate and bind overloads resolve to
 * ViewDataBinding's inflateInternal or bind with R.layout.item_record_photo, substituting
 * DataBindingUtil's default component when the caller gives none. The single-argument inflate uses
 * no parent and attachToRoot false, so the caller attaches the root view itself.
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
 * Typed access to the views of R.layout.item_record_photo.
 */
public abstract class ItemRecordPhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView sivShow;

  /**
   * Stores the views exactly as passed; ivClose comes before sivShow here, while
   * ItemRecordPhotoBindingImpl finds them in slots 2 and 1.
   */
  protected ItemRecordPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      com.google.android.material.imageview.ShapeableImageView sivShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.sivShow = sivShow;
  }

  @NonNull
  public static ItemRecordPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordPhotoBinding>inflateInternal(inflater, R.layout.item_record_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecordPhotoBinding>inflateInternal(inflater, R.layout.item_record_photo, null, false, component);
  }

  /**
   * Works on a view that is already inflated, using DataBindingUtil's default component; the
   * library's result is cast to this type.
   */
  public static ItemRecordPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecordPhotoBinding) bind(component, view, R.layout.item_record_photo);
  }
}
