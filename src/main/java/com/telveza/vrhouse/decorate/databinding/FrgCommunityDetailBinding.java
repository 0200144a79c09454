/*
 * Declares the binding for the community detail layout: final references to its views, two
 * bindable variables (a DetailFragment and a CommunityDetailsModel) and static factories. A
 * concrete subclass implements the two setters, and the getters read back the protected fields.
 * Every inflate and bind overload resolves to R.layout.frg_community_detail; the overloads without
 * a component pass the default one from DataBindingUtil.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.data.entity.CommunityDetailsModel;
import com.telveza.vrhouse.decorate.feature.community.detail.DetailFragment;

public abstract class FrgCommunityDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablShow;

  @NonNull
  public final Toolbar ablShowToolbar;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContain;

  @NonNull
  public final CoordinatorLayout clHead;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final View lineBar;

  @NonNull
  public final SuperTextView stvCollect;

  @NonNull
  public final SuperTextView stvEdit;

  @NonNull
  public final SuperTextView stvGenerateMiniCode;

  @NonNull
  public final TabLayout tlType;

  @NonNull
  public final ImageView topBarCreateNew;

  @NonNull
  public final ImageView topBarShowHidden;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vTlBackground;

  @NonNull
  public final ViewPager2 vpList;

  /**
   * Null until a subclass's setView stores a fragment; getView returns it as is.
   */
  @Bindable
  protected DetailFragment mView;

  /**
   * Holds the model shown by this layout; read back through getCommunity.
   */
  @Bindable
  protected CommunityDetailsModel mCommunity;

  /**
   * _localFieldCount goes to the base class as the number of observables the subclass may
   * register. Each view is assigned once here and the fields are final.
   */
  protected FrgCommunityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablShow, Toolbar ablShowToolbar, ConstraintLayout clBottom,
      ConstraintLayout clContain, CoordinatorLayout clHead, ImageView ivAddress, View lineBar,
      SuperTextView stvCollect, SuperTextView stvEdit, SuperTextView stvGenerateMiniCode,
      TabLayout tlType, ImageView topBarCreateNew, ImageView topBarShowHidden, TextView tvAddress,
      TextView tvName, View vTlBackground, ViewPager2 vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablShow = ablShow;
    this.ablShowToolbar = ablShowToolbar;
    this.clBottom = clBottom;
    this.clContain = clContain;
    this.clHead = clHead;
    this.ivAddress = ivAddress;
    this.lineBar = lineBar;
    this.stvCollect = stvCollect;
    this.stvEdit = stvEdit;
    this.stvGenerateMiniCode = stvGenerateMiniCode;
    this.tlType = tlType;
    this.topBarCreateNew = topBarCreateNew;
    this.topBarShowHidden = topBarShowHidden;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.vTlBackground = vTlBackground;
    this.vpList = vpList;
  }

  /**
   * Implemented by the concrete binding; the parameter is named View, shadowing the
   * android.view.View type inside the declaration.
   */
  public abstract void setView(@Nullable DetailFragment View);

  @Nullable
  public DetailFragment getView() {
    return mView;
  }

  /**
   * Implemented by the concrete binding, which is expected to refresh the views that use the
   * model.
   */
  public abstract void setCommunity(@Nullable CommunityDetailsModel Community);

  @Nullable
  public CommunityDetailsModel getCommunity() {
    return mCommunity;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated root is added to the given
   * parent.
   */
  @NonNull
  public static FrgCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and builds the matching binding with the given component.
   */
  @NonNull
  @Deprecated
  public static FrgCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgCommunityDetailBinding>inflateInternal(inflater, R.layout.frg_community_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FrgCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<FrgCommunityDetailBinding>inflateInternal(inflater, R.layout.frg_community_detail, null, false, component);
  }

  @NonNull
  public static FrgCommunityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCommunityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the base bind result is cast to this type.
    return (FrgCommunityDetailBinding)bind(component, view, R.layout.frg_community_detail);
  }
}
