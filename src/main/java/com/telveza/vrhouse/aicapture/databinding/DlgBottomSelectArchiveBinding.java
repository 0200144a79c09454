/*
 * Exposes the confirm button, the text view and the RecyclerView of dlg_bottom_select_archive as
 * public fields, and offers static factories that inflate that layout or attach to an existing
 * tree of it. Each inflate overload without a component forwards DataBindingUtil's default
 * component to a deprecated overload, which passes the layout id to inflateInternal. bind follows
 * the same path through ViewDataBinding.bind. The concrete subclass supplies the three views
 * through the protected constructor.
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
 * Typed access to the views and variables of R.layout.dlg_bottom_select_archive. The snapshot (archive) picker.
 */
public abstract class DlgBottomSelectArchiveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button confirmButton;

  @NonNull
  public final android.widget.TextView customArchiveName;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvArchiveName;

  /**
   * The three views arrive in the order the subclass casts them from its slot array, and the local
   * field count is passed on unchanged.
   */
  protected DlgBottomSelectArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button confirmButton,
      android.widget.TextView customArchiveName,
      androidx.recyclerview.widget.RecyclerView rvArchiveName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.customArchiveName = customArchiveName;
    this.rvArchiveName = rvArchiveName;
  }

  @NonNull
  public static DlgBottomSelectArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgBottomSelectArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root (if given) only
    // supplies layout parameters.
    return ViewDataBinding.<DlgBottomSelectArchiveBinding>inflateInternal(inflater, R.layout.dlg_bottom_select_archive, root, attachToRoot, component);
  }

  @NonNull
  public static DlgBottomSelectArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgBottomSelectArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent and no attachment.
    return ViewDataBinding.<DlgBottomSelectArchiveBinding>inflateInternal(inflater, R.layout.dlg_bottom_select_archive, null, false, component);
  }

  public static DlgBottomSelectArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgBottomSelectArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The looked-up binding is cast to this type, so view should be the root of a tree inflated
    // from dlg_bottom_select_archive.
    return (DlgBottomSelectArchiveBinding) bind(component, view, R.layout.dlg_bottom_select_archive);
  }
}
