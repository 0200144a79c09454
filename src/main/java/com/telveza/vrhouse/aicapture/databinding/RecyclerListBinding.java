/*
 * Gives typed access to the list view of R.layout.recycler_list and creates a binding for it,
 * either by inflating the layout or by binding a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one,
 * which do the work through ViewDataBinding.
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
 * Typed access to the views and variables of R.layout.recycler_list. A list in a bottom dialog.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor, so the view can never be swapped for another one later.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvShow;

  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShow = rvShow;
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when root is null nothing
    // is attached.
    return ViewDataBinding.<RecyclerListBinding>inflateInternal(inflater, R.layout.recycler_list, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params declared on the layout's root are not applied, so the
    // caller must supply them when adding the view.
    return ViewDataBinding.<RecyclerListBinding>inflateInternal(inflater, R.layout.recycler_list, null, false, component);
  }

  public static RecyclerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from R.layout.recycler_list.
    return (RecyclerListBinding) bind(component, view, R.layout.recycler_list);
  }
}
