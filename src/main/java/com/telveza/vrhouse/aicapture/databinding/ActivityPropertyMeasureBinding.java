/*
 * Declares the measuring screen's binding as an abstract ViewDataBinding. It holds final fields
 * for the views with ids and for the included guide binding, plus the two bindable variables vm
 * and view. The concrete class supplies the setters. The static inflate and bind methods fill in
 * the default component, then hand off to ViewDataBinding with R.layout.activity_property_measure.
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
 * Typed access to the views and variables of R.layout.activity_property_measure. The measuring screen: AR view, title bar, the measured outline and the error panel.
 */
public abstract class ActivityPropertyMeasureBinding extends ViewDataBinding {
  /**
   * This is the binding of the included guide layout, not a view. The concrete class invalidates
   * and executes it along with this binding.
   */
  @NonNull
  public final com.telveza.vrhouse.aicapture.databinding.LayoutGuideBinding layoutGuide;

  @NonNull
  public final com.telveza.vrhouse.aicapture.measureview.MeasureMapView measureMapView;

  @NonNull
  public final com.google.ar.sceneform.ArSceneView measureSceneView;

  @NonNull
  public final android.widget.LinearLayout propertyMeasureError;

  /**
   * Both variables are null until their setter runs, and the getters below just return them.
   */
  @Bindable
  protected com.telveza.vrhouse.aicapture.measureview.PropertyMeasureViewModel mVm;

  @Bindable
  protected com.telveza.vrhouse.aicapture.measureview.PropertyMeasureActivity mView;

  /**
   * _localFieldCount is the number of observables this binding can watch; the concrete class
   * passes 2.
   */
  protected ActivityPropertyMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.telveza.vrhouse.aicapture.databinding.LayoutGuideBinding layoutGuide,
      com.telveza.vrhouse.aicapture.measureview.MeasureMapView measureMapView,
      com.google.ar.sceneform.ArSceneView measureSceneView,
      android.widget.LinearLayout propertyMeasureError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGuide = layoutGuide;
    this.measureMapView = measureMapView;
    this.measureSceneView = measureSceneView;
    this.propertyMeasureError = propertyMeasureError;
  }

  /**
   * The implementation stores the value, marks its dirty bit and requests a rebind.
   */
  public abstract void setVm(@Nullable com.telveza.vrhouse.aicapture.measureview.PropertyMeasureViewModel vm);

  @Nullable
  public com.telveza.vrhouse.aicapture.measureview.PropertyMeasureViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable com.telveza.vrhouse.aicapture.measureview.PropertyMeasureActivity view);

  @Nullable
  public com.telveza.vrhouse.aicapture.measureview.PropertyMeasureActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityPropertyMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, and the four-argument overload does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropertyMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller decides whether the root is attached to its parent.
    return ViewDataBinding.<ActivityPropertyMeasureBinding>inflateInternal(inflater, R.layout.activity_property_measure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPropertyMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropertyMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes from the XML are not applied and the view is
    // attached nowhere.
    return ViewDataBinding.<ActivityPropertyMeasureBinding>inflateInternal(inflater, R.layout.activity_property_measure, null, false, component);
  }

  public static ActivityPropertyMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropertyMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected lookup works by layout id, and the cast assumes the result belongs to this
    // layout.
    return (ActivityPropertyMeasureBinding) bind(component, view, R.layout.activity_property_measure);
  }
}
