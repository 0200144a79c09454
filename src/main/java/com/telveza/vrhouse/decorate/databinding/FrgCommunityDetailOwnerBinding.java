/*
 * Defines the typed holder for the frg_community_detail_owner layout, giving direct access to its
 * empty-state image, its list and its empty-state text, plus one bindable OwnerListFragment
 * variable that the layout's expressions read. Instances come only from the static inflate and
 * bind factories, which all end in ViewDataBinding with either the default binding component or
 * one passed in. The subclass implements setView and does the actual view updates.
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

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.community.detail.OwnerListFragment;

public abstract class FrgCommunityDetailOwnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmptyData;

  /**
   * Holds the OwnerListFragment set through setView. It is null until setView is called, and
   * getView simply returns it.
   */
  @Bindable
  protected OwnerListFragment mView;

  /**
   * The view arguments come from the layout's mapped views. The local field count tells the base
   * class how many observables this binding may watch at once.
   */
  protected FrgCommunityDetailOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView ivEmptyData, RecyclerView rvList, TextView tvEmptyData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyData = ivEmptyData;
    this.rvList = rvList;
    this.tvEmptyData = tvEmptyData;
  }

  public abstract void setView(@Nullable OwnerListFragment view);

  @Nullable
  public OwnerListFragment getView() {
    return mView;
  }

  @NonNull
  public static FrgCommunityDetailOwnerBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. A null root with attachToRoot false yields a
    // detached view tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCommunityDetailOwnerBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // This deprecated overload is the one that actually inflates the layout; the non-deprecated
    // overload above delegates here.
    return ViewDataBinding.<FrgCommunityDetailOwnerBinding>inflateInternal(inflater, R.layout.frg_community_detail_owner, root, attachToRoot, component);
  }

  @NonNull
  public static FrgCommunityDetailOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCommunityDetailOwnerBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object component) {
    return ViewDataBinding.<FrgCommunityDetailOwnerBinding>inflateInternal(inflater, R.layout.frg_community_detail_owner, null, false, component);
  }

  public static FrgCommunityDetailOwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCommunityDetailOwnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout. The cast assumes the view was inflated from
    // this layout.
    return (FrgCommunityDetailOwnerBinding)bind(component, view, R.layout.frg_community_detail_owner);
  }
}
