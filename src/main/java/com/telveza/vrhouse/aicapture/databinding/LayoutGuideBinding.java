/*
 * Declares the guide layout's two bound variables, a measure activity and its view model, along
 * with the static factories that create or attach the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_guide. Both bind overloads end in the
 * inherited bind with the same layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so the concrete binding decides
 * how a new value marks state dirty and schedules a rebind.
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
 * Typed access to the views and variables of R.layout.layout_guide. The guide shown over the measuring screen, one step at a time.
 */
public abstract class LayoutGuideBinding extends ViewDataBinding {
  /**
   * Written by setView in the concrete binding and returned as is by getView; null until a view is
   * set.
   */
  @Bindable
  protected com.telveza.vrhouse.aicapture.measureview.PropertyMeasureActivity mView;

  @Bindable
  protected com.telveza.vrhouse.aicapture.measureview.PropertyMeasureViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the concrete binding registers and must
   * match the slot range its onFieldChange accepts.
   */
  protected LayoutGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setView(@Nullable com.telveza.vrhouse.aicapture.measureview.PropertyMeasureActivity view);

  @Nullable
  public com.telveza.vrhouse.aicapture.measureview.PropertyMeasureActivity getView() {
    return mView;
  }

  public abstract void setVm(@Nullable com.telveza.vrhouse.aicapture.measureview.PropertyMeasureViewModel vm);

  @Nullable
  public com.telveza.vrhouse.aicapture.measureview.PropertyMeasureViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a non-null root with attachToRoot false supplies layout parameters
    // without adding the view.
    return ViewDataBinding.<LayoutGuideBinding>inflateInternal(inflater, R.layout.layout_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<LayoutGuideBinding>inflateInternal(inflater, R.layout.layout_guide, null, false, component);
  }

  public static LayoutGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root inflated from R.layout.layout_guide.
    return (LayoutGuideBinding) bind(component, view, R.layout.layout_guide);
  }
}
