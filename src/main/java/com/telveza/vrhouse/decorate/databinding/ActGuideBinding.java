package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.telveza.vrhouse.decorate.R;

/**
 * Binding for the act_guide layout. It has no variables, only the fragment container.
 */
public abstract class ActGuideBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * The implementation passes 0 as the local field count, so nothing is observed.
   */
  protected ActGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_guide, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the implementation, so it must stay R.layout.act_guide.
    return ViewDataBinding.<ActGuideBinding>inflateInternal(inflater, R.layout.act_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_guide, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActGuideBinding>inflateInternal(inflater, R.layout.act_guide, null, false, component);
  }

  /**
   * The view must be the root of an act_guide inflation, otherwise the cast below fails.
   */
  public static ActGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActGuideBinding)bind(component, view, R.layout.act_guide);
  }
}
