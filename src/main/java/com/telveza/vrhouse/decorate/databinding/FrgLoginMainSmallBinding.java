/*
 * Holds the views and variables of the frg_login_main_small layout and builds instances for it.
 * The constructor stores typed references to the layout's views. The three setters are left to a
 * subclass, which records the variable and updates the views from it. Each static factory either
 * inflates the layout resource or wraps a view that is already inflated, and all of them go
 * through ViewDataBinding using the default binding component unless one is passed.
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

public abstract class FrgLoginMainSmallBinding extends ViewDataBinding {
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
  public final View vCover;

  @NonNull
  public final View vPld;

  /**
   * Last fragment passed to setView; getView returns it unchanged, so it is null until a fragment
   * is set.
   */
  @Bindable
  protected MainFragment mView;

  @Bindable
  protected LoginViewModel mActViewModel;

  @Bindable
  protected LoginActivity mActivity;

  /**
   * The _localFieldCount goes straight to the superclass; it is the number of observable slots
   * that the subclass can register listeners in.
   */
  protected FrgLoginMainSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLogin, EditText etCode, EditText etPhone, ImageView ivCode, ImageView ivPhone,
      ImageView ivPrivatePermission, ImageView ivWelcome, ScrollView svContent, TextView textView,
      TextView tvCode, TextView tvCodeRemind, TextView tvCountdown, TextView tvPhone,
      TextView tvPrivatePermission, TextView tvVersion, View vCover, View vPld) {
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
    this.vCover = vCover;
    this.vPld = vPld;
  }

  /**
   * The implementation must store the value in mView, mark the views that depend on it as needing
   * an update, and ask for a rebind.
   */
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

  @NonNull
  public static FrgLoginMainSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so any binding adapters come from whatever DataBindingUtil
    // currently has configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgLoginMainSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.frg_login_main_small. When attachToRoot is true the new view is added to
    // root; when it is false, root only supplies layout parameters.
    return ViewDataBinding.<FrgLoginMainSmallBinding>inflateInternal(inflater, R.layout.frg_login_main_small, root, attachToRoot, component);
  }

  @NonNull
  public static FrgLoginMainSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgLoginMainSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and attachToRoot is false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FrgLoginMainSmallBinding>inflateInternal(inflater, R.layout.frg_login_main_small, null, false, component);
  }

  public static FrgLoginMainSmallBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, for example by a fragment that
    // inflated it without binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgLoginMainSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this type, so the view must come from
    // frg_login_main_small.
    return (FrgLoginMainSmallBinding)bind(component, view, R.layout.frg_login_main_small);
  }
}
