/*
 * Gives typed access to the views of the frg_plan_edit layout, including the name field with its
 * clear icon and length text, the area and room pickers, background views and split lines, plus
 * one EditPlanFragment variable. A subclass finds the views and passes them to the constructor in
 * a fixed parameter order, so every view field is final and set once. The static factories either
 * inflate the layout or bind an existing root, each returning this abstract type. Callers then
 * call setView, which the subclass implements, before the bindings have a fragment to read.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.community.edit.EditPlanFragment;

public abstract class FrgPlanEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNameClear;

  @NonNull
  public final View lineBar;

  @NonNull
  public final SuperTextView stvArea;

  @NonNull
  public final SuperTextView stvHall;

  @NonNull
  public final SuperTextView stvRoom;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLengthShow;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvRoomsTitle;

  @NonNull
  public final View vAreaBg;

  @NonNull
  public final View vNameBg;

  @NonNull
  public final View vRoomsBg;

  @NonNull
  public final View vSplitLine;

  @NonNull
  public final View vSplitLine1;

  @NonNull
  public final View vSplitLine2;

  @Bindable
  protected EditPlanFragment mView;

  /**
   * Each argument is assigned to the field of the same name, so a subclass passing views in a
   * different order would give fields the wrong views, or fail at the cast. _localFieldCount tells
   * the base class how many observable slots to track.
   */
  protected FrgPlanEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, ImageView ivBack, ImageView ivNameClear, View lineBar,
      SuperTextView stvArea, SuperTextView stvHall, SuperTextView stvRoom, TextView tvArea,
      TextView tvAreaTitle, TextView tvName, TextView tvNameLengthShow, TextView tvRoom,
      TextView tvRoomsTitle, View vAreaBg, View vNameBg, View vRoomsBg, View vSplitLine,
      View vSplitLine1, View vSplitLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivNameClear = ivNameClear;
    this.lineBar = lineBar;
    this.stvArea = stvArea;
    this.stvHall = stvHall;
    this.stvRoom = stvRoom;
    this.tvArea = tvArea;
    this.tvAreaTitle = tvAreaTitle;
    this.tvName = tvName;
    this.tvNameLengthShow = tvNameLengthShow;
    this.tvRoom = tvRoom;
    this.tvRoomsTitle = tvRoomsTitle;
    this.vAreaBg = vAreaBg;
    this.vNameBg = vNameBg;
    this.vRoomsBg = vRoomsBg;
    this.vSplitLine = vSplitLine;
    this.vSplitLine1 = vSplitLine1;
    this.vSplitLine2 = vSplitLine2;
  }

  /**
   * The subclass must store the value in mView and schedule a rebind; the base class does neither.
   */
  public abstract void setView(@Nullable EditPlanFragment view);

  @Nullable
  public EditPlanFragment getView() {
    return mView;
  }

  @NonNull
  public static FrgPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component. With attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing an explicit component lets binding adapters come from that component rather than the
    // default one.
    return ViewDataBinding.<FrgPlanEditBinding>inflateInternal(inflater, R.layout.frg_plan_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FrgPlanEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a view
    // tree.
    return ViewDataBinding.<FrgPlanEditBinding>inflateInternal(inflater, R.layout.frg_plan_edit, null, false, component);
  }

  public static FrgPlanEditBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated frg_plan_edit layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgPlanEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the frg_plan_edit layout id maps to a subclass of this type.
    return (FrgPlanEditBinding)bind(component, view, R.layout.frg_plan_edit);
  }
}
