/*
 * Declares the binding for the item_style layout. It exposes the style image, the selection badge
 * and the name text, and holds one bindable input, a nullable selected flag. setSelected is
 * abstract; the static factories inflate R.layout.item_style or wrap an existing view, and return
 * it cast to this type.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.telveza.vrhouse.decorate.R;

public abstract class ItemStyleBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivStyle;

  @NonNull
  public final SuperTextView stvSelected;

  @NonNull
  public final TextView tvName;

  /**
   * Boxed, so it can be null; getSelected returns whatever was last stored, which is null before
   * any call.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * _localFieldCount is passed up to size the base class's observable listeners.
   */
  protected ItemStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivStyle, SuperTextView stvSelected, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStyle = ivStyle;
    this.stvSelected = stvSelected;
    this.tvName = tvName;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStyleBinding>inflateInternal(inflater, R.layout.item_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStyleBinding>inflateInternal(inflater, R.layout.item_style, null, false, component);
  }

  /**
   * Uses the default binding component for a view already inflated from item_style.
   */
  public static ItemStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view against R.layout.item_style and casts the result.
   */
  @Deprecated
  public static ItemStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStyleBinding)bind(component, view, R.layout.item_style);
  }
}
