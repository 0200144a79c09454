/*
 * Declares the typed binding for the frg_floors_img layout: four non-null views (a download card,
 * back image, line bar and RecyclerView) plus a bindable FloorsImgFragment. The inflate overloads
 * inflate that layout and bind wraps a root view that is already inflated, and the overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.floors.FloorsImgFragment;

public abstract class FrgFloorsImgBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDownload;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View lineBar;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Fragment stored by setView and returned by getView; null until setView runs.
   */
  @Bindable
  protected FloorsImgFragment mView;

  /**
   * _localFieldCount comes from the subclass, which passes zero because it observes no fields.
   */
  protected FrgFloorsImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDownload, ImageView ivBack, View lineBar, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDownload = cvDownload;
    this.ivBack = ivBack;
    this.lineBar = lineBar;
    this.rvList = rvList;
  }

  /**
   * Implemented by the subclass, which only stores the reference.
   */
  public abstract void setView(@Nullable FloorsImgFragment view);

  @Nullable
  public FloorsImgFragment getView() {
    return mView;
  }

  @NonNull
  public static FrgFloorsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgFloorsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the inflated tree to root, and false uses
    // root only for layout params.
    return ViewDataBinding.<FrgFloorsImgBinding>inflateInternal(inflater, R.layout.frg_floors_img, root, attachToRoot, component);
  }

  @NonNull
  public static FrgFloorsImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgFloorsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false are passed, so the returned root is attached to nothing.
    return ViewDataBinding.<FrgFloorsImgBinding>inflateInternal(inflater, R.layout.frg_floors_img, null, false, component);
  }

  public static FrgFloorsImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgFloorsImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a frg_floors_img layout for the cast to hold.
    return (FrgFloorsImgBinding)bind(component, view, R.layout.frg_floors_img);
  }
}
