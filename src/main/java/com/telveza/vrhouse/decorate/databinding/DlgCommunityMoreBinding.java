/*
 * Holds typed references to the views of the dlg_community_more layout, plus two bindable
 * variables: a CommunityMoreDialog and an ItemOwnCommunityViewModel. Every static inflate and bind
 * overload ends in ViewDataBinding, which builds the concrete subclass for this layout. Callers
 * then pass the variables through setView and setItem, whose implementations decide when the views
 * are refreshed. The getters return whatever was last stored.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.communityown.CommunityMoreDialog;
import com.telveza.vrhouse.decorate.feature.communityown.ItemOwnCommunityViewModel;

public abstract class DlgCommunityMoreBinding extends ViewDataBinding {
  /**
   * Shown or hidden together with tvCancelFavorite, depending on whether the item's public
   * community id is zero.
   */
  @NonNull
  public final ImageView ivCancelFavorite;

  /**
   * Paired with tvCommunityDelete; this pair always gets the opposite visibility to the
   * cancel-favorite pair.
   */
  @NonNull
  public final ImageView ivCommunityDelete;

  @NonNull
  public final ImageView ivCommunityEdit;

  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final TextView tvCancelFavorite;

  @NonNull
  public final TextView tvCommunityDelete;

  @NonNull
  public final TextView tvCommunityEdit;

  /**
   * Last value passed to setView; getView reads it back, and it is null until set.
   */
  @Bindable
  protected CommunityMoreDialog mView;

  /**
   * Last value passed to setItem; its public community id decides which action rows are visible.
   */
  @Bindable
  protected ItemOwnCommunityViewModel mItem;

  /**
   * Receives views the subclass has already located; _localFieldCount is how many observable
   * fields the subclass may listen to.
   */
  protected DlgCommunityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancelFavorite, ImageView ivCommunityDelete, ImageView ivCommunityEdit,
      SuperTextView stvCancel, TextView tvCancelFavorite, TextView tvCommunityDelete,
      TextView tvCommunityEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancelFavorite = ivCancelFavorite;
    this.ivCommunityDelete = ivCommunityDelete;
    this.ivCommunityEdit = ivCommunityEdit;
    this.stvCancel = stvCancel;
    this.tvCancelFavorite = tvCancelFavorite;
    this.tvCommunityDelete = tvCommunityDelete;
    this.tvCommunityEdit = tvCommunityEdit;
  }

  public abstract void setView(@Nullable CommunityMoreDialog view);

  @Nullable
  public CommunityMoreDialog getView() {
    return mView;
  }

  public abstract void setItem(@Nullable ItemOwnCommunityViewModel item);

  @Nullable
  public ItemOwnCommunityViewModel getItem() {
    return mItem;
  }

  /**
   * Passes the default component, so it behaves like the four-argument overload called with that
   * component.
   */
  @NonNull
  public static DlgCommunityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgCommunityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgCommunityMoreBinding>inflateInternal(inflater, R.layout.dlg_community_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * somewhere itself.
   */
  @NonNull
  public static DlgCommunityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgCommunityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DlgCommunityMoreBinding>inflateInternal(inflater, R.layout.dlg_community_more, null, false, component);
  }

  /**
   * Binds against dlg_community_more, so the view passed in should be the root of that layout.
   */
  public static DlgCommunityMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgCommunityMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DlgCommunityMoreBinding)bind(component, view, R.layout.dlg_community_more);
  }
}
