/*
 * Declares the typed view handles and the `item` variable for the floor plan list item layout,
 * plus static factories that create or attach a binding for that layout through the data binding
 * library. The subclass in this package supplies `setItem` and the work that pushes `item` values
 * into the views. `getItem` only returns what `setItem` last stored. The overloads without a
 * component pass the default binding component. The deprecated overloads let the caller pass one
 * explicitly.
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

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.community.ItemFloorPlanViewModel;

public abstract class ItemFloorPlanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView sivImg;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvIsSimilar;

  @NonNull
  public final View vSplitLine;

  @Bindable
  protected ItemFloorPlanViewModel mItem;

  /**
   * The subclass passes in the views it has already looked up. `_localFieldCount` is handed
   * unchanged to `ViewDataBinding` as the number of observable fields the subclass watches.
   */
  protected ItemFloorPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivMask, ImageView sivImg, TextView tvDescribe,
      TextView tvIsSimilar, View vSplitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivMask = ivMask;
    this.sivImg = sivImg;
    this.tvDescribe = tvDescribe;
    this.tvIsSimilar = tvIsSimilar;
    this.vSplitLine = vSplitLine;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind, so the views change
   * later rather than inside this call.
   */
  public abstract void setItem(@Nullable ItemFloorPlanViewModel item);

  @Nullable
  public ItemFloorPlanViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFloorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for `item_floor_plan`, attaching to `root` only when `attachToRoot` is
    // true.
    return ViewDataBinding.<ItemFloorPlanBinding>inflateInternal(inflater, R.layout.item_floor_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFloorPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ItemFloorPlanBinding>inflateInternal(inflater, R.layout.item_floor_plan, null, false, component);
  }

  public static ItemFloorPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloorPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding registered for this layout id on the given view, then
    // narrows it to this type.
    return (ItemFloorPlanBinding)bind(component, view, R.layout.item_floor_plan);
  }
}
