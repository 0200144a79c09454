/*
 * Declares the typed views and the `item` variable for the hidden floor plan item layout, plus
 * static factories that inflate it or attach a binding to an existing view. It uses the same
 * `ItemFloorPlanViewModel` type as the regular floor plan item, but different views: two text
 * views of the external `SuperTextView` type. The subclass in this package implements `setItem`
 * and the code that turns `item` state into text and visibility. The non-deprecated factories pass
 * the default binding component. The deprecated ones accept a caller-supplied component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.community.ItemFloorPlanViewModel;

public abstract class ItemFloorPlanHideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView sivImg;

  @NonNull
  public final SuperTextView stvHideFloorPlan;

  @NonNull
  public final SuperTextView stvTag;

  @NonNull
  public final TextView tvDescribe;

  @Bindable
  protected ItemFloorPlanViewModel mItem;

  /**
   * Receives views already looked up by the subclass. `_localFieldCount` is forwarded to
   * `ViewDataBinding` unchanged.
   */
  protected ItemFloorPlanHideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView sivImg, SuperTextView stvHideFloorPlan,
      SuperTextView stvTag, TextView tvDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.sivImg = sivImg;
    this.stvHideFloorPlan = stvHideFloorPlan;
    this.stvTag = stvTag;
    this.tvDescribe = tvDescribe;
  }

  /**
   * The implementation stores the item and schedules a rebind rather than touching views directly.
   */
  public abstract void setItem(@Nullable ItemFloorPlanViewModel item);

  @Nullable
  public ItemFloorPlanViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFloorPlanHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloorPlanHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for `item_floor_plan_hide`, attaching to `root` only when `attachToRoot`
    // is true.
    return ViewDataBinding.<ItemFloorPlanHideBinding>inflateInternal(inflater, R.layout.item_floor_plan_hide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFloorPlanHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloorPlanHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is not attached anywhere.
    return ViewDataBinding.<ItemFloorPlanHideBinding>inflateInternal(inflater, R.layout.item_floor_plan_hide, null, false, component);
  }

  public static ItemFloorPlanHideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloorPlanHideBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches or creates the binding registered for this layout id on `view`, then narrows it to
    // this type.
    return (ItemFloorPlanHideBinding)bind(component, view, R.layout.item_floor_plan_hide);
  }
}
