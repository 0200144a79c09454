/*
 * Declares the binding for the update-password layout: final references to the layout's views, the
 * bindable UpdatePasswordFragment, and static inflate and bind factories that return the concrete
 * binding for R.layout.frg_update_password. setView stays abstract; the subclass supplies it along
 * with the dirty-flag rebinding.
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
import com.telveza.vrhouse.decorate.feature.self.updatepassword.UpdatePasswordFragment;

/**
 * 修改密码
 */
public abstract class FrgUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final CardView cvConfirm;

  @NonNull
  public final TextView decoEditTitle;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etTokenCode;

  @NonNull
  public final TextView tvConfirmPwd;

  @NonNull
  public final TextView tvNewPwd;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Set through setView and read by the bindings at bind and click time; null until a fragment is
   * supplied.
   */
  @Bindable
  protected UpdatePasswordFragment mView;

  /**
   * _localFieldCount is how many observable fields the subclass may register; the view arguments
   * arrive already cast from the mapped bindings array.
   */
  protected FrgUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBar, CardView cvConfirm, TextView decoEditTitle, EditText etNewPwd,
      EditText etTokenCode, TextView tvConfirmPwd, TextView tvNewPwd, View viewLine1,
      View viewLine2, View viewLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    this.cvConfirm = cvConfirm;
    this.decoEditTitle = decoEditTitle;
    this.etNewPwd = etNewPwd;
    this.etTokenCode = etTokenCode;
    this.tvConfirmPwd = tvConfirmPwd;
    this.tvNewPwd = tvNewPwd;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  public abstract void setView(@Nullable UpdatePasswordFragment View);

  @Nullable
  public UpdatePasswordFragment getView() {
    return mView;
  }

  /**
   * Inflates with the default binding component; with attachToRoot true the new view is added to
   * root.
   */
  @NonNull
  public static FrgUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgUpdatePasswordBinding>inflateInternal(inflater, R.layout.frg_update_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and no parent supplies layout params.
   */
  @NonNull
  public static FrgUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgUpdatePasswordBinding>inflateInternal(inflater, R.layout.frg_update_password, null, false, component);
  }

  /**
   * Binds a view already inflated from frg_update_password, using the default component.
   */
  public static FrgUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgUpdatePasswordBinding)bind(component, view, R.layout.frg_update_password);
  }
}
