/*
 * Holds the single SuperTextView of the item_community_hot layout and supplies the static entry
 * points that create or attach a binding for it. The inflate overloads parse the layout and return
 * the binding object the data binding library builds for it. bind wraps a view that was already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated ones that accept it.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

/**
 * Typed access to the views of R.layout.item_community_hot.
 */
public abstract class ItemCommunityHotBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, so callers can read it right after inflate
   * or bind.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView stvName;

  protected ItemCommunityHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.coorchice.library.SuperTextView stvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvName = stvName;
  }

  @NonNull
  public static ItemCommunityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters for the inflated root;
    // with true the root is also added to the parent.
    return ViewDataBinding.<ItemCommunityHotBinding>inflateInternal(inflater, R.layout.item_community_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container until the caller adds the view somewhere.
    return ViewDataBinding.<ItemCommunityHotBinding>inflateInternal(inflater, R.layout.item_community_hot, null, false, component);
  }

  public static ItemCommunityHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_community_hot layout.
    return (ItemCommunityHotBinding) bind(component, view, R.layout.item_community_hot);
  }
}
