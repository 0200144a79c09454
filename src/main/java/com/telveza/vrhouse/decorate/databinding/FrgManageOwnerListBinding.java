/*
 * Gives typed access to frg_manage_owner_list: a RecyclerView field plus a bindable
 * OwnerListFragment variable. The subclass reads an observable flag from that fragment to show or
 * hide the empty-state views. Instances come from the inflate overloads, which call
 * inflateInternal with this layout id, or from bind on a view that already exists. The concrete
 * subclass maps the views and implements setView. The overloads without a component argument use
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.manage.owner.OwnerListFragment;

/**
 * Binding for R.layout.frg_manage_owner_list: one page of owners with its empty-state views.
 */
public abstract class FrgManageOwnerListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * Source of the isShowEmpty observable, which the subclass reads and registers for on each
   * rebind. Writing it directly skips the dirty flag and the rebind request.
   */
  @Bindable
  protected OwnerListFragment mView;

  protected FrgManageOwnerListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  /**
   * The subclass stores the fragment, sets its dirty bit, notifies the change and schedules a
   * rebind.
   */
  public abstract void setView(@Nullable OwnerListFragment view);

  @Nullable
  public OwnerListFragment getView() {
    return mView;
  }

  @NonNull
  public static FrgManageOwnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgManageOwnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgManageOwnerListBinding>inflateInternal(inflater, R.layout.frg_manage_owner_list, root, attachToRoot, component);
  }

  @NonNull
  public static FrgManageOwnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgManageOwnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller adds the returned root view itself.
    return ViewDataBinding.<FrgManageOwnerListBinding>inflateInternal(inflater, R.layout.frg_manage_owner_list, null, false, component);
  }

  public static FrgManageOwnerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgManageOwnerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Library lookup keyed by this layout id, cast to this binding type.
    return (FrgManageOwnerListBinding)bind(component, view, R.layout.frg_manage_owner_list);
  }
}
