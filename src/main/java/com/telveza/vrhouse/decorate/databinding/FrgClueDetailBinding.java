/*
 * Holds typed references to the views of the frg_clue_detail layout, plus two bindable variables:
 * a ClueDetailFragment and a ClueDetailViewModel. Callers get an instance only through the static
 * inflate or bind factories. Each factory passes R.layout.frg_clue_detail to ViewDataBinding,
 * which creates the concrete subclass for that layout; that subclass's constructor then fills
 * every view field once. The two setters are abstract so the subclass can record which variable
 * changed and schedule a rebind. The getters only read the protected fields and trigger nothing.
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

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.clue.detail.ClueDetailFragment;
import com.telveza.vrhouse.decorate.feature.clue.detail.ClueDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FrgClueDetailBinding extends ViewDataBinding {
  /**
   * Every view field below is final and set once by the constructor, so a binding instance keeps
   * the same view objects for its whole life.
   */
  @NonNull
  public final TextView btnDetailClueHarass;

  @NonNull
  public final TextView btnDetailCreateOwner;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clDetailClue;

  @NonNull
  public final ConstraintLayout clMiddle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDetailClueCover;

  @NonNull
  public final ImageView ivDetailClueTag;

  @NonNull
  public final RecyclerView rvDetailClueHistory;

  @NonNull
  public final SmartRefreshLayout srClueDetailHistory;

  @NonNull
  public final TextView tvDetailClueArea;

  @NonNull
  public final TextView tvDetailClueEdit;

  @NonNull
  public final TextView tvDetailClueFirstSharer;

  @NonNull
  public final TextView tvDetailClueHistory;

  @NonNull
  public final TextView tvDetailClueHistoryEmpty;

  @NonNull
  public final TextView tvDetailClueNamePhone;

  @NonNull
  public final TextView tvDetailClueNote;

  @NonNull
  public final TextView tvDetailClueRecentVisit;

  @NonNull
  public final TextView tvDetailClueSource;

  @NonNull
  public final TextView tvDetailClueStyle;

  @NonNull
  public final TextView tvDetailClueVisit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewDivide1;

  @NonNull
  public final View viewVerticalLine1;

  @NonNull
  public final View viewVerticalLine2;

  /**
   * Backing store for the fragment variable; getView reads it, and the subclass's setView writes
   * it before marking the binding dirty.
   */
  @Bindable
  protected ClueDetailFragment mView;

  /**
   * Backing store for the view model variable, written by the subclass's setViewModel and read by
   * getViewModel.
   */
  @Bindable
  protected ClueDetailViewModel mViewModel;

  /**
   * Forwards the binding component, root view and count of observed local fields to
   * ViewDataBinding, then stores each view argument in its field. Many arguments share the
   * TextView type, so a swapped position in the subclass's call would still compile but would bind
   * the wrong view.
   */
  protected FrgClueDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDetailClueHarass, TextView btnDetailCreateOwner, ConstraintLayout clBar,
      ConstraintLayout clBottom, ConstraintLayout clDetailClue, ConstraintLayout clMiddle,
      ImageView ivBack, ImageView ivDetailClueCover, ImageView ivDetailClueTag,
      RecyclerView rvDetailClueHistory, SmartRefreshLayout srClueDetailHistory,
      TextView tvDetailClueArea, TextView tvDetailClueEdit, TextView tvDetailClueFirstSharer,
      TextView tvDetailClueHistory, TextView tvDetailClueHistoryEmpty,
      TextView tvDetailClueNamePhone, TextView tvDetailClueNote, TextView tvDetailClueRecentVisit,
      TextView tvDetailClueSource, TextView tvDetailClueStyle, TextView tvDetailClueVisit,
      TextView tvTitle, View viewDivide, View viewDivide1, View viewVerticalLine1,
      View viewVerticalLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetailClueHarass = btnDetailClueHarass;
    this.btnDetailCreateOwner = btnDetailCreateOwner;
    this.clBar = clBar;
    this.clBottom = clBottom;
    this.clDetailClue = clDetailClue;
    this.clMiddle = clMiddle;
    this.ivBack = ivBack;
    this.ivDetailClueCover = ivDetailClueCover;
    this.ivDetailClueTag = ivDetailClueTag;
    this.rvDetailClueHistory = rvDetailClueHistory;
    this.srClueDetailHistory = srClueDetailHistory;
    this.tvDetailClueArea = tvDetailClueArea;
    this.tvDetailClueEdit = tvDetailClueEdit;
    this.tvDetailClueFirstSharer = tvDetailClueFirstSharer;
    this.tvDetailClueHistory = tvDetailClueHistory;
    this.tvDetailClueHistoryEmpty = tvDetailClueHistoryEmpty;
    this.tvDetailClueNamePhone = tvDetailClueNamePhone;
    this.tvDetailClueNote = tvDetailClueNote;
    this.tvDetailClueRecentVisit = tvDetailClueRecentVisit;
    this.tvDetailClueSource = tvDetailClueSource;
    this.tvDetailClueStyle = tvDetailClueStyle;
    this.tvDetailClueVisit = tvDetailClueVisit;
    this.tvTitle = tvTitle;
    this.viewDivide = viewDivide;
    this.viewDivide1 = viewDivide1;
    this.viewVerticalLine1 = viewVerticalLine1;
    this.viewVerticalLine2 = viewVerticalLine2;
  }

  /**
   * Left abstract so the implementing class can store the value, set a dirty bit and request a
   * rebind in one call.
   */
  public abstract void setView(@Nullable ClueDetailFragment view);

  @Nullable
  public ClueDetailFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ClueDetailViewModel viewModel);

  @Nullable
  public ClueDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library-wide default component. When attachToRoot is false, root only supplies layout
   * parameters and the caller must add the view itself, as with LayoutInflater.
   */
  @NonNull
  public static FrgClueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit binding component instead of the
   * default.
   */
  @NonNull
  @Deprecated
  public static FrgClueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgClueDetailBinding>inflateInternal(inflater, R.layout.frg_clue_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place binding.getRoot() in a
   * container.
   */
  @NonNull
  public static FrgClueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgClueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgClueDetailBinding>inflateInternal(inflater, R.layout.frg_clue_detail, null, false, component);
  }

  /**
   * Binds an already inflated frg_clue_detail view using the default component; the cast relies on
   * that layout id mapping to this binding type.
   */
  public static FrgClueDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgClueDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgClueDetailBinding)bind(component, view, R.layout.frg_clue_detail);
  }
}
