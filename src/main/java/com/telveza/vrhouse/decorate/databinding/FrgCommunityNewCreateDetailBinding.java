/*
 * Holds typed references to the views of the frg_community_new_create_detail layout and three
 * bindable values: a CommunityDetailFragment, a CommunityDetailViewModel and a
 * CommunityDetailsModel. The constructor sets each view field once, from a subclass that maps the
 * layout. The three values are stored through abstract setters that the subclass implements and
 * are read back through plain getters. Static inflate and bind helpers create the binding, either
 * by inflating the layout or from an existing view.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.data.entity.CommunityDetailsModel;
import com.telveza.vrhouse.decorate.feature.communityown.details.CommunityDetailFragment;
import com.telveza.vrhouse.decorate.feature.communityown.details.CommunityDetailViewModel;

public abstract class FrgCommunityNewCreateDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bgList;

  @NonNull
  public final LinearLayout clRemind;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final View lineBar;

  @NonNull
  public final RecyclerView rvList;

  /**
   * stvEdit and stvFloorPlanAdd use SuperTextView from the com.coorchice library rather than a
   * plain TextView.
   */
  @NonNull
  public final SuperTextView stvEdit;

  @NonNull
  public final SuperTextView stvFloorPlanAdd;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemind;

  @Bindable
  protected CommunityDetailFragment mView;

  @Bindable
  protected CommunityDetailViewModel mViewModel;

  @Bindable
  protected CommunityDetailsModel mCommunity;

  /**
   * A subclass passes the views by position in this parameter order, so reordering the parameters
   * also means changing the order of arguments there.
   */
  protected FrgCommunityNewCreateDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgList, LinearLayout clRemind, ImageView ivAddress,
      ImageView ivEmptyData, View lineBar, RecyclerView rvList, SuperTextView stvEdit,
      SuperTextView stvFloorPlanAdd, TextView tvAddress, TextView tvName, TextView tvRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgList = bgList;
    this.clRemind = clRemind;
    this.ivAddress = ivAddress;
    this.ivEmptyData = ivEmptyData;
    this.lineBar = lineBar;
    this.rvList = rvList;
    this.stvEdit = stvEdit;
    this.stvFloorPlanAdd = stvFloorPlanAdd;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvRemind = tvRemind;
  }

  /**
   * The concrete subclass implements this; getView returns whatever was last stored in mView.
   */
  public abstract void setView(@Nullable CommunityDetailFragment View);

  @Nullable
  public CommunityDetailFragment getView() {
    return mView;
  }

  /**
   * The concrete subclass implements this; getViewModel returns the last value stored in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable CommunityDetailViewModel ViewModel);

  @Nullable
  public CommunityDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete subclass implements this; getCommunity returns the last value stored in
   * mCommunity.
   */
  public abstract void setCommunity(@Nullable CommunityDetailsModel Community);

  @Nullable
  public CommunityDetailsModel getCommunity() {
    return mCommunity;
  }

  @NonNull
  public static FrgCommunityNewCreateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCommunityNewCreateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and returns the binding typed as this class.
    return ViewDataBinding.<FrgCommunityNewCreateDetailBinding>inflateInternal(inflater, R.layout.frg_community_new_create_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FrgCommunityNewCreateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCommunityNewCreateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not attached to any
    // view group.
    return ViewDataBinding.<FrgCommunityNewCreateDetailBinding>inflateInternal(inflater, R.layout.frg_community_new_create_detail, null, false, component);
  }

  public static FrgCommunityNewCreateDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCommunityNewCreateDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under the frg_community_new_create_detail layout id and
    // casts it to this type.
    return (FrgCommunityNewCreateDetailBinding)bind(component, view, R.layout.frg_community_new_create_detail);
  }
}
