/*
 * Gives typed access to the four named views of dialog_select_clip_pic. It declares no bindable
 * variables, so it only stores views. The static inflate and bind overloads all end in
 * inflateInternal or bind with R.layout.dialog_select_clip_pic. These return a concrete subclass
 * that fills the fields through the protected constructor.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

/**
 * Holds the views of dialog_select_clip_pic: the header with its close button, the permission notice and the picture grid.
 */
public abstract class DialogSelectClipPicBinding extends ViewDataBinding {
  @NonNull
  public final TextView cvShowPermission;

  @NonNull
  public final ConstraintLayout dialogSelectPictureCl;

  @NonNull
  public final ImageView dialogSelectPictureClose;

  @NonNull
  public final GridView dialogSelectPictureGv;

  /**
   * The view arguments arrive in field order. _localFieldCount sizes the base class's observable
   * slots.
   */
  protected DialogSelectClipPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cvShowPermission,
      ConstraintLayout dialogSelectPictureCl,
      ImageView dialogSelectPictureClose,
      GridView dialogSelectPictureGv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvShowPermission = cvShowPermission;
    this.dialogSelectPictureCl = dialogSelectPictureCl;
    this.dialogSelectPictureClose = dialogSelectPictureClose;
    this.dialogSelectPictureGv = dialogSelectPictureGv;
  }

  @NonNull
  public static DialogSelectClipPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectClipPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectClipPicBinding>inflateInternal(inflater, R.layout.dialog_select_clip_pic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectClipPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must place getRoot() itself, for example as a dialog's content
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectClipPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectClipPicBinding>inflateInternal(inflater, R.layout.dialog_select_clip_pic, null, false, component);
  }

  /**
   * The view must be the root of a dialog_select_clip_pic layout.
   */
  public static DialogSelectClipPicBinding bind(@NonNull View view) {
    // Meant for a tree whose root was inflated from dialog_select_clip_pic. The cast in the
    // overload below assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectClipPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectClipPicBinding)bind(component, view, R.layout.dialog_select_clip_pic);
  }
}
