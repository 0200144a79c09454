/*
 * Declares the typed binding for R.layout.item_room_type, with one bindable ItemRoomTypeViewModel
 * and static factories that inflate the layout or bind an existing view. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent(), and the component overloads ask
 * ViewDataBinding for the concrete binding of this layout id.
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
 * Typed access to the views and variables of R.layout.item_room_type. One room type.
 */
public abstract class ItemRoomTypeBinding extends ViewDataBinding {
  /**
   * Null until setItemViewModel is called; getItemViewModel returns whatever was set last.
   */
  @Bindable
  protected com.telveza.vrhouse.aicapture.widget.ItemRoomTypeViewModel mItemViewModel;

  protected ItemRoomTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Only the name of this model is shown, and only after the rebind that the call schedules.
   */
  public abstract void setItemViewModel(@Nullable com.telveza.vrhouse.aicapture.widget.ItemRoomTypeViewModel itemViewModel);

  @Nullable
  public com.telveza.vrhouse.aicapture.widget.ItemRoomTypeViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.<ItemRoomTypeBinding>inflateInternal(inflater, R.layout.item_room_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ItemRoomTypeBinding>inflateInternal(inflater, R.layout.item_room_type, null, false, component);
  }

  public static ItemRoomTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomTypeBinding) bind(component, view, R.layout.item_room_type);
  }
}
