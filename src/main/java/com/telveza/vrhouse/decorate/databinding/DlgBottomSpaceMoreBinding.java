/*
 * Declares the view fields of dlg_bottom_space_more and two bindable values, together with the
 * static factories that produce its binding. inflate creates the views from
 * R.layout.dlg_bottom_space_more along with the binding, and bind wraps views already in place. A
 * concrete subclass implements setEntity and setDecoHandle to store into mEntity and mDecoHandle,
 * and getEntity and getDecoHandle return those fields. The views are passed to the constructor
 * already found and cast.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity;
import com.telveza.vrhouse.decorate.feature.help.DecoHandle;

/**
 * Holds the views of dlg_bottom_space_more: an icon and a label for each space action, and the cancel button. The space is held in entity and the action handler in decoHandle.
 */
public abstract class DlgBottomSpaceMoreBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it refers to the same widget
   * for the whole life of the binding.
   */
  @NonNull
  public final ImageView ivSpaceDelete;

  @NonNull
  public final ImageView ivSpaceDownload;

  @NonNull
  public final ImageView ivSpaceEditDesign;

  @NonNull
  public final ImageView ivSpaceIntoSnap;

  @NonNull
  public final ImageView ivSpaceRecapture;

  /**
   * The cancel button is a SuperTextView rather than a plain TextView, so a layout that uses
   * another widget under its ID fails when the subclass casts it.
   */
  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final TextView tvSpaceDelete;

  @NonNull
  public final TextView tvSpaceDownload;

  @NonNull
  public final TextView tvSpaceEditDesign;

  @NonNull
  public final TextView tvSpaceIntoSnap;

  @NonNull
  public final TextView tvSpaceRecapture;

  /**
   * This stays null until setEntity runs, and getEntity returns the value stored last.
   */
  @Bindable
  protected DecoListPropertyEntity mEntity;

  /**
   * This stays null until setDecoHandle runs, and getDecoHandle returns the value stored last.
   */
  @Bindable
  protected DecoHandle mDecoHandle;

  /**
   * The parameters arrive in alphabetical order of the field names. A subclass must keep that
   * order, because swapping two ImageViews or two TextViews still compiles but points each field
   * at the wrong row.
   */
  protected DlgBottomSpaceMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSpaceDelete,
      ImageView ivSpaceDownload,
      ImageView ivSpaceEditDesign,
      ImageView ivSpaceIntoSnap,
      ImageView ivSpaceRecapture,
      SuperTextView stvCancel,
      TextView tvSpaceDelete,
      TextView tvSpaceDownload,
      TextView tvSpaceEditDesign,
      TextView tvSpaceIntoSnap,
      TextView tvSpaceRecapture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSpaceDelete = ivSpaceDelete;
    this.ivSpaceDownload = ivSpaceDownload;
    this.ivSpaceEditDesign = ivSpaceEditDesign;
    this.ivSpaceIntoSnap = ivSpaceIntoSnap;
    this.ivSpaceRecapture = ivSpaceRecapture;
    this.stvCancel = stvCancel;
    this.tvSpaceDelete = tvSpaceDelete;
    this.tvSpaceDownload = tvSpaceDownload;
    this.tvSpaceEditDesign = tvSpaceEditDesign;
    this.tvSpaceIntoSnap = tvSpaceIntoSnap;
    this.tvSpaceRecapture = tvSpaceRecapture;
  }

  /**
   * A subclass implements this and writes into mEntity.
   */
  public abstract void setEntity(@Nullable DecoListPropertyEntity entity);

  @Nullable
  public DecoListPropertyEntity getEntity() {
    return mEntity;
  }

  /**
   * A subclass implements this and writes into mDecoHandle.
   */
  public abstract void setDecoHandle(@Nullable DecoHandle decoHandle);

  @Nullable
  public DecoHandle getDecoHandle() {
    return mDecoHandle;
  }

  /**
   * Fills in the app-wide default component. When attachToRoot is false, root only supplies layout
   * params and the view is not added to it.
   */
  @NonNull
  public static DlgBottomSpaceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes the component explicitly and passes it with the layout id to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static DlgBottomSpaceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgBottomSpaceMoreBinding>inflateInternal(inflater, R.layout.dlg_bottom_space_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are ignored until the
   * caller adds the view to a parent.
   */
  @NonNull
  public static DlgBottomSpaceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgBottomSpaceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DlgBottomSpaceMoreBinding>inflateInternal(inflater, R.layout.dlg_bottom_space_more, null, false, component);
  }

  /**
   * The view must be the root of a dlg_bottom_space_more layout.
   */
  public static DlgBottomSpaceMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgBottomSpaceMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for R.layout.dlg_bottom_space_more over the given view, and the cast
    // narrows the general result to this type.
    return (DlgBottomSpaceMoreBinding)bind(component, view, R.layout.dlg_bottom_space_more);
  }
}
