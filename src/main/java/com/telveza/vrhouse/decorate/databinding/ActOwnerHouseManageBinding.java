/*
 * Declares the binding type for the house-management layout: it exposes its back icon, bar view
 * and list, and holds a HouseManageActivity in mView. The static inflate and bind methods create
 * instances for R.layout.act_owner_house_manage, and setView is left abstract.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.owner.house.manage.HouseManageActivity;

public abstract class ActOwnerHouseManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View lineBar;

  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected HouseManageActivity mView;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding
   * registers. The three views arrive already resolved from the layout.
   */
  protected ActOwnerHouseManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, View lineBar, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lineBar = lineBar;
    this.rvList = rvList;
  }

  /**
   * getView returns whatever was last stored in mView, or null if nothing has been stored.
   */
  public abstract void setView(@Nullable HouseManageActivity View);

  @Nullable
  public HouseManageActivity getView() {
    return mView;
  }

  @NonNull
  public static ActOwnerHouseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */

  @NonNull
  @Deprecated
  public static ActOwnerHouseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActOwnerHouseManageBinding>inflateInternal(inflater, R.layout.act_owner_house_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActOwnerHouseManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */

  @NonNull
  @Deprecated
  public static ActOwnerHouseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<ActOwnerHouseManageBinding>inflateInternal(inflater, R.layout.act_owner_house_manage, null, false, component);
  }

  @NonNull
  public static ActOwnerHouseManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */

  @Deprecated
  public static ActOwnerHouseManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for an already inflated view, treating it as act_owner_house_manage; the
    // cast assumes that layout.
    return (ActOwnerHouseManageBinding)bind(component, view, R.layout.act_owner_house_manage);
  }
}
