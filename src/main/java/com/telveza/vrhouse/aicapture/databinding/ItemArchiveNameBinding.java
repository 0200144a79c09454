/*
 * Declares the typed binding for one item_archive_name entry: a public reference to the name text
 * view and two bindable variables, a SubStageViewModel and a selection flag. The setters are
 * abstract and are implemented by the concrete subclass, which records each change and schedules a
 * rebind. The getters return the last values stored in the protected fields. The static inflate
 * and bind overloads forward DataBindingUtil's default component to inflateInternal or to
 * ViewDataBinding.bind with this layout id.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.R;

/**
 * Typed access to the views and variables of R.layout.item_archive_name. One snapshot name.
 */
public abstract class ItemArchiveNameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView archiveName;

  /**
   * Null until setVm runs.
   */
  @Bindable
  protected com.telveza.vrhouse.aicapture.snapshot.SubStageViewModel mVm;

  /**
   * Boxed so it can be null; the subclass treats null the same as false when it binds.
   */
  @Bindable
  protected java.lang.Boolean mIsSelected;

  protected ItemArchiveNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView archiveName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveName = archiveName;
  }

  /**
   * Implementations must record the new value and request a rebind for the change to reach the
   * views; the same holds for setIsSelected.
   */
  public abstract void setVm(@Nullable com.telveza.vrhouse.aicapture.snapshot.SubStageViewModel vm);

  @Nullable
  public com.telveza.vrhouse.aicapture.snapshot.SubStageViewModel getVm() {
    return mVm;
  }

  public abstract void setIsSelected(@Nullable java.lang.Boolean isSelected);

  @Nullable
  public java.lang.Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemArchiveNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the row the parent's layout parameters
    // without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArchiveNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArchiveNameBinding>inflateInternal(inflater, R.layout.item_archive_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArchiveNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArchiveNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArchiveNameBinding>inflateInternal(inflater, R.layout.item_archive_name, null, false, component);
  }

  public static ItemArchiveNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArchiveNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The looked-up binding is cast to this type, so view should be the root of a tree inflated
    // from item_archive_name.
    return (ItemArchiveNameBinding) bind(component, view, R.layout.item_archive_name);
  }
}
