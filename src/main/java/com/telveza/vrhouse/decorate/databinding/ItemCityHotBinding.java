/*
 * Inflates the item_city_hot layout, or binds to a view already inflated from it, and returns an
 * ItemCityHotBinding. That binding exposes the layout's tvName TextView as a final field. Each
 * non-deprecated overload supplies DataBindingUtil's default component to the deprecated overload
 * of the same shape. The deprecated overload passes R.layout.item_city_hot to ViewDataBinding,
 * which creates the concrete binding.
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
 * Typed access to the views of R.layout.item_city_hot.
 */
public abstract class ItemCityHotBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, so it stays tied to one view.
   */
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Protected, so only subclasses build it; tvName is kept exactly as passed.
   */
  protected ItemCityHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the new view is added to root; otherwise it
    // is returned unattached.
    return ViewDataBinding.<ItemCityHotBinding>inflateInternal(inflater, R.layout.item_city_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and defers to the two-argument deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view comes back detached, and the caller places it.
    return ViewDataBinding.<ItemCityHotBinding>inflateInternal(inflater, R.layout.item_city_hot, null, false, component);
  }

  public static ItemCityHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding from ViewDataBinding is cast to this type.
    return (ItemCityHotBinding) bind(component, view, R.layout.item_city_hot);
  }
}
