/*
 * Declares the binding type for the dlg_bottom_more layout. It holds five icon-and-label pairs,
 * for copy, delete, download, edit and share, plus a SuperTextView cancel button. Two bindable
 * variables go with them: a SpaceDesignModel entity and a Boolean showCopy flag. The inflate and
 * bind overloads create or wrap the layout, and the forms without a component pass on
 * DataBindingUtil's default component. A subclass supplies the views and implements the two
 * abstract setters.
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
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel;

public abstract class DlgBottomMoreBinding extends ViewDataBinding {
  /**
   * Each action has an ImageView and a matching TextView; all eleven view fields are final and set
   * once in the constructor.
   */
  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvShare;

  /**
   * Holds the design model given to the layout; null until setEntity is called.
   */
  @Bindable
  protected SpaceDesignModel mEntity;

  /**
   * A boxed Boolean, so it has three states, true, false or null, and it stays null until
   * setShowCopy is called.
   */
  @Bindable
  protected Boolean mShowCopy;

  /**
   * _localFieldCount counts the observable fields the subclass tracks; the views come in this
   * alphabetical order.
   */
  protected DlgBottomMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCopy, ImageView ivDelete, ImageView ivDownload, ImageView ivEdit,
      ImageView ivShare, SuperTextView stvCancel, TextView tvCopy, TextView tvDelete,
      TextView tvDownload, TextView tvEdit, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.ivDelete = ivDelete;
    this.ivDownload = ivDownload;
    this.ivEdit = ivEdit;
    this.ivShare = ivShare;
    this.stvCancel = stvCancel;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvDownload = tvDownload;
    this.tvEdit = tvEdit;
    this.tvShare = tvShare;
  }

  @Nullable
  public SpaceDesignModel getEntity() {
    // Returns null if no entity has been set.
    return mEntity;
  }

  public abstract void setEntity(@Nullable SpaceDesignModel entity);

  @Nullable
  public Boolean getShowCopy() {
    // Returns the boxed value, so unboxing a null result throws NullPointerException.
    return mShowCopy;
  }

  /**
   * The subclass decides whether a new value also triggers a rebind.
   */
  public abstract void setShowCopy(@Nullable Boolean showCopy);

  @NonNull
  public static DlgBottomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgBottomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // R.layout.dlg_bottom_more is the layout this binding belongs to.
    return ViewDataBinding.<DlgBottomMoreBinding>inflateInternal(inflater, R.layout.dlg_bottom_more, parent, attachToParent, component);
  }

  @NonNull
  public static DlgBottomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgBottomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller attaches getRoot() itself.
    return ViewDataBinding.<DlgBottomMoreBinding>inflateInternal(inflater, R.layout.dlg_bottom_more, null, false, component);
  }

  public static DlgBottomMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgBottomMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts it to this type.
    return (DlgBottomMoreBinding)bind(component, view, R.layout.dlg_bottom_more);
  }
}
