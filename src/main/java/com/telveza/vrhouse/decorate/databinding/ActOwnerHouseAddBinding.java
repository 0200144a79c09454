/*
 * Declares the typed view handles and the bindable HouseAddActivity slot for the
 * act_owner_house_add layout, along with the static factories that create or attach a binding for
 * it. The constructor just stores each view that a concrete subclass passes in, and that subclass
 * also implements setView. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with the same layout id. The shorter overloads supply
 * DataBindingUtil's default component.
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
import com.telveza.vrhouse.decorate.feature.owner.house.add.HouseAddActivity;

public abstract class ActOwnerHouseAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etDoorNumber;

  @NonNull
  public final ImageView ivAddressClear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDoorNumberClear;

  @NonNull
  public final View lineBar;

  @NonNull
  public final SuperTextView stvArea;

  @NonNull
  public final SuperTextView stvHall;

  @NonNull
  public final SuperTextView stvOwnerStage;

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
  public final TextView tvRoom;

  @NonNull
  public final TextView tvRoomsTitle;

  @NonNull
  public final TextView tvStageTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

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

  /**
   * Read by the layout's binding expressions. It stays null until an implementation of setView
   * stores an activity here.
   */
  @Bindable
  protected HouseAddActivity mView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored as given, so the subclass must pass them in exactly this parameter order.
   */
  protected ActOwnerHouseAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etDoorNumber, ImageView ivAddressClear, ImageView ivBack,
      ImageView ivDoorNumberClear, View lineBar, SuperTextView stvArea, SuperTextView stvHall,
      SuperTextView stvOwnerStage, SuperTextView stvRoom, TextView tvAddress,
      TextView tvAddressLengthShow, TextView tvArea, TextView tvAreaTitle, TextView tvDoorNumber,
      TextView tvDoorNumberShow, TextView tvEstateName, TextView tvEstateNameTitle, TextView tvRoom,
      TextView tvRoomsTitle, TextView tvStageTitle, TextView tvTitle, View vBg, View vSplitLine1,
      View vSplitLine2, View vSplitLine3, View vSplitLine4, View vSplitLine5, View vSplitLine6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etDoorNumber = etDoorNumber;
    this.ivAddressClear = ivAddressClear;
    this.ivBack = ivBack;
    this.ivDoorNumberClear = ivDoorNumberClear;
    this.lineBar = lineBar;
    this.stvArea = stvArea;
    this.stvHall = stvHall;
    this.stvOwnerStage = stvOwnerStage;
    this.stvRoom = stvRoom;
    this.tvAddress = tvAddress;
    this.tvAddressLengthShow = tvAddressLengthShow;
    this.tvArea = tvArea;
    this.tvAreaTitle = tvAreaTitle;
    this.tvDoorNumber = tvDoorNumber;
    this.tvDoorNumberShow = tvDoorNumberShow;
    this.tvEstateName = tvEstateName;
    this.tvEstateNameTitle = tvEstateNameTitle;
    this.tvRoom = tvRoom;
    this.tvRoomsTitle = tvRoomsTitle;
    this.tvStageTitle = tvStageTitle;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vSplitLine1 = vSplitLine1;
    this.vSplitLine2 = vSplitLine2;
    this.vSplitLine3 = vSplitLine3;
    this.vSplitLine4 = vSplitLine4;
    this.vSplitLine5 = vSplitLine5;
    this.vSplitLine6 = vSplitLine6;
  }

  /**
   * getView returns mView, so an implementation is expected to store its argument in that field.
   */
  public abstract void setView(@Nullable HouseAddActivity View);

  @Nullable
  public HouseAddActivity getView() {
    return mView;
  }

  @NonNull
  public static ActOwnerHouseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. The component comes from
    // DataBindingUtil's default, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOwnerHouseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object here and is handed unchanged to inflateInternal together
    // with the layout id.
    return ViewDataBinding.<ActOwnerHouseAddBinding>inflateInternal(inflater, R.layout.act_owner_house_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActOwnerHouseAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOwnerHouseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached to anything and receives no layout
    // params from a parent.
    return ViewDataBinding.<ActOwnerHouseAddBinding>inflateInternal(inflater, R.layout.act_owner_house_add, null, false, component);
  }

  public static ActOwnerHouseAddBinding bind(@NonNull View view) {
    // Wraps a view already inflated from act_owner_house_add instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOwnerHouseAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (ActOwnerHouseAddBinding)bind(component, view, R.layout.act_owner_house_add);
  }
}
