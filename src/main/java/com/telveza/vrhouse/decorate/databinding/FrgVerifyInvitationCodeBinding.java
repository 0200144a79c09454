/*
 * Typed handle for the frg_verify_invitation_code layout. It holds four views fixed at
 * construction and one bindable variable, the VerifyInvitationCodeFragment, whose setter the
 * subclass implements. The inflate overloads build a new tree and bind attaches to an existing
 * one; all of them pass R.layout.frg_verify_invitation_code, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.self.verifyinvitationcode.VerifyInvitationCodeFragment;

public abstract class FrgVerifyInvitationCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View lineBar;

  @NonNull
  public final SuperTextView stvBg;

  /**
   * getView returns this as it stands, so it is null until setView has been called.
   */
  @Bindable
  protected VerifyInvitationCodeFragment mView;

  /**
   * _localFieldCount goes to the superclass to size its observable slots; each view argument is
   * stored without a null check.
   */
  protected FrgVerifyInvitationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, ImageView ivBack, View lineBar, SuperTextView stvBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.lineBar = lineBar;
    this.stvBg = stvBg;
  }

  public abstract void setView(@Nullable VerifyInvitationCodeFragment view);

  @Nullable
  public VerifyInvitationCodeFragment getView() {
    return mView;
  }

  @NonNull
  public static FrgVerifyInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgVerifyInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, and parent-dependent layout
    // params are not applied.
    return (FrgVerifyInvitationCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_verify_invitation_code, null, false, component);
  }

  @NonNull
  public static FrgVerifyInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgVerifyInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; when attachToRoot is true the new tree is also added to it.
    return (FrgVerifyInvitationCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_verify_invitation_code, root, attachToRoot, component);
  }

  /**
   * Wraps a tree already inflated from this layout instead of inflating another one.
   */
  @NonNull
  public static FrgVerifyInvitationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgVerifyInvitationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgVerifyInvitationCodeBinding)bind(component, view, R.layout.frg_verify_invitation_code);
  }
}
