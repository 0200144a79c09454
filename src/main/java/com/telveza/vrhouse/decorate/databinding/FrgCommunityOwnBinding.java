/*
 * Declares the binding for the frg_community_own layout: nine view references filled once in the
 * constructor, two bindable variables (the fragment and its view model) with abstract setters, and
 * static factories that inflate that layout or bind an existing view to it. The overloads without
 * a component argument forward to the deprecated ones, passing DataBindingUtil's default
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

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.communityown.OwnCommunitiesFragment;
import com.telveza.vrhouse.decorate.feature.communityown.OwnCommunitiesViewModel;

public abstract class FrgCommunityOwnBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected OwnCommunitiesFragment mView;

  @Bindable
  protected OwnCommunitiesViewModel mViewModel;

  // field views
  @NonNull
  public final ImageView backButton ;
  @NonNull
  public final ConstraintLayout clEmpty ;
  @NonNull
  public final ConstraintLayout cvSearch ;
  @NonNull
  public final EditText etSearch ;
  @NonNull
  public final ImageView ivEmpty ;
  @NonNull
  public final ImageView ivSearch ;
  @NonNull
  public final RecyclerView ryCommunities ;
  @NonNull
  public final TextView tvCancel ;
  @NonNull
  public final TextView tvEmpty ;

  /**
   * localFieldCount tells the base class how many observable fields the implementing class may
   * register; the views arrive already cast and are kept in final fields.
   */
  protected FrgCommunityOwnBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull ImageView backButton, @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout cvSearch, @NonNull EditText etSearch, @NonNull ImageView ivEmpty, @NonNull ImageView ivSearch, @NonNull RecyclerView ryCommunities, @NonNull TextView tvCancel, @NonNull TextView tvEmpty) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.clEmpty = clEmpty;
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.ivEmpty = ivEmpty;
    this.ivSearch = ivSearch;
    this.ryCommunities = ryCommunities;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Abstract so the implementing class decides which dirty bits a new fragment sets.
   */
  public abstract void setView(@Nullable OwnCommunitiesFragment View);

  @Nullable
  public OwnCommunitiesFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable OwnCommunitiesViewModel ViewModel);

  @Nullable
  public OwnCommunitiesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrgCommunityOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FrgCommunityOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FrgCommunityOwnBinding)inflateInternal(inflater, R.layout.frg_community_own, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FrgCommunityOwnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FrgCommunityOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the view is returned unattached.
    return (FrgCommunityOwnBinding)inflateInternal(inflater, R.layout.frg_community_own, null, false, bindingComponent);
  }
  @NonNull
  public static FrgCommunityOwnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FrgCommunityOwnBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects view to belong to frg_community_own; the layout id is passed so the
    // matching binding can be found or created.
    return (FrgCommunityOwnBinding)bind(bindingComponent, view, R.layout.frg_community_own);
  }
}
