/*
 * Holds typed references to the five views of the dlg_middle_delete_with_condition layout and the
 * DeleteDialogWithCondition whose values fill them. The static inflate overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads, which
 * inflate this layout through ViewDataBinding.inflateInternal. bind wraps a view that is already
 * inflated. The subclass implements setView and decides which dialog values reach which views.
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
import com.telveza.vrhouse.decorate.feature.dlg.DeleteDialogWithCondition;

public abstract class DlgMiddleDeleteWithConditionBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnActive;

  @NonNull
  public final SuperTextView btnInactive;

  @NonNull
  public final ImageView ivUnselected;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored by the subclass's setView and returned as is by getView; it is null until a dialog is
   * set.
   */
  @Bindable
  protected DeleteDialogWithCondition mView;

  /**
   * The two buttons, the image and the two text views are passed in already located by the
   * subclass's view mapping.
   */
  protected DlgMiddleDeleteWithConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView btnActive, SuperTextView btnInactive,
      ImageView ivUnselected, TextView tvMiddle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.btnInactive = btnInactive;
    this.ivUnselected = ivUnselected;
    this.tvMiddle = tvMiddle;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable DeleteDialogWithCondition view);

  @Nullable
  public DeleteDialogWithCondition getView() {
    return mView;
  }

  @NonNull
  public static DlgMiddleDeleteWithConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result of this overload equals passing DataBindingUtil.getDefaultComponent() explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleDeleteWithConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true and a non-null root, the inflated layout is added
    // to that root.
    return ViewDataBinding.<DlgMiddleDeleteWithConditionBinding>inflateInternal(inflater, R.layout.dlg_middle_delete_with_condition, root, attachToRoot, component);
  }

  @NonNull
  public static DlgMiddleDeleteWithConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleDeleteWithConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false.
    return ViewDataBinding.<DlgMiddleDeleteWithConditionBinding>inflateInternal(inflater, R.layout.dlg_middle_delete_with_condition, null, false, component);
  }

  public static DlgMiddleDeleteWithConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgMiddleDeleteWithConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for this view and layout id to this class.
    return (DlgMiddleDeleteWithConditionBinding)bind(component, view, R.layout.dlg_middle_delete_with_condition);
  }
}
