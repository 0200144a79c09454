/*
 * Declares the view handles and static entry points for the dlg_middle_two_button_with_close
 * layout, whose only variable is a MiddleDialog. The component-free inflate and bind overloads
 * supply DataBindingUtil.getDefaultComponent() and hand over to the deprecated ones. Those name
 * R.layout.dlg_middle_two_button_with_close and let ViewDataBinding create the concrete binding.
 * The subclass implements setView by storing the dialog in mView and scheduling a rebind.
 */
package com.telveza.widget.databinding;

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
import com.telveza.widget.R;
import com.telveza.widget.middle.MiddleDialog;

/**
 * MiddleDialog WITH_TWO_BUTTON_WITH_CLOSE: as the two-button dialog, with a close icon the dialog wires itself.
 */
public abstract class DlgMiddleTwoButtonWithCloseBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnActive;

  @NonNull
  public final TextView btnInactive;

  /**
   * No binding expression touches ivClose; it is found by its id, so any listener or image on it
   * comes from the code holding the binding.
   */
  @NonNull
  public final ImageView ivClose;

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
   * The five views are handed in already resolved; _localFieldCount counts the dialog fields the
   * subclass observes, 5 in the shown subclass.
   */
  protected DlgMiddleTwoButtonWithCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnActive, TextView btnInactive, ImageView ivClose, TextView tvMiddle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.btnInactive = btnInactive;
    this.ivClose = ivClose;
    this.tvMiddle = tvMiddle;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable MiddleDialog view);

  /**
   * Returns null until setView runs and after setView(null).
   */
  @Nullable
  public MiddleDialog getView() {
    return mView;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DlgMiddleTwoButtonWithCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleTwoButtonWithCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgMiddleTwoButtonWithCloseBinding>inflateInternal(inflater, R.layout.dlg_middle_two_button_with_close, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the caller must add getRoot() to a container.
   */
  @NonNull
  public static DlgMiddleTwoButtonWithCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleTwoButtonWithCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DlgMiddleTwoButtonWithCloseBinding>inflateInternal(inflater, R.layout.dlg_middle_two_button_with_close, null, false, component);
  }

  public static DlgMiddleTwoButtonWithCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgMiddleTwoButtonWithCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dlg_middle_two_button_with_close layout.
    return (DlgMiddleTwoButtonWithCloseBinding)bind(component, view, R.layout.dlg_middle_two_button_with_close);
  }
}
