/*
 * Offers typed access to the city name and community count text views of view_map_circle and
 * creates bindings for that layout. Inflating and binding both go through the ViewDataBinding
 * library with R.layout.view_map_circle, which returns the registered subclass. Overloads that
 * lack a component argument use DataBindingUtil's default component.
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
 * Typed access to the views of R.layout.view_map_circle.
 */
public abstract class ViewMapCircleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCityName;

  @NonNull
  public final android.widget.TextView tvCommunityCount;

  /**
   * The two text views arrive already located by the subclass; _localFieldCount goes straight to
   * the library.
   */
  protected ViewMapCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCityName,
      android.widget.TextView tvCommunityCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCityName = tvCityName;
    this.tvCommunityCount = tvCommunityCount;
  }

  /**
   * root may be null; when it is present and attachToRoot is false, it only lends layout params.
   */
  @NonNull
  public static ViewMapCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMapCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMapCircleBinding>inflateInternal(inflater, R.layout.view_map_circle, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view carries no parent layout params.
   */
  @NonNull
  public static ViewMapCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMapCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMapCircleBinding>inflateInternal(inflater, R.layout.view_map_circle, null, false, component);
  }

  /**
   * Expects the root of an inflated view_map_circle layout.
   */
  public static ViewMapCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMapCircleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMapCircleBinding) bind(component, view, R.layout.view_map_circle);
  }
}
