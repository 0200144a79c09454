/*
 * Exposes the room-type TextView of item_aigc_room_type as a public field and declares no binding
 * variables. Instances come from an inflate overload, which loads the layout through
 * inflateInternal, or from bind on a view already inflated from it. The concrete subclass finds
 * the text view and passes it to the constructor. The overloads without a component argument fill
 * in DataBindingUtil's default component, and the overloads that take one are marked deprecated.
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
 * Typed access to the views of R.layout.item_aigc_room_type.
 */
public abstract class ItemAigcRoomTypeBinding extends ViewDataBinding {
  /**
   * No binding variable writes to this view. Its text comes from the layout or from code that
   * holds this field.
   */
  @NonNull
  public final android.widget.TextView tvRoomType;

  protected ItemAigcRoomTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvRoomType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRoomType = tvRoomType;
  }

  @NonNull
  public static ItemAigcRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, but the binding's root is still the
    // layout's own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAigcRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAigcRoomTypeBinding>inflateInternal(inflater, R.layout.item_aigc_room_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAigcRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAigcRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemAigcRoomTypeBinding>inflateInternal(inflater, R.layout.item_aigc_room_type, null, false, component);
  }

  public static ItemAigcRoomTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAigcRoomTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Library lookup keyed by this layout id, cast to this binding type.
    return (ItemAigcRoomTypeBinding) bind(component, view, R.layout.item_aigc_room_type);
  }
}
