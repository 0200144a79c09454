/*
 * Wraps the act_clip layout for plain view binding. inflate creates the view tree, and bind looks
 * up its seventeen required child views by id and returns an object whose final fields hold them.
 * If any lookup fails, bind throws instead of returning a partly filled object. Nothing is
 * observed or rebound, so callers read the fields directly once bind returns.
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
import androidx.viewbinding.ViewBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.createnew.ClipView;
import com.telveza.vrhouse.decorate.feature.createnew.GestureDetectorImageView;
import com.telveza.vrhouse.decorate.feature.createnew.RotatePickerView;
import com.telveza.widget.KFProgress;

public final class ActClipBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClipView cvClip;

  @NonNull
  public final ConstraintLayout cvProgress;

  @NonNull
  public final ConstraintLayout cvTopBar;

  @NonNull
  public final GestureDetectorImageView gdivLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivMirror;

  @NonNull
  public final ImageView ivRotation;

  @NonNull
  public final ImageView ivScaleFlag;

  @NonNull
  public final RotatePickerView rpvRotate;

  @NonNull
  public final TextView tvClipRemind;

  @NonNull
  public final TextView tvMirrorText;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvRotateRemind;

  @NonNull
  public final TextView tvRotateText;

  @NonNull
  public final KFProgress uploadProgressView;

  /**
   * Private, so instances come only from bind and only after every view has been found.
   */
  private ActClipBinding(@NonNull ConstraintLayout rootView, @NonNull ClipView cvClip,
      @NonNull ConstraintLayout cvProgress, @NonNull ConstraintLayout cvTopBar,
      @NonNull GestureDetectorImageView gdivLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivFinish, @NonNull ImageView ivMirror,
      @NonNull ImageView ivRotation, @NonNull ImageView ivScaleFlag,
      @NonNull RotatePickerView rpvRotate, @NonNull TextView tvClipRemind,
      @NonNull TextView tvMirrorText, @NonNull TextView tvRestore, @NonNull TextView tvRotateRemind,
      @NonNull TextView tvRotateText, @NonNull KFProgress uploadProgressView) {
    this.rootView = rootView;
    this.cvClip = cvClip;
    this.cvProgress = cvProgress;
    this.cvTopBar = cvTopBar;
    this.gdivLayout = gdivLayout;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivFinish = ivFinish;
    this.ivMirror = ivMirror;
    this.ivRotation = ivRotation;
    this.ivScaleFlag = ivScaleFlag;
    this.rpvRotate = rpvRotate;
    this.tvClipRemind = tvClipRemind;
    this.tvMirrorText = tvMirrorText;
    this.tvRestore = tvRestore;
    this.tvRotateRemind = tvRotateRemind;
    this.tvRotateText = tvRotateText;
    this.uploadProgressView = uploadProgressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActClipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached and then adds the root by hand, so the returned binding wraps the
    // layout's own root either way. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.act_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActClipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // The labeled block exits on the first null lookup, and only the success path returns from
    // inside it. Reaching the code after the block therefore means id names the missing view.
    missingId: {
      id = R.id.cv_clip;
      ClipView cvClip = rootView.findViewById(id);
      if (cvClip == null) {
        break missingId;
      }

      id = R.id.cv_progress;
      ConstraintLayout cvProgress = rootView.findViewById(id);
      if (cvProgress == null) {
        break missingId;
      }

      id = R.id.cv_top_bar;
      ConstraintLayout cvTopBar = rootView.findViewById(id);
      if (cvTopBar == null) {
        break missingId;
      }

      id = R.id.gdiv_layout;
      GestureDetectorImageView gdivLayout = rootView.findViewById(id);
      if (gdivLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_mirror;
      ImageView ivMirror = rootView.findViewById(id);
      if (ivMirror == null) {
        break missingId;
      }

      id = R.id.iv_rotation;
      ImageView ivRotation = rootView.findViewById(id);
      if (ivRotation == null) {
        break missingId;
      }

      id = R.id.iv_scale_flag;
      ImageView ivScaleFlag = rootView.findViewById(id);
      if (ivScaleFlag == null) {
        break missingId;
      }

      id = R.id.rpv_rotate;
      // Custom views are found the same way as the standard ones; a view that has the id but a
      // different class fails at this assignment instead of returning null.
      RotatePickerView rpvRotate = rootView.findViewById(id);
      if (rpvRotate == null) {
        break missingId;
      }

      id = R.id.tv_clip_remind;
      TextView tvClipRemind = rootView.findViewById(id);
      if (tvClipRemind == null) {
        break missingId;
      }

      id = R.id.tv_mirror_text;
      TextView tvMirrorText = rootView.findViewById(id);
      if (tvMirrorText == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = rootView.findViewById(id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_rotate_remind;
      TextView tvRotateRemind = rootView.findViewById(id);
      if (tvRotateRemind == null) {
        break missingId;
      }

      id = R.id.tv_rotate_text;
      TextView tvRotateText = rootView.findViewById(id);
      if (tvRotateText == null) {
        break missingId;
      }

      id = R.id.upload_progress_view;
      KFProgress uploadProgressView = rootView.findViewById(id);
      if (uploadProgressView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActClipBinding((ConstraintLayout) rootView, cvClip, cvProgress, cvTopBar,
          gdivLayout, ivBack, ivClose, ivFinish, ivMirror, ivRotation, ivScaleFlag, rpvRotate,
          tvClipRemind, tvMirrorText, tvRestore, tvRotateRemind, tvRotateText, uploadProgressView);
    }
    // Converts the numeric id into its full resource name so the exception message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
