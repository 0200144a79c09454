/*
 * Declares the view fields and bindable variables of the uploading screen layout, plus the static
 * factories that inflate or bind it, while a concrete subclass supplies the setters and the
 * binding pass. The subclass finds the views and hands them to the constructor, which stores each
 * once; the three variables live in protected fields that setView, setViewModel and setR fill and
 * the getters read back. Every inflate and bind overload targets R.layout.act_uploading, so the
 * result always describes that layout.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.uploading.UploadingActivity;
import com.telveza.vrhouse.decorate.feature.uploading.UploadingViewModel;
import com.telveza.widget.KFProgress;

public abstract class ActUploadingBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnActive;

  @NonNull
  public final SuperTextView btnInactive;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivNetShow;

  @NonNull
  public final KFProgress kfpLoading;

  @NonNull
  public final View lineBar;

  @NonNull
  public final SuperTextView tvAlert;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvRemindMiddle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected UploadingActivity mView;

  @Bindable
  protected UploadingViewModel mViewModel;

  /**
   * Bindable slot typed as R, exposed through setR and getR like the other two variables.
   */
  @Bindable
  protected R mR;

  /**
   * Argument order must match the subclass's super call; _localFieldCount is the number of
   * observable objects the subclass tracks for change callbacks.
   */
  protected ActUploadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnActive, SuperTextView btnInactive, ImageView ivDone, ImageView ivNetShow,
      KFProgress kfpLoading, View lineBar, SuperTextView tvAlert, TextView tvContent,
      TextView tvDone, TextView tvMiddle, TextView tvRemindMiddle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.btnInactive = btnInactive;
    this.ivDone = ivDone;
    this.ivNetShow = ivNetShow;
    this.kfpLoading = kfpLoading;
    this.lineBar = lineBar;
    this.tvAlert = tvAlert;
    this.tvContent = tvContent;
    this.tvDone = tvDone;
    this.tvMiddle = tvMiddle;
    this.tvRemindMiddle = tvRemindMiddle;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable UploadingActivity view);

  @Nullable
  public UploadingActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable UploadingViewModel viewModel);

  @Nullable
  public UploadingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setR(@Nullable R r);

  @Nullable
  public R getR() {
    return mR;
  }

  @NonNull
  public static ActUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed on DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActUploadingBinding>inflateInternal(inflater, R.layout.act_uploading, root, attachToRoot, component);
  }

  @NonNull
  public static ActUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActUploadingBinding>inflateInternal(inflater, R.layout.act_uploading, null, false, component);
  }

  public static ActUploadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActUploadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated act_uploading layout; the cast assumes that
    // layout's binding class extends this one.
    return (ActUploadingBinding)bind(component, view, R.layout.act_uploading);
  }
}
