/*
 * Declares the typed view fields and the bound fragment variable for the guide video layout, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory ends in a ViewDataBinding helper keyed by R.layout.frg_guide_video, and that helper
 * builds the concrete subclass. Callers then pass the fragment in with setFrg so the click
 * callbacks have a target.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.guide.VideoFragment;

/**
 * Binding for R.layout.frg_guide_video: a guide overlay whose button calls the fragment's close().
 */
public abstract class FrgGuideVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final VideoView vvShow;

  /**
   * Holds whatever setFrg was given. The concrete subclass reads it at click time, so it may stay
   * null until a fragment is set.
   */
  @Bindable
  protected VideoFragment mFrg;

  /**
   * Receives the views the concrete subclass located while scanning the inflated layout.
   */
  protected FrgGuideVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPlay, ImageView ivPreview, VideoView vvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivPreview = ivPreview;
    this.vvShow = vvShow;
  }

  public abstract void setFrg(@Nullable VideoFragment frg);

  @Nullable
  public VideoFragment getFrg() {
    return mFrg;
  }

  @NonNull
  public static FrgGuideVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgGuideVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgGuideVideoBinding>inflateInternal(inflater, R.layout.frg_guide_video, root, attachToRoot, component);
  }

  @NonNull
  public static FrgGuideVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgGuideVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FrgGuideVideoBinding>inflateInternal(inflater, R.layout.frg_guide_video, null, false, component);
  }

  public static FrgGuideVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgGuideVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from frg_guide_video instead of inflating a new one. The cast
    // relies on that layout's binding being this type.
    return (FrgGuideVideoBinding)bind(component, view, R.layout.frg_guide_video);
  }
}
