/*
 * Declares the binding for the item_style2 layout. It exposes the three views found there, holds
 * two bindable inputs (an item view model and a selected flag) and offers static inflate and bind
 * factories. The setters are abstract, so the concrete binding decides how a new value marks views
 * dirty; the getters only return the stored fields.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.copyplan.ItemStyleViewModel;

public abstract class ItemStyle2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ShapeableImageView ivStyle;

  @NonNull
  public final SuperTextView stvSelected;

  @Bindable
  protected ItemStyleViewModel mItemViewModel;

  /**
   * Boxed, so it can be null; anyone reading getSelected must handle null.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches; the view
   * references arrive already resolved from the layout.
   */
  protected ItemStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected, ShapeableImageView ivStyle, SuperTextView stvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.ivStyle = ivStyle;
    this.stvSelected = stvSelected;
  }

  public abstract void setItemViewModel(@Nullable ItemStyleViewModel itemViewModel);

  @Nullable
  public ItemStyleViewModel getItemViewModel() {
    return mItemViewModel;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the parent is used only for
   * layout parameters.
   */
  @NonNull
  public static ItemStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStyle2Binding>inflateInternal(inflater, R.layout.item_style2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent layout
   * parameters.
   */
  @NonNull
  public static ItemStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStyle2Binding>inflateInternal(inflater, R.layout.item_style2, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_style2, using the default component.
   */
  public static ItemStyle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyle2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStyle2Binding)bind(component, view, R.layout.item_style2);
  }
}
