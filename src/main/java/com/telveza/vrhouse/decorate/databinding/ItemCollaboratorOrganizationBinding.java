/*
 * Gives typed access to the five views of item_collaborator_organization, including the ImageView
 * ivSelectStatus, through public final fields, and supplies static inflate and bind factories. The
 * non-deprecated overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.item_collaborator_organization and return the result typed as this class. No bindable
 * variables are declared, so callers read and write the views directly.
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
 * Typed access to the views of R.layout.item_collaborator_organization.
 */
public abstract class ItemCollaboratorOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSelectStatus;

  @NonNull
  public final android.widget.TextView tvHeadName;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNumber;

  @NonNull
  public final android.widget.TextView tvRights;

  /**
   * The parameter order (image view first, then the four text views) is what subclasses must
   * follow when passing their found views. The fields are set once and never reassigned.
   */
  protected ItemCollaboratorOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivSelectStatus,
      android.widget.TextView tvHeadName,
      android.widget.TextView tvName,
      android.widget.TextView tvNumber,
      android.widget.TextView tvRights) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectStatus = ivSelectStatus;
    this.tvHeadName = tvHeadName;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRights = tvRights;
  }

  @NonNull
  public static ItemCollaboratorOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollaboratorOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, with the same meaning as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemCollaboratorOrganizationBinding>inflateInternal(inflater, R.layout.item_collaborator_organization, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollaboratorOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and the overload it calls inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollaboratorOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view unattached, with no parent layout params applied.
    return ViewDataBinding.<ItemCollaboratorOrganizationBinding>inflateInternal(inflater, R.layout.item_collaborator_organization, null, false, component);
  }

  public static ItemCollaboratorOrganizationBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollaboratorOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type that ViewDataBinding.bind builds for the view, and
    // the cast narrows it to this class.
    return (ItemCollaboratorOrganizationBinding) bind(component, view, R.layout.item_collaborator_organization);
  }
}
