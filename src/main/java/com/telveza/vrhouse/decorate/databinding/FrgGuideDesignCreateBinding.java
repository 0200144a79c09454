/*
 * Gives typed access to the design-create guide layout. No views are exposed as fields; there is
 * only one fragment variable, mFrg. The static inflate and bind methods pass
 * R.layout.frg_guide_design_create to ViewDataBinding, and the concrete subclass does the wiring.
 * The caller then calls setFrg, so that the layout's close button has a target.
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
import com.telveza.vrhouse.decorate.feature.guide.DesignCreateFragment;

/**
 * Binding for R.layout.frg_guide_design_create: a guide overlay whose button calls the fragment's close().
 */
public abstract class FrgGuideDesignCreateBinding extends ViewDataBinding {
  /**
   * Null until setFrg runs. The subclass's click handler reads it when a click happens.
   */
  @Bindable
  protected DesignCreateFragment mFrg;

  /**
   * No view fields are passed up, only the component, the root and the count of watched fields.
   */
  protected FrgGuideDesignCreateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFrg(@Nullable DesignCreateFragment frg);

  @Nullable
  public DesignCreateFragment getFrg() {
    return mFrg;
  }

  @NonNull
  public static FrgGuideDesignCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgGuideDesignCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root, if given, only supplies layout parameters and the tree is
    // not added to it.
    return ViewDataBinding.<FrgGuideDesignCreateBinding>inflateInternal(inflater, R.layout.frg_guide_design_create, root, attachToRoot, component);
  }

  @NonNull
  public static FrgGuideDesignCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgGuideDesignCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the inflated tree is left detached, and the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<FrgGuideDesignCreateBinding>inflateInternal(inflater, R.layout.frg_guide_design_create, null, false, component);
  }

  public static FrgGuideDesignCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgGuideDesignCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from frg_guide_design_create.
    return (FrgGuideDesignCreateBinding)bind(component, view, R.layout.frg_guide_design_create);
  }
}
