/*
 * Gives typed access to the stvActive SuperTextView of view_map_community and creates bindings for
 * that layout. Each factory ends in ViewDataBinding with R.layout.view_map_community, letting the
 * library build the registered subclass. Overloads without a component use DataBindingUtil's
 * default one.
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
 * Typed access to the views of R.layout.view_map_community.
 */
public abstract class ViewMapCommunityBinding extends ViewDataBinding {
  @NonNull
  public final com.coorchice.library.SuperTextView stvActive;

  /**
   * Stores stvActive as located by the subclass; _localFieldCount is forwarded to the library.
   */
  protected ViewMapCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.coorchice.library.SuperTextView stvActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvActive = stvActive;
  }

  /**
   * With attachToRoot true the view is added to root; with false it only borrows root's layout
   * params.
   */
  @NonNull
  public static ViewMapCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMapCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMapCommunityBinding>inflateInternal(inflater, R.layout.view_map_community, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params apply.
   */
  @NonNull
  public static ViewMapCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMapCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMapCommunityBinding>inflateInternal(inflater, R.layout.view_map_community, null, false, component);
  }

  /**
   * Expects the root of an inflated view_map_community layout.
   */
  public static ViewMapCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMapCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMapCommunityBinding) bind(component, view, R.layout.view_map_community);
  }
}
