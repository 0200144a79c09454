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
 * Binding for item_community_pub: three text views and no variables. Views are reached through the
 * fields, never through expressions.
 */
public abstract class ItemCommunityPubBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  protected ItemCommunityPubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvDistance, TextView tvName) {
    // Subclasses pass the size of their observable slot table. The item_community_pub
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCommunityPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component set through DataBindingUtil, which may be null.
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
  public static ItemCommunityPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.item_community_pub producing a binding of this type.
    return (ItemCommunityPubBinding)ViewDataBinding.inflateInternal(inflater,  R.layout.item_community_pub, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityPubBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemCommunityPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached. The caller must add getRoot() to a
    // container.
    return (ItemCommunityPubBinding)ViewDataBinding.inflateInternal(inflater,  R.layout.item_community_pub, null, false, component);
  }

  @NonNull
  public static ItemCommunityPubBinding bind(@NonNull View view) {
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
  public static ItemCommunityPubBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already carry this layout's binding tag, so it must be a view inflated from
    // item_community_pub.
    return (ItemCommunityPubBinding)bind(component, view, R.layout.item_community_pub);
  }
}
