/*
 * Gives typed access to the single image view of item_single_room and builds bindings for that
 * layout, either by inflation or by binding an existing view. All overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_single_room, so the library returns
 * its registered subclass. Overloads without a component use DataBindingUtil's default one.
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
 * Typed access to the views of R.layout.item_single_room.
 */
public abstract class ItemSingleRoomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSingleRoom;

  /**
   * Stores the image view that the subclass located; _localFieldCount is passed straight to the
   * library.
   */
  protected ItemSingleRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivSingleRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSingleRoom = ivSingleRoom;
  }

  /**
   * With attachToRoot true the view is added to root; with false it only borrows root's layout
   * params.
   */
  @NonNull
  public static ItemSingleRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingleRoomBinding>inflateInternal(inflater, R.layout.item_single_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied.
   */
  @NonNull
  public static ItemSingleRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSingleRoomBinding>inflateInternal(inflater, R.layout.item_single_room, null, false, component);
  }

  /**
   * Expects the root view of an inflated item_single_room layout.
   */
  public static ItemSingleRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSingleRoomBinding) bind(component, view, R.layout.item_single_room);
  }
}
