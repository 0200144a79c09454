/*
 * Holds typed references to the seven views of the item_add_snapshot layout and to the bound
 * ItemSnapshotViewModel. The static inflate and bind factories all pass R.layout.item_add_snapshot
 * to ViewDataBinding, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A subclass implements setViewModel and the rebinding
 * logic, while the constructor here only hands the base class its component, root and observable
 * count and then stores the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.createnew.addsnapshot.ItemSnapshotViewModel;

public abstract class ItemAddSnapshotBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final ImageView sivImg;

  @NonNull
  public final SuperTextView stvBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected ItemSnapshotViewModel mViewModel;

  /**
   * Views are assigned in argument order, and several share a type (two TextViews, two
   * ImageViews), so swapping same-typed arguments would compile yet bind the wrong view.
   */
  protected ItemAddSnapshotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivMore, LinearLayout llAdd, ImageView sivImg,
      SuperTextView stvBottom, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivMore = ivMore;
    this.llAdd = llAdd;
    this.sivImg = sivImg;
    this.stvBottom = stvBottom;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Abstract so the implementation can also mark its state dirty and schedule a rebind, not just
   * store the value.
   */
  public abstract void setViewModel(@Nullable ItemSnapshotViewModel viewModel);

  @Nullable
  public ItemSnapshotViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAddSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemAddSnapshotBinding>inflateInternal(inflater, R.layout.item_add_snapshot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemAddSnapshotBinding>inflateInternal(inflater, R.layout.item_add_snapshot, null, false, component);
  }

  @NonNull
  public static ItemAddSnapshotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddSnapshotBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast holds only if that view came from
    // item_add_snapshot.
    return (ItemAddSnapshotBinding)bind(component, view, R.layout.item_add_snapshot);
  }
}
