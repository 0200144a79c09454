/*
 * Declares the data-binding holder for the act_common_fra_container layout and exposes its single
 * FragmentContainerView as navHostContainer. The inflate overloads and bind go through
 * ViewDataBinding with that layout id to get the concrete binding. The forms without a component
 * argument pass DataBindingUtil's default component.
 */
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

public abstract class ActCommonFraContainerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostContainer;

  /**
   * The concrete binding for this layout supplies the container view and the number of observables
   * it tracks.
   */
  protected ActCommonFraContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navHostContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostContainer = navHostContainer;
  }

  @NonNull
  public static ActCommonFraContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   */
  @Deprecated
  @NonNull
  public static ActCommonFraContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_common_fra_container under root, attaching it only when attachToRoot
    // is true, and returns that layout's binding.
    return ViewDataBinding.<ActCommonFraContainerBinding>inflateInternal(inflater, R.layout.act_common_fra_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActCommonFraContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater)} version instead.
   */
  @Deprecated
  @NonNull
  public static ActCommonFraContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached root, so no parent layout params are
    // applied.
    return ViewDataBinding.<ActCommonFraContainerBinding>inflateInternal(inflater, R.layout.act_common_fra_container, null, false, component);
  }

  @NonNull
  public static ActCommonFraContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #bind(View)} version instead.
   */
  @Deprecated
  public static ActCommonFraContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from this layout; the cast assumes the view
    // came from act_common_fra_container.
    return (ActCommonFraContainerBinding)bind(component, view, R.layout.act_common_fra_container);
  }
}
