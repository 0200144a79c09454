/*
 * Abstract binding for view_floorplan_area_filter. It exposes three constraint layouts, a
 * background view, a recycler view and a notice text view, and has no bindable variables. A
 * subclass fills the fields through the protected constructor. The static inflate overloads all
 * end in ViewDataBinding.inflateInternal with this layout id, the bind overloads end in
 * ViewDataBinding.bind, and each result is cast to this type.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.decorate.R;

public abstract class ViewFloorplanAreaFilterBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout fpBedroomFilter;

  @NonNull
  public final View fpBedroomFilterBg;

  @NonNull
  public final ConstraintLayout fpFpAreaTopNotice;

  @NonNull
  public final ConstraintLayout fpFpBedroomFilter;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvNotice;

  /**
   * Views are assigned in parameter order; the subclass decides which mapped slot feeds each
   * parameter.
   */
  protected ViewFloorplanAreaFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fpBedroomFilter, View fpBedroomFilterBg,
      ConstraintLayout fpFpAreaTopNotice, ConstraintLayout fpFpBedroomFilter,
      RecyclerView rvFilter, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fpBedroomFilter = fpBedroomFilter;
    this.fpBedroomFilterBg = fpBedroomFilterBg;
    this.fpFpAreaTopNotice = fpFpAreaTopNotice;
    this.fpFpBedroomFilter = fpFpBedroomFilter;
    this.rvFilter = rvFilter;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static ViewFloorplanAreaFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFloorplanAreaFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the layout id maps to a subclass of this type; otherwise it throws
    // ClassCastException.
    return (ViewFloorplanAreaFilterBinding)ViewDataBinding.<ViewFloorplanAreaFilterBinding>inflateInternal(inflater, R.layout.view_floorplan_area_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFloorplanAreaFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFloorplanAreaFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached and without parent layout params.
    return (ViewFloorplanAreaFilterBinding)ViewDataBinding.<ViewFloorplanAreaFilterBinding>inflateInternal(inflater, R.layout.view_floorplan_area_filter, null, false, component);
  }

  public static ViewFloorplanAreaFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFloorplanAreaFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ViewFloorplanAreaFilterBinding)bind(component, view, R.layout.view_floorplan_area_filter);
  }
}
