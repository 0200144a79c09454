/*
 * Abstract binding for the act_permission_remind layout. It holds that layout's three views as
 * public final fields and the PermissionRemindActivity variable, and leaves setView to the
 * subclass. Static factories either inflate the layout or attach to a view already inflated from
 * it. Each factory without a component argument passes DataBindingUtil.getDefaultComponent() to
 * its deprecated overload.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.permission.PermissionRemindActivity;

public abstract class ActPermissionRemindBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvShowPermission;

  @NonNull
  public final ConstraintLayout mlRoot;

  @NonNull
  public final TextView tvRemind;

  /**
   * Written only through the subclass's setView. getView returns null until an activity is set.
   */
  @Bindable
  protected PermissionRemindActivity mView;

  protected ActPermissionRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvShowPermission, ConstraintLayout mlRoot, TextView tvRemind) {
    // _localFieldCount is the number of observable fields the subclass watches. The implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvShowPermission = cvShowPermission;
    this.mlRoot = mlRoot;
    this.tvRemind = tvRemind;
  }

  public abstract void setView(@Nullable PermissionRemindActivity view);

  @Nullable
  public PermissionRemindActivity getView() {
    return mView;
  }

  @NonNull
  public static ActPermissionRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPermissionRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is false,
    // root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActPermissionRemindBinding>inflateInternal(inflater, R.layout.act_permission_remind, root, attachToRoot, component);
  }

  @NonNull
  public static ActPermissionRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPermissionRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the inflated root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActPermissionRemindBinding>inflateInternal(inflater, R.layout.act_permission_remind, null, false, component);
  }

  public static ActPermissionRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPermissionRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from act_permission_remind, because binding is looked up by
    // that layout id.
    return (ActPermissionRemindBinding)bind(component, view, R.layout.act_permission_remind);
  }
}
