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
 * Binding for the act_helpcenter layout. It has no variables, and its only view field is the
 * fragment container.
 */
public abstract class ActHelpcenterBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * The container comes from the bindings array built by the implementation, so it is not null
   * after inflation.
   */
  protected ActHelpcenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActHelpcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_helpcenter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActHelpcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the implementation, so it must stay R.layout.act_helpcenter.
    return ViewDataBinding.<ActHelpcenterBinding>inflateInternal(inflater, R.layout.act_helpcenter, root, attachToRoot, component);
  }

  @NonNull
  public static ActHelpcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_helpcenter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActHelpcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActHelpcenterBinding>inflateInternal(inflater, R.layout.act_helpcenter, null, false, component);
  }

  /**
   * The view must be the root of an act_helpcenter inflation, otherwise the cast below fails.
   */
  public static ActHelpcenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActHelpcenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first, matching the protected ViewDataBinding.bind signature rather
    // than this method's own.
    return (ActHelpcenterBinding)bind(component, view, R.layout.act_helpcenter);
  }
}
