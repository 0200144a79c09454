/*
 * Declares typed handles for the views of the frg_decorate_style layout and a nullable
 * StyleFragment variable that the click handlers call back into. Every static inflate and bind
 * overload resolves that layout through ViewDataBinding, using the default binding component when
 * the caller passes none. The concrete subclass, FrgDecorateStyleBindingImpl, fills the final view
 * fields through the protected constructor and implements setView.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.style.StyleFragment;

public abstract class FrgDecorateStyleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStyleList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageFilterView ivStyleDown;

  /**
   * Root of the layout; the implementation fills it from slot 0 of its mapped views, the same view
   * it registers as the binding root.
   */
  @NonNull
  public final MotionLayout mlRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvStyleList;

  @NonNull
  public final SuperTextView stvActive;

  @NonNull
  public final SuperTextView stvInactive;

  @NonNull
  public final TextView tvStyleSelected;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStyleCover;

  @NonNull
  public final View vTop;

  /**
   * Null until setView is called; the implementation's click callbacks read it when a click
   * arrives and do nothing while it is null.
   */
  @Bindable
  protected StyleFragment mView;

  protected FrgDecorateStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clStyleList, ImageView ivBack, ImageFilterView ivStyleDown,
      MotionLayout mlRoot, RecyclerView rvList, RecyclerView rvStyleList, SuperTextView stvActive,
      SuperTextView stvInactive, TextView tvStyleSelected, TextView tvTitle, View vStyleCover,
      View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStyleList = clStyleList;
    this.ivBack = ivBack;
    this.ivStyleDown = ivStyleDown;
    this.mlRoot = mlRoot;
    this.rvList = rvList;
    this.rvStyleList = rvStyleList;
    this.stvActive = stvActive;
    this.stvInactive = stvInactive;
    this.tvStyleSelected = tvStyleSelected;
    this.tvTitle = tvTitle;
    this.vStyleCover = vStyleCover;
    this.vTop = vTop;
  }

  /**
   * The subclass stores the fragment, marks it dirty and schedules a rebind.
   */
  public abstract void setView(@Nullable StyleFragment view);

  @Nullable
  public StyleFragment getView() {
    return mView;
  }

  /**
   * attachToRoot works as in LayoutInflater: when true, the inflated tree is added to root.
   */
  @NonNull
  public static FrgDecorateStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end in inflateInternal with R.layout.frg_decorate_style; only the overloads
   * that take an explicit component are deprecated.
   */
  @NonNull
  @Deprecated
  public static FrgDecorateStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgDecorateStyleBinding>inflateInternal(inflater, R.layout.frg_decorate_style, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied until the caller adds the
   * root view somewhere.
   */
  @NonNull
  public static FrgDecorateStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDecorateStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgDecorateStyleBinding>inflateInternal(inflater, R.layout.frg_decorate_style, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from frg_decorate_style instead of inflating a new one,
   * using the default component.
   */
  @NonNull
  public static FrgDecorateStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDecorateStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgDecorateStyleBinding)bind(component, view, R.layout.frg_decorate_style);
  }
}
