/*
 * Declares the binding for the dlg_bottom_styles layout. It exposes the inactive image, the list,
 * the active SuperTextView and the title as fields, and holds one bindable StylesDialog variable.
 * The static inflate and bind factories create or attach the concrete binding, and a subclass
 * implements setView.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.dlg.StylesDialog;

public abstract class DlgBottomStylesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInactive;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SuperTextView stvActive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the StylesDialog that supplies click actions. Only the subclass's setView writes it, and
   * getView reads it.
   */
  @Bindable
  protected StylesDialog mView;

  /**
   * Stores the view references that the subclass resolved from its bindings array, so the order of
   * the arguments must match the views being passed.
   */
  protected DlgBottomStylesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInactive, RecyclerView rvList, SuperTextView stvActive, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInactive = ivInactive;
    this.rvList = rvList;
    this.stvActive = stvActive;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable StylesDialog view);

  @Nullable
  public StylesDialog getView() {
    return mView;
  }

  /**
   * Delegates to the four-argument form with the default binding component.
   */
  @NonNull
  public static DlgBottomStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgBottomStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout dlg_bottom_styles and returns its binding. The root and attachToRoot
    // arguments are passed through to the inflation.
    return ViewDataBinding.<DlgBottomStylesBinding>inflateInternal(inflater, R.layout.dlg_bottom_styles, root, attachToRoot, component);
  }

  @NonNull
  public static DlgBottomStylesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgBottomStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DlgBottomStylesBinding>inflateInternal(inflater, R.layout.dlg_bottom_styles, null, false, component);
  }

  public static DlgBottomStylesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgBottomStylesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from dlg_bottom_styles and casts the result to this
    // type.
    return (DlgBottomStylesBinding)bind(component, view, R.layout.dlg_bottom_styles);
  }
}
