/*
 * Typed handle to the owner_form_recycler_list layout, exposing its RecyclerView as rvShow.
 * Instances come from the static inflate overloads, which create the view tree through
 * inflateInternal. They also come from the bind overloads, which wrap an existing root. Overloads
 * without a component argument pass DataBindingUtil's default component, so every path refers to
 * R.layout.owner_form_recycler_list.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.decorate.R;

public abstract class OwnerFormRecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvShow;

  protected OwnerFormRecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvShow) {
    // The subclass passes 0 fields and the root view, which is itself the RecyclerView.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShow = rvShow;
  }

  @NonNull
  public static OwnerFormRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the list joins root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OwnerFormRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OwnerFormRecyclerListBinding>inflateInternal(inflater, R.layout.owner_form_recycler_list, root, attachToRoot, component);
  }

  @NonNull
  public static OwnerFormRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned RecyclerView itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OwnerFormRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached view with no parent-derived layout params.
    return ViewDataBinding.<OwnerFormRecyclerListBinding>inflateInternal(inflater, R.layout.owner_form_recycler_list, null, false, component);
  }

  public static OwnerFormRecyclerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OwnerFormRecyclerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an owner_form_recycler_list root for the result to be an instance of this
    // type.
    return (OwnerFormRecyclerListBinding)bind(component, view, R.layout.owner_form_recycler_list);
  }
}
