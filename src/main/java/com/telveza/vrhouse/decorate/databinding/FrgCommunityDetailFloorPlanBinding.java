/*
 * Declares the view fields and bindable inputs for the floor-plan layout of the community detail
 * screen, along with the factory methods that create it. The inflate and bind methods reach the
 * frg_community_detail_floor_plan layout through ViewDataBinding, using the default binding
 * component unless one is passed in. The setters for the three inputs are left to a subclass,
 * while the getters return the stored fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.data.entity.CommunityDetailsModel;
import com.telveza.vrhouse.decorate.feature.community.detail.FloorPlanFragment;
import com.telveza.vrhouse.decorate.feature.community.detail.filterOptions.FilterMenuBarViewModel;

/**
 * Each view field is filled once in the constructor and never reassigned, so callers can hold
 * these references for the binding's lifetime.
 */
public abstract class FrgCommunityDetailFloorPlanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout areaMenuItem;

  @NonNull
  public final ConstraintLayout bedroomMenuItem;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout cvMore;

  @NonNull
  public final ConstraintLayout filterMenuBar;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final NestedScrollView nsvShow;

  @NonNull
  public final ConstraintLayout nsvTopNotice;

  @NonNull
  public final SuperTextView nsvTopNoticeBg;

  @NonNull
  public final ImageView nsvTopNoticeIcon;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ConstraintLayout sortMenuItem;

  @NonNull
  public final SuperTextView stvMore;

  @NonNull
  public final TextView stvNomore;

  @NonNull
  public final TextView tvEmptyData;

  @NonNull
  public final TextView tvMenuText1;

  @NonNull
  public final TextView tvMenuText2;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTag;

  /**
   * The three inputs are protected so that a subclass's setters can store them; each stays null
   * until its setter is called.
   */
  @Bindable
  protected FloorPlanFragment mView;

  @Bindable
  protected FilterMenuBarViewModel mViewModel;

  @Bindable
  protected CommunityDetailsModel mCommunity;

  /**
   * Receives the views already found in the layout, in a fixed parameter order. _localFieldCount
   * goes to the base class, which uses it to size its slots for observed fields.
   */
  protected FrgCommunityDetailFloorPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout areaMenuItem, ConstraintLayout bedroomMenuItem,
      ConstraintLayout clFilter, ConstraintLayout cvMore, ConstraintLayout filterMenuBar,
      ImageView ivEmptyData, ImageView ivMore, NestedScrollView nsvShow,
      ConstraintLayout nsvTopNotice, SuperTextView nsvTopNoticeBg, ImageView nsvTopNoticeIcon,
      RecyclerView rvList, ConstraintLayout sortMenuItem, SuperTextView stvMore, TextView stvNomore,
      TextView tvEmptyData, TextView tvMenuText1, TextView tvMenuText2, TextView tvMore,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaMenuItem = areaMenuItem;
    this.bedroomMenuItem = bedroomMenuItem;
    this.clFilter = clFilter;
    this.cvMore = cvMore;
    this.filterMenuBar = filterMenuBar;
    this.ivEmptyData = ivEmptyData;
    this.ivMore = ivMore;
    this.nsvShow = nsvShow;
    this.nsvTopNotice = nsvTopNotice;
    this.nsvTopNoticeBg = nsvTopNoticeBg;
    this.nsvTopNoticeIcon = nsvTopNoticeIcon;
    this.rvList = rvList;
    this.sortMenuItem = sortMenuItem;
    this.stvMore = stvMore;
    this.stvNomore = stvNomore;
    this.tvEmptyData = tvEmptyData;
    this.tvMenuText1 = tvMenuText1;
    this.tvMenuText2 = tvMenuText2;
    this.tvMore = tvMore;
    this.tvTag = tvTag;
  }

  /**
   * getView returns whatever the last setView call stored, or null before any call.
   */
  public abstract void setView(@Nullable FloorPlanFragment View);

  @Nullable
  public FloorPlanFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable FilterMenuBarViewModel ViewModel);

  @Nullable
  public FilterMenuBarViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCommunity(@Nullable CommunityDetailsModel Community);

  @Nullable
  public CommunityDetailsModel getCommunity() {
    return mCommunity;
  }

  /**
   * Uses the default component; with attachToRoot true, the new views are added to root.
   */
  @NonNull
  public static FrgCommunityDetailFloorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The layout id fixes which layout is inflated, and the result is
   * typed as this binding.
   */
  @Deprecated
  @NonNull
  public static FrgCommunityDetailFloorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgCommunityDetailFloorPlanBinding>inflateInternal(inflater, R.layout.frg_community_detail_floor_plan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is not attached anywhere.
   */
  @NonNull
  public static FrgCommunityDetailFloorPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgCommunityDetailFloorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgCommunityDetailFloorPlanBinding>inflateInternal(inflater, R.layout.frg_community_detail_floor_plan, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FrgCommunityDetailFloorPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCommunityDetailFloorPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds with the given layout id; the cast expects that layout to yield this binding type.
    return (FrgCommunityDetailFloorPlanBinding)bind(component, view, R.layout.frg_community_detail_floor_plan);
  }
}
