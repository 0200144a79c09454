/*
 * Typed holder that exposes three views of frg_camera_setting as final fields and stores the
 * fragment and view model as bindable variables. The inflate and bind factories hand the layout id
 * to ViewDataBinding and cast the result. Both setters are abstract, so the concrete subclass
 * decides which views respond.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.self.CameraSettingFragment;
import com.telveza.vrhouse.decorate.feature.self.CameraSettingViewModel;
import com.telveza.widget.btn.CardButton;

/**
 * Binding for R.layout.frg_camera_setting: the connected camera's name, Wi-Fi, storage and firmware,
 * with the format and update actions. The fragment is the view variable and CameraSettingViewModel the viewModel.
 */
public abstract class FrgCameraSettingBinding extends ViewDataBinding {
  @NonNull
  public final CardButton cbFormat;

  @NonNull
  public final SuperTextView stvProgress;

  @NonNull
  public final SuperTextView stvProgressGreen;

  /**
   * Returned by getView; it is null until the subclass's setter stores a fragment.
   */
  @Bindable
  protected CameraSettingFragment mView;

  /**
   * Returned by getViewModel; it is null until a model is set.
   */
  @Bindable
  protected CameraSettingViewModel mViewModel;

  /**
   * Receives the three views the subclass resolved, along with the count of observables it
   * watches.
   */
  protected FrgCameraSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, CardButton cbFormat, SuperTextView stvProgress, SuperTextView stvProgressGreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFormat = cbFormat;
    this.stvProgress = stvProgress;
    this.stvProgressGreen = stvProgressGreen;
  }

  public abstract void setView(@Nullable CameraSettingFragment view);

  @Nullable
  public CameraSettingFragment getView() {
    return mView;
  }

  /**
   * Abstract like setView, so each concrete binding decides what a new view model rewrites.
   */
  public abstract void setViewModel(@Nullable CameraSettingViewModel viewModel);

  @Nullable
  public CameraSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrgCameraSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCameraSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<FrgCameraSettingBinding>inflateInternal(inflater, R.layout.frg_camera_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FrgCameraSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCameraSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root unattached for the caller to place.
    return ViewDataBinding.<FrgCameraSettingBinding>inflateInternal(inflater, R.layout.frg_camera_setting, null, false, component);
  }

  /**
   * view must be the root of an inflated frg_camera_setting layout, because the cast below relies
   * on it.
   */
  public static FrgCameraSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCameraSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgCameraSettingBinding)bind(component, view, R.layout.frg_camera_setting);
  }
}
