/*
 * Declares the binding type for the frg_child_list layout: a swipe-refresh container, a
 * RecyclerView and an empty-state image and text exposed as final fields, plus the isShowEmpty
 * variable. The static inflate and bind factories pass the layout id to ViewDataBinding, which
 * returns the matching implementation, such as FrgChildListBindingImpl. That implementation
 * supplies setIsShowEmpty.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telveza.vrhouse.decorate.R;

/**
 * Binding for R.layout.frg_child_list: the paged list that ChildListFragment and the owner detail tabs
 * drive, with its empty-state views. isShowEmpty may be null, which hides the empty-state views.
 */
public abstract class FrgChildListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout homeSmartRefresh;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmptyData;

  /**
   * Written only by the subclass setter, and returned as-is, possibly null, by getIsShowEmpty.
   */
  @Bindable
  protected Boolean mIsShowEmpty;

  /**
   * The subclass passes views taken from its bindings array and its observable slot count.
   */
  protected FrgChildListBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout homeSmartRefresh, ImageView ivEmptyData, RecyclerView rvList, TextView tvEmptyData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSmartRefresh = homeSmartRefresh;
    this.ivEmptyData = ivEmptyData;
    this.rvList = rvList;
    this.tvEmptyData = tvEmptyData;
  }

  /**
   * An implementation stores the value, marks it dirty and schedules a rebind, so the views change
   * on the next pass, not during this call.
   */
  public abstract void setIsShowEmpty(@Nullable Boolean isShowEmpty);

  @Nullable
  public Boolean getIsShowEmpty() {
    return mIsShowEmpty;
  }

  @NonNull
  public static FrgChildListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component. With attachToRoot
    // true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgChildListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.frg_child_list and returns its binding object.
    return ViewDataBinding.<FrgChildListBinding>inflateInternal(inflater, R.layout.frg_child_list, root, attachToRoot, component);
  }

  @NonNull
  public static FrgChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgChildListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FrgChildListBinding>inflateInternal(inflater, R.layout.frg_child_list, null, false, component);
  }

  public static FrgChildListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgChildListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists and was inflated from frg_child_list, instead of inflating
    // a new one.
    return (FrgChildListBinding)bind(component, view, R.layout.frg_child_list);
  }
}
