/*
 * Exposes the shot-review drawer's panorama view and two text views as public final fields, plus a
 * nullable capture activity and view model as bound variables. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.layout_ywvr_capture_view, and both bind overloads
 * in the inherited bind with that id. Component-less overloads pass
 * DataBindingUtil.getDefaultComponent(). The concrete binding fills the three fields and
 * implements the setters.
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
 * Typed access to the views and variables of R.layout.layout_ywvr_capture_view. The drawer that shows the shot to keep or retake.
 */
public abstract class LayoutYwvrCaptureViewBinding extends ViewDataBinding {
  /**
   * Found by resource id in the concrete binding, not by index tag.
   */
  @NonNull
  public final com.google.vr.sdk.widgets.pano.VrPanoramaView captureCheckVr;

  /**
   * Shown or hidden by the view model's low-light flag in the concrete binding.
   */
  @NonNull
  public final android.widget.TextView checkPicLow;

  /**
   * Receives the activity's remind text.
   */
  @NonNull
  public final android.widget.TextView checkPicTip;

  /**
   * Source of the review drawer's remind text, picture-state flag and every click action.
   */
  @Bindable
  protected com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureActivity mView;

  /**
   * Supplies only the low-light visibility flag.
   */
  @Bindable
  protected com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureViewModel mVm;

  /**
   * Note the concrete constructor passes checkPicLow from slot 2 and checkPicTip from slot 1.
   */
  protected LayoutYwvrCaptureViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.vr.sdk.widgets.pano.VrPanoramaView captureCheckVr,
      android.widget.TextView checkPicLow,
      android.widget.TextView checkPicTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureCheckVr = captureCheckVr;
    this.checkPicLow = checkPicLow;
    this.checkPicTip = checkPicTip;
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
  public static LayoutYwvrCaptureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutYwvrCaptureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters, as with LayoutInflater.
    return ViewDataBinding.<LayoutYwvrCaptureViewBinding>inflateInternal(inflater, R.layout.layout_ywvr_capture_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutYwvrCaptureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutYwvrCaptureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root itself.
    return ViewDataBinding.<LayoutYwvrCaptureViewBinding>inflateInternal(inflater, R.layout.layout_ywvr_capture_view, null, false, component);
  }

  public static LayoutYwvrCaptureViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutYwvrCaptureViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root inflated from R.layout.layout_ywvr_capture_view.
    return (LayoutYwvrCaptureViewBinding) bind(component, view, R.layout.layout_ywvr_capture_view);
  }
}
