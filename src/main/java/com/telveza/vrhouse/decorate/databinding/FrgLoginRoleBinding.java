/*
 * Gives typed access to the frg_login_role layout: a card, a back icon, a RecyclerView list and
 * two titles, plus @Bindable RoleFragment and LoginActivity slots that binding expressions read.
 * Subclasses implement the setters and hand in the views through the constructor. Each inflate and
 * bind overload resolves to R.layout.frg_login_role, using DataBindingUtil.getDefaultComponent()
 * when no component is passed.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.login.LoginActivity;
import com.telveza.vrhouse.decorate.feature.login.role.RoleFragment;

public abstract class FrgLoginRoleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getView(); subclasses assign it inside their setView implementation.
   */
  @Bindable
  protected RoleFragment mView;

  @Bindable
  protected LoginActivity mActivity;

  /**
   * The views are stored exactly as the subclass found them. _localFieldCount sizes the base
   * class's table of observable registrations.
   */
  protected FrgLoginRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLogin, ImageView ivBack, RecyclerView rvList, TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLogin = cvLogin;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is accepted. The subclass decides how bound expressions and clicks behave without a
   * fragment.
   */
  public abstract void setView(@Nullable RoleFragment view);

  @Nullable
  public RoleFragment getView() {
    return mView;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  /**
   * Takes an inflater and a parent and forwards to the four-argument overload with the default
   * component.
   */
  @NonNull
  public static FrgLoginRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgLoginRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgLoginRoleBinding>inflateInternal(inflater, R.layout.frg_login_role, root, attachToRoot, component);
  }

  @NonNull
  public static FrgLoginRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgLoginRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new tree comes back detached, and its root's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<FrgLoginRoleBinding>inflateInternal(inflater, R.layout.frg_login_role, null, false, component);
  }

  /**
   * Use on a view already inflated from frg_login_role. The base bind result is cast to this type.
   */
  public static FrgLoginRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgLoginRoleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgLoginRoleBinding)bind(component, view, R.layout.frg_login_role);
  }
}
