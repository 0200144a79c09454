/*
 * Exposes the six id-carrying views of item_community_own, two ImageViews and four TextViews, and
 * holds the ItemOwnCommunityViewModel bound to it. The inflate overloads parse the layout and
 * return the library's binding, and bind wraps an already inflated view. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated ones. The view model
 * is stored through the abstract setItemViewModel, which subclasses implement, and is read back
 * through getItemViewModel.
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
 * Typed access to the views of R.layout.item_community_own and its bound ItemOwnCommunityViewModel.
 */
public abstract class ItemCommunityOwnBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvHouseholderCount;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTag;

  @Bindable
  protected com.telveza.vrhouse.decorate.feature.communityown.ItemOwnCommunityViewModel mItemViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass each view
   * in its matching slot.
   */
  protected ItemCommunityOwnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.ImageView ivMore,
      android.widget.TextView tvAddress,
      android.widget.TextView tvHouseholderCount,
      android.widget.TextView tvName,
      android.widget.TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.tvAddress = tvAddress;
    this.tvHouseholderCount = tvHouseholderCount;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  /**
   * Subclasses implement this to store the model and refresh the views that depend on it; a null
   * argument is allowed.
   */
  public abstract void setItemViewModel(@Nullable com.telveza.vrhouse.decorate.feature.communityown.ItemOwnCommunityViewModel itemViewModel);

  @Nullable
  public com.telveza.vrhouse.decorate.feature.communityown.ItemOwnCommunityViewModel getItemViewModel() {
    // Returns whatever was last stored, which is null before the first setItemViewModel call.
    return mItemViewModel;
  }

  @NonNull
  public static ItemCommunityOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated root
    // is also added to it.
    return ViewDataBinding.<ItemCommunityOwnBinding>inflateInternal(inflater, R.layout.item_community_own, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityOwnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are left unresolved until the caller
    // attaches the view.
    return ViewDataBinding.<ItemCommunityOwnBinding>inflateInternal(inflater, R.layout.item_community_own, null, false, component);
  }

  public static ItemCommunityOwnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityOwnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_community_own layout.
    return (ItemCommunityOwnBinding) bind(component, view, R.layout.item_community_own);
  }
}
