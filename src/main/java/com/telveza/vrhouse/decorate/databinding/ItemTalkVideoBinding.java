/*
 * Typed handle to the item_talk_video layout, exposing its cover ImageView and title TextView. The
 * static inflate overloads create a fresh instance of that layout through inflateInternal. The
 * bind overloads wrap a view that has already been inflated. Overloads without a component
 * argument delegate with DataBindingUtil's default component, so every path ends in a call that
 * names R.layout.item_talk_video.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public abstract class ItemTalkVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final TextView tvTitle;

  protected ItemTalkVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVideoCover, TextView tvTitle) {
    // The two views are supplied by the subclass from its mapped slots and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoCover = ivVideoCover;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTalkVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTalkVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTalkVideoBinding>inflateInternal(inflater, R.layout.item_talk_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTalkVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTalkVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached view with no parent-derived layout params.
    return ViewDataBinding.<ItemTalkVideoBinding>inflateInternal(inflater, R.layout.item_talk_video, null, false, component);
  }

  public static ItemTalkVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTalkVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_talk_video root for the result to be an instance of this type.
    return (ItemTalkVideoBinding)bind(component, view, R.layout.item_talk_video);
  }
}
