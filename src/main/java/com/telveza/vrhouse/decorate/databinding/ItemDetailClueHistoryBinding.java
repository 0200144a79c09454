/*
 * Exposes the six id-carrying views of item_detail_clue_history: a RecyclerView, a SuperTextView
 * and four TextViews. It also offers the static entry points that inflate that layout or attach to
 * an inflated one. The inflate overloads return the binding the library builds for the layout, and
 * bind wraps a view inflated elsewhere. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept it. Subclasses
 * locate the views and hand them to the protected constructor.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

/**
 * Typed access to the views of R.layout.item_detail_clue_history.
 */
public abstract class ItemDetailClueHistoryBinding extends ViewDataBinding {
  /**
   * Only the RecyclerView reference is kept here; any adapter or layout manager for it must be set
   * by the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStyleName;

  @NonNull
  public final com.coorchice.library.SuperTextView stvCover;

  @NonNull
  public final android.widget.TextView tvCommunityName;

  @NonNull
  public final android.widget.TextView tvCover;

  @NonNull
  public final android.widget.TextView tvLastWatch;

  @NonNull
  public final android.widget.TextView tvVisitTimes;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass each view
   * in the matching slot. stvCover and tvCover share a name stem but differ in type.
   */
  protected ItemDetailClueHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvStyleName,
      com.coorchice.library.SuperTextView stvCover,
      android.widget.TextView tvCommunityName,
      android.widget.TextView tvCover,
      android.widget.TextView tvLastWatch,
      android.widget.TextView tvVisitTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    // All six fields are final and assigned exactly once, here.
    this.rvStyleName = rvStyleName;
    this.stvCover = stvCover;
    this.tvCommunityName = tvCommunityName;
    this.tvCover = tvCover;
    this.tvLastWatch = tvLastWatch;
    this.tvVisitTimes = tvVisitTimes;
  }

  @NonNull
  public static ItemDetailClueHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailClueHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view; with
    // true, the view is also added to root.
    return ViewDataBinding.<ItemDetailClueHistoryBinding>inflateInternal(inflater, R.layout.item_detail_clue_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailClueHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailClueHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved until the
    // caller attaches the view.
    return ViewDataBinding.<ItemDetailClueHistoryBinding>inflateInternal(inflater, R.layout.item_detail_clue_history, null, false, component);
  }

  public static ItemDetailClueHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailClueHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_detail_clue_history layout.
    return (ItemDetailClueHistoryBinding) bind(component, view, R.layout.item_detail_clue_history);
  }
}
