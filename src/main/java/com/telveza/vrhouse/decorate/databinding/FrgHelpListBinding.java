/*
 * Declares the typed fields for the help-list layout's two lists, plus the bound ListFragment.
 * Static factories either inflate R.layout.frg_help_list or attach to a view already inflated from
 * it. The ViewDataBinding helpers behind those factories build the concrete subclass, which calls
 * into mView when its back image is clicked.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.helpcenter.ListFragment;

/**
 * Binding for R.layout.frg_help_list: the video groups on the left and the videos of all groups on the right.
 */
public abstract class FrgHelpListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTitle;

  /**
   * Null until setView is called. While it stays null, the subclass drops clicks.
   */
  @Bindable
  protected ListFragment mView;

  /**
   * The subclass passes both lists, located by id, in content-then-title order.
   */
  protected FrgHelpListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent, RecyclerView rvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.rvTitle = rvTitle;
  }

  public abstract void setView(@Nullable ListFragment view);

  @Nullable
  public ListFragment getView() {
    return mView;
  }

  @NonNull
  public static FrgHelpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHelpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgHelpListBinding>inflateInternal(inflater, R.layout.frg_help_list, root, attachToRoot, component);
  }

  @NonNull
  public static FrgHelpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHelpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root.
    return ViewDataBinding.<FrgHelpListBinding>inflateInternal(inflater, R.layout.frg_help_list, null, false, component);
  }

  public static FrgHelpListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgHelpListBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from frg_help_list. Nothing is inflated here, and the cast
    // assumes the matching binding type.
    return (FrgHelpListBinding)bind(component, view, R.layout.frg_help_list);
  }
}
