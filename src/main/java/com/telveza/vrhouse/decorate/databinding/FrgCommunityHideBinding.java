/*
 * Defines the typed holder for the frg_community_hide layout, exposing its top guideline, back
 * icon, empty-state image, line bar and list as final fields. It also carries one bindable
 * HideFragment variable for the layout's expressions. Instances come from the static inflate and
 * bind factories, which hand the layout and either the default or a given binding component to
 * ViewDataBinding. setView is abstract and left to an implementing subclass.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.community.hide.HideFragment;

public abstract class FrgCommunityHideBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final View lineBar;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds the HideFragment set through setView. It stays null until set, and getView returns it as
   * is.
   */
  @Bindable
  protected HideFragment mView;

  /**
   * Each view argument is stored unchanged in the field of the same name. The subclass must pass
   * them in exactly this order: guideline, back icon, empty image, line bar, list.
   */
  protected FrgCommunityHideBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Guideline glTop, ImageView ivBack, ImageView ivEmptyData, View lineBar,
                                    RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glTop = glTop;
    this.ivBack = ivBack;
    this.ivEmptyData = ivEmptyData;
    this.lineBar = lineBar;
    this.rvList = rvList;
  }

  public abstract void setView(@Nullable HideFragment view);

  @Nullable
  public HideFragment getView() {
    return mView;
  }

  @NonNull
  public static FrgCommunityHideBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCommunityHideBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // This deprecated overload is where inflation of frg_community_hide happens; the
    // non-deprecated overloads delegate to it.
    return ViewDataBinding.<FrgCommunityHideBinding>inflateInternal(inflater, R.layout.frg_community_hide, root, attachToRoot, component);
  }

  @NonNull
  public static FrgCommunityHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCommunityHideBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull Object component) {
    return ViewDataBinding.<FrgCommunityHideBinding>inflateInternal(inflater, R.layout.frg_community_hide, null, false, component);
  }

  public static FrgCommunityHideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCommunityHideBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an existing view of this layout. The cast assumes the view was
    // inflated from it.
    return (FrgCommunityHideBinding)bind(component, view, R.layout.frg_community_hide);
  }
}
