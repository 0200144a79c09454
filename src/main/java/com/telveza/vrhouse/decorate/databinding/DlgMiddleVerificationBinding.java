/*
 * Declares the binding for the dlg_middle_verification layout. It exposes the captcha view and
 * title text, a MiddleDialog variable, and static factories that either inflate the layout or bind
 * an already inflated view.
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

import com.telveza.vrhouse.decorate.R;
import com.telveza.widget.middle.MiddleDialog;
import com.luozm.captcha.Captcha;

public abstract class DlgMiddleVerificationBinding extends ViewDataBinding {
  /**
   * Taken from the bindings array by the subclass and set once in the constructor.
   */
  @NonNull
  public final Captcha captCha;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the dialog given to setView; getView returns it as stored, possibly null.
   */
  @Bindable
  protected MiddleDialog mView;

  /**
   * _localFieldCount is the number of observable fields the subclass may register; the
   * implementation passes 0.
   */
  protected DlgMiddleVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Captcha captCha, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captCha = captCha;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable MiddleDialog View);

  @Nullable
  public MiddleDialog getView() {
    return mView;
  }

  @NonNull
  public static DlgMiddleVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgMiddleVerificationBinding>inflateInternal(inflater, R.layout.dlg_middle_verification, root, attachToRoot, component);
  }

  @NonNull
  public static DlgMiddleVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DlgMiddleVerificationBinding>inflateInternal(inflater, R.layout.dlg_middle_verification, null, false, component);
  }

  public static DlgMiddleVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgMiddleVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dlg_middle_verification layout.
    return (DlgMiddleVerificationBinding)bind(component, view, R.layout.dlg_middle_verification);
  }
}
