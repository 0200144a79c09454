/*
 * Declares the view handles and static entry points for the dlg_middle_two_button layout, whose
 * binding holds one MiddleDialog. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass to the deprecated overloads. Those overloads name
 * R.layout.dlg_middle_two_button and let ViewDataBinding build the concrete binding. setView is
 * left to the subclass, which stores the dialog in mView and schedules a rebind; getView only
 * reads that field.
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
 * MiddleDialog WITH_TWO_BUTTON: title, message, cancel and confirm.
 */
public abstract class DlgMiddleTwoButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnActive;

  @NonNull
  public final TextView btnInactive;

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
   * The four views arrive already looked up from the inflated tree; _localFieldCount is how many
   * observable slots the subclass may register, 5 in the shown subclass.
   */
  protected DlgMiddleTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnActive, TextView btnInactive, TextView tvMiddle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.btnInactive = btnInactive;
    this.tvMiddle = tvMiddle;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable MiddleDialog view);

  /**
   * Null until setView is called, and again after setView(null).
   */
  @Nullable
  public MiddleDialog getView() {
    return mView;
  }

  @NonNull
  public static DlgMiddleTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgMiddleTwoButtonBinding>inflateInternal(inflater, R.layout.dlg_middle_two_button, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() to a container
   * itself.
   */
  @NonNull
  public static DlgMiddleTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DlgMiddleTwoButtonBinding>inflateInternal(inflater, R.layout.dlg_middle_two_button, null, false, component);
  }

  public static DlgMiddleTwoButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgMiddleTwoButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dlg_middle_two_button layout.
    return (DlgMiddleTwoButtonBinding)bind(component, view, R.layout.dlg_middle_two_button);
  }
}
