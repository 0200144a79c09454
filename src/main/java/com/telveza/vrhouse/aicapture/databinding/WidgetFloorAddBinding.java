/*
 * Gives typed access to the floor picker and the OK text view of R.layout.widget_floor_add, and
 * creates a binding either by inflating that layout or by binding a view already inflated from it.
 * The overloads without a component fetch DataBindingUtil's default component and forward it to
 * the overloads that take one, which call into ViewDataBinding.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.R;

/**
 * Typed access to the views and variables of R.layout.widget_floor_add. Picking a new floor.
 */
public abstract class WidgetFloorAddBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor, so it always refers to the picker of this inflated
   * layout.
   */
  @NonNull
  public final com.telveza.widget.wheel.FloorLayout floorPicker;

  /**
   * Set once by the constructor in the same way as floorPicker.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView stvOk;

  protected WidgetFloorAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.telveza.widget.wheel.FloorLayout floorPicker,
      com.coorchice.library.SuperTextView stvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floorPicker = floorPicker;
    this.stvOk = stvOk;
  }

  @NonNull
  public static WidgetFloorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFloorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, nothing is attached, whatever the value of attachToRoot.
    return ViewDataBinding.<WidgetFloorAddBinding>inflateInternal(inflater, R.layout.widget_floor_add, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetFloorAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFloorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so the caller must supply layout params when adding
    // it.
    return ViewDataBinding.<WidgetFloorAddBinding>inflateInternal(inflater, R.layout.widget_floor_add, null, false, component);
  }

  public static WidgetFloorAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetFloorAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from R.layout.widget_floor_add.
    return (WidgetFloorAddBinding) bind(component, view, R.layout.widget_floor_add);
  }
}
