/*
 * Holds typed references to the four child views of the item_self layout and creates bindings for
 * it, either by inflating the layout or by attaching to a view that is already inflated. Every
 * factory funnels into the ViewDataBinding library, which picks the concrete subclass for
 * R.layout.item_self. The overloads without a component pass DataBindingUtil's default component.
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
 * Typed access to the views of R.layout.item_self.
 */
public abstract class ItemSelfBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.ImageView ivRight;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSubtext;

  /**
   * The subclass locates the views and passes them in; _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  protected ItemSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.ImageView ivRight,
      android.widget.TextView tvName,
      android.widget.TextView tvSubtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.tvName = tvName;
    this.tvSubtext = tvSubtext;
  }

  /**
   * With a non-null root and attachToRoot false, root still supplies layout params, but the view
   * is not added to it.
   */
  @NonNull
  public static ItemSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelfBinding>inflateInternal(inflater, R.layout.item_self, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the inflated view gets no parent layout params.
   */
  @NonNull
  public static ItemSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelfBinding>inflateInternal(inflater, R.layout.item_self, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_self layout.
   */
  public static ItemSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelfBinding) bind(component, view, R.layout.item_self);
  }
}
