/*
 * Declares the two view handles of layout act_img_show and the static inflate and bind factories
 * that create the concrete binding. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. There is no variable setter or getter here.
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
import com.telveza.widget.pinch.PinchImageView;

/**
 * Holds the views of act_img_show: the background and the pinch-zoom image.
 */
public abstract class ActImgShowBinding extends ViewDataBinding {
  @NonNull
  public final PinchImageView pivShow;

  @NonNull
  public final View vFloorBg;

  /**
   * _localFieldCount is the number of observed slots in the subclass. The two views are stored as
   * given.
   */
  protected ActImgShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinchImageView pivShow,
      View vFloorBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pivShow = pivShow;
    this.vFloorBg = vFloorBg;
  }

  @NonNull
  public static ActImgShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActImgShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActImgShowBinding>inflateInternal(inflater, R.layout.act_img_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActImgShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActImgShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes get no parent parameters.
    return ViewDataBinding.<ActImgShowBinding>inflateInternal(inflater, R.layout.act_img_show, null, false, component);
  }

  /**
   * The view must be the root of a act_img_show layout.
   */
  public static ActImgShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActImgShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of act_img_show.
    return (ActImgShowBinding)bind(component, view, R.layout.act_img_show);
  }
}
