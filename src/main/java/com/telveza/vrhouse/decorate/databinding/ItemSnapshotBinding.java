/*
 * Exposes the views of the snapshot list row as public fields and holds the row model the views
 * show. The concrete subclass implements setViewModel and moves the model's values into the views.
 * Callers get an instance in one of two ways: an inflate method creates the views from
 * R.layout.item_snapshot, or bind attaches to a view already created from that layout. They then
 * hand the row its model through setViewModel.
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
import com.telveza.vrhouse.decorate.feature.owner.detail.child.SnapshotListFragment;

public abstract class ItemSnapshotBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView sivImg;

  @NonNull
  public final SuperTextView stvBottom;

  @NonNull
  public final SuperTextView stvTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the model last passed to setViewModel. getViewModel returns it, and the subclass reads
   * it each time it refreshes the views.
   */
  @Bindable
  protected SnapshotListFragment.ItemSnapshotViewModel.ItemSnapshot mViewModel;

  /**
   * Receives views already located in the layout and stores each in a final field, so the fields
   * never change for the lifetime of this binding.
   */
  protected ItemSnapshotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivMore, ImageView ivTag, ImageView sivImg,
      SuperTextView stvBottom, SuperTextView stvTag, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivMore = ivMore;
    this.ivTag = ivTag;
    this.sivImg = sivImg;
    this.stvBottom = stvBottom;
    this.stvTag = stvTag;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * The implementation in this package stores the model, marks every model-driven value stale and
   * schedules a refresh; null is accepted and clears what the views show.
   */
  public abstract void setViewModel(@Nullable SnapshotListFragment.ItemSnapshotViewModel.ItemSnapshot viewModel);

  @Nullable
  public SnapshotListFragment.ItemSnapshotViewModel.ItemSnapshot getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot has its usual LayoutInflater meaning, so
    // the row is added to root only when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSnapshotBinding>inflateInternal(inflater, R.layout.item_snapshot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the row has no parent when it is returned and
    // the caller must add it itself.
    return ViewDataBinding.<ItemSnapshotBinding>inflateInternal(inflater, R.layout.item_snapshot, null, false, component);
  }

  public static ItemSnapshotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSnapshotBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view created from R.layout.item_snapshot; the generic binding found for it is cast
    // to this type.
    return (ItemSnapshotBinding)bind(component, view, R.layout.item_snapshot);
  }
}
