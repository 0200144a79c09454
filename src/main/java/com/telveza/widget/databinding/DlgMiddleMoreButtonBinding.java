/*
 * Holds the typed binding for the dlg_middle_more_button layout: the title, the cancel button, the
 * RecyclerView that holds one row per extra button, and the bindable MiddleDialog. The static
 * inflate and bind factories pass this layout id to ViewDataBinding and return a concrete
 * subclass; the rows themselves are not bound through the layout.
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
import androidx.recyclerview.widget.RecyclerView;
import com.telveza.widget.R;
import com.telveza.widget.middle.MiddleDialog;

/**
 * MiddleDialog WITH_MORE_BUTTON: title, one row per button label (rvBtnMore, filled by the dialog) and cancel.
 */
public abstract class DlgMiddleMoreButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnInactive;

  @NonNull
  public final RecyclerView rvBtnMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * The dialog given to setView; the layout reads its fields and commands.
   */
  @Bindable
  protected MiddleDialog mView;

  /**
   * _localFieldCount is the observable slot count chosen by the subclass. The three views come
   * already located by it.
   */
  protected DlgMiddleMoreButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnInactive, RecyclerView rvBtnMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInactive = btnInactive;
    this.rvBtnMore = rvBtnMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the dialog, mark it dirty and schedule a rebind, so the title and cancel
   * button update on the next pass.
   */
  public abstract void setView(@Nullable MiddleDialog view);

  @Nullable
  public MiddleDialog getView() {
    return mView;
  }

  @NonNull
  public static DlgMiddleMoreButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent for binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleMoreButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params.
    return ViewDataBinding.<DlgMiddleMoreButtonBinding>inflateInternal(inflater, R.layout.dlg_middle_more_button, root, attachToRoot, component);
  }

  @NonNull
  public static DlgMiddleMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleMoreButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the layout detached, with no parent.
    return ViewDataBinding.<DlgMiddleMoreButtonBinding>inflateInternal(inflater, R.layout.dlg_middle_more_button, null, false, component);
  }

  /**
   * Binds to an existing view tree rather than inflating one.
   */
  public static DlgMiddleMoreButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgMiddleMoreButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dlg_middle_more_button layout.
    return (DlgMiddleMoreButtonBinding)bind(component, view, R.layout.dlg_middle_more_button);
  }
}
