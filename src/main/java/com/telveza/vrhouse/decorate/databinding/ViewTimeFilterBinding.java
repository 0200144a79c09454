/*
 * Gives typed, public access to the four views with ids in R.layout.view_time_filter: a confirm
 * button, a RecyclerView and two plain views. The inflate overloads inflate that layout, either
 * into a parent or detached. The bind overloads wrap a view that was already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones. Subclasses supply the view references through the protected constructor, which hands the
 * component, root and observed-field count to ViewDataBinding.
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
 * Typed access to the views of R.layout.view_time_filter.
 */
public abstract class ViewTimeFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final android.view.View clClClueStatusBg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFilter;

  @NonNull
  public final android.view.View viewOnlyFirst;

  protected ViewTimeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirm,
      android.view.View clClClueStatusBg,
      androidx.recyclerview.widget.RecyclerView rvFilter,
      android.view.View viewOnlyFirst) {
    // The count is the number of observable fields this binding watches; ViewTimeFilterBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clClClueStatusBg = clClClueStatusBg;
    this.rvFilter = rvFilter;
    this.viewOnlyFirst = viewOnlyFirst;
  }

  @NonNull
  public static ViewTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTimeFilterBinding>inflateInternal(inflater, R.layout.view_time_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ViewTimeFilterBinding>inflateInternal(inflater, R.layout.view_time_filter, null, false, component);
  }

  public static ViewTimeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTimeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for the view.
    return (ViewTimeFilterBinding) bind(component, view, R.layout.view_time_filter);
  }
}
