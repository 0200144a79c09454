/*
 * Declares the capture screen's binding as an abstract ViewDataBinding. It holds the preview
 * views, the drawer layout, the AR scene view and two included bindings as final fields, set once
 * in the constructor. The variables vm and view are held in protected fields that the getters
 * return. Their setters are abstract. The static inflate and bind overloads supply the default
 * component where none is given, then pass R.layout.activity_ywvr_capture to ViewDataBinding.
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
 * Typed access to the views and variables of R.layout.activity_ywvr_capture. The capture activity: AR view, capture screen, camera previews, the check drawer and the camera settings drawer.
 */
public abstract class ActivityYwvrCaptureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout cameraPreviewInsta;

  @NonNull
  public final com.telveza.vrhouse.capture.theta.ThetaMjpegView cameraPreviewTheta;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout captureDrawerLayout;

  /**
   * This field and the next hold bindings of included layouts, not views, so their own views and
   * variables are reached through them.
   */
  @NonNull
  public final com.telveza.vrhouse.aicapture.databinding.LayoutYwvrCaptureMainBinding captureDrawerMain;

  @NonNull
  public final com.telveza.vrhouse.aicapture.databinding.LayoutYwvrCaptureViewBinding captureDrawerView;

  @NonNull
  public final com.google.ar.sceneform.ArSceneView gyrosSceneView;

  /**
   * Both variables stay null until a setter runs.
   */
  @Bindable
  protected com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureViewModel mVm;

  @Bindable
  protected com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureActivity mView;

  /**
   * The constructor only stores what it is given. The first three arguments go to ViewDataBinding.
   */
  protected ActivityYwvrCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout cameraPreviewInsta,
      com.telveza.vrhouse.capture.theta.ThetaMjpegView cameraPreviewTheta,
      androidx.drawerlayout.widget.DrawerLayout captureDrawerLayout,
      com.telveza.vrhouse.aicapture.databinding.LayoutYwvrCaptureMainBinding captureDrawerMain,
      com.telveza.vrhouse.aicapture.databinding.LayoutYwvrCaptureViewBinding captureDrawerView,
      com.google.ar.sceneform.ArSceneView gyrosSceneView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreviewInsta = cameraPreviewInsta;
    this.cameraPreviewTheta = cameraPreviewTheta;
    this.captureDrawerLayout = captureDrawerLayout;
    this.captureDrawerMain = captureDrawerMain;
    this.captureDrawerView = captureDrawerView;
    this.gyrosSceneView = gyrosSceneView;
  }

  /**
   * This is declared abstract, so the concrete binding class decides how the value is stored and
   * rebound.
   */
  public abstract void setVm(@Nullable com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureViewModel vm);

  @Nullable
  public com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureActivity view);

  @Nullable
  public com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityYwvrCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYwvrCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id into the given parent and returns the binding
    // cast to this type.
    return ViewDataBinding.<ActivityYwvrCaptureBinding>inflateInternal(inflater, R.layout.activity_ywvr_capture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYwvrCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYwvrCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached, and its layout_ attributes
    // from the XML are not applied.
    return ViewDataBinding.<ActivityYwvrCaptureBinding>inflateInternal(inflater, R.layout.activity_ywvr_capture, null, false, component);
  }

  public static ActivityYwvrCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYwvrCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // This looks the binding up through ViewDataBinding's protected bind by layout id. The cast
    // assumes the view was inflated from this layout.
    return (ActivityYwvrCaptureBinding) bind(component, view, R.layout.activity_ywvr_capture);
  }
}
