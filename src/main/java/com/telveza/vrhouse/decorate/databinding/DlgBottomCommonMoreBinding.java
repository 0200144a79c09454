/*
 * Declares the binding type for the dlg_bottom_common_more layout: a root ConstraintLayout, a
 * RecyclerView list, a SuperTextView cancel button, and one bindable OwnerMoreDialog variable. The
 * inflate and bind overloads create or wrap the layout. The forms without a component fetch
 * DataBindingUtil's default component and pass it to the forms that take one. The subclass stores
 * the dialog through setView, and getView reads the same protected field.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.manage.owner.OwnerMoreDialog;

/**
 * All three view fields are final and are assigned once, in the constructor.
 */
public abstract class DlgBottomCommonMoreBinding extends ViewDataBinding {
  /**
   * Unlike the other bindings here, clRoot is the layout's root view itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SuperTextView stvCancel;

  /**
   * Holds the dialog object given to the layout; it stays null until setView is called.
   */
  @Bindable
  protected OwnerMoreDialog mView;

  /**
   * The subclass passes the views already cast and in this order; _localFieldCount counts the
   * observable fields it tracks.
   */
  protected DlgBottomCommonMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, RecyclerView rvList, SuperTextView stvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.rvList = rvList;
    this.stvCancel = stvCancel;
  }

  @Nullable
  public OwnerMoreDialog getView() {
    // Returns null if setView has never been called or was given null.
    return mView;
  }

  /**
   * The subclass decides whether storing the dialog should also trigger a rebind.
   */
  public abstract void setView(@Nullable OwnerMoreDialog view);

  @NonNull
  public static DlgBottomCommonMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent can be null only when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgBottomCommonMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // R.layout.dlg_bottom_common_more is the layout this binding belongs to.
    return ViewDataBinding.<DlgBottomCommonMoreBinding>inflateInternal(inflater, R.layout.dlg_bottom_common_more, parent, attachToParent, component);
  }

  @NonNull
  public static DlgBottomCommonMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgBottomCommonMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<DlgBottomCommonMoreBinding>inflateInternal(inflater, R.layout.dlg_bottom_common_more, null, false, component);
  }

  public static DlgBottomCommonMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgBottomCommonMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (DlgBottomCommonMoreBinding)bind(component, view, R.layout.dlg_bottom_common_more);
  }
}
