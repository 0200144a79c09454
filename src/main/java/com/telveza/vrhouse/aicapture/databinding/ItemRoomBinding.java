/*
 * Declares the typed binding for R.layout.item_room, with an ItemRoomViewModel and a nullable
 * Boolean selection flag as bindable variables. Static factories inflate the layout or bind an
 * existing view. Factories without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to the component overloads, which have ViewDataBinding build the concrete binding.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.R;

/**
 * Typed access to the views and variables of R.layout.item_room. One room with the number of points taken in it.
 */
public abstract class ItemRoomBinding extends ViewDataBinding {
  @Bindable
  protected com.telveza.vrhouse.aicapture.widget.ItemRoomViewModel mItemViewModel;

  /**
   * Null and false give the same result in the concrete binding: the name view is not selected.
   */
  @Bindable
  protected java.lang.Boolean mSelected;

  protected ItemRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Replacing the model moves the concrete binding's observers to the new model's count text and
   * taken flag on the next rebind.
   */
  public abstract void setItemViewModel(@Nullable com.telveza.vrhouse.aicapture.widget.ItemRoomViewModel itemViewModel);

  @Nullable
  public com.telveza.vrhouse.aicapture.widget.ItemRoomViewModel getItemViewModel() {
    return mItemViewModel;
  }

  public abstract void setSelected(@Nullable java.lang.Boolean selected);

  @Nullable
  public java.lang.Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ItemRoomBinding>inflateInternal(inflater, R.layout.item_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomBinding>inflateInternal(inflater, R.layout.item_room, null, false, component);
  }

  public static ItemRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomBinding) bind(component, view, R.layout.item_room);
  }
}
