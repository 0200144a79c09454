/*
 * Gives typed access to the views and variables of the frg_login_register layout. Each public
 * final field holds one child view, handed in by a subclass constructor. The three protected
 * @Bindable fields hold the RegisterFragment, LoginActivity and LoginViewModel that binding
 * expressions read; the getters here return them and subclasses supply the setters. Every static
 * inflate and bind overload ends at ViewDataBinding.inflateInternal or bind with
 * R.layout.frg_login_register, passing DataBindingUtil.getDefaultComponent() when the caller gives
 * no component.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.login.LoginActivity;
import com.telveza.vrhouse.decorate.feature.login.LoginViewModel;
import com.telveza.vrhouse.decorate.feature.login.register.RegisterFragment;

public abstract class FrgLoginRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout1;

  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etInvitation;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivInvitation;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPrivatePermission;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeRemind;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivatePermission;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCover;

  /**
   * Read by getView(). The subclass setView assigns it and also marks it dirty and requests a
   * rebind, so changing the field by itself would leave the views showing old values.
   */
  @Bindable
  protected RegisterFragment mView;

  @Bindable
  protected LoginActivity mActivity;

  @Bindable
  protected LoginViewModel mActViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable registration slots to reserve. The
   * views arrive already located in the inflated tree and are stored as given.
   */
  protected FrgLoginRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout1, CardView cvLogin, EditText etCode, EditText etInvitation,
      EditText etPhone, ImageView ivBack, ImageView ivCode, ImageView ivInvitation,
      ImageView ivPhone, ImageView ivPrivatePermission, TextView tvCode, TextView tvCodeRemind,
      TextView tvCountdown, TextView tvInvitation, TextView tvPhone, TextView tvPrivatePermission,
      TextView tvTitle, View vCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout1 = clLayout1;
    this.cvLogin = cvLogin;
    this.etCode = etCode;
    this.etInvitation = etInvitation;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.ivInvitation = ivInvitation;
    this.ivPhone = ivPhone;
    this.ivPrivatePermission = ivPrivatePermission;
    this.tvCode = tvCode;
    this.tvCodeRemind = tvCodeRemind;
    this.tvCountdown = tvCountdown;
    this.tvInvitation = tvInvitation;
    this.tvPhone = tvPhone;
    this.tvPrivatePermission = tvPrivatePermission;
    this.tvTitle = tvTitle;
    this.vCover = vCover;
  }

  /**
   * Null is accepted: the bound text then falls back to null or empty values, and clicks routed to
   * the fragment do nothing.
   */
  public abstract void setView(@Nullable RegisterFragment view);

  @Nullable
  public RegisterFragment getView() {
    return mView;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  public abstract void setActViewModel(@Nullable LoginViewModel actViewModel);

  @Nullable
  public LoginViewModel getActViewModel() {
    return mActViewModel;
  }

  /**
   * Inflates a new tree. With attachToRoot true the result is added to root; otherwise root only
   * supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FrgLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgLoginRegisterBinding>inflateInternal(inflater, R.layout.frg_login_register, root, attachToRoot, component);
  }

  @NonNull
  public static FrgLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root has no container to resolve its layout parameters
    // against, and the tree comes back detached.
    return ViewDataBinding.<FrgLoginRegisterBinding>inflateInternal(inflater, R.layout.frg_login_register, null, false, component);
  }

  /**
   * Wraps a view already inflated from frg_login_register instead of inflating a new one, and
   * casts the result to this type.
   */
  public static FrgLoginRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgLoginRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgLoginRegisterBinding)bind(component, view, R.layout.frg_login_register);
  }
}
