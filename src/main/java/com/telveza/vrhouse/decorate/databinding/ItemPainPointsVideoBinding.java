/*
 * Holds the cover ImageView and title TextView of item_pain_points_video as final fields and
 * offers static factories that inflate the layout or wrap a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Those overloads hand R.layout.item_pain_points_video to
 * ViewDataBinding's inflateInternal or bind.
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
 * Typed access to the views of R.layout.item_pain_points_video.
 */
public abstract class ItemPainPointsVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivVideoCover;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Stores the cover and title views in their fields. _localFieldCount goes to ViewDataBinding as
   * the number of observable slots.
   */
  protected ItemPainPointsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivVideoCover,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoCover = ivVideoCover;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPainPointsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPainPointsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-taking overloads end here, with the layout fixed to item_pain_points_video.
    return ViewDataBinding.<ItemPainPointsVideoBinding>inflateInternal(inflater, R.layout.item_pain_points_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPainPointsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPainPointsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root that the caller must place in a hierarchy.
    return ViewDataBinding.<ItemPainPointsVideoBinding>inflateInternal(inflater, R.layout.item_pain_points_video, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_pain_points_video, so no views are created.
   */
  public static ItemPainPointsVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPainPointsVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for this layout id to this type.
    return (ItemPainPointsVideoBinding) bind(component, view, R.layout.item_pain_points_video);
  }
}
