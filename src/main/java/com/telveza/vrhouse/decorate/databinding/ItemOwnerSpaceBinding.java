/*
 * Declares the binding for the item_owner_space layout. It exposes the selection ImageView and ten
 * TextViews as final fields, pairing title and value views for address, area, layout, name and
 * number. It also holds one bindable ItemOwnerSpaceViewModel, whose setter a subclass supplies.
 * The static inflate and bind methods resolve the layout and return the binding. Overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones that take it.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.createnew.selecthouse.ItemOwnerSpaceViewModel;

public abstract class ItemOwnerSpaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvAreaValue;

  @NonNull
  public final TextView tvLayoutTitle;

  @NonNull
  public final TextView tvLayoutValue;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvNumberValue;

  /**
   * Stored by the subclass's setViewModel; getViewModel returns it as is, which may be null.
   */
  @Bindable
  protected ItemOwnerSpaceViewModel mViewModel;

  /**
   * A subclass passes the views already cast from the mapped layout. The parameter order must
   * match the order in which that subclass passes them, or fields get the wrong views.
   */
  protected ItemOwnerSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected, TextView tvAddressTitle, TextView tvAddressValue, TextView tvAreaTitle,
      TextView tvAreaValue, TextView tvLayoutTitle, TextView tvLayoutValue, TextView tvNameTitle,
      TextView tvNameValue, TextView tvNumberTitle, TextView tvNumberValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAddressValue = tvAddressValue;
    this.tvAreaTitle = tvAreaTitle;
    this.tvAreaValue = tvAreaValue;
    this.tvLayoutTitle = tvLayoutTitle;
    this.tvLayoutValue = tvLayoutValue;
    this.tvNameTitle = tvNameTitle;
    this.tvNameValue = tvNameValue;
    this.tvNumberTitle = tvNumberTitle;
    this.tvNumberValue = tvNumberValue;
  }

  /**
   * The subclass decides which dirty bit and property id this setter raises.
   */
  public abstract void setViewModel(@Nullable ItemOwnerSpaceViewModel viewModel);

  @Nullable
  public ItemOwnerSpaceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOwnerSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOwnerSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated view to root; false uses root, when present, only for
    // layout params.
    return ViewDataBinding.<ItemOwnerSpaceBinding>inflateInternal(inflater, R.layout.item_owner_space, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOwnerSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOwnerSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemOwnerSpaceBinding>inflateInternal(inflater, R.layout.item_owner_space, null, false, component);
  }

  public static ItemOwnerSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOwnerSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_owner_space layout.
    return (ItemOwnerSpaceBinding)bind(component, view, R.layout.item_owner_space);
  }
}
