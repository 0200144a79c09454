/*
 * Declares the binding for the decorate main fragment's layout. It holds final references to that
 * layout's views, one bindable MainFragment variable whose setter a subclass must supply, and
 * static factories. The factories either inflate R.layout.frg_decorate_main or attach to a view
 * already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated variants that take one explicitly.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.main.MainFragment;

public abstract class FrgDecorateMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOther;

  @NonNull
  public final Guideline glMiddle;

  @NonNull
  public final ImageView ivArchive;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivDraw;

  @NonNull
  public final ImageView ivLeading;

  @NonNull
  public final ImageView ivLearn;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivStyle1;

  @NonNull
  public final ImageView ivStyle2;

  @NonNull
  public final ImageView ivStyle3;

  @NonNull
  public final ImageView ivStyle4;

  @NonNull
  public final ImageView ivStyle5;

  @NonNull
  public final ImageView ivStyleMore;

  @NonNull
  public final ImageView mainBg;

  @NonNull
  public final ConstraintLayout mlRoot;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @Bindable
  protected MainFragment mView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * stored unchanged in the public field of the same name.
   */
  protected FrgDecorateMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOther, Guideline glMiddle, ImageView ivArchive, ImageView ivCamera,
      ImageView ivCustomerService, ImageView ivDraw, ImageView ivLeading, ImageView ivLearn,
      ImageView ivSearch, ImageView ivStyle1, ImageView ivStyle2, ImageView ivStyle3,
      ImageView ivStyle4, ImageView ivStyle5, ImageView ivStyleMore, ImageView mainBg,
      ConstraintLayout mlRoot, TextView tvStyle, TextView tvSubtitle, TextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOther = clOther;
    this.glMiddle = glMiddle;
    this.ivArchive = ivArchive;
    this.ivCamera = ivCamera;
    this.ivCustomerService = ivCustomerService;
    this.ivDraw = ivDraw;
    this.ivLeading = ivLeading;
    this.ivLearn = ivLearn;
    this.ivSearch = ivSearch;
    this.ivStyle1 = ivStyle1;
    this.ivStyle2 = ivStyle2;
    this.ivStyle3 = ivStyle3;
    this.ivStyle4 = ivStyle4;
    this.ivStyle5 = ivStyle5;
    this.ivStyleMore = ivStyleMore;
    this.mainBg = mainBg;
    this.mlRoot = mlRoot;
    this.tvStyle = tvStyle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public abstract void setView(@Nullable MainFragment View);

  @Nullable
  public MainFragment getView() {
    return mView;
  }

  @NonNull
  public static FrgDecorateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDecorateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, root
    // only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<FrgDecorateMainBinding>inflateInternal(inflater, R.layout.frg_decorate_main, root, attachToRoot, component);
  }

  @NonNull
  public static FrgDecorateMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDecorateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FrgDecorateMainBinding>inflateInternal(inflater, R.layout.frg_decorate_main, null, false, component);
  }

  public static FrgDecorateMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgDecorateMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from frg_decorate_main. The cast relies on
    // that view really coming from this layout.
    return (FrgDecorateMainBinding)bind(component, view, R.layout.frg_decorate_main);
  }
}
