/*
 * Holds one final, non-null reference per view of the search layout, plus a bindable
 * DecoSearchFragment; a concrete subclass supplies setView. The static inflate and bind methods
 * create an instance, or attach one to an existing view, through ViewDataBinding against
 * R.layout.frg_decorate_search. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.editandsearch.DecoSearchFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Does not look views up itself: the constructor only stores what the caller found, in the fixed
 * parameter order.
 */
public abstract class FrgDecorateSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBarWithSearch;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SmartRefreshLayout homeSmartRefresh;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTabMenu;

  @NonNull
  public final ConstraintLayout mlTab;

  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final SuperTextView stvBg;

  @NonNull
  public final SuperTextView stvSearch;

  @NonNull
  public final TextView tvArchiveTab;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesignTab;

  @NonNull
  public final TextView tvEnterpriseLibTab;

  @NonNull
  public final TextView tvTabMenu;

  @NonNull
  public final View vTabCover;

  @NonNull
  public final View vTabIndicator;

  @NonNull
  public final View vTabIndicator1;

  @NonNull
  public final View vTabIndicator2;

  @NonNull
  public final View viewDivideLine;

  @Bindable
  protected DecoSearchFragment mView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track. Each
   * view argument lands in the field of the same name, so callers must keep this exact order.
   */
  protected FrgDecorateSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBarWithSearch, ConstraintLayout clList, EditText etSearch,
      SmartRefreshLayout homeSmartRefresh, ImageView ivClear, ImageView ivEmptyData,
      ImageView ivSearch, ImageView ivTabMenu, ConstraintLayout mlTab, RecyclerView rvPlans,
      SuperTextView stvBg, SuperTextView stvSearch, TextView tvArchiveTab, TextView tvCancel,
      TextView tvDesignTab, TextView tvEnterpriseLibTab, TextView tvTabMenu, View vTabCover,
      View vTabIndicator, View vTabIndicator1, View vTabIndicator2, View viewDivideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBarWithSearch = clBarWithSearch;
    this.clList = clList;
    this.etSearch = etSearch;
    this.homeSmartRefresh = homeSmartRefresh;
    this.ivClear = ivClear;
    this.ivEmptyData = ivEmptyData;
    this.ivSearch = ivSearch;
    this.ivTabMenu = ivTabMenu;
    this.mlTab = mlTab;
    this.rvPlans = rvPlans;
    this.stvBg = stvBg;
    this.stvSearch = stvSearch;
    this.tvArchiveTab = tvArchiveTab;
    this.tvCancel = tvCancel;
    this.tvDesignTab = tvDesignTab;
    this.tvEnterpriseLibTab = tvEnterpriseLibTab;
    this.tvTabMenu = tvTabMenu;
    this.vTabCover = vTabCover;
    this.vTabIndicator = vTabIndicator;
    this.vTabIndicator1 = vTabIndicator1;
    this.vTabIndicator2 = vTabIndicator2;
    this.viewDivideLine = viewDivideLine;
  }

  @Nullable
  public DecoSearchFragment getView() {
    return mView;
  }

  public abstract void setView(@Nullable DecoSearchFragment view);

  @NonNull
  public static FrgDecorateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; when attachToRoot is true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDecorateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgDecorateSearchBinding>inflateInternal(inflater, R.layout.frg_decorate_search, root, attachToRoot, component);
  }

  @NonNull
  public static FrgDecorateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDecorateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgDecorateSearchBinding>inflateInternal(inflater, R.layout.frg_decorate_search, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FrgDecorateSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgDecorateSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to R.layout.frg_decorate_search.
    return (FrgDecorateSearchBinding)bind(component, view, R.layout.frg_decorate_search);
  }
}
