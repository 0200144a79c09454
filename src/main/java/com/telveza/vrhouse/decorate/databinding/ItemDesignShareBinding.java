/*
 * Holds typed references to the eight views of item_design_share plus a bindable
 * ItemFloorPlanViewModel item. It supplies the inflate and bind factories, which all resolve to
 * R.layout.item_design_share, using DataBindingUtil's default component when none is given.
 * setItem is implemented by the concrete subclass, and getItem returns the last stored item or
 * null. The constructor only stores the views in the order the subclass casts them.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.community.ItemFloorPlanViewModel;

public abstract class ItemDesignShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView sivImg;

  @NonNull
  public final SuperTextView stvArea;

  @NonNull
  public final SuperTextView stvCover;

  @NonNull
  public final SuperTextView stvEmpty;

  @NonNull
  public final SuperTextView stvLayout;

  @NonNull
  public final SuperTextView stvStyles;

  @Bindable
  protected ItemFloorPlanViewModel mItem;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected ItemDesignShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivSelected, ImageView sivImg, SuperTextView stvArea,
      SuperTextView stvCover, SuperTextView stvEmpty, SuperTextView stvLayout,
      SuperTextView stvStyles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivSelected = ivSelected;
    this.sivImg = sivImg;
    this.stvArea = stvArea;
    this.stvCover = stvCover;
    this.stvEmpty = stvEmpty;
    this.stvLayout = stvLayout;
    this.stvStyles = stvStyles;
  }

  public abstract void setItem(@Nullable ItemFloorPlanViewModel item);

  @Nullable
  public ItemFloorPlanViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDesignShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is not added to root; root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDesignShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDesignShareBinding>inflateInternal(inflater, R.layout.item_design_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDesignShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit binding component; the overloads without one pass
   * DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static ItemDesignShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDesignShareBinding>inflateInternal(inflater, R.layout.item_design_share, null, false, component);
  }

  @NonNull
  public static ItemDesignShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ItemDesignShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Nullable as marked; the cast expects a view inflated from item_design_share.
    return (ItemDesignShareBinding)bind(component, view, R.layout.item_design_share);
  }
}
