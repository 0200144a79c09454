/*
 * Holds the typed binding for the dlg_middle_input layout: public references to the title, the
 * text field, and the cancel and confirm buttons, plus the bindable MiddleDialog that supplies
 * their content. The static inflate and bind factories pass the layout id to ViewDataBinding, and
 * because this class is abstract, what they return is a concrete subclass. Callers then hand that
 * subclass a dialog through setView.
 */
package com.telveza.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telveza.widget.R;
import com.telveza.widget.middle.MiddleDialog;

/**
 * MiddleDialog WITH_INPUT: title, a text field (two-way bound to middleText, hint middleHint), cancel and confirm.
 */
public abstract class DlgMiddleInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnActive;

  @NonNull
  public final TextView btnInactive;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvTitle;

  /**
   * The dialog given to setView; the layout reads its fields and commands.
   */
  @Bindable
  protected MiddleDialog mView;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and it is passed
   * straight to ViewDataBinding. The four views arrive already located by the subclass.
   */
  protected DlgMiddleInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnActive, TextView btnInactive, EditText etInput, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.btnInactive = btnInactive;
    this.etInput = etInput;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the dialog in mView, mark it dirty and schedule a rebind, so the views
   * pick it up on the next binding pass and not at once.
   */
  public abstract void setView(@Nullable MiddleDialog view);

  @Nullable
  public MiddleDialog getView() {
    return mView;
  }

  @NonNull
  public static DlgMiddleInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so any custom binding adapters come from
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated tree is not added
    // to it.
    return ViewDataBinding.<DlgMiddleInputBinding>inflateInternal(inflater, R.layout.dlg_middle_input, root, attachToRoot, component);
  }

  @NonNull
  public static DlgMiddleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the layout is inflated detached and without parent
    // layout params.
    return ViewDataBinding.<DlgMiddleInputBinding>inflateInternal(inflater, R.layout.dlg_middle_input, null, false, component);
  }

  /**
   * Binds to an existing view hierarchy rather than inflating a new one.
   */
  public static DlgMiddleInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgMiddleInputBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dlg_middle_input layout.
    return (DlgMiddleInputBinding)bind(component, view, R.layout.dlg_middle_input);
  }
}
