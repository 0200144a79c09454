/*
 * Exposes the capture screen's room label, map view and shooting progress as public final fields,
 * plus a nullable capture activity and view model as bound variables. All inflate overloads funnel
 * into ViewDataBinding.inflateInternal with R.layout.layout_ywvr_capture_main, and both bind
 * overloads go through the inherited bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete binding supplies the three views and
 * implements setView and setVm.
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
 * Typed access to the views and variables of R.layout.layout_ywvr_capture_main. The capture screen: map, room, messages and the shooting buttons.
 */
public abstract class LayoutYwvrCaptureMainBinding extends ViewDataBinding {
  /**
   * Fixed at construction, so it always refers to the view in this binding's own hierarchy.
   */
  @NonNull
  public final android.widget.TextView captureCurrentRoom;

  /**
   * Handed in from a slot found by resource id rather than by tag.
   */
  @NonNull
  public final com.telveza.vrhouse.aicapture.gyrosview.KFMapView captureMainKfmap;

  @NonNull
  public final com.telveza.vrhouse.aicapture.weight.KFProgress captureShootingProgress;

  /**
   * Set through setView; the concrete binding reads every activity observable through it, so null
   * blanks or disables those views.
   */
  @Bindable
  protected com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureActivity mView;

  /**
   * Set through setVm; supplies only the snapshot text in this layout.
   */
  @Bindable
  protected com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureViewModel mVm;

  /**
   * The three views arrive already found and cast by the concrete constructor, in this parameter
   * order.
   */
  protected LayoutYwvrCaptureMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView captureCurrentRoom,
      com.telveza.vrhouse.aicapture.gyrosview.KFMapView captureMainKfmap,
      com.telveza.vrhouse.aicapture.weight.KFProgress captureShootingProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureCurrentRoom = captureCurrentRoom;
    this.captureMainKfmap = captureMainKfmap;
    this.captureShootingProgress = captureShootingProgress;
  }

  public abstract void setView(@Nullable com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureActivity view);

  @Nullable
  public com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureActivity getView() {
    return mView;
  }

  public abstract void setVm(@Nullable com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureViewModel vm);

  @Nullable
  public com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutYwvrCaptureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutYwvrCaptureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters, as with
    // LayoutInflater.
    return ViewDataBinding.<LayoutYwvrCaptureMainBinding>inflateInternal(inflater, R.layout.layout_ywvr_capture_main, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutYwvrCaptureMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutYwvrCaptureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must add the root view to a container.
    return ViewDataBinding.<LayoutYwvrCaptureMainBinding>inflateInternal(inflater, R.layout.layout_ywvr_capture_main, null, false, component);
  }

  public static LayoutYwvrCaptureMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutYwvrCaptureMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root inflated from R.layout.layout_ywvr_capture_main.
    return (LayoutYwvrCaptureMainBinding) bind(component, view, R.layout.layout_ywvr_capture_main);
  }
}
