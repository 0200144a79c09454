/*
 * Holds the typed view handles and the bound MiddleDialog for the dlg_middle_one_button layout,
 * with static factories that inflate the layout or attach to one already inflated. Each overload
 * without a component argument passes DataBindingUtil's default component to the matching
 * deprecated overload, which gives the layout id to ViewDataBinding. The concrete subclass
 * supplies setView and the refresh logic. Callers inflate or bind first and then call setView, so
 * the layout has a dialog to read.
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
import com.telveza.widget.R;
import com.telveza.widget.middle.MiddleDialog;

/**
 * MiddleDialog WITH_ONE_BUTTON: title, message and one confirm button.
 */
public abstract class DlgMiddleOneButtonBinding extends ViewDataBinding {
  /**
   * Assigned only in the constructor, from the view the subclass located for the confirm button.
   */
  @NonNull
  public final TextView btnActive;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The dialog given to setView; the layout reads its fields and commands.
   */
  @Bindable
  protected MiddleDialog mView;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, not the number of
   * views. The three TextViews arrive from the subclass's view lookup and are stored directly.
   */
  protected DlgMiddleOneButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnActive, TextView tvMiddle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.tvMiddle = tvMiddle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the dialog in mView and queue a rebind instead of updating the views at
   * once. A null dialog is accepted.
   */
  public abstract void setView(@Nullable MiddleDialog view);

  @Nullable
  public MiddleDialog getView() {
    // Returns whatever setView last stored, or null before the first call.
    return mView;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DlgMiddleOneButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleOneButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgMiddleOneButtonBinding>inflateInternal(inflater, R.layout.dlg_middle_one_button, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached to anything.
   */
  @NonNull
  public static DlgMiddleOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleOneButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DlgMiddleOneButtonBinding>inflateInternal(inflater, R.layout.dlg_middle_one_button, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one, using the default
   * component.
   */
  public static DlgMiddleOneButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgMiddleOneButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dlg_middle_one_button layout.
    return (DlgMiddleOneButtonBinding)bind(component, view, R.layout.dlg_middle_one_button);
  }
}
