/*
 * Base binding for the take-photo layout R.layout.act_take_photo. It exposes six of its views and
 * a nullable TakePhotoActivity that a subclass stores through the abstract setView. The static
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with this
 * layout id, so every entry point resolves to the same layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.takephoto.TakePhotoActivity;

public abstract class ActTakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ConstraintLayout mlRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SuperTextView stvTitleBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatus;

  /**
   * Null until setView runs, and getView returns it unchanged.
   */
  @Bindable
  protected TakePhotoActivity mView;

  /**
   * _localFieldCount is the number of observables the subclass watches. The views are stored in
   * the order of their same-named fields, so callers must pass them in that order.
   */
  protected ActTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitle, ConstraintLayout mlRoot, RecyclerView rvList, SuperTextView stvTitleBg,
      TextView tvTitle, View vStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.mlRoot = mlRoot;
    this.rvList = rvList;
    this.stvTitleBg = stvTitleBg;
    this.tvTitle = tvTitle;
    this.vStatus = vStatus;
  }

  public abstract void setView(@Nullable TakePhotoActivity view);

  @Nullable
  public TakePhotoActivity getView() {
    return mView;
  }

  @NonNull
  public static ActTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActTakePhotoBinding>inflateInternal(inflater, R.layout.act_take_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ActTakePhotoBinding>inflateInternal(inflater, R.layout.act_take_photo, null, false, component);
  }

  @NonNull
  public static ActTakePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTakePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated act_take_photo layout; the cast relies on bind returning
    // this binding type for that layout.
    return (ActTakePhotoBinding)bind(component, view, R.layout.act_take_photo);
  }
}
