/*
 * Gives typed access to the six act_video views the layout names: container, play button, preview,
 * progress bar, video view and web container. It also holds the bindable VideoActivity in mAct.
 * Each static factory ends in inflateInternal or bind with R.layout.act_video. These return a
 * concrete subclass, which fills the fields through the protected constructor and implements
 * setAct.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.video.VideoActivity;

/**
 * Holds the views of act_video: the player, its preview image, play button and progress, and the web container. The activity is held in act.
 */
public abstract class ActVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContain;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ProgressBar vProgress;

  @NonNull
  public final VideoView vvShow;

  @NonNull
  public final FrameLayout wvContainer;

  /**
   * Returned as is by getAct, so it is null until something assigns it.
   */
  @Bindable
  protected VideoActivity mAct;

  /**
   * _localFieldCount goes to the base class to size its observable slots. The view arguments
   * follow field order.
   */
  protected ActVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContain,
      ImageView ivPlay,
      ImageView ivPreview,
      ProgressBar vProgress,
      VideoView vvShow,
      FrameLayout wvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContain = clContain;
    this.ivPlay = ivPlay;
    this.ivPreview = ivPreview;
    this.vProgress = vProgress;
    this.vvShow = vvShow;
    this.wvContainer = wvContainer;
  }

  public abstract void setAct(@Nullable VideoActivity act);

  @Nullable
  public VideoActivity getAct() {
    return mAct;
  }

  @NonNull
  public static ActVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActVideoBinding>inflateInternal(inflater, R.layout.act_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against one, and the caller
    // must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActVideoBinding>inflateInternal(inflater, R.layout.act_video, null, false, component);
  }

  /**
   * The view must be the root of a act_video layout.
   */
  public static ActVideoBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from act_video.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActVideoBinding)bind(component, view, R.layout.act_video);
  }
}
