/*
 * Abstract binding for the act_precheck layout. It exposes twenty of the layout's views as public
 * final fields and holds two bindable variables, a PreCheckViewModel and a PreCheckActivity, whose
 * setters the subclass implements. Static inflate and bind factories create or attach the binding.
 * Each factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated overload.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.precheck.PreCheckActivity;
import com.telveza.vrhouse.decorate.feature.precheck.PreCheckViewModel;
import com.telveza.widget.KFProgress;

public abstract class ActPrecheckBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgLoading;

  @NonNull
  public final SuperTextView btnNext;

  @NonNull
  public final SuperTextView btnRe;

  @NonNull
  public final SuperTextView btnSkip;

  @NonNull
  public final ConstraintLayout clConnectWifi;

  @NonNull
  public final CardView cvBar;

  @NonNull
  public final ImageView ivConnectWifi;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final KFProgress kfpLoading;

  @NonNull
  public final KFProgress kfpWaitting;

  @NonNull
  public final TextView preCheckInstallTv;

  @NonNull
  public final SuperTextView stvCameraBlocked;

  @NonNull
  public final SuperTextView tvAlert;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentLeft;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final FrameLayout vvContainer;

  @NonNull
  public final VideoView vvShow;

  /**
   * Written only through the subclass's setViewModel. getViewModel returns null until one is set.
   */
  @Bindable
  protected PreCheckViewModel mViewModel;

  /**
   * Written only through the subclass's setView. getView returns null until one is set.
   */
  @Bindable
  protected PreCheckActivity mView;

  /**
   * The views arrive in the same alphabetical order as the field declarations. Several parameters
   * share a type (five SuperTextViews, four TextViews, three ImageViews, two KFProgress), so a
   * swapped argument still compiles but wires the wrong view.
   */
  protected ActPrecheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgLoading, SuperTextView btnNext, SuperTextView btnRe, SuperTextView btnSkip,
      ConstraintLayout clConnectWifi, CardView cvBar, ImageView ivConnectWifi, ImageView ivExit,
      ImageView ivShow, KFProgress kfpLoading, KFProgress kfpWaitting, TextView preCheckInstallTv,
      SuperTextView stvCameraBlocked, SuperTextView tvAlert, TextView tvBarTitle, TextView tvContent,
      TextView tvContentLeft, View viewMiddle, FrameLayout vvContainer, VideoView vvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLoading = bgLoading;
    this.btnNext = btnNext;
    this.btnRe = btnRe;
    this.btnSkip = btnSkip;
    this.clConnectWifi = clConnectWifi;
    this.cvBar = cvBar;
    this.ivConnectWifi = ivConnectWifi;
    this.ivExit = ivExit;
    this.ivShow = ivShow;
    this.kfpLoading = kfpLoading;
    this.kfpWaitting = kfpWaitting;
    this.preCheckInstallTv = preCheckInstallTv;
    this.stvCameraBlocked = stvCameraBlocked;
    this.tvAlert = tvAlert;
    this.tvBarTitle = tvBarTitle;
    this.tvContent = tvContent;
    this.tvContentLeft = tvContentLeft;
    this.viewMiddle = viewMiddle;
    this.vvContainer = vvContainer;
    this.vvShow = vvShow;
  }

  /**
   * The subclass's setter stores the model in mViewModel. Whether it also schedules a rebind
   * depends on that subclass.
   */
  public abstract void setViewModel(@Nullable PreCheckViewModel viewModel);

  @Nullable
  public PreCheckViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable PreCheckActivity view);

  @Nullable
  public PreCheckActivity getView() {
    return mView;
  }

  @NonNull
  public static ActPrecheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPrecheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates act_precheck and returns its binding. When attachToRoot is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ActPrecheckBinding>inflateInternal(inflater, R.layout.act_precheck, root, attachToRoot, component);
  }

  @NonNull
  public static ActPrecheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPrecheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the inflated root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActPrecheckBinding>inflateInternal(inflater, R.layout.act_precheck, null, false, component);
  }

  public static ActPrecheckBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPrecheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from act_precheck, because the binding is looked up by that
    // layout id and the result is cast to this type.
    return (ActPrecheckBinding)bind(component, view, R.layout.act_precheck);
  }
}
