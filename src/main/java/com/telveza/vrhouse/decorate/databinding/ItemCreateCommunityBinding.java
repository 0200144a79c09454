package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

/**
 * Binding for item_create_community: name, floor plan, address and distance text views. The layout
 * has no variables, so callers fill the views directly.
 */
public abstract class ItemCreateCommunityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFloorplan;

  @NonNull
  public final TextView tvName;

  protected ItemCreateCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvDistance, TextView tvFloorplan, TextView tvName) {
    // _localFieldCount sizes the observable slot table. item_create_community's implementation
    // passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvFloorplan = tvFloorplan;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCreateCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * Use the other foo method instead to pass a DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root ViewGroup to attach the inflated binding layout to,
   *             or null if none is needed. As a convenience, if non-null is
   *             passed, its parent will also be returned.
   * @param attachToRoot Indicates whether the inflated layout should be
   *                     attached to the root. If false, must attachToRoot
   *                     using getRoot().
   * @param component The data binding component (DataBindingComponent),
   *                  or null to use version of foo that uses default
   *                  component with no parameters.
   *                  Use the version of foo that uses no explicit component
   *                  parameter to use the default component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemCreateCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation looks up the binding class registered for R.layout.item_create_community. The cast
    // holds only while that layout maps to this type.
    return (ItemCreateCommunityBinding)ViewDataBinding.inflateInternal(inflater,  R.layout.item_create_community, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * Use the other foo method instead to pass a DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The data binding component (DataBindingComponent),
   *                  or null to use version of foo that uses default
   *                  component with no parameters.
   *                  Use the version of foo that uses no explicit component
   *                  parameter to use the default component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemCreateCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, root layout params are not resolved against a container.
    // Add getRoot() to a parent yourself.
    return (ItemCreateCommunityBinding)ViewDataBinding.inflateInternal(inflater,  R.layout.item_create_community, null, false, component);
  }

  @NonNull
  public static ItemCreateCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * Use the other foo method instead to pass a DataBindingComponent.
   *
   * @param view The view to pass into {@link #DataBinderMapperImpl#bind(DataBindingComponent, View, int)}.
   * @param component The bindable to pass into {@link #DataBinderMapperImpl#bind(DataBindingComponent, View, int)}.
   */
  @Deprecated
  public static ItemCreateCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view was inflated from item_create_community and still carries its binding
    // tag.
    return (ItemCreateCommunityBinding)bind(component, view, R.layout.item_create_community);
  }
}
