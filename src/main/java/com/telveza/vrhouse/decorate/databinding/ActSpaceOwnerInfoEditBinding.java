/*
 * Declares the view fields and the two bindable variables of the space-owner info edit screen, and
 * leaves setView and setViewModel for a subclass to define. Its static inflate methods inflate
 * R.layout.act_space_owner_info_edit and return the binding created for it, and the bind methods
 * return the binding for a view inflated from that layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.editandsearch.SpaceOwnerInfoEditActivity;
import com.telveza.vrhouse.decorate.feature.home.editandsearch.SpaceOwnerInfoEditViewModel;

/**
 * The public final fields let callers reach each view directly without a lookup by id.
 */
public abstract class ActSpaceOwnerInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ConstraintLayout clInfoInput;

  @NonNull
  public final TextView decoEditTitle;

  @NonNull
  public final EditText etNameInput;

  @NonNull
  public final ImageView ivHouseInfoEdit;

  @NonNull
  public final ImageView ivInputClear;

  @NonNull
  public final ImageView ivTurnSelectOwner;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvAreaValue;

  @NonNull
  public final TextView tvAreaValueMeasure;

  @NonNull
  public final TextView tvDesignName;

  @NonNull
  public final TextView tvDesignNameLength;

  @NonNull
  public final TextView tvHouseInfoEdit;

  @NonNull
  public final TextView tvHouseInfoTitle;

  @NonNull
  public final TextView tvLayoutTitle;

  @NonNull
  public final TextView tvLayoutValue;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvNumberValue;

  @NonNull
  public final TextView tvOwnerHouse;

  @NonNull
  public final TextView tvOwnerNameTitle;

  @NonNull
  public final TextView tvOwnerNameValue;

  @NonNull
  public final TextView tvOwnerSpaceName;

  @NonNull
  public final TextView tvSelectOwnerSpace;

  @NonNull
  public final View viewDevide1;

  @NonNull
  public final View viewDevide2;

  @NonNull
  public final View viewDevideLine3;

  /**
   * Screen object that the layout's expressions can use. getView returns it, and the subclass's
   * setView changes it.
   */
  @Bindable
  protected SpaceOwnerInfoEditActivity mView;

  /**
   * View model that the layout's expressions can use. getViewModel returns it, and the subclass's
   * setViewModel changes it.
   */
  @Bindable
  protected SpaceOwnerInfoEditViewModel mViewModel;

  /**
   * Takes each view already located by the subclass and keeps it in a final field.
   * _localFieldCount goes to ViewDataBinding as the number of observable slots that the subclass
   * will register.
   */
  protected ActSpaceOwnerInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBar, ConstraintLayout clInfoInput, TextView decoEditTitle,
      EditText etNameInput, ImageView ivHouseInfoEdit, ImageView ivInputClear,
      ImageView ivTurnSelectOwner, TextView tvAddressTitle, TextView tvAddressValue,
      TextView tvAreaTitle, TextView tvAreaValue, TextView tvAreaValueMeasure,
      TextView tvDesignName, TextView tvDesignNameLength, TextView tvHouseInfoEdit,
      TextView tvHouseInfoTitle, TextView tvLayoutTitle, TextView tvLayoutValue,
      TextView tvNameTitle, TextView tvNameValue, TextView tvNumberTitle, TextView tvNumberValue,
      TextView tvOwnerHouse, TextView tvOwnerNameTitle, TextView tvOwnerNameValue,
      TextView tvOwnerSpaceName, TextView tvSelectOwnerSpace, View viewDevide1, View viewDevide2,
      View viewDevideLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    this.clInfoInput = clInfoInput;
    this.decoEditTitle = decoEditTitle;
    this.etNameInput = etNameInput;
    this.ivHouseInfoEdit = ivHouseInfoEdit;
    this.ivInputClear = ivInputClear;
    this.ivTurnSelectOwner = ivTurnSelectOwner;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAddressValue = tvAddressValue;
    this.tvAreaTitle = tvAreaTitle;
    this.tvAreaValue = tvAreaValue;
    this.tvAreaValueMeasure = tvAreaValueMeasure;
    this.tvDesignName = tvDesignName;
    this.tvDesignNameLength = tvDesignNameLength;
    this.tvHouseInfoEdit = tvHouseInfoEdit;
    this.tvHouseInfoTitle = tvHouseInfoTitle;
    this.tvLayoutTitle = tvLayoutTitle;
    this.tvLayoutValue = tvLayoutValue;
    this.tvNameTitle = tvNameTitle;
    this.tvNameValue = tvNameValue;
    this.tvNumberTitle = tvNumberTitle;
    this.tvNumberValue = tvNumberValue;
    this.tvOwnerHouse = tvOwnerHouse;
    this.tvOwnerNameTitle = tvOwnerNameTitle;
    this.tvOwnerNameValue = tvOwnerNameValue;
    this.tvOwnerSpaceName = tvOwnerSpaceName;
    this.tvSelectOwnerSpace = tvSelectOwnerSpace;
    this.viewDevide1 = viewDevide1;
    this.viewDevide2 = viewDevide2;
    this.viewDevideLine3 = viewDevideLine3;
  }

  public SpaceOwnerInfoEditActivity getView() {
    return mView;
  }

  public SpaceOwnerInfoEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Declared abstract so that the subclass can mark its bindings dirty and request a rebind when
   * the variable changes.
   */
  public abstract void setView(@Nullable SpaceOwnerInfoEditActivity view);

  public abstract void setViewModel(@Nullable SpaceOwnerInfoEditViewModel viewModel);

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the inflated tree is
   * added to root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static ActSpaceOwnerInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSpaceOwnerInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns it typed as
    // ActSpaceOwnerInfoEditBinding.
    return ViewDataBinding.<ActSpaceOwnerInfoEditBinding>inflateInternal(inflater, R.layout.act_space_owner_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActSpaceOwnerInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSpaceOwnerInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<ActSpaceOwnerInfoEditBinding>inflateInternal(inflater, R.layout.act_space_owner_info_edit, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ActSpaceOwnerInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSpaceOwnerInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for this layout on the given view, then casts it to this
    // type.
    return (ActSpaceOwnerInfoEditBinding)bind(component, view, R.layout.act_space_owner_info_edit);
  }
}
