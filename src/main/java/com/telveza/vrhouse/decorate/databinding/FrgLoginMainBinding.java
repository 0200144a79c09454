/*
 * Declares the views and three nullable bound variables (a MainFragment, a LoginViewModel and a
 * LoginActivity) for the frg_login_main layout, plus static factories that inflate that layout or
 * bind an existing view of it. The factories without a component argument forward to the
 * deprecated overloads with DataBindingUtil's default component, and those pass the layout id to
 * ViewDataBinding, which returns the binding. The setters are abstract so the subclass can mark
 * its dirty state and schedule a rebind whenever a variable changes; the getters just return the
 * protected fields.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.login.LoginActivity;
import com.telveza.vrhouse.decorate.feature.login.LoginViewModel;
import com.telveza.vrhouse.decorate.feature.login.main.MainFragment;

/**
 * The laid-out views are public final fields, so callers reach them without findViewById; each is
 * assigned once in the constructor and is not reassigned afterwards.
 */
public abstract class FrgLoginMainBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPrivatePermission;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeRemind;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivatePermission;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View vBtmPld;

  @NonNull
  public final View vCover;

  @NonNull
  public final View vPld;

  /**
   * The three bindable variables stay null until their setters run; the subclass setters store the
   * value here, raise a property change and request a rebind.
   */
  @Bindable
  protected MainFragment mView;

  @Bindable
  protected LoginViewModel mActViewModel;

  @Bindable
  protected LoginActivity mActivity;

  /**
   * Views arrive already resolved from the layout; the subclass decides which slot of its mapped
   * array goes into each parameter.
   */
  protected FrgLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLogin, EditText etCode, EditText etPhone, ImageView ivCode, ImageView ivPhone,
      ImageView ivPrivatePermission, ImageView ivWelcome, ScrollView svContent, TextView textView,
      TextView tvCode, TextView tvCodeRemind, TextView tvCountdown, TextView tvPhone,
      TextView tvPrivatePermission, TextView tvVersion, View vBtmPld, View vCover, View vPld) {
    // _localFieldCount is the number of observables the subclass may register for change tracking;
    // the subclass passes one slot per observable it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLogin = cvLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivCode = ivCode;
    this.ivPhone = ivPhone;
    this.ivPrivatePermission = ivPrivatePermission;
    this.ivWelcome = ivWelcome;
    this.svContent = svContent;
    this.textView = textView;
    this.tvCode = tvCode;
    this.tvCodeRemind = tvCodeRemind;
    this.tvCountdown = tvCountdown;
    this.tvPhone = tvPhone;
    this.tvPrivatePermission = tvPrivatePermission;
    this.tvVersion = tvVersion;
    this.vBtmPld = vBtmPld;
    this.vCover = vCover;
    this.vPld = vPld;
  }

  public abstract void setView(@Nullable MainFragment view);

  @Nullable
  public MainFragment getView() {
    return mView;
  }

  public abstract void setActViewModel(@Nullable LoginViewModel actViewModel);

  @Nullable
  public LoginViewModel getActViewModel() {
    return mActViewModel;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component, which is
   * null unless one was installed through DataBindingUtil.
   */
  @NonNull
  public static FrgLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent means no parent layout parameters are applied to the inflated root; the
    // overload taking a ViewGroup should be used when the parent is known.
    return ViewDataBinding.<FrgLoginMainBinding>inflateInternal(inflater, R.layout.frg_login_main, null, false, _bindingComponent);
  }

  @NonNull
  public static FrgLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same defaulting as the single-argument form, but keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FrgLoginMainBinding>inflateInternal(inflater, R.layout.frg_login_main, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FrgLoginMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgLoginMainBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast relies on the view having been inflated from frg_login_main, since that layout id
    // is what the lookup is made with.
    return (FrgLoginMainBinding)bind(_bindingComponent, view, R.layout.frg_login_main);
  }
}
