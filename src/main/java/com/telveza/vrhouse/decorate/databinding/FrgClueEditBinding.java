/*
 * Holds typed references to the views of the frg_clue_edit layout, plus two bindable variables: a
 * ClueEditFragment and a ClueEditViewModel. Instances come only from the static inflate or bind
 * factories. These pass R.layout.frg_clue_edit to ViewDataBinding, which creates the concrete
 * subclass for that layout; its constructor fills each view field once. setView and setViewModel
 * are abstract so that subclass can mark what changed and schedule a rebind, while the getters
 * just return the stored fields.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.clue.edit.ClueEditFragment;
import com.telveza.vrhouse.decorate.feature.clue.edit.ClueEditViewModel;

public abstract class FrgClueEditBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor, so the binding never swaps the
   * views it points to.
   */
  @NonNull
  public final TextView btnDetailClueUpdate;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final CardView cvClueEdit;

  @NonNull
  public final EditText etAreaValue;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvInputRemind;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberValue;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareValue;

  @NonNull
  public final TextView tvSource;

  /**
   * Typed as ImageView despite its tv prefix, so TextView methods are not available on it without
   * a cast; tvStatusPullDown is the same.
   */
  @NonNull
  public final ImageView tvSourcePullDown;

  @NonNull
  public final TextView tvSourceValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ImageView tvStatusPullDown;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivide1;

  @NonNull
  public final View viewDivide2;

  @NonNull
  public final View viewDivide3;

  @NonNull
  public final View viewDivide4;

  @NonNull
  public final View viewDivide5;

  /**
   * Backing store for the fragment variable, returned by getView and written by the subclass's
   * setView.
   */
  @Bindable
  protected ClueEditFragment mView;

  /**
   * Backing store for the view model variable, returned by getViewModel and written by the
   * subclass's setViewModel.
   */
  @Bindable
  protected ClueEditViewModel mViewModel;

  /**
   * Forwards the component, root and observed field count to ViewDataBinding, then stores each
   * view. Many arguments share the TextView or View type, so the subclass must pass them in
   * exactly this order or fields would point at the wrong views without a compile error.
   */
  protected FrgClueEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDetailClueUpdate, ConstraintLayout clBar, CardView cvClueEdit,
      EditText etAreaValue, EditText etName, EditText etNote, ImageView ivBack, TextView tvArea,
      TextView tvInputRemind, TextView tvName, TextView tvNameCount, TextView tvNote,
      TextView tvPhoneNumber, TextView tvPhoneNumberValue, TextView tvShare, TextView tvShareValue,
      TextView tvSource, ImageView tvSourcePullDown, TextView tvSourceValue, TextView tvStatus,
      ImageView tvStatusPullDown, TextView tvStatusValue, TextView tvTitle, View viewDivide1,
      View viewDivide2, View viewDivide3, View viewDivide4, View viewDivide5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetailClueUpdate = btnDetailClueUpdate;
    this.clBar = clBar;
    this.cvClueEdit = cvClueEdit;
    this.etAreaValue = etAreaValue;
    this.etName = etName;
    this.etNote = etNote;
    this.ivBack = ivBack;
    this.tvArea = tvArea;
    this.tvInputRemind = tvInputRemind;
    this.tvName = tvName;
    this.tvNameCount = tvNameCount;
    this.tvNote = tvNote;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberValue = tvPhoneNumberValue;
    this.tvShare = tvShare;
    this.tvShareValue = tvShareValue;
    this.tvSource = tvSource;
    this.tvSourcePullDown = tvSourcePullDown;
    this.tvSourceValue = tvSourceValue;
    this.tvStatus = tvStatus;
    this.tvStatusPullDown = tvStatusPullDown;
    this.tvStatusValue = tvStatusValue;
    this.tvTitle = tvTitle;
    this.viewDivide1 = viewDivide1;
    this.viewDivide2 = viewDivide2;
    this.viewDivide3 = viewDivide3;
    this.viewDivide4 = viewDivide4;
    this.viewDivide5 = viewDivide5;
  }

  /**
   * Abstract so the implementing class can store the value, flag it as changed and request a
   * rebind together.
   */
  public abstract void setView(@Nullable ClueEditFragment view);

  @Nullable
  public ClueEditFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ClueEditViewModel viewModel);

  @Nullable
  public ClueEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static FrgClueEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component instead of the default.
   */
  @NonNull
  @Deprecated
  public static FrgClueEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgClueEditBinding>inflateInternal(inflater, R.layout.frg_clue_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place binding.getRoot()
   * itself.
   */
  @NonNull
  public static FrgClueEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgClueEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgClueEditBinding>inflateInternal(inflater, R.layout.frg_clue_edit, null, false, component);
  }

  /**
   * Wraps an already inflated frg_clue_edit view using the default component; the cast relies on
   * that layout mapping to this binding type.
   */
  public static FrgClueEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgClueEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgClueEditBinding)bind(component, view, R.layout.frg_clue_edit);
  }
}
