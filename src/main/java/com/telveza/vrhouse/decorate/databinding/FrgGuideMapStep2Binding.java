/*
 * Gives typed access to the second map-step guide layout. It binds the same MapStepFragment type
 * as the first step, but through R.layout.frg_guide_map_step_2. No views are exposed as fields.
 * The static inflate and bind methods let ViewDataBinding build the concrete subclass, and the
 * caller then calls setFrg so that the close button has a target.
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

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.guide.MapStepFragment;

/**
 * Binding for R.layout.frg_guide_map_step_2: a guide overlay whose button calls the fragment's close().
 */
public abstract class FrgGuideMapStep2Binding extends ViewDataBinding {
  /**
   * Null until setFrg. The subclass reads it when each click happens.
   */
  @Bindable
  protected MapStepFragment mFrg;

  /**
   * There are no view fields, so only the component, the root and the count of watched fields are
   * passed up.
   */
  protected FrgGuideMapStep2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFrg(@Nullable MapStepFragment frg);

  @Nullable
  public MapStepFragment getFrg() {
    return mFrg;
  }

  @NonNull
  public static FrgGuideMapStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgGuideMapStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root, if given, only supplies layout parameters and nothing is
    // added to it.
    return ViewDataBinding.<FrgGuideMapStep2Binding>inflateInternal(inflater, R.layout.frg_guide_map_step_2, root, attachToRoot, component);
  }

  @NonNull
  public static FrgGuideMapStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgGuideMapStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned tree is detached, and the caller must place getRoot() into a container.
    return ViewDataBinding.<FrgGuideMapStep2Binding>inflateInternal(inflater, R.layout.frg_guide_map_step_2, null, false, component);
  }

  public static FrgGuideMapStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgGuideMapStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from frg_guide_map_step_2.
    return (FrgGuideMapStep2Binding)bind(component, view, R.layout.frg_guide_map_step_2);
  }
}
