/*
 * Declares the binding type for the act_user_private layout. It holds eight view references handed
 * in by a subclass constructor, the UserPrivateActivity and UserPrivateViewModel variables, and
 * static factories. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated. Each
 * non-deprecated overload passes DataBindingUtil's default component to its deprecated
 * counterpart, and assigning the variables is left to the abstract setters.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.self.UserPrivateActivity;
import com.telveza.vrhouse.decorate.feature.self.UserPrivateViewModel;

public abstract class ActUserPrivateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOpenEulaWeb;

  @NonNull
  public final ConstraintLayout clOpenPrivateWeb;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEulaTitle;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvVersionName;

  /**
   * getView returns this field as is; the abstract setView is where it must be assigned.
   */
  @Bindable
  protected UserPrivateActivity mView;

  @Bindable
  protected UserPrivateViewModel mViewModel;

  /**
   * _localFieldCount tells the base how many observable slots a subclass will register.
   */
  protected ActUserPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOpenEulaWeb, ConstraintLayout clOpenPrivateWeb, ImageView ivBack,
      ImageView ivLogo, TextView tvCompany, TextView tvEulaTitle, TextView tvItemTitle,
      TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOpenEulaWeb = clOpenEulaWeb;
    this.clOpenPrivateWeb = clOpenPrivateWeb;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.tvCompany = tvCompany;
    this.tvEulaTitle = tvEulaTitle;
    this.tvItemTitle = tvItemTitle;
    this.tvVersionName = tvVersionName;
  }

  public abstract void setView(@Nullable UserPrivateActivity view);

  @Nullable
  public UserPrivateActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable UserPrivateViewModel viewModel);

  @Nullable
  public UserPrivateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActUserPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUserPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_user_private under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActUserPrivateBinding>inflateInternal(inflater, R.layout.act_user_private, root, attachToRoot, component);
  }

  @NonNull
  public static ActUserPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUserPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout is inflated unattached, and no layout params from a parent are
    // applied.
    return ViewDataBinding.<ActUserPrivateBinding>inflateInternal(inflater, R.layout.act_user_private, null, false, component);
  }

  public static ActUserPrivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActUserPrivateBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id along with the view, and the result is cast to this type.
    return (ActUserPrivateBinding)bind(component, view, R.layout.act_user_private);
  }
}
