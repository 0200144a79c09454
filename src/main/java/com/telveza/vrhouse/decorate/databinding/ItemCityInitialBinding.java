/*
 * Inflates the item_city_initial layout, or binds to a view already inflated from it, and returns
 * an ItemCityInitialBinding with a final reference to its tvName TextView. The non-deprecated
 * overloads supply DataBindingUtil's default component to their deprecated counterparts. Those
 * counterparts pass R.layout.item_city_initial to ViewDataBinding, which does the inflating and
 * binding.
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
 * Typed access to the views of R.layout.item_city_initial.
 */
public abstract class ItemCityInitialBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so it always refers to the same view for this binding's
   * lifetime.
   */
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Protected, so only subclasses construct it; tvName is stored as received.
   */
  protected ItemCityInitialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCityInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated tree to root; with a null root,
    // attachToRoot is ignored.
    return ViewDataBinding.<ItemCityInitialBinding>inflateInternal(inflater, R.layout.item_city_initial, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityInitialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the view itself.
    return ViewDataBinding.<ItemCityInitialBinding>inflateInternal(inflater, R.layout.item_city_initial, null, false, component);
  }

  public static ItemCityInitialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityInitialBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding result for this view and layout id is cast to this type.
    return (ItemCityInitialBinding) bind(component, view, R.layout.item_city_initial);
  }
}
