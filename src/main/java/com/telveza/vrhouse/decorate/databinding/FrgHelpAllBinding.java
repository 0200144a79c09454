/*
 * Declares the typed fields for the help-all layout's title list and content pager, plus the bound
 * AllFragment. Static factories either inflate R.layout.frg_help_all or attach to a view already
 * inflated from it. The ViewDataBinding helpers behind those factories build the concrete
 * subclass, which reads mView when its back image is clicked.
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
import androidx.viewpager2.widget.ViewPager2;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.helpcenter.AllFragment;

/**
 * Binding for R.layout.frg_help_all: the article groups on the left and their pages on the right.
 */
public abstract class FrgHelpAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Set through setView and null until then. While it is null, the subclass ignores clicks.
   */
  @Bindable
  protected AllFragment mView;

  /**
   * The subclass passes in the list and the pager it located by id.
   */
  protected FrgHelpAllBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvTitle, ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTitle = rvTitle;
    this.vpContent = vpContent;
  }

  public abstract void setView(@Nullable AllFragment view);

  @Nullable
  public AllFragment getView() {
    return mView;
  }

  @NonNull
  public static FrgHelpAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHelpAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgHelpAllBinding>inflateInternal(inflater, R.layout.frg_help_all, root, attachToRoot, component);
  }

  @NonNull
  public static FrgHelpAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHelpAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FrgHelpAllBinding>inflateInternal(inflater, R.layout.frg_help_all, null, false, component);
  }

  public static FrgHelpAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgHelpAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from frg_help_all; the cast assumes that layout's binding is this
    // type.
    return (FrgHelpAllBinding)bind(component, view, R.layout.frg_help_all);
  }
}
