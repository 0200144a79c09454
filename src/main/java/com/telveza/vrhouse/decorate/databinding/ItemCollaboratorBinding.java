/*
 * Gives typed access to the three text views of item_collaborator through public final fields, and
 * provides static factories that inflate the layout or attach to an already inflated view. Each
 * non-deprecated overload forwards to a deprecated one, supplying
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads call ViewDataBinding's
 * inflateInternal or bind with R.layout.item_collaborator and return the result typed as this
 * class.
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
 * Typed access to the views of R.layout.item_collaborator.
 */
public abstract class ItemCollaboratorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvHeadName;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNumber;

  /**
   * Subclasses pass in views already found in the inflated tree, and the fields never change after
   * this point. _localFieldCount sets how many observable slots the base class reserves.
   */
  protected ItemCollaboratorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvHeadName,
      android.widget.TextView tvName,
      android.widget.TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeadName = tvHeadName;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ItemCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, with the same meaning as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemCollaboratorBinding>inflateInternal(inflater, R.layout.item_collaborator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollaboratorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and the overload it calls inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemCollaboratorBinding>inflateInternal(inflater, R.layout.item_collaborator, null, false, component);
  }

  public static ItemCollaboratorBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollaboratorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding type to build for the view. The cast
    // narrows the result to this class.
    return (ItemCollaboratorBinding) bind(component, view, R.layout.item_collaborator);
  }
}
