/*
 * Holds the typed handles for the progress dialog layout and its bound MiddleDialog, and offers
 * factories that inflate dlg_middle_progress or attach to a view that is already inflated. Each
 * overload without a component argument passes DataBindingUtil's default component to the matching
 * deprecated overload, which gives ViewDataBinding the layout id. The subclass implements setView
 * and decides what gets refreshed; here only the title follows the dialog. Callers inflate or
 * bind, then call setView.
 */
package com.telveza.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telveza.widget.KFProgress;
import com.telveza.widget.R;
import com.telveza.widget.middle.MiddleDialog;

/**
 * MiddleDialog WITH_PROGRESS and WITH_PROGRESS_GRAY (dlg_middle_progress_new, same views on a gray card): the spinning progress and a title.
 */
public abstract class DlgMiddleProgressBinding extends ViewDataBinding {
  /**
   * Assigned only in the constructor. The binding never writes to this view, so its state is left
   * to whoever holds this field.
   */
  @NonNull
  public final KFProgress kfpLoading;

  @NonNull
  public final TextView tvTitle;

  /**
   * The dialog given to setView; the layout reads its fields and commands.
   */
  @Bindable
  protected MiddleDialog mView;

  /**
   * The subclass passes 1 as _localFieldCount because only the title is observed. The two views
   * come from its lookup.
   */
  protected DlgMiddleProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KFProgress kfpLoading, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kfpLoading = kfpLoading;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations keep the dialog in mView and queue a rebind. Null is accepted and clears the
   * title.
   */
  public abstract void setView(@Nullable MiddleDialog view);

  @Nullable
  public MiddleDialog getView() {
    return mView;
  }

  /**
   * attachToRoot true adds the inflated layout to root. False uses root only for layout
   * parameters.
   */
  @NonNull
  public static DlgMiddleProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgMiddleProgressBinding>inflateInternal(inflater, R.layout.dlg_middle_progress, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and attaches nothing.
   */
  @NonNull
  public static DlgMiddleProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DlgMiddleProgressBinding>inflateInternal(inflater, R.layout.dlg_middle_progress, null, false, component);
  }

  /**
   * Wraps an existing view with the default component instead of inflating.
   */
  public static DlgMiddleProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgMiddleProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dlg_middle_progress (or dlg_middle_progress_new) layout.
    return (DlgMiddleProgressBinding)bind(component, view, R.layout.dlg_middle_progress);
  }
}
