/*
 * Gives typed references to the folder item layout's container and its two text views, plus a
 * bindable folder view model. It also offers static factories that inflate or bind that layout.
 * Every inflate overload ends in inflateInternal with R.layout.item_enterprise_folder, and bind
 * goes through the ViewDataBinding lookup for the same layout id. A concrete subclass supplies
 * setViewModel and the binding work.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

/**
 * Typed access to the views of R.layout.item_enterprise_folder.
 */
public abstract class ItemEnterpriseFolderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clItem;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSize;

  /**
   * Written only through the abstract setViewModel. getViewModel returns whatever was last set, or
   * null before the first call.
   */
  @Bindable
  protected com.telveza.vrhouse.decorate.feature.owner.detail.child.EnterpriseLibFragment.EnterpriseItemDesignViewModel.FolderModel mViewModel;

  /**
   * Views arrive already found rather than being looked up here, so the fields are final and set
   * once.
   */
  protected ItemEnterpriseFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clItem,
      android.widget.TextView tvName,
      android.widget.TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  public abstract void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.owner.detail.child.EnterpriseLibFragment.EnterpriseItemDesignViewModel.FolderModel viewModel);

  @Nullable
  public com.telveza.vrhouse.decorate.feature.owner.detail.child.EnterpriseLibFragment.EnterpriseItemDesignViewModel.FolderModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemEnterpriseFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEnterpriseFolderBinding>inflateInternal(inflater, R.layout.item_enterprise_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnterpriseFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a parent.
    return ViewDataBinding.<ItemEnterpriseFolderBinding>inflateInternal(inflater, R.layout.item_enterprise_folder, null, false, component);
  }

  public static ItemEnterpriseFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnterpriseFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view, so the cast expects a view
    // inflated from item_enterprise_folder.
    return (ItemEnterpriseFolderBinding) bind(component, view, R.layout.item_enterprise_folder);
  }
}
