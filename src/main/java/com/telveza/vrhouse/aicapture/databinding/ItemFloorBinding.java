/*
 * Declares the typed binding for R.layout.item_floor. It holds an ItemFloorViewModel and the
 * FloorListAdapter that receives clicks, plus static factories that inflate the layout or bind an
 * existing view. Overloads without a component pass DataBindingUtil.getDefaultComponent() on, and
 * the component overloads let ViewDataBinding create the concrete binding.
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
 * Typed access to the views and variables of R.layout.item_floor. One floor with the number of points taken on it.
 */
public abstract class ItemFloorBinding extends ViewDataBinding {
  @Bindable
  protected com.telveza.vrhouse.aicapture.widget.ItemFloorViewModel mItemViewModel;

  /**
   * The concrete binding reads this at click time and passes the current item model to this
   * adapter. While it is null, clicks do nothing.
   */
  @Bindable
  protected com.telveza.vrhouse.aicapture.widget.FloorListAdapter mAdapter;

  protected ItemFloorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemViewModel(@Nullable com.telveza.vrhouse.aicapture.widget.ItemFloorViewModel itemViewModel);

  @Nullable
  public com.telveza.vrhouse.aicapture.widget.ItemFloorViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Needed only for click handling; the views' text does not depend on it, though setting it still
   * triggers a rebind.
   */
  public abstract void setAdapter(@Nullable com.telveza.vrhouse.aicapture.widget.FloorListAdapter adapter);

  @Nullable
  public com.telveza.vrhouse.aicapture.widget.FloorListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFloorBinding>inflateInternal(inflater, R.layout.item_floor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no container layout parameters.
    return ViewDataBinding.<ItemFloorBinding>inflateInternal(inflater, R.layout.item_floor, null, false, component);
  }

  public static ItemFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFloorBinding) bind(component, view, R.layout.item_floor);
  }
}
