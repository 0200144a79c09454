/*
 * Gives typed access to the twelve views of the item_house layout and to one bindable
 * ItemSpaceViewModel. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one. Those overloads
 * hand R.layout.item_house to ViewDataBinding's inflateInternal or bind. Storing the model is left
 * to a subclass through the abstract setItem, and getItem reads back whatever that subclass put in
 * mItem.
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
 * Typed access to the house card views of R.layout.item_house and its bound ItemSpaceViewModel.
 */
public abstract class ItemHouseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.TextView tvHouseAddress;

  @NonNull
  public final android.widget.TextView tvHouseAddressTitle;

  @NonNull
  public final android.widget.TextView tvHouseArea;

  @NonNull
  public final android.widget.TextView tvHouseAreaTitle;

  @NonNull
  public final android.widget.TextView tvHouseDoorNumberTitle;

  @NonNull
  public final android.widget.TextView tvHouseName;

  @NonNull
  public final android.widget.TextView tvHouseRoom;

  @NonNull
  public final android.widget.TextView tvHouseRoomTitle;

  @NonNull
  public final android.widget.TextView tvHouseStage;

  @NonNull
  public final android.widget.TextView tvHouseStageTitle;

  @NonNull
  public final android.view.View vSplitLine1;

  /**
   * Protected so the subclass that implements setItem can assign it. It stays null until something
   * assigns it, and getItem returns it unchanged.
   */
  @Bindable
  protected com.telveza.vrhouse.decorate.feature.owner.detail.ItemSpaceViewModel mItem;

  /**
   * Stores each view passed in by the caller in its matching final field. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields this binding may track.
   */
  protected ItemHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivMore,
      android.widget.TextView tvHouseAddress,
      android.widget.TextView tvHouseAddressTitle,
      android.widget.TextView tvHouseArea,
      android.widget.TextView tvHouseAreaTitle,
      android.widget.TextView tvHouseDoorNumberTitle,
      android.widget.TextView tvHouseName,
      android.widget.TextView tvHouseRoom,
      android.widget.TextView tvHouseRoomTitle,
      android.widget.TextView tvHouseStage,
      android.widget.TextView tvHouseStageTitle,
      android.view.View vSplitLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.tvHouseAddress = tvHouseAddress;
    this.tvHouseAddressTitle = tvHouseAddressTitle;
    this.tvHouseArea = tvHouseArea;
    this.tvHouseAreaTitle = tvHouseAreaTitle;
    this.tvHouseDoorNumberTitle = tvHouseDoorNumberTitle;
    this.tvHouseName = tvHouseName;
    this.tvHouseRoom = tvHouseRoom;
    this.tvHouseRoomTitle = tvHouseRoomTitle;
    this.tvHouseStage = tvHouseStage;
    this.tvHouseStageTitle = tvHouseStageTitle;
    this.vSplitLine1 = vSplitLine1;
  }

  /**
   * Null is accepted, so getItem may later return null.
   */
  public abstract void setItem(@Nullable com.telveza.vrhouse.decorate.feature.owner.detail.ItemSpaceViewModel item);

  @Nullable
  public com.telveza.vrhouse.decorate.feature.owner.detail.ItemSpaceViewModel getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view to a hierarchy itself.
   */
  @NonNull
  public static ItemHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-taking inflate overloads end in this call, with the layout fixed to item_house.
    return ViewDataBinding.<ItemHouseBinding>inflateInternal(inflater, R.layout.item_house, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemHouseBinding>inflateInternal(inflater, R.layout.item_house, null, false, component);
  }

  /**
   * For a view already inflated from item_house, so no new views are created.
   */
  public static ItemHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with the item_house layout id and casts the result to
    // this type.
    return (ItemHouseBinding) bind(component, view, R.layout.item_house);
  }
}
