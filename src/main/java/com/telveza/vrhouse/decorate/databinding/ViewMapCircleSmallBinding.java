/*
 * Gives typed access to the stvActive SuperTextView of view_map_circle_small and creates bindings
 * for that layout. All factories end in ViewDataBinding with R.layout.view_map_circle_small, so
 * the library produces the registered subclass. The overloads without an explicit component use
 * DataBindingUtil's default component.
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
 * Typed access to the views of R.layout.view_map_circle_small.
 */
public abstract class ViewMapCircleSmallBinding extends ViewDataBinding {
  @NonNull
  public final com.coorchice.library.SuperTextView stvActive;

  /**
   * stvActive arrives already located by the subclass; _localFieldCount is forwarded unchanged.
   */
  protected ViewMapCircleSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.coorchice.library.SuperTextView stvActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvActive = stvActive;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout params.
   */
  @NonNull
  public static ViewMapCircleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMapCircleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to the library along with the layout id for the new binding.
    return ViewDataBinding.<ViewMapCircleSmallBinding>inflateInternal(inflater, R.layout.view_map_circle_small, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so no parent layout params apply.
   */
  @NonNull
  public static ViewMapCircleSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMapCircleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMapCircleSmallBinding>inflateInternal(inflater, R.layout.view_map_circle_small, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_map_circle_small layout.
   */
  public static ViewMapCircleSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMapCircleSmallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMapCircleSmallBinding) bind(component, view, R.layout.view_map_circle_small);
  }
}
