/*
 * Gives typed access to the views of act_owner_detail and to two bindable variables, an
 * OwnerDetailActivity and an OwnerDetailViewModel. Each variable has its own abstract setter for a
 * concrete subclass to implement. Inflate overloads go through ViewDataBinding.inflateInternal
 * with that layout id, and bind overloads wrap an existing view. The forms without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailActivity;
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailViewModel;

public abstract class ActOwnerDetailBinding extends ViewDataBinding {
  /**
   * clHead is a CoordinatorLayout while clOwnerInfo is a ConstraintLayout; despite the shared
   * prefix they expose different layout APIs.
   */
  @NonNull
  public final CoordinatorLayout clHead;

  @NonNull
  public final ConstraintLayout clOwnerInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCustomerHead;

  @NonNull
  public final View lineBar;

  /**
   * tlManage and the two ViewPager2 fields are separate references. This class links none of them,
   * so pairing tabs with a pager is left to callers.
   */
  @NonNull
  public final TabLayout tlManage;

  @NonNull
  public final TextView tvCustomerInfoEdit;

  @NonNull
  public final TextView tvOwnerHouseTitle;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final View vSplitLine1;

  @NonNull
  public final ViewPager2 vpContain;

  @NonNull
  public final ViewPager2 vpHouse;

  /**
   * The two variables are independent: each getter returns only its own field, which is null until
   * its setter stores a value.
   */
  @Bindable
  protected OwnerDetailActivity mView;

  @Bindable
  protected OwnerDetailViewModel mViewModel;

  /**
   * Twelve views are taken by position after the base arguments. vpContain and vpHouse share a
   * type, so swapping them compiles but crosses the two pagers.
   */
  protected ActOwnerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clHead, ConstraintLayout clOwnerInfo, ImageView ivBack,
      ImageView ivCustomerHead, View lineBar, TabLayout tlManage, TextView tvCustomerInfoEdit,
      TextView tvOwnerHouseTitle, TextView tvOwnerName, View vSplitLine1, ViewPager2 vpContain,
      ViewPager2 vpHouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.clOwnerInfo = clOwnerInfo;
    this.ivBack = ivBack;
    this.ivCustomerHead = ivCustomerHead;
    this.lineBar = lineBar;
    this.tlManage = tlManage;
    this.tvCustomerInfoEdit = tvCustomerInfoEdit;
    this.tvOwnerHouseTitle = tvOwnerHouseTitle;
    this.tvOwnerName = tvOwnerName;
    this.vSplitLine1 = vSplitLine1;
    this.vpContain = vpContain;
    this.vpHouse = vpHouse;
  }

  public abstract void setView(@Nullable OwnerDetailActivity view);

  @Nullable
  public OwnerDetailActivity getView() {
    return mView;
  }

  /**
   * Abstract like setView; a subclass decides how storing the view model leads to a rebind.
   */
  public abstract void setViewModel(@Nullable OwnerDetailViewModel viewModel);

  @Nullable
  public OwnerDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActOwnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOwnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ActOwnerDetailBinding>inflateInternal(inflater, R.layout.act_owner_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActOwnerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOwnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActOwnerDetailBinding>inflateInternal(inflater, R.layout.act_owner_detail, null, false, component);
  }

  public static ActOwnerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOwnerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold the act_owner_detail hierarchy; the base bind resolves it for
    // that layout id before the cast.
    return (ActOwnerDetailBinding)bind(component, view, R.layout.act_owner_detail);
  }
}
