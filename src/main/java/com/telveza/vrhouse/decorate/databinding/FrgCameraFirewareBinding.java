/*
 * Declares the binding for R.layout.frg_camera_fireware: seven views exposed as final fields and
 * two bindable variables, a FirmwareFragment and a FirmwareUpdateModel. Each variable is read back
 * through a getter and set through an abstract setter that a subclass implements. The static
 * inflate and bind factories all resolve to the same layout id, using the default binding
 * component unless one is passed in.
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
import com.telveza.vrhouse.decorate.feature.self.FirmwareFragment;
import com.telveza.vrhouse.decorate.feature.self.FirmwareUpdateModel;
import com.telveza.widget.KFProgress;
import com.telveza.widget.btn.CardButton;

@SuppressWarnings("unchecked")
public abstract class FrgCameraFirewareBinding extends ViewDataBinding {
  @NonNull
  public final CardButton cb;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final ImageView ivMiddle;

  /**
   * This KFProgress is from com.telveza.widget, not the same-named class in the aicapture
   * package used by the AIGC detail layout. The import decides which type the slot is cast to.
   */
  @NonNull
  public final KFProgress kfpLoading;

  @NonNull
  public final View lineBar;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvMiddle;

  /**
   * Both variables stay null until their setters run, and the getters return them unchanged, so
   * callers must handle null.
   */
  @Bindable
  protected FirmwareFragment mView;

  @Bindable
  protected FirmwareUpdateModel mViewModel;

  /**
   * Each view goes to the field of the same name in parameter order, so a subclass that passes
   * them in another order puts views in the wrong fields, and a type mismatch fails at its cast.
   */
  protected FrgCameraFirewareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardButton cb, ConstraintLayout coordinatorLayout, ImageView ivMiddle, KFProgress kfpLoading,
      View lineBar, TextView tvBtn, TextView tvMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.coordinatorLayout = coordinatorLayout;
    this.ivMiddle = ivMiddle;
    this.kfpLoading = kfpLoading;
    this.lineBar = lineBar;
    this.tvBtn = tvBtn;
    this.tvMiddle = tvMiddle;
  }

  /**
   * The subclass decides how a new fragment is stored and whether a rebind follows; setViewModel
   * below works the same way.
   */
  public abstract void setView(@Nullable FirmwareFragment View);

  @Nullable
  public FirmwareFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable FirmwareUpdateModel ViewModel);

  @Nullable
  public FirmwareUpdateModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrgCameraFirewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the overload below that takes it
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCameraFirewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgCameraFirewareBinding>inflateInternal(inflater, R.layout.frg_camera_fireware, root, attachToRoot, component);
  }

  @NonNull
  public static FrgCameraFirewareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCameraFirewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<FrgCameraFirewareBinding>inflateInternal(inflater, R.layout.frg_camera_fireware, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout instead of inflating a new one.
   */
  public static FrgCameraFirewareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCameraFirewareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgCameraFirewareBinding)bind(component, view, R.layout.frg_camera_fireware);
  }
}
