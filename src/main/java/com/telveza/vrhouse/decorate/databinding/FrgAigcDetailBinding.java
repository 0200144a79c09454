/*
 * Holds a typed, final reference to each named view of the frg_aigc_detail layout, plus the
 * bindable AIGCDetailFragment for that screen. The static inflate and bind factories either
 * inflate that layout or attach to a view already inflated from it, and return the concrete
 * subclass cast to this type. Factory overloads without a component argument use the default
 * binding component from DataBindingUtil. The constructor only stores views; how setView stores
 * the fragment and triggers a rebind is left to the subclass.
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
import androidx.viewpager2.widget.ViewPager2;

import com.telveza.vrhouse.aicapture.weight.KFProgress;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.aigc.AIGCDetailFragment;
import com.telveza.widget.image.CustomImageView;

public abstract class FrgAigcDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGenerateAgain;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final ConstraintLayout clLoadingMask;

  @NonNull
  public final ConstraintLayout clShowHiddenSource;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLoadingMaskBack;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final CustomImageView ivShowHiddenSource;

  @NonNull
  public final ImageView ivShowSource;

  @NonNull
  public final KFProgress kfProgress;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvGotoAlbum;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShowHiddenSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivideLine;

  @NonNull
  public final ViewPager2 vpBanner;

  @Bindable
  protected AIGCDetailFragment mView;

  /**
   * Every view argument is stored in a final field, so references stay fixed for the binding's
   * life; _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected FrgAigcDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGenerateAgain, ConstraintLayout clBottomBar, ConstraintLayout clLoadingMask,
      ConstraintLayout clShowHiddenSource, ConstraintLayout clTopBar, ImageView ivBack,
      ImageView ivDownload, ImageView ivLoadingMaskBack, ImageView ivReport, ImageView ivShare,
      CustomImageView ivShowHiddenSource, ImageView ivShowSource, KFProgress kfProgress,
      RecyclerView rvIndicator, TextView tvDownload, TextView tvGotoAlbum, TextView tvShare,
      TextView tvShowHiddenSource, TextView tvTitle, View viewDivideLine, ViewPager2 vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenerateAgain = btnGenerateAgain;
    this.clBottomBar = clBottomBar;
    this.clLoadingMask = clLoadingMask;
    this.clShowHiddenSource = clShowHiddenSource;
    this.clTopBar = clTopBar;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivLoadingMaskBack = ivLoadingMaskBack;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.ivShowHiddenSource = ivShowHiddenSource;
    this.ivShowSource = ivShowSource;
    this.kfProgress = kfProgress;
    this.rvIndicator = rvIndicator;
    this.tvDownload = tvDownload;
    this.tvGotoAlbum = tvGotoAlbum;
    this.tvShare = tvShare;
    this.tvShowHiddenSource = tvShowHiddenSource;
    this.tvTitle = tvTitle;
    this.viewDivideLine = viewDivideLine;
    this.vpBanner = vpBanner;
  }

  /**
   * Implementations must store the fragment in mView and request a rebind, because getView reads
   * only that field.
   */
  public abstract void setView(@Nullable AIGCDetailFragment view);

  @Nullable
  public AIGCDetailFragment getView() {
    // Returns the last fragment given to setView, or null if none has been set.
    return mView;
  }

  @NonNull
  public static FrgAigcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgAigcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.frg_aigc_detail; when attachToRoot is false, root is used only to build
    // layout parameters and the hierarchy stays detached.
    return ViewDataBinding.<FrgAigcDetailBinding>inflateInternal(inflater, R.layout.frg_aigc_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FrgAigcDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgAigcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container until something
    // adds it to one.
    return ViewDataBinding.<FrgAigcDetailBinding>inflateInternal(inflater, R.layout.frg_aigc_detail, null, false, component);
  }

  public static FrgAigcDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgAigcDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the one the view was inflated from, or a different
    // binding type could be produced before the cast.
    return (FrgAigcDetailBinding)bind(component, view, R.layout.frg_aigc_detail);
  }
}
