/*
 * Holds typed references to the views of the act_owner_create layout, plus one bindable variable
 * of type OwnerCreateActivity whose setter a concrete subclass supplies. Each view reference is
 * final and assigned once in the constructor, so callers reach widgets through these fields.
 * Inflating and binding both resolve to R.layout.act_owner_create. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() instead.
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

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateActivity;

public abstract class ActOwnerCreateBinding extends ViewDataBinding {
  /**
   * Fields are declared in name order across all their types, not by position on screen, and the
   * constructor takes them in that same order. clBottom is typed as ConstraintLayout, so its
   * constraint API is usable without a cast.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * The five EditText fields are exposed directly. Nothing in this class ties their text to mView,
   * so reading or filling them is left to callers.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etDoorNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivAddressClear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDoorNumberClear;

  @NonNull
  public final ImageView ivNameClear;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final View lineBar;

  /**
   * SuperTextView comes from the com.coorchice library, so any methods beyond those of TextView
   * belong to that type.
   */
  @NonNull
  public final SuperTextView stvArea;

  @NonNull
  public final SuperTextView stvHall;

  @NonNull
  public final SuperTextView stvOwnerForm;

  @NonNull
  public final SuperTextView stvOwnerStage;

  @NonNull
  public final SuperTextView stvPickCommunity;

  @NonNull
  public final SuperTextView stvRemark;

  @NonNull
  public final SuperTextView stvRoom;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLengthShow;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvDoorNumber;

  @NonNull
  public final TextView tvDoorNumberShow;

  @NonNull
  public final TextView tvEstateName;

  @NonNull
  public final TextView tvEstateNameTitle;

  @NonNull
  public final TextView tvHouseInfo;

  @NonNull
  public final TextView tvNameLengthShow;

  @NonNull
  public final TextView tvOwnerFrom;

  @NonNull
  public final TextView tvOwnerInfo;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvOwnerPhone;

  @NonNull
  public final TextView tvOwnerRemark;

  @NonNull
  public final TextView tvPhoneLengthShow;

  @NonNull
  public final TextView tvRemarkLengthShow;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvRoomsTitle;

  @NonNull
  public final TextView tvStageTitle;

  /**
   * The nine vSplitLine fields are typed only as View, so nothing beyond the View API is reachable
   * on them without a cast.
   */
  @NonNull
  public final View vSplitLine1;

  @NonNull
  public final View vSplitLine2;

  @NonNull
  public final View vSplitLine3;

  @NonNull
  public final View vSplitLine4;

  @NonNull
  public final View vSplitLine5;

  @NonNull
  public final View vSplitLine6;

  @NonNull
  public final View vSplitLine7;

  @NonNull
  public final View vSplitLine8;

  @NonNull
  public final View vSplitLine9;

  /**
   * Stays null until setView stores a value, and getView returns it unchanged, so callers must
   * handle null.
   */
  @Bindable
  protected OwnerCreateActivity mView;

  /**
   * Forty-eight views follow the three base arguments, each matched to its field by position
   * alone. Many share a type, so a misordered caller still compiles but assigns each field the
   * wrong widget.
   */
  protected ActOwnerCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, EditText etAddress, EditText etDoorNumber, EditText etName,
      EditText etPhone, EditText etRemark, ImageView ivAddressClear, ImageView ivBack,
      ImageView ivDoorNumberClear, ImageView ivNameClear, ImageView ivPhoneClear, View lineBar,
      SuperTextView stvArea, SuperTextView stvHall, SuperTextView stvOwnerForm,
      SuperTextView stvOwnerStage, SuperTextView stvPickCommunity, SuperTextView stvRemark,
      SuperTextView stvRoom, TextView tvAddress, TextView tvAddressLengthShow, TextView tvArea,
      TextView tvAreaTitle, TextView tvDoorNumber, TextView tvDoorNumberShow, TextView tvEstateName,
      TextView tvEstateNameTitle, TextView tvHouseInfo, TextView tvNameLengthShow,
      TextView tvOwnerFrom, TextView tvOwnerInfo, TextView tvOwnerName, TextView tvOwnerPhone,
      TextView tvOwnerRemark, TextView tvPhoneLengthShow, TextView tvRemarkLengthShow,
      TextView tvRoom, TextView tvRoomsTitle, TextView tvStageTitle, View vSplitLine1,
      View vSplitLine2, View vSplitLine3, View vSplitLine4, View vSplitLine5, View vSplitLine6,
      View vSplitLine7, View vSplitLine8, View vSplitLine9) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. It must be
    // passed before any final view field is set, since Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.etAddress = etAddress;
    this.etDoorNumber = etDoorNumber;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.ivAddressClear = ivAddressClear;
    this.ivBack = ivBack;
    this.ivDoorNumberClear = ivDoorNumberClear;
    this.ivNameClear = ivNameClear;
    this.ivPhoneClear = ivPhoneClear;
    this.lineBar = lineBar;
    this.stvArea = stvArea;
    this.stvHall = stvHall;
    this.stvOwnerForm = stvOwnerForm;
    this.stvOwnerStage = stvOwnerStage;
    this.stvPickCommunity = stvPickCommunity;
    this.stvRemark = stvRemark;
    this.stvRoom = stvRoom;
    this.tvAddress = tvAddress;
    this.tvAddressLengthShow = tvAddressLengthShow;
    this.tvArea = tvArea;
    this.tvAreaTitle = tvAreaTitle;
    this.tvDoorNumber = tvDoorNumber;
    this.tvDoorNumberShow = tvDoorNumberShow;
    this.tvEstateName = tvEstateName;
    this.tvEstateNameTitle = tvEstateNameTitle;
    this.tvHouseInfo = tvHouseInfo;
    this.tvNameLengthShow = tvNameLengthShow;
    this.tvOwnerFrom = tvOwnerFrom;
    this.tvOwnerInfo = tvOwnerInfo;
    this.tvOwnerName = tvOwnerName;
    this.tvOwnerPhone = tvOwnerPhone;
    this.tvOwnerRemark = tvOwnerRemark;
    this.tvPhoneLengthShow = tvPhoneLengthShow;
    this.tvRemarkLengthShow = tvRemarkLengthShow;
    this.tvRoom = tvRoom;
    this.tvRoomsTitle = tvRoomsTitle;
    this.tvStageTitle = tvStageTitle;
    this.vSplitLine1 = vSplitLine1;
    this.vSplitLine2 = vSplitLine2;
    this.vSplitLine3 = vSplitLine3;
    this.vSplitLine4 = vSplitLine4;
    this.vSplitLine5 = vSplitLine5;
    this.vSplitLine6 = vSplitLine6;
    this.vSplitLine7 = vSplitLine7;
    this.vSplitLine8 = vSplitLine8;
    this.vSplitLine9 = vSplitLine9;
  }

  /**
   * Abstract here; storing into mView and scheduling a rebind are up to the subclass.
   */
  public abstract void setView(@Nullable OwnerCreateActivity view);

  @Nullable
  public OwnerCreateActivity getView() {
    return mView;
  }

  @NonNull
  public static ActOwnerCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOwnerCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    // Otherwise root only supplies layout parameters, and with a null root none are resolved.
    return ViewDataBinding.<ActOwnerCreateBinding>inflateInternal(inflater, R.layout.act_owner_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActOwnerCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOwnerCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view's XML layout parameters are not resolved
    // against a container, and the caller must attach the view.
    return ViewDataBinding.<ActOwnerCreateBinding>inflateInternal(inflater, R.layout.act_owner_create, null, false, component);
  }

  public static ActOwnerCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOwnerCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold the act_owner_create hierarchy; the base bind resolves it for
    // that layout id before the cast.
    return (ActOwnerCreateBinding)bind(component, view, R.layout.act_owner_create);
  }
}
