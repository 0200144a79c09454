/*
 * Declares typed handles for the eight views of the floor plan style item layout, plus static
 * factories that inflate that layout or attach a binding to an existing view. Unlike the other
 * floor plan bindings, it has no bindable variable and no setter. Callers set the views' content
 * directly through the public fields. The plain factory overloads pass the default binding
 * component, and the deprecated ones take a component from the caller.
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

import com.telveza.vrhouse.decorate.R;
import com.telveza.widget.image.CustomImageView;

public abstract class ItemFloorplanStyleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRenderResultMasker;

  @NonNull
  public final ConstraintLayout clSelectedMasker;

  @NonNull
  public final CustomImageView ivCover;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivUnselect;

  @NonNull
  public final TextView tvRenderResult;

  @NonNull
  public final TextView tvStyleName;

  @NonNull
  public final TextView tvTag;

  /**
   * All eight views arrive already looked up by the subclass. `_localFieldCount` is passed
   * straight to `ViewDataBinding`.
   */
  protected ItemFloorplanStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRenderResultMasker, ConstraintLayout clSelectedMasker,
      CustomImageView ivCover, ImageView ivSelected, ImageView ivUnselect, TextView tvRenderResult,
      TextView tvStyleName, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRenderResultMasker = clRenderResultMasker;
    this.clSelectedMasker = clSelectedMasker;
    this.ivCover = ivCover;
    this.ivSelected = ivSelected;
    this.ivUnselect = ivUnselect;
    this.tvRenderResult = tvRenderResult;
    this.tvStyleName = tvStyleName;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemFloorplanStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloorplanStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for `item_floorplan_style`, attaching to `root` only if `attachToRoot` is
    // true.
    return ViewDataBinding.<ItemFloorplanStyleBinding>inflateInternal(inflater, R.layout.item_floorplan_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFloorplanStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the no-parent overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloorplanStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<ItemFloorplanStyleBinding>inflateInternal(inflater, R.layout.item_floorplan_style, null, false, component);
  }

  public static ItemFloorplanStyleBinding bind(@NonNull View view) {
    // Uses the default component to look up or create the binding for `view`.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloorplanStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding registered for this layout id on `view` and narrows it to this type.
    return (ItemFloorplanStyleBinding)bind(component, view, R.layout.item_floorplan_style);
  }
}
