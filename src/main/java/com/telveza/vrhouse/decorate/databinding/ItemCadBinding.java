/*
 * Inflates the item_cad layout, or binds to a view already inflated from it, and returns an
 * ItemCadBinding. That binding holds final references to a SuperTextView and a TextView from the
 * layout. Each non-deprecated overload supplies DataBindingUtil's default component to its
 * deprecated counterpart. The deprecated overload passes R.layout.item_cad to ViewDataBinding,
 * which creates the concrete binding.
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
 * Typed access to the views of R.layout.item_cad.
 */
public abstract class ItemCadBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, so it always refers to the view this binding was built over.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView stvStatus;

  @NonNull
  public final android.widget.TextView tvCadName;

  /**
   * Arguments are stored as given, so a subclass must pass the views in this order: status view
   * first, name view second.
   */
  protected ItemCadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.coorchice.library.SuperTextView stvStatus,
      android.widget.TextView tvCadName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvStatus = stvStatus;
    this.tvCadName = tvCadName;
  }

  @NonNull
  public static ItemCadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root as well as returned; with a null
    // root, no parent layout parameters are applied.
    return ViewDataBinding.<ItemCadBinding>inflateInternal(inflater, R.layout.item_cad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving it to the caller to place the view.
    return ViewDataBinding.<ItemCadBinding>inflateInternal(inflater, R.layout.item_cad, null, false, component);
  }

  public static ItemCadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCadBinding bind(@NonNull View view, @Nullable Object component) {
    // The resulting binding from ViewDataBinding is cast to this type before return.
    return (ItemCadBinding) bind(component, view, R.layout.item_cad);
  }
}
