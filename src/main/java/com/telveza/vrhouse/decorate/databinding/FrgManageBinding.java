/*
 * Declares the typed fields for the manage layout: a tab strip, a SuperTextView and a TextView for
 * search, and a pager. It also holds the bound ManageFragment and ManageViewModel. Static
 * factories either inflate R.layout.frg_manage or attach to a view already inflated from it. The
 * ViewDataBinding helpers those factories call build the concrete subclass, which fills the fields
 * from views found by id and keeps the variables passed to setView and setViewModel.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.manage.ManageFragment;
import com.telveza.vrhouse.decorate.feature.home.manage.ManageViewModel;

/**
 * Binding for R.layout.frg_manage: the clue and owner tabs, the search box and the pager of the two lists.
 */
public abstract class FrgManageBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView stvSearch;

  @NonNull
  public final TabLayout tlTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 vpContain;

  /**
   * Starts null and changes through setView, which the subclass implements to also mark the value
   * dirty.
   */
  @Bindable
  protected ManageFragment mView;

  /**
   * Starts null and changes through setViewModel; the subclass marks its own dirty bit for it.
   */
  @Bindable
  protected ManageViewModel mViewModel;

  /**
   * Fields are filled from the views the subclass located by id.
   */
  protected FrgManageBinding(Object _bindingComponent, View _root, int _localFieldCount, SuperTextView stvSearch, TabLayout tlTitle, TextView tvSearch, ViewPager2 vpContain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvSearch = stvSearch;
    this.tlTitle = tlTitle;
    this.tvSearch = tvSearch;
    this.vpContain = vpContain;
  }

  public abstract void setView(@Nullable ManageFragment view);

  @Nullable
  public ManageFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ManageViewModel viewModel);

  @Nullable
  public ManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrgManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgManageBinding>inflateInternal(inflater, R.layout.frg_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FrgManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root.
    return ViewDataBinding.<FrgManageBinding>inflateInternal(inflater, R.layout.frg_manage, null, false, component);
  }

  public static FrgManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgManageBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from frg_manage. Nothing is inflated, and the cast assumes the
    // matching binding type.
    return (FrgManageBinding)bind(component, view, R.layout.frg_manage);
  }
}
