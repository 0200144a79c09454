/*
 * Declares the typed binding for the phone login layout. It has one final field per reachable view
 * and three bindable variables: the fragment, the login activity and the login view model. A
 * concrete subclass supplies the variable setters, and the getters return whatever was last
 * stored. Static factories either inflate the layout or attach to an already inflated view,
 * handing the layout resource to the data binding library, which returns the concrete binding.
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
import com.telveza.vrhouse.decorate.feature.login.phone.PhoneFragment;

public abstract class FrgLoginPhoneBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views the subclass located in the
   * inflated hierarchy, so it is never reassigned afterwards.
   */
  @NonNull
  public final ConstraintLayout clLayout1;

  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPrivatePermission;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeRemind;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivatePermission;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View vCover;

  /**
   * Holds the fragment last passed to setView; the getter exposes it, and the subclass reads it
   * when binding and when routing clicks.
   */
  @Bindable
  protected PhoneFragment mView;

  @Bindable
  protected LoginActivity mActivity;

  @Bindable
  protected LoginViewModel mActViewModel;

  /**
   * The local field count tells the base class how many observable slots the subclass will
   * register; the remaining arguments are stored in the matching public fields without checks.
   */
  protected FrgLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout1, CardView cvLogin, EditText etCode, EditText etPhone,
      ImageView ivBack, ImageView ivCode, ImageView ivPhone, ImageView ivPrivatePermission,
      TextView tvCode, TextView tvCodeRemind, TextView tvCompanyName, TextView tvCountdown,
      TextView tvPhone, TextView tvPrivatePermission, TextView tvRegister, TextView tvTitle,
      TextView tvVersion, View vCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout1 = clLayout1;
    this.cvLogin = cvLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.ivPhone = ivPhone;
    this.ivPrivatePermission = ivPrivatePermission;
    this.tvCode = tvCode;
    this.tvCodeRemind = tvCodeRemind;
    this.tvCompanyName = tvCompanyName;
    this.tvCountdown = tvCountdown;
    this.tvPhone = tvPhone;
    this.tvPrivatePermission = tvPrivatePermission;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.vCover = vCover;
  }

  public abstract void setView(@Nullable PhoneFragment view);

  @Nullable
  public PhoneFragment getView() {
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
   * Uses the process-wide default binding component, so custom binding adapters supplied through
   * DataBindingUtil apply here as well.
   */
  @NonNull
  public static FrgLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FrgLoginPhoneBinding>inflateInternal(inflater, R.layout.frg_login_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FrgLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the layout is inflated detached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<FrgLoginPhoneBinding>inflateInternal(inflater, R.layout.frg_login_phone, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from the phone login layout; otherwise the
   * library cannot map it to this binding.
   */
  public static FrgLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class for the layout resource, and the cast narrows its
    // result to this type.
    return (FrgLoginPhoneBinding)bind(component, view, R.layout.frg_login_phone);
  }
}
