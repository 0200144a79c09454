/*
 * Exposes the views of the frg_login_account layout as public final fields. It also declares three
 * bindable variables: the account fragment (view), the login activity (activity) and the login
 * view model (actViewModel). Their setters are left to a subclass, which turns them into view
 * updates and click handling. Instances come from inflate, which inflates
 * R.layout.frg_login_account, or from bind on a root of that layout that is already inflated.
 * Overloads without a component use DataBindingUtil's default component, and each getter returns
 * only what the matching setter last stored, or null.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.login.LoginActivity;
import com.telveza.vrhouse.decorate.feature.login.LoginViewModel;
import com.telveza.vrhouse.decorate.feature.login.account.AccountFragment;

public abstract class FrgLoginAccountBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLogin;

  /**
   * FrgLoginAccountBindingImpl binds this field's text both ways to view.password, not to any code
   * value.
   */
  @NonNull
  public final EditText etCode;

  /**
   * FrgLoginAccountBindingImpl binds this field's text both ways to view.username.
   */
  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivCode, ivUsername, tvCode, tvTitle and tvUsername receive no bound values or listeners; they
   * are only looked up by id.
   */
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivPrivatePermission;

  @NonNull
  public final ImageView ivUsername;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvPrivatePermission;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * Shows actViewModel.appVersion and, like tvCompanyName, calls activity.envAction when tapped.
   */
  @NonNull
  public final TextView tvVersion;

  /**
   * The subclass reads this fragment's username and password observables, its checkUser and
   * replaceEmptyChar commands, and its backAction and loginAction. While it is null, those
   * bindings stay empty and the matching taps do nothing.
   */
  @Bindable
  protected AccountFragment mView;

  /**
   * Supplies the userAllowPrivate flag that picks the privacy icon, along with the agreesPrivacy
   * and envAction click targets.
   */
  @Bindable
  protected LoginActivity mActivity;

  /**
   * Only its appVersion field is read, for tvVersion.
   */
  @Bindable
  protected LoginViewModel mActViewModel;

  /**
   * The subclass passes the views in this parameter order, and each one is stored in the field of
   * the same name.
   */
  protected FrgLoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLogin, EditText etCode, EditText etUsername, ImageView ivBack, ImageView ivCode,
      ImageView ivPrivatePermission, ImageView ivUsername, TextView tvCode, TextView tvCompanyName,
      TextView tvPrivatePermission, TextView tvTitle, TextView tvUsername, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLogin = cvLogin;
    this.etCode = etCode;
    this.etUsername = etUsername;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.ivPrivatePermission = ivPrivatePermission;
    this.ivUsername = ivUsername;
    this.tvCode = tvCode;
    this.tvCompanyName = tvCompanyName;
    this.tvPrivatePermission = tvPrivatePermission;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvVersion = tvVersion;
  }

  public abstract void setView(@Nullable AccountFragment View);

  @Nullable
  public AccountFragment getView() {
    return mView;
  }

  public abstract void setActivity(@Nullable LoginActivity Activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  public abstract void setActViewModel(@Nullable LoginViewModel ActViewModel);

  @Nullable
  public LoginViewModel getActViewModel() {
    return mActViewModel;
  }

  @NonNull
  public static FrgLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgLoginAccountBinding>inflateInternal(inflater, R.layout.frg_login_account, root, attachToRoot, component);
  }

  @NonNull
  public static FrgLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgLoginAccountBinding>inflateInternal(inflater, R.layout.frg_login_account, null, false, component);
  }

  public static FrgLoginAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgLoginAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of an inflated frg_login_account layout.
    return (FrgLoginAccountBinding)bind(component, view, R.layout.frg_login_account);
  }
}
