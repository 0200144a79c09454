/*
 * Abstract binding for view_floorplan_normal_filter that exposes two constraint layouts, a
 * background view and a recycler view, and has no bindable variables. A subclass supplies the
 * views through the protected constructor. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id and the bind overloads in
 * ViewDataBinding.bind. Both cast the result to this type, so the layout must map to a subclass of
 * it.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.decorate.R;

public abstract class ViewFloorplanNormalFilterBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout fpBedroomFilter;

  @NonNull
  public final View fpBedroomFilterBg;

  @NonNull
  public final ConstraintLayout fpFpBedroomFilter;

  @NonNull
  public final RecyclerView rvFilter;

  /**
   * The four views are stored as given, in parameter order; the subclass picks which mapped view
   * fills each one.
   */
  protected ViewFloorplanNormalFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fpBedroomFilter, View fpBedroomFilterBg,
      ConstraintLayout fpFpBedroomFilter, RecyclerView rvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fpBedroomFilter = fpBedroomFilter;
    this.fpBedroomFilterBg = fpBedroomFilterBg;
    this.fpFpBedroomFilter = fpFpBedroomFilter;
    this.rvFilter = rvFilter;
  }

  @NonNull
  public static ViewFloorplanNormalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFloorplanNormalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A ClassCastException here means the layout id maps to a binding of another type.
    return (ViewFloorplanNormalFilterBinding)ViewDataBinding.<ViewFloorplanNormalFilterBinding>inflateInternal(inflater, R.layout.view_floorplan_normal_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFloorplanNormalFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFloorplanNormalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the root detached and without parent layout params.
    return (ViewFloorplanNormalFilterBinding)ViewDataBinding.<ViewFloorplanNormalFilterBinding>inflateInternal(inflater, R.layout.view_floorplan_normal_filter, null, false, component);
  }

  public static ViewFloorplanNormalFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFloorplanNormalFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from view_floorplan_normal_filter; the cast fails if that
    // layout is bound to another class.
    return (ViewFloorplanNormalFilterBinding)bind(component, view, R.layout.view_floorplan_normal_filter);
  }
}
