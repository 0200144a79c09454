/*
 * Holds typed references to eleven views of the act_space_detail layout, plus three bindable
 * values: an activity, a view model and a typeface. A concrete subclass supplies the three
 * setters, and the getters here return the stored fields as they are. Every static factory ends in
 * ViewDataBinding. The inflate overloads call inflateInternal with the layout id and a component,
 * which is DataBindingUtil's default unless one is given. The bind overloads wrap a view that is
 * already inflated and cast the result to this type.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.graphics.Typeface;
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
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.spacedetail.SpaceDetailsActivity;
import com.telveza.vrhouse.decorate.feature.spacedetail.SpaceDetailsViewModel;

public abstract class ActSpaceDetailBinding extends ViewDataBinding {
  public final ImageView banner;

  public final Guideline guidelineVertical;

  public final ImageView ivSpaceDetailEmpty;

  public final TextView spaceAddress;

  public final RecyclerView spaceDesignRecycle;

  public final ConstraintLayout spaceInfo;

  public final TextView spaceLayout;

  public final TextView spaceName;

  public final RecyclerView spaceSnapshotRecycle;

  public final TextView tvDecorateArchive;

  public final TextView tvProjectDesign;

  /**
   * Stays null until the subclass's setView stores a value, so getView returns null before that.
   */
  @Bindable
  protected SpaceDetailsActivity mView;

  @Bindable
  protected SpaceDetailsViewModel mViewModel;

  @Bindable
  protected Typeface mTypeface;

  /**
   * The view arguments are stored once, in the order received. _localFieldCount goes to the base
   * class unchanged. Two arguments are image views and five are text views, so a swapped pair
   * would still compile but point at the wrong view.
   */
  protected ActSpaceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banner, Guideline guidelineVertical, ImageView ivSpaceDetailEmpty,
      TextView spaceAddress, RecyclerView spaceDesignRecycle, ConstraintLayout spaceInfo,
      TextView spaceLayout, TextView spaceName, RecyclerView spaceSnapshotRecycle,
      TextView tvDecorateArchive, TextView tvProjectDesign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.guidelineVertical = guidelineVertical;
    this.ivSpaceDetailEmpty = ivSpaceDetailEmpty;
    this.spaceAddress = spaceAddress;
    this.spaceDesignRecycle = spaceDesignRecycle;
    this.spaceInfo = spaceInfo;
    this.spaceLayout = spaceLayout;
    this.spaceName = spaceName;
    this.spaceSnapshotRecycle = spaceSnapshotRecycle;
    this.tvDecorateArchive = tvDecorateArchive;
    this.tvProjectDesign = tvProjectDesign;
  }

  /**
   * Abstract here, so storing the value and any rebinding belong to the subclass; the same holds
   * for the other two setters.
   */
  public abstract void setView(@Nullable SpaceDetailsActivity view);

  @Nullable
  public SpaceDetailsActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable SpaceDetailsViewModel viewModel);

  @Nullable
  public SpaceDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTypeface(@Nullable Typeface typeface);

  @Nullable
  public Typeface getTypeface() {
    return mTypeface;
  }

  @NonNull
  public static ActSpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater receives root and attachToRoot directly. With true, the new view is added to
    // root; with false, root only supplies layout parameters.
    return ViewDataBinding.<ActSpaceDetailBinding>inflateInternal(inflater, R.layout.act_space_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActSpaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the inflated view gets no parent layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<ActSpaceDetailBinding>inflateInternal(inflater, R.layout.act_space_detail, null, false, component);
  }

  public static ActSpaceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSpaceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for view against the act_space_detail layout id and casts the result to
    // this type.
    return (ActSpaceDetailBinding)bind(component, view, R.layout.act_space_detail);
  }
}
