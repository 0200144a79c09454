/*
 * Gives typed access to the views of the frg_owner_search layout and holds one OwnerSearchFragment
 * variable, with static inflate and bind factories. A subclass finds the views and passes them to
 * the constructor, so the view fields are final and set once. The fragment is stored in mView only
 * through the subclass's setView, and that should be called right after inflating so the list,
 * empty-state and search bindings have a source.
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
import com.telveza.vrhouse.decorate.feature.home.manage.owner.OwnerSearchFragment;

public abstract class FrgOwnerSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View lineBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SuperTextView stvSearch;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  protected OwnerSearchFragment mView;

  /**
   * The subclass passes its local field count and the views in exactly this parameter order.
   */
  protected FrgOwnerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivClear, ImageView ivSearch, View lineBar,
      RecyclerView rvList, SuperTextView stvSearch, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.lineBar = lineBar;
    this.rvList = rvList;
    this.stvSearch = stvSearch;
    this.tvCancel = tvCancel;
  }

  /**
   * The subclass stores the value, marks its view flag and schedules a rebind.
   */
  public abstract void setView(@Nullable OwnerSearchFragment view);

  @Nullable
  public OwnerSearchFragment getView() {
    return mView;
  }

  @NonNull
  public static FrgOwnerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgOwnerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgOwnerSearchBinding>inflateInternal(inflater, R.layout.frg_owner_search, root, attachToRoot, component);
  }

  @NonNull
  public static FrgOwnerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgOwnerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no parent layout parameters.
    return ViewDataBinding.<FrgOwnerSearchBinding>inflateInternal(inflater, R.layout.frg_owner_search, null, false, component);
  }

  public static FrgOwnerSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgOwnerSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated frg_owner_search layout, or the cast fails.
    return (FrgOwnerSearchBinding)bind(component, view, R.layout.frg_owner_search);
  }
}
