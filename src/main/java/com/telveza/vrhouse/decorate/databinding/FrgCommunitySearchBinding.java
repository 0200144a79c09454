/*
 * Declares the binding for the frg_community_search layout: ten view references set once in the
 * constructor, one bindable variable holding the CommunitySearchFragment with an abstract setter,
 * and static factories that inflate the layout or bind an existing view. The overloads without a
 * component argument forward to the deprecated ones, passing DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.map.CommunitySearchFragment;

public abstract class FrgCommunitySearchBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected CommunitySearchFragment mView;

  // field views
  @NonNull
  public final EditText etSearch ;
  @NonNull
  public final ImageView ivBack ;
  @NonNull
  public final ImageView ivClear ;
  @NonNull
  public final ImageView ivSearch ;
  @NonNull
  public final View lineBar ;
  @NonNull
  public final RecyclerView rvHistory ;
  @NonNull
  public final RecyclerView rvList ;
  @NonNull
  public final SuperTextView stvSearch ;
  @NonNull
  public final TextView tvEmpty ;
  @NonNull
  public final TextView tvSearchHistory ;

  /**
   * Views come in already cast, and localFieldCount is forwarded so the base class can size its
   * observable-field slots.
   */
  protected FrgCommunitySearchBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull ImageView ivSearch, @NonNull View lineBar, @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvList, @NonNull SuperTextView stvSearch, @NonNull TextView tvEmpty, @NonNull TextView tvSearchHistory) {
    super(bindingComponent, root, localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.lineBar = lineBar;
    this.rvHistory = rvHistory;
    this.rvList = rvList;
    this.stvSearch = stvSearch;
    this.tvEmpty = tvEmpty;
    this.tvSearchHistory = tvSearchHistory;
  }

  /**
   * Left abstract; getView returns whatever the implementing class stored in mView, or null before
   * any setView.
   */
  public abstract void setView(@Nullable CommunitySearchFragment View);

  @Nullable
  public CommunitySearchFragment getView() {
    return mView;
  }

  @NonNull
  public static FrgCommunitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FrgCommunitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is given with attachToRoot false, root's layout parameters still apply but the
    // view is not added to it.
    return (FrgCommunitySearchBinding)inflateInternal(inflater, R.layout.frg_community_search, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FrgCommunitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FrgCommunitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is passed, so the returned root view gets no layout parameters from a container
    // and is not attached.
    return (FrgCommunitySearchBinding)inflateInternal(inflater, R.layout.frg_community_search, null, false, bindingComponent);
  }
  @NonNull
  public static FrgCommunitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FrgCommunitySearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view; the layout id selects the binding to use, and the cast
    // expects frg_community_search.
    return (FrgCommunitySearchBinding)bind(bindingComponent, view, R.layout.frg_community_search);
  }
}
