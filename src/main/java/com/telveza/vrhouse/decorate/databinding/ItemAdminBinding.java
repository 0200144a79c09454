/*
 * Holds typed references to four views of the item_admin layout (a background view and three
 * TextViews). It declares no binding variable. The inflate and bind factories pass
 * R.layout.item_admin to ViewDataBinding, and the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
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

public abstract class ItemAdminBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods can be called without a cast.
   */
  @NonNull
  public final View ivHeadBg;

  @NonNull
  public final TextView tvHeadName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * The three TextViews are assigned in argument order, so swapping them would compile yet bind
   * the wrong view.
   */
  protected ItemAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivHeadBg, TextView tvHeadName, TextView tvName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadBg = ivHeadBg;
    this.tvHeadName = tvHeadName;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ItemAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemAdminBinding>inflateInternal(inflater, R.layout.item_admin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemAdminBinding>inflateInternal(inflater, R.layout.item_admin, null, false, component);
  }

  @NonNull
  public static ItemAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_admin.
    return (ItemAdminBinding)bind(component, view, R.layout.item_admin);
  }
}
