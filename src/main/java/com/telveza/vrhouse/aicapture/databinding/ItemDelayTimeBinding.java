/*
 * Declares the typed binding for R.layout.item_delay_time, with two bindable variables: an
 * ItemDelayTimeViewModel and a nullable Boolean selection flag. Static factories inflate the
 * layout or bind an existing view. Factories without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the component overloads, which let
 * ViewDataBinding build the concrete binding.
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
 * Typed access to the views and variables of R.layout.item_delay_time. One countdown choice.
 */
public abstract class ItemDelayTimeBinding extends ViewDataBinding {
  @Bindable
  protected com.telveza.vrhouse.aicapture.widget.ItemDelayTimeViewModel mItemViewModel;

  /**
   * Boxed so it can be null; the concrete binding treats null the same as false.
   */
  @Bindable
  protected java.lang.Boolean mSelected;

  protected ItemDelayTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemViewModel(@Nullable com.telveza.vrhouse.aicapture.widget.ItemDelayTimeViewModel itemViewModel);

  @Nullable
  public com.telveza.vrhouse.aicapture.widget.ItemDelayTimeViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Sets the binding's variable, not the selected state of a View. The state reaches the text view
   * only on the next rebind.
   */
  public abstract void setSelected(@Nullable java.lang.Boolean selected);

  @Nullable
  public java.lang.Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemDelayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDelayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies the layout parameters; attachToRoot decides whether the view is
    // also added to it.
    return ViewDataBinding.<ItemDelayTimeBinding>inflateInternal(inflater, R.layout.item_delay_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDelayTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDelayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDelayTimeBinding>inflateInternal(inflater, R.layout.item_delay_time, null, false, component);
  }

  public static ItemDelayTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDelayTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDelayTimeBinding) bind(component, view, R.layout.item_delay_time);
  }
}
