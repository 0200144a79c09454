/*
 * Declares the two TextView fields of dlg_bottom_setup_phone and the static factories that produce
 * its binding. The layout carries no variables. inflate builds the views from
 * R.layout.dlg_bottom_setup_phone along with the binding, and bind wraps views that are already
 * inflated.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

/**
 * Holds the views of dlg_bottom_setup_phone: the call row and the cancel row.
 */
public abstract class DlgBottomSetupPhoneBinding extends ViewDataBinding {
  /**
   * Both fields are final and set once by the constructor from the views the subclass found.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  protected DlgBottomSetupPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  /**
   * Supplies the default component. attachToRoot false means root only lends layout params and the
   * view is not added to it.
   */
  @NonNull
  public static DlgBottomSetupPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes the component explicitly and passes it with the layout id to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static DlgBottomSetupPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgBottomSetupPhoneBinding>inflateInternal(inflater, R.layout.dlg_bottom_setup_phone, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are ignored until the caller adds the view
   * somewhere.
   */
  @NonNull
  public static DlgBottomSetupPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgBottomSetupPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DlgBottomSetupPhoneBinding>inflateInternal(inflater, R.layout.dlg_bottom_setup_phone, null, false, component);
  }

  /**
   * The view must be the root of a dlg_bottom_setup_phone layout.
   */
  public static DlgBottomSetupPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgBottomSetupPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for R.layout.dlg_bottom_setup_phone over the given view, and the cast
    // narrows the result to this type.
    return (DlgBottomSetupPhoneBinding)bind(component, view, R.layout.dlg_bottom_setup_phone);
  }
}
