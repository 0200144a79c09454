/*
 * Holds typed references to the fourteen views of the item_design_home layout and offers static
 * factories that inflate that layout or wrap an already inflated view. Every factory ends in
 * inflateInternal or bind with R.layout.item_design_home to obtain the binding for that layout.
 * The overloads without a component argument fill in DataBindingUtil's default component. No
 * bindable variable is declared here, so callers set content through the public view fields.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;

public abstract class ItemDesignHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView sivImg;

  @NonNull
  public final SuperTextView stvCustomer;

  @NonNull
  public final SuperTextView stvLayout;

  @NonNull
  public final SuperTextView stvMoreFloor;

  @NonNull
  public final SuperTextView stvPhotos;

  @NonNull
  public final SuperTextView stvShare;

  @NonNull
  public final SuperTextView stvTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareUser;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBgTag;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * arrive in the order the subclass casts them from its bindings array.
   */
  protected ItemDesignHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivMore, ImageView ivTag, ImageView sivImg,
      SuperTextView stvCustomer, SuperTextView stvLayout, SuperTextView stvMoreFloor,
      SuperTextView stvPhotos, SuperTextView stvShare, SuperTextView stvTag, TextView tvName,
      TextView tvShareUser, TextView tvTime, View vBgTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivMore = ivMore;
    this.ivTag = ivTag;
    this.sivImg = sivImg;
    this.stvCustomer = stvCustomer;
    this.stvLayout = stvLayout;
    this.stvMoreFloor = stvMoreFloor;
    this.stvPhotos = stvPhotos;
    this.stvShare = stvShare;
    this.stvTag = stvTag;
    this.tvName = tvName;
    this.tvShareUser = tvShareUser;
    this.tvTime = tvTime;
    this.vBgTag = vBgTag;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ItemDesignHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDesignHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDesignHomeBinding>inflateInternal(inflater, R.layout.item_design_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDesignHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, then uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDesignHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDesignHomeBinding>inflateInternal(inflater, R.layout.item_design_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_design_home instead of inflating a new one.
   */
  @NonNull
  public static ItemDesignHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ItemDesignHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view whose layout is item_design_home; the result is marked nullable.
    return (ItemDesignHomeBinding)bind(component, view, R.layout.item_design_home);
  }
}
