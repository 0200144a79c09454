/*
 * Gives typed access to the ivAdd image view of item_single_room_new and creates bindings for that
 * layout. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_single_room_new, letting the library build the registered subclass. The overloads
 * without an explicit component use DataBindingUtil's default one.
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
 * Typed access to the views of R.layout.item_single_room_new.
 */
public abstract class ItemSingleRoomNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAdd;

  /**
   * The subclass locates ivAdd and passes it here together with the local field count.
   */
  protected ItemSingleRoomNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the view is returned
   * unattached.
   */
  @NonNull
  public static ItemSingleRoomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleRoomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingleRoomNewBinding>inflateInternal(inflater, R.layout.item_single_room_new, root, attachToRoot, component);
  }

  /**
   * No parent is given, so no parent layout params are applied.
   */
  @NonNull
  public static ItemSingleRoomNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleRoomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSingleRoomNewBinding>inflateInternal(inflater, R.layout.item_single_room_new, null, false, component);
  }

  public static ItemSingleRoomNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of an inflated item_single_room_new layout.
   */
  @Deprecated
  public static ItemSingleRoomNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSingleRoomNewBinding) bind(component, view, R.layout.item_single_room_new);
  }
}
