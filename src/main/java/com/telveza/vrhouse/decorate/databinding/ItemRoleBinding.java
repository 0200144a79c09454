/*
 * Abstract binding for the item_role layout, exposing two ImageViews, ivRole and ivSelected, and a
 * TextView, tvName. The static inflate overloads call inflateInternal with R.layout.item_role,
 * filling in DataBindingUtil's default component when none is given and using no parent for the
 * single-argument form. bind attaches to a view that is already inflated and casts the library's
 * result. The fields are final and set only in the protected constructor, so they stay fixed for
 * the binding's life.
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
 * Typed access to the views of R.layout.item_role.
 */
public abstract class ItemRoleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRole;

  @NonNull
  public final android.widget.ImageView ivSelected;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Parameter order is ivRole, ivSelected, tvName; ItemRoleBindingImpl fills them from slots 1, 3
   * and 2, so reordering here needs the same change there.
   */
  protected ItemRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivRole,
      android.widget.ImageView ivSelected,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRole = ivRole;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoleBinding>inflateInternal(inflater, R.layout.item_role, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoleBinding>inflateInternal(inflater, R.layout.item_role, null, false, component);
  }

  public static ItemRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoleBinding) bind(component, view, R.layout.item_role);
  }
}
