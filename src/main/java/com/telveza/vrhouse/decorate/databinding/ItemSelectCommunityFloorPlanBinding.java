/*
 * Abstract binding for the item_select_community_floor_plan layout that exposes four views, the
 * ConstraintLayout clMasker, two ImageViews and a TextView, plus one layout variable, the
 * ItemFloorPlanViewModel held in mItem. The views are fixed by the protected constructor, while
 * the variable is set through the abstract setItem that a subclass implements and is read back
 * with getItem. The inflate and bind overloads reach inflateInternal or ViewDataBinding.bind with
 * R.layout.item_select_community_floor_plan, supplying DataBindingUtil's default component when
 * none is given.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

/**
 * Typed access to the views of R.layout.item_select_community_floor_plan.
 */
public abstract class ItemSelectCommunityFloorPlanBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMasker;

  @NonNull
  public final android.widget.ImageView ivLayoutCover;

  @NonNull
  public final android.widget.ImageView ivLayoutCustomer;

  @NonNull
  public final android.widget.TextView tvDescribe;

  @Bindable
  protected com.telveza.vrhouse.decorate.feature.community.ItemFloorPlanViewModel mItem;

  /**
   * mItem is not a constructor parameter, so a new binding starts with it null.
   */
  protected ItemSelectCommunityFloorPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clMasker,
      android.widget.ImageView ivLayoutCover,
      android.widget.ImageView ivLayoutCustomer,
      android.widget.TextView tvDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMasker = clMasker;
    this.ivLayoutCover = ivLayoutCover;
    this.ivLayoutCustomer = ivLayoutCustomer;
    this.tvDescribe = tvDescribe;
  }

  /**
   * The parameter may be null; because getItem returns mItem directly, an implementation must
   * assign mItem for getItem to reflect the value set.
   */
  public abstract void setItem(@Nullable com.telveza.vrhouse.decorate.feature.community.ItemFloorPlanViewModel item);

  /**
   * Returns the field as it stands, so the result is null until something assigns mItem.
   */
  @Nullable
  public com.telveza.vrhouse.decorate.feature.community.ItemFloorPlanViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectCommunityFloorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCommunityFloorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCommunityFloorPlanBinding>inflateInternal(inflater, R.layout.item_select_community_floor_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCommunityFloorPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCommunityFloorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCommunityFloorPlanBinding>inflateInternal(inflater, R.layout.item_select_community_floor_plan, null, false, component);
  }

  /**
   * For a view that is already inflated; uses DataBindingUtil's default component and casts the
   * library's result to this type.
   */
  public static ItemSelectCommunityFloorPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCommunityFloorPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectCommunityFloorPlanBinding) bind(component, view, R.layout.item_select_community_floor_plan);
  }
}
