/*
 * Declares the binding for the splash layout, exposing its single ImageView. It offers static
 * inflate and bind helpers that all resolve against R.layout.act_splash.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public abstract class ActSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  protected ActSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    // The base class sizes its observable-listener table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component; the deprecated
    // ones take a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSplashBinding>inflateInternal(inflater, R.layout.act_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created detached, so attachToRoot is passed as false.
    return ViewDataBinding.<ActSplashBinding>inflateInternal(inflater, R.layout.act_splash, null, false, component);
  }

  public static ActSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_splash; the base bind looks up the binding
    // for that layout id.
    return (ActSplashBinding)bind(component, view, R.layout.act_splash);
  }
}
