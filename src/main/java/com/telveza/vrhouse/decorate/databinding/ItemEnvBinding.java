/*
 * Declares the env item layout binding with two bindable values, a name string and a selected
 * flag, and no public view fields. It also provides static factories that inflate that layout or
 * bind an existing view of it. The setters are abstract and the getters return the last value set.
 * All factories end in inflateInternal or the layout-id bind.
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

/**
 * Typed access to the views of R.layout.item_env.
 */
public abstract class ItemEnvBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mName;

  /**
   * Stays false until setIsSelected is called.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * No views are passed up; the subclass keeps them private.
   */
  protected ItemEnvBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setName(@Nullable java.lang.String name);

  @Nullable
  public java.lang.String getName() {
    return mName;
  }

  public abstract void setIsSelected(@Nullable boolean isSelected);

  @Nullable
  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEnvBinding>inflateInternal(inflater, R.layout.item_env, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent is given and nothing is attached.
    return ViewDataBinding.<ItemEnvBinding>inflateInternal(inflater, R.layout.item_env, null, false, component);
  }

  public static ItemEnvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnvBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding built for item_env, so the cast expects the view to come from that
    // layout.
    return (ItemEnvBinding) bind(component, view, R.layout.item_env);
  }
}
