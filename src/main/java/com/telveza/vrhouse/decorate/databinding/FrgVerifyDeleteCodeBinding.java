/*
 * Typed handle for the frg_verify_delete_code layout. It holds eleven view references fixed at
 * construction and two bindable variables, a VerifyDeleteCodeFragment and a
 * VerifyDeleteCodeViewModel, whose setters the subclass must implement. The inflate overloads
 * build a new view tree and bind attaches to one already inflated; every overload ends up passing
 * R.layout.frg_verify_delete_code, and the ones without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.telveza.vrhouse.decorate.feature.self.deleteaccount.VerifyDeleteCodeFragment;
import com.telveza.vrhouse.decorate.feature.self.deleteaccount.VerifyDeleteCodeViewModel;

public abstract class FrgVerifyDeleteCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final CardView cvConfirm;

  @NonNull
  public final TextView decoEditTitle;

  @NonNull
  public final TextView etNewPhone;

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
   * getView returns this as it stands, so it stays null until setView has been called and callers
   * must handle null.
   */
  @Bindable
  protected VerifyDeleteCodeFragment mView;

  /**
   * Same pattern for the view model: null until setViewModel runs.
   */
  @Bindable
  protected VerifyDeleteCodeViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the superclass to size its table of observable slots; each
   * view argument is stored in the field of the same name with no null check.
   */
  protected FrgVerifyDeleteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBar, CardView cvConfirm, TextView decoEditTitle, TextView etNewPhone,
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

  public abstract void setView(@Nullable VerifyDeleteCodeFragment view);

  @Nullable
  public VerifyDeleteCodeFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable VerifyDeleteCodeViewModel viewModel);

  @Nullable
  public VerifyDeleteCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrgVerifyDeleteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgVerifyDeleteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, and layout params
    // that depend on a parent are not applied.
    return (FrgVerifyDeleteCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_verify_delete_code, null, false, component);
  }

  @NonNull
  public static FrgVerifyDeleteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgVerifyDeleteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; when attachToRoot is true the new tree is also added
    // to it.
    return (FrgVerifyDeleteCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_verify_delete_code, root, attachToRoot, component);
  }

  /**
   * Wraps a tree already inflated from this layout instead of inflating another one.
   */
  @NonNull
  public static FrgVerifyDeleteCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgVerifyDeleteCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgVerifyDeleteCodeBinding)bind(component, view, R.layout.frg_verify_delete_code);
  }
}
