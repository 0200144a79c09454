/*
 * Typed handle to the item_white_oval layout, exposing its one SuperTextView as stvName. The
 * static inflate overloads build a new view tree through inflateInternal for that layout. The bind
 * overloads wrap an existing one. Each short overload forwards to its longer twin with
 * DataBindingUtil's default component, so all paths share one layout id.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;

public abstract class ItemWhiteOvalBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView stvName;

  protected ItemWhiteOvalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView stvName) {
    // The field count and stvName come from the subclass, which passes 0 and the view mapped to
    // slot 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.stvName = stvName;
  }

  @NonNull
  public static ItemWhiteOvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWhiteOvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWhiteOvalBinding>inflateInternal(inflater, R.layout.item_white_oval, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWhiteOvalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWhiteOvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the new view gets no parent-derived layout params.
    return ViewDataBinding.<ItemWhiteOvalBinding>inflateInternal(inflater, R.layout.item_white_oval, null, false, component);
  }

  public static ItemWhiteOvalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWhiteOvalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_white_oval root for the result to be an instance of this type.
    return (ItemWhiteOvalBinding)bind(component, view, R.layout.item_white_oval);
  }
}
