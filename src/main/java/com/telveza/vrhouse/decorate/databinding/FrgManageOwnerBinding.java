/*
 * Gives typed access to the frg_manage_owner layout: a TabLayout, a ViewPager2 and a bindable
 * OwnerMangeFragment variable. Callers get an instance from an inflate overload or from bind on a
 * view that already exists. Every inflate overload ends in inflateInternal with this layout id.
 * The concrete subclass finds the views and implements setView. The overloads without a component
 * argument pass DataBindingUtil's default component, and the overloads that take one are marked
 * deprecated.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.manage.owner.OwnerMangeFragment;

/**
 * Binding for R.layout.frg_manage_owner: the owner stage tabs, their pages and the new-owner button.
 */
public abstract class FrgManageOwnerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlOwnerType;

  @NonNull
  public final ViewPager2 vpList;

  /**
   * Fragment that receives taps on the button. It is written only through the subclass's setView,
   * which also flags the change. Writing it directly would skip the dirty flag and the rebind
   * request.
   */
  @Bindable
  protected OwnerMangeFragment mView;

  protected FrgManageOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tlOwnerType, ViewPager2 vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlOwnerType = tlOwnerType;
    this.vpList = vpList;
  }

  /**
   * The subclass stores the value in mView, sets its dirty bit, notifies the property change and
   * requests a rebind.
   */
  public abstract void setView(@Nullable OwnerMangeFragment view);

  @Nullable
  public OwnerMangeFragment getView() {
    return mView;
  }

  @NonNull
  public static FrgManageOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgManageOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgManageOwnerBinding>inflateInternal(inflater, R.layout.frg_manage_owner, root, attachToRoot, component);
  }

  @NonNull
  public static FrgManageOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgManageOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FrgManageOwnerBinding>inflateInternal(inflater, R.layout.frg_manage_owner, null, false, component);
  }

  public static FrgManageOwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgManageOwnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library lookup keyed by this layout id and casts the result to this binding
    // type.
    return (FrgManageOwnerBinding)bind(component, view, R.layout.frg_manage_owner);
  }
}
