/*
 * Declares the view fields and two bindable values for dialog_select_pic, together with the static
 * factories that produce a binding. The inflate overloads build the view tree from
 * R.layout.dialog_select_pic and the binding with it, while bind wraps a tree that already exists.
 * A concrete subclass supplies setView and setViewModel to store into mView and mViewModel, which
 * the getters read back.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.importfloorplan.SelectPictureDialog;
import com.telveza.vrhouse.decorate.feature.importfloorplan.SelectPictureViewModel;

/**
 * Holds the views of dialog_select_pic: the header with close, title, folder switch and choose button, and the picture grid. The dialog is held in view and the picture model in viewModel.
 */
public abstract class DialogSelectPicBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so it points at the same widget for
   * the life of the binding.
   */
  @NonNull
  public final Button dialogSelectPictureChooseBtn;

  @NonNull
  public final ConstraintLayout dialogSelectPictureCl;

  @NonNull
  public final ImageView dialogSelectPictureClose;

  @NonNull
  public final GridView dialogSelectPictureGv;

  @NonNull
  public final ImageView dialogSelectPicturePulldown;

  @NonNull
  public final TextView dialogSelectPictureTitle;

  @NonNull
  public final View lineBar;

  /**
   * This is null until setView runs, and getView returns whatever was stored last.
   */
  @Bindable
  protected SelectPictureDialog mView;

  @Bindable
  protected SelectPictureViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields a subclass will watch. The
   * views arrive here already found and cast by that subclass.
   */
  protected DialogSelectPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dialogSelectPictureChooseBtn,
      ConstraintLayout dialogSelectPictureCl,
      ImageView dialogSelectPictureClose,
      GridView dialogSelectPictureGv,
      ImageView dialogSelectPicturePulldown,
      TextView dialogSelectPictureTitle,
      View lineBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogSelectPictureChooseBtn = dialogSelectPictureChooseBtn;
    this.dialogSelectPictureCl = dialogSelectPictureCl;
    this.dialogSelectPictureClose = dialogSelectPictureClose;
    this.dialogSelectPictureGv = dialogSelectPictureGv;
    this.dialogSelectPicturePulldown = dialogSelectPicturePulldown;
    this.dialogSelectPictureTitle = dialogSelectPictureTitle;
    this.lineBar = lineBar;
  }

  /**
   * A subclass implements this and writes the value into mView.
   */
  public abstract void setView(@Nullable SelectPictureDialog view);

  @Nullable
  public SelectPictureDialog getView() {
    return mView;
  }

  /**
   * A subclass implements this and writes the value into mViewModel. getViewModel returns null
   * before the first call.
   */
  public abstract void setViewModel(@Nullable SelectPictureViewModel viewModel);

  @Nullable
  public SelectPictureViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the app-wide default component. With attachToRoot false, root only supplies layout
   * params and the new view is not added to it.
   */
  @NonNull
  public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated in favour of the one without a component. inflateInternal inflates
   * the layout and returns the binding tied to its root.
   */
  @NonNull
  @Deprecated
  public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPicBinding>inflateInternal(inflater, R.layout.dialog_select_pic, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the layout_ attributes on the XML root are ignored until the caller
   * adds the view to a parent.
   */
  @NonNull
  public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, which matches the one-argument inflate.
    return ViewDataBinding.<DialogSelectPicBinding>inflateInternal(inflater, R.layout.dialog_select_pic, null, false, component);
  }

  /**
   * The view must be the root of a dialog_select_pic layout.
   */
  public static DialogSelectPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for R.layout.dialog_select_pic over the given view, and the cast narrows
    // the general result to this type.
    return (DialogSelectPicBinding)bind(component, view, R.layout.dialog_select_pic);
  }
}
