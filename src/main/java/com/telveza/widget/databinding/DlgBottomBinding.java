/*
 * Declares the typed binding for dlg_bottom: the four views it exposes, the BottomDialog variable
 * and static factories. The inflate overloads create R.layout.dlg_bottom through ViewDataBinding,
 * and the bind overloads wrap a root that is already inflated. Both paths reach the Impl that
 * DataBinderMapperImpl returns. setView is left to DlgBottomBindingImpl, which stores the dialog
 * and schedules a rebind.
 */
package com.telveza.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telveza.widget.R;
import com.telveza.widget.bottom.BottomDialog;

/**
 * BottomDialog: drag handle (lineTop), title, the optional action at the top right and the container for the caller's view.
 */
public abstract class DlgBottomBinding extends ViewDataBinding {
  /**
   * The frame that holds the caller's own view. No binding expression writes to it; it is mapped
   * by id only.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvTitle;

  /**
   * The dialog given to setView; the layout reads its fields and commands.
   */
  @Bindable
  protected BottomDialog mView;

  /**
   * _localFieldCount is the number of observables the subclass can watch: 3 for dlg_bottom (title,
   * active and activeStartDrawable).
   */
  protected DlgBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, View lineTop, TextView tvActive, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.lineTop = lineTop;
    this.tvActive = tvActive;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable BottomDialog view);

  @Nullable
  public BottomDialog getView() {
    return mView;
  }

  /**
   * Uses the default component from DataBindingUtil; root and attachToRoot behave as they do in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static DlgBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgBottomBinding>inflateInternal(inflater, R.layout.dlg_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DlgBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to its own
    // container.
    return ViewDataBinding.<DlgBottomBinding>inflateInternal(inflater, R.layout.dlg_bottom, null, false, component);
  }

  /**
   * The mapper throws IllegalArgumentException if the root's tag is not the one dlg_bottom
   * carries.
   */
  public static DlgBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dlg_bottom layout.
    return (DlgBottomBinding)bind(component, view, R.layout.dlg_bottom);
  }
}
