/*
 * Abstract binding for the item_record_room layout whose one exposed view is the SuperTextView
 * stvName. The inflate overloads without a component use DataBindingUtil's default one and forward
 * to the deprecated overloads, which call inflateInternal with R.layout.item_record_room. bind
 * does the same for an inflated view and casts the result. Subclasses supply the resolved view
 * through the protected constructor.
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
 * Typed access to the views of R.layout.item_record_room.
 */
public abstract class ItemRecordRoomBinding extends ViewDataBinding {
  @NonNull
  public final com.coorchice.library.SuperTextView stvName;

  /**
   * _localFieldCount sizes the base class's table of observed fields; ItemRecordRoomBindingImpl
   * passes 0 because nothing here is observable.
   */
  protected ItemRecordRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.coorchice.library.SuperTextView stvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvName = stvName;
  }

  @NonNull
  public static ItemRecordRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordRoomBinding>inflateInternal(inflater, R.layout.item_record_room, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static ItemRecordRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecordRoomBinding>inflateInternal(inflater, R.layout.item_record_room, null, false, component);
  }

  public static ItemRecordRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecordRoomBinding) bind(component, view, R.layout.item_record_room);
  }
}
