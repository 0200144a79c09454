/*
 * Declares the binding type for the dlg_bottom_estate_more layout. It holds four icon-and-label
 * pairs, for edit, modify, remove and hide, plus a SuperTextView cancel button and one bindable
 * EstateMoreDialog variable. The inflate and bind overloads create or wrap the layout. Each form
 * without a component fetches DataBindingUtil's default component and passes it on. The subclass
 * supplies the views, and setView stores into the protected field that getView reads.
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
import com.telveza.vrhouse.decorate.feature.dlg.more.EstateMoreDialog;

public abstract class DlgBottomEstateMoreBinding extends ViewDataBinding {
  /**
   * Each action has an ImageView and a TextView field; the subclass's id table places each pair
   * side by side.
   */
  @NonNull
  public final ImageView ivEstateEdit;

  @NonNull
  public final ImageView ivEstateHide;

  @NonNull
  public final ImageView ivEstateModify;

  @NonNull
  public final ImageView ivEstateRemove;

  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final TextView tvEstateEdit;

  @NonNull
  public final TextView tvEstateHide;

  @NonNull
  public final TextView tvEstateModify;

  @NonNull
  public final TextView tvEstateRemove;

  /**
   * Null until setView is called.
   */
  @Bindable
  protected EstateMoreDialog mView;

  /**
   * Views are taken in this alphabetical order, not layout order, and the subclass must cast each
   * slot to match.
   */
  protected DlgBottomEstateMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEstateEdit, ImageView ivEstateHide, ImageView ivEstateModify,
      ImageView ivEstateRemove, SuperTextView stvCancel, TextView tvEstateEdit,
      TextView tvEstateHide, TextView tvEstateModify, TextView tvEstateRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEstateEdit = ivEstateEdit;
    this.ivEstateHide = ivEstateHide;
    this.ivEstateModify = ivEstateModify;
    this.ivEstateRemove = ivEstateRemove;
    this.stvCancel = stvCancel;
    this.tvEstateEdit = tvEstateEdit;
    this.tvEstateHide = tvEstateHide;
    this.tvEstateModify = tvEstateModify;
    this.tvEstateRemove = tvEstateRemove;
  }

  @Nullable
  public EstateMoreDialog getView() {
    // Returns null if no dialog has been set.
    return mView;
  }

  /**
   * The subclass decides whether storing the dialog should also cause a rebind.
   */
  public abstract void setView(@Nullable EstateMoreDialog view);

  @NonNull
  public static DlgBottomEstateMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgBottomEstateMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // R.layout.dlg_bottom_estate_more ties this binding type to its layout.
    return ViewDataBinding.<DlgBottomEstateMoreBinding>inflateInternal(inflater, R.layout.dlg_bottom_estate_more, parent, attachToParent, component);
  }

  @NonNull
  public static DlgBottomEstateMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgBottomEstateMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds getRoot() to a view tree itself.
    return ViewDataBinding.<DlgBottomEstateMoreBinding>inflateInternal(inflater, R.layout.dlg_bottom_estate_more, null, false, component);
  }

  public static DlgBottomEstateMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgBottomEstateMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout.
    return (DlgBottomEstateMoreBinding)bind(component, view, R.layout.dlg_bottom_estate_more);
  }
}
