/*
 * Gives typed access to three views of the item_func_title layout, a SuperTextView, a TextView and
 * a plain View, plus static factories that inflate the layout or bind a view built from it.
 * Factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those give the layout id to ViewDataBinding to create the concrete
 * binding.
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
 * Typed access to the views of R.layout.item_func_title.
 */
public abstract class ItemFuncTitleBinding extends ViewDataBinding {
  @NonNull
  public final com.coorchice.library.SuperTextView stvBg;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.view.View vSelected;

  /**
   * Parameters arrive in field order, stvBg, tvName, vSelected, which differs from the slot order
   * the subclass maps them from.
   */
  protected ItemFuncTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.coorchice.library.SuperTextView stvBg,
      android.widget.TextView tvName,
      android.view.View vSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvBg = stvBg;
    this.tvName = tvName;
    this.vSelected = vSelected;
  }

  @NonNull
  public static ItemFuncTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFuncTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFuncTitleBinding>inflateInternal(inflater, R.layout.item_func_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFuncTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFuncTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root has no container layout parameters.
    return ViewDataBinding.<ItemFuncTitleBinding>inflateInternal(inflater, R.layout.item_func_title, null, false, component);
  }

  public static ItemFuncTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFuncTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so this cast matches it.
    return (ItemFuncTitleBinding) bind(component, view, R.layout.item_func_title);
  }
}
