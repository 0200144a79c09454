/*
 * Exposes the one card view of the item_follow_new_create layout as a final field, and offers
 * static factories that build the binding either by inflating that layout or by wrapping a view
 * already inflated from it. Overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads, which pass the layout id on to
 * ViewDataBinding to produce the concrete binding.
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
 * Typed access to the views of R.layout.item_follow_new_create.
 */
public abstract class ItemFollowNewCreateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cvAdd;

  /**
   * Subclasses supply the card already located in the root view; the field is set once here and
   * never reassigned.
   */
  protected ItemFollowNewCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAdd = cvAdd;
  }

  @NonNull
  public static ItemFollowNewCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowNewCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the library creates. With attachToRoot true the
    // inflated view is added to root; with false, root, if given, only supplies layout parameters.
    return ViewDataBinding.<ItemFollowNewCreateBinding>inflateInternal(inflater, R.layout.item_follow_new_create, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowNewCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowNewCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFollowNewCreateBinding>inflateInternal(inflater, R.layout.item_follow_new_create, null, false, component);
  }

  public static ItemFollowNewCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowNewCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class comes back, so the cast matches it.
    return (ItemFollowNewCreateBinding) bind(component, view, R.layout.item_follow_new_create);
  }
}
