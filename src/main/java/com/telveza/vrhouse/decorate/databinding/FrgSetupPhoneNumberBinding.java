/*
 * Holds the view references and the bindable fragment and view model for layout
 * frg_setup_phone_number, plus static entry points that inflate or bind it. Concrete setView and
 * setViewModel come from a subclass, while the getters return the stored fields. Each
 * non-deprecated inflate and bind passes DataBindingUtil's default component to the deprecated
 * overload. That overload hands the layout id to inflateInternal or ViewDataBinding.bind.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.self.changephone.SetupPhoneNumberFragment;
import com.telveza.vrhouse.decorate.feature.self.changephone.SetupPhoneNumberViewModel;

public abstract class FrgSetupPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final CardView cvConfirm;

  @NonNull
  public final TextView decoEditTitle;

  @NonNull
  public final EditText etNewPhone;

  @NonNull
  public final EditText etTokenCode;

  @NonNull
  public final TextView tvGetTokenCode;

  @NonNull
  public final TextView tvNewPhone;

  @NonNull
  public final TextView tvTokenCode;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Set only through the subclass's setView, and read back by getView.
   */
  @Bindable
  protected SetupPhoneNumberFragment mView;

  @Bindable
  protected SetupPhoneNumberViewModel mViewModel;

  /**
   * Stores each view in parameter order. _localFieldCount goes to ViewDataBinding, which uses it
   * to size the slots for observed fields.
   */
  protected FrgSetupPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBar, CardView cvConfirm, TextView decoEditTitle, EditText etNewPhone,
      EditText etTokenCode, TextView tvGetTokenCode, TextView tvNewPhone, TextView tvTokenCode,
      View viewLine1, View viewLine2, View viewLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    this.cvConfirm = cvConfirm;
    this.decoEditTitle = decoEditTitle;
    this.etNewPhone = etNewPhone;
    this.etTokenCode = etTokenCode;
    this.tvGetTokenCode = tvGetTokenCode;
    this.tvNewPhone = tvNewPhone;
    this.tvTokenCode = tvTokenCode;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  public abstract void setView(@Nullable SetupPhoneNumberFragment View);

  @Nullable
  public SetupPhoneNumberFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable SetupPhoneNumberViewModel ViewModel);

  @Nullable
  public SetupPhoneNumberViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view to a
   * parent later.
   */
  @NonNull
  public static FrgSetupPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgSetupPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgSetupPhoneNumberBinding>inflateInternal(inflater, R.layout.frg_setup_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FrgSetupPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgSetupPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FrgSetupPhoneNumberBinding>inflateInternal(inflater, R.layout.frg_setup_phone_number, null, false, component);
  }

  @NonNull
  public static FrgSetupPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgSetupPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from frg_setup_phone_number, the layout id passed along
    // with it.
    return (FrgSetupPhoneNumberBinding)bind(component, view, R.layout.frg_setup_phone_number);
  }
}
