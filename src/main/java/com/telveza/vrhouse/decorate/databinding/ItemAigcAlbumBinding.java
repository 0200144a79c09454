/*
 * Holds typed references to the twelve views of the item_aigc_album layout: five CustomImageViews,
 * a top group and a loading group as ConstraintLayouts, three Guidelines, a progress ImageView and
 * the album name TextView. It declares no binding variable. The inflate and bind factories pass
 * R.layout.item_aigc_album to ViewDataBinding, and the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The constructor stores the views after the base
 * constructor has taken the component, root and observable count.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.widget.image.CustomImageView;

public abstract class ItemAigcAlbumBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView civLeftBottom;

  @NonNull
  public final CustomImageView civLeftTop;

  @NonNull
  public final CustomImageView civRightBottom;

  @NonNull
  public final CustomImageView civRightTop;

  @NonNull
  public final CustomImageView civSource;

  @NonNull
  public final ConstraintLayout clLoadingAigc;

  @NonNull
  public final ConstraintLayout clTopGroup;

  /**
   * The three Guideline fields are layout anchors; as Guidelines they can be repositioned from
   * code through their layout parameters.
   */
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final Guideline guidelineVertical2;

  @NonNull
  public final ImageView kfprogressAigc;

  @NonNull
  public final TextView tvAlbumName;

  /**
   * Twelve views are assigned in argument order; with five CustomImageViews, two ConstraintLayouts
   * and three Guidelines sharing types, swapping arguments of the same type would compile yet bind
   * the wrong view.
   */
  protected ItemAigcAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView civLeftBottom, CustomImageView civLeftTop, CustomImageView civRightBottom,
      CustomImageView civRightTop, CustomImageView civSource, ConstraintLayout clLoadingAigc,
      ConstraintLayout clTopGroup, Guideline guidelineHorizontal, Guideline guidelineVertical,
      Guideline guidelineVertical2, ImageView kfprogressAigc, TextView tvAlbumName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civLeftBottom = civLeftBottom;
    this.civLeftTop = civLeftTop;
    this.civRightBottom = civRightBottom;
    this.civRightTop = civRightTop;
    this.civSource = civSource;
    this.clLoadingAigc = clLoadingAigc;
    this.clTopGroup = clTopGroup;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.guidelineVertical2 = guidelineVertical2;
    this.kfprogressAigc = kfprogressAigc;
    this.tvAlbumName = tvAlbumName;
  }

  @NonNull
  public static ItemAigcAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAigcAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemAigcAlbumBinding>inflateInternal(inflater, R.layout.item_aigc_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAigcAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAigcAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemAigcAlbumBinding>inflateInternal(inflater, R.layout.item_aigc_album, null, false, component);
  }

  @NonNull
  public static ItemAigcAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAigcAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view; the cast holds only if it was inflated from item_aigc_album.
    return (ItemAigcAlbumBinding)bind(component, view, R.layout.item_aigc_album);
  }
}
