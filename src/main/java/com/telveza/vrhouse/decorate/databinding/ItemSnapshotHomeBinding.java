/*
 * Exposes the views of the home-screen snapshot row as public fields. It also holds the
 * ItemSpaceSnapshotCollectModel those views display. The concrete subclass implements setModel and
 * pushes the model's values into the views. An instance comes from inflate, which creates
 * R.layout.item_snapshot_home, or from bind, which attaches to an existing view of that layout.
 * Only after that is the model supplied.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.list.ItemSpaceSnapshotCollectModel;

public abstract class ItemSnapshotHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView sivImg;

  @NonNull
  public final SuperTextView stvBottom;

  @NonNull
  public final SuperTextView stvCustomer;

  @NonNull
  public final SuperTextView stvLayout;

  @NonNull
  public final SuperTextView stvShare;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareUser;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBgTag;

  /**
   * Holds the model last given to setModel. getModel returns it, and the subclass reads it on
   * every refresh.
   */
  @Bindable
  protected ItemSpaceSnapshotCollectModel mModel;

  /**
   * Stores the views found in the layout, and each field is fixed from then on. vBgTag is typed as
   * a plain View, so only View methods are reachable through it.
   */
  protected ItemSnapshotHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivMore, ImageView ivTag, ImageView ivTime, ImageView sivImg,
      SuperTextView stvBottom, SuperTextView stvCustomer, SuperTextView stvLayout,
      SuperTextView stvShare, TextView tvName, TextView tvShareUser, TextView tvTime,
      View vBgTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivMore = ivMore;
    this.ivTag = ivTag;
    this.ivTime = ivTime;
    this.sivImg = sivImg;
    this.stvBottom = stvBottom;
    this.stvCustomer = stvCustomer;
    this.stvLayout = stvLayout;
    this.stvShare = stvShare;
    this.tvName = tvName;
    this.tvShareUser = tvShareUser;
    this.tvTime = tvTime;
    this.vBgTag = vBgTag;
  }

  /**
   * The implementation in this package stores the model, marks all five observed fields stale and
   * schedules a refresh; null is accepted.
   */
  public abstract void setModel(@Nullable ItemSpaceSnapshotCollectModel model);

  @Nullable
  public ItemSpaceSnapshotCollectModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSnapshotHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; the row joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSnapshotHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSnapshotHomeBinding>inflateInternal(inflater, R.layout.item_snapshot_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSnapshotHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSnapshotHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned row
    // itself.
    return ViewDataBinding.<ItemSnapshotHomeBinding>inflateInternal(inflater, R.layout.item_snapshot_home, null, false, component);
  }

  public static ItemSnapshotHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSnapshotHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view created from R.layout.item_snapshot_home and casts the binding found for it
    // to this type.
    return (ItemSnapshotHomeBinding)bind(component, view, R.layout.item_snapshot_home);
  }
}
