/*
 * Abstract binding for the item_indicator layout. It exposes the layout's single SuperTextView and
 * holds three bindable variables, an IndicatorAdapter, a position and a name, whose setters the
 * implementation supplies. Each static inflate and bind method ends in the data binding library's
 * inflateInternal or bind with R.layout.item_indicator, and the default component is used when
 * none is given.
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

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.aigc.IndicatorAdapter;

public abstract class ItemIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView stvBannerItem;

  /**
   * These are protected so the implementation's setters can write them; each getter returns the
   * value last set, or null before any.
   */
  @Bindable
  protected IndicatorAdapter mAdapter;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected String mName;

  protected ItemIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView stvBannerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvBannerItem = stvBannerItem;
  }

  public abstract void setAdapter(@Nullable IndicatorAdapter adapter);

  @Nullable
  public IndicatorAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndicatorBinding>inflateInternal(inflater, R.layout.item_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot leave the caller to attach the returned root view.
    return ViewDataBinding.<ItemIndicatorBinding>inflateInternal(inflater, R.layout.item_indicator, null, false, component);
  }

  public static ItemIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_indicator layout.
    return (ItemIndicatorBinding)bind(component, view, R.layout.item_indicator);
  }
}
