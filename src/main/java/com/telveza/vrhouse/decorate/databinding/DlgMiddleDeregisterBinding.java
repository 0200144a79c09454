/*
 * Holds typed references to the button and title views of the dlg_middle_deregister layout, plus a
 * MiddleDialog variable. Its static inflate and bind overloads resolve a binding component
 * (DataBindingUtil's default when none is given) and produce this binding through ViewDataBinding
 * for this layout id. setView is left to the subclass, and getView returns the stored dialog.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.widget.middle.MiddleDialog;

public abstract class DlgMiddleDeregisterBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnActive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setView assigns it; getView reads this field directly.
   */
  @Bindable
  protected MiddleDialog mView;

  /**
   * Both view references come in already resolved from the inflated layout.
   */
  protected DlgMiddleDeregisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnActive, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable MiddleDialog view);

  @Nullable
  public MiddleDialog getView() {
    return mView;
  }

  @NonNull
  public static DlgMiddleDeregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleDeregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dlg_middle_deregister with the given parent handling and component.
    return ViewDataBinding.<DlgMiddleDeregisterBinding>inflateInternal(inflater, R.layout.dlg_middle_deregister, root, attachToRoot, component);
  }

  @NonNull
  public static DlgMiddleDeregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleDeregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is unattached.
    return ViewDataBinding.<DlgMiddleDeregisterBinding>inflateInternal(inflater, R.layout.dlg_middle_deregister, null, false, component);
  }

  public static DlgMiddleDeregisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgMiddleDeregisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding associated with this already inflated view, cast to this type.
    return (DlgMiddleDeregisterBinding)bind(component, view, R.layout.dlg_middle_deregister);
  }
}
