/*
 * Exposes the follow item layout's more icon, content text and time text as final fields. It also
 * offers static factories that inflate that layout or bind a view already inflated from it. No
 * bindable variables exist, so callers set the views through these fields. Inflate overloads end
 * in inflateInternal with R.layout.item_follow.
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
 * Typed access to the views of R.layout.item_follow.
 */
public abstract class ItemFollowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Receives views the subclass has already located.
   */
  protected ItemFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivMore,
      android.widget.TextView tvContent,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowBinding>inflateInternal(inflater, R.layout.item_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned detached.
    return ViewDataBinding.<ItemFollowBinding>inflateInternal(inflater, R.layout.item_follow, null, false, component);
  }

  public static ItemFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, so the cast expects the view to come from item_follow.
    return (ItemFollowBinding) bind(component, view, R.layout.item_follow);
  }
}
