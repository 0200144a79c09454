/*
 * Declares the binding for the item_owner_form layout: one TextView, tvName, and two bindable
 * values, name and isSelected. A concrete subclass supplies the setters, and the getters return
 * the stored fields. The static inflate and bind methods resolve that layout and return the
 * binding. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones that take it.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public abstract class ItemOwnerFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected String mName;

  @Bindable
  protected Boolean mIsSelected;

  /**
   * _localFieldCount is the number of observable fields the subclass will track.
   */
  protected ItemOwnerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemOwnerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOwnerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply here: root can supply layout params, while attachToRoot decides
    // whether the inflated view is added to it.
    return ViewDataBinding.<ItemOwnerFormBinding>inflateInternal(inflater, R.layout.item_owner_form, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOwnerFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOwnerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the root view itself.
    return ViewDataBinding.<ItemOwnerFormBinding>inflateInternal(inflater, R.layout.item_owner_form, null, false, component);
  }

  public static ItemOwnerFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOwnerFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_owner_form layout.
    return (ItemOwnerFormBinding)bind(component, view, R.layout.item_owner_form);
  }
}
