/*
 * Holds a typed, final reference to each named view of the frg_aigc layout, plus the bindable
 * AIGCFragment that receives the screen's clicks. The static inflate and bind factories either
 * inflate that layout or attach to a view already inflated from it, and return an instance of the
 * concrete subclass. The constructor only stores the views a subclass hands it, and setView is
 * left abstract, so storing the fragment and scheduling a rebind is up to the subclass. The
 * overloads without a component argument pass the default binding component from DataBindingUtil
 * to the overloads that take one.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.aicapture.weight.KFProgress;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.aigc.AIGCFragment;
import com.telveza.widget.KFGridView;
import com.telveza.widget.pinch.PinchImageView;

public abstract class FrgAigcBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAiProduce;

  @NonNull
  public final Button btnUsePrepareChoice;

  @NonNull
  public final ConstraintLayout clChoosePic;

  @NonNull
  public final ConstraintLayout clFullScreen;

  @NonNull
  public final ConstraintLayout clLoadingMask;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ConstraintLayout clUploadPicArea;

  @NonNull
  public final KFGridView gvRoomStyle;

  @NonNull
  public final KFGridView gvRoomType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChoosePic;

  @NonNull
  public final ImageView ivClearUpload;

  @NonNull
  public final ImageView ivLoadingMaskBack;

  @NonNull
  public final ImageView ivUploadContent;

  @NonNull
  public final KFProgress kfprogressLoading;

  @NonNull
  public final PinchImageView pivShow;

  @NonNull
  public final RecyclerView rvPrepareChoice;

  @NonNull
  public final TextView tvChoosePic1;

  @NonNull
  public final TextView tvChoosePic2;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvRemind1;

  @NonNull
  public final TextView tvRoomTypeTitle;

  @NonNull
  public final TextView tvStyleTypeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewAiProduceBottomPlaceholder;

  @NonNull
  public final View viewDivideLine;

  @Bindable
  protected AIGCFragment mView;

  /**
   * Views arrive already resolved from the inflated hierarchy and are stored in final fields, so
   * they can't be swapped later; _localFieldCount goes straight to ViewDataBinding to size its
   * tracking of observable fields.
   */
  protected FrgAigcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAiProduce, Button btnUsePrepareChoice, ConstraintLayout clChoosePic,
      ConstraintLayout clFullScreen, ConstraintLayout clLoadingMask, ConstraintLayout clTopBar,
      ConstraintLayout clUploadPicArea, KFGridView gvRoomStyle, KFGridView gvRoomType,
      ImageView ivBack, ImageView ivChoosePic, ImageView ivClearUpload,
      ImageView ivLoadingMaskBack, ImageView ivUploadContent, KFProgress kfprogressLoading,
      PinchImageView pivShow, RecyclerView rvPrepareChoice, TextView tvChoosePic1,
      TextView tvChoosePic2, TextView tvLoading, TextView tvRemind1, TextView tvRoomTypeTitle,
      TextView tvStyleTypeTitle, TextView tvTitle, View viewAiProduceBottomPlaceholder,
      View viewDivideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAiProduce = btnAiProduce;
    this.btnUsePrepareChoice = btnUsePrepareChoice;
    this.clChoosePic = clChoosePic;
    this.clFullScreen = clFullScreen;
    this.clLoadingMask = clLoadingMask;
    this.clTopBar = clTopBar;
    this.clUploadPicArea = clUploadPicArea;
    this.gvRoomStyle = gvRoomStyle;
    this.gvRoomType = gvRoomType;
    this.ivBack = ivBack;
    this.ivChoosePic = ivChoosePic;
    this.ivClearUpload = ivClearUpload;
    this.ivLoadingMaskBack = ivLoadingMaskBack;
    this.ivUploadContent = ivUploadContent;
    this.kfprogressLoading = kfprogressLoading;
    this.pivShow = pivShow;
    this.rvPrepareChoice = rvPrepareChoice;
    this.tvChoosePic1 = tvChoosePic1;
    this.tvChoosePic2 = tvChoosePic2;
    this.tvLoading = tvLoading;
    this.tvRemind1 = tvRemind1;
    this.tvRoomTypeTitle = tvRoomTypeTitle;
    this.tvStyleTypeTitle = tvStyleTypeTitle;
    this.tvTitle = tvTitle;
    this.viewAiProduceBottomPlaceholder = viewAiProduceBottomPlaceholder;
    this.viewDivideLine = viewDivideLine;
  }

  /**
   * Implementations must store the fragment in mView and mark the binding dirty, because getView
   * reads only that field.
   */
  public abstract void setView(@Nullable AIGCFragment view);

  @Nullable
  public AIGCFragment getView() {
    // Returns null until setView has been called, and also after setView(null).
    return mView;
  }

  @NonNull
  public static FrgAigcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, but uses whichever component DataBindingUtil currently holds
    // as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgAigcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.frg_aigc under root; when attachToRoot is true the new hierarchy is added
    // to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<FrgAigcBinding>inflateInternal(inflater, R.layout.frg_aigc, root, attachToRoot, component);
  }

  @NonNull
  public static FrgAigcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgAigcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the new hierarchy is detached and its root gets
    // no layout parameters from a parent.
    return ViewDataBinding.<FrgAigcBinding>inflateInternal(inflater, R.layout.frg_aigc, null, false, component);
  }

  public static FrgAigcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgAigcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.frg_aigc, since the layout id passed here picks the binding
    // class that gets built.
    return (FrgAigcBinding)bind(component, view, R.layout.frg_aigc);
  }
}
