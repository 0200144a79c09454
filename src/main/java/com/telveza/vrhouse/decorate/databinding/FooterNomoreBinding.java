/*
 * Declares the binding for the footer_nomore layout. It holds a single TextView and a
 * FloorPlanFragment variable, and offers static factories that inflate the layout or bind an
 * existing root view.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.community.detail.FloorPlanFragment;

public abstract class FooterNomoreBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view handed in by the subclass.
   */
  @NonNull
  public final TextView stvNomore;

  /**
   * Holds the fragment given to setView; getView returns it as stored, possibly null.
   */
  @Bindable
  protected FloorPlanFragment mView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  protected FooterNomoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stvNomore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvNomore = stvNomore;
  }

  public abstract void setView(@Nullable FloorPlanFragment View);

  @Nullable
  public FloorPlanFragment getView() {
    return mView;
  }

  @NonNull
  public static FooterNomoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; attachToRoot decides whether the root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterNomoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterNomoreBinding>inflateInternal(inflater, R.layout.footer_nomore, root, attachToRoot, component);
  }

  @NonNull
  public static FooterNomoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterNomoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<FooterNomoreBinding>inflateInternal(inflater, R.layout.footer_nomore, null, false, component);
  }

  public static FooterNomoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterNomoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a footer_nomore layout.
    return (FooterNomoreBinding)bind(component, view, R.layout.footer_nomore);
  }
}
