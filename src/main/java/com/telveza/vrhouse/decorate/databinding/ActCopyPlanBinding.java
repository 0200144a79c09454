/*
 * Declares the binding type for the copy-plan screen. It holds final references to 27 views found
 * by id: cards, the name EditText, icons, two RecyclerViews, a PinchImageView, labels and plain
 * divider views. It also holds two bindable variables, the CopyPlanActivity as view and the
 * CopyPlanViewModel as viewModel. A subclass passes every view into the constructor in its fixed
 * parameter order and implements the two abstract setters, while the getters just return the
 * protected fields. The inflate and bind helpers tie the type to R.layout.act_copy_plan and use
 * DataBindingUtil's default component unless one is given.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.copyplan.CopyPlanActivity;
import com.telveza.vrhouse.decorate.feature.copyplan.CopyPlanViewModel;
import com.telveza.widget.pinch.PinchImageView;

public abstract class ActCopyPlanBinding extends ViewDataBinding {
  /**
   * The subclass binds this card's clicks to the activity's addAction.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cvAdd;

  /**
   * Shares the activity's openImgShowAction click with vCover.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cvFloor;

  @NonNull
  public final androidx.cardview.widget.CardView cvPlanName;

  @NonNull
  public final androidx.cardview.widget.CardView cvStyles;

  /**
   * This field is two-way bound: its text is set from view.planNameInput, and each edit is written
   * back to that field.
   */
  @NonNull
  public final EditText etName;

  /**
   * Its clicks run the activity's backAction.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * The subclass shows or hides this icon with the customer views and sends its clicks to
   * selectCustomerAction.
   */
  @NonNull
  public final ImageView ivCustomerRight;

  /**
   * Its id, not this field, is what the subclass hands to setEditText together with etName.
   */
  @NonNull
  public final ImageView ivNameClear;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final View lineBar;

  @NonNull
  public final PinchImageView pivShow;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvPlansHistory;

  /**
   * A click on it calls gotoSelectHouseAction, the same as a click on tvHouseName.
   */
  @NonNull
  public final SuperTextView stvHouseName;

  /**
   * A click on it calls selectCustomerAction, and it shares the customerManager visibility.
   */
  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerNameTitle;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvHouseNameTitle;

  /**
   * Like ivNameClear, it is passed to setEditText by id.
   */
  @NonNull
  public final TextView tvNameLengthShow;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvStylesTitle;

  @NonNull
  public final View vBg;

  /**
   * A click on this view runs the same openImgShowAction as cvFloor.
   */
  @NonNull
  public final View vCover;

  @NonNull
  public final View vFloorBg;

  @NonNull
  public final View vSplitLine;

  @NonNull
  public final View vSplitLine1;

  /**
   * The subclass's setView stores this field; click callbacks and the inverse text listener read
   * it when they fire, so while it is null they do nothing.
   */
  @Bindable
  protected CopyPlanActivity mView;

  @Bindable
  protected CopyPlanViewModel mViewModel;

  /**
   * The view parameters must keep this exact order, because the subclass passes casts from its
   * binding array by position.
   */
  protected ActCopyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAdd, CardView cvFloor, CardView cvPlanName, CardView cvStyles, EditText etName,
      ImageView ivBack, ImageView ivCustomerRight, ImageView ivNameClear, ImageView ivPlus,
      View lineBar, PinchImageView pivShow, RecyclerView rvList, RecyclerView rvPlansHistory,
      SuperTextView stvHouseName, TextView tvCustomerName, TextView tvCustomerNameTitle,
      TextView tvHouseName, TextView tvHouseNameTitle, TextView tvNameLengthShow,
      TextView tvPlanName, TextView tvPlanTitle, TextView tvStylesTitle, View vBg, View vCover,
      View vFloorBg, View vSplitLine, View vSplitLine1) {
    // _localFieldCount is the number of observable slots; the subclass passes 2, one for
    // customerManager and one for planNameInput.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAdd = cvAdd;
    this.cvFloor = cvFloor;
    this.cvPlanName = cvPlanName;
    this.cvStyles = cvStyles;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivCustomerRight = ivCustomerRight;
    this.ivNameClear = ivNameClear;
    this.ivPlus = ivPlus;
    this.lineBar = lineBar;
    this.pivShow = pivShow;
    this.rvList = rvList;
    this.rvPlansHistory = rvPlansHistory;
    this.stvHouseName = stvHouseName;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNameTitle = tvCustomerNameTitle;
    this.tvHouseName = tvHouseName;
    this.tvHouseNameTitle = tvHouseNameTitle;
    this.tvNameLengthShow = tvNameLengthShow;
    this.tvPlanName = tvPlanName;
    this.tvPlanTitle = tvPlanTitle;
    this.tvStylesTitle = tvStylesTitle;
    this.vBg = vBg;
    this.vCover = vCover;
    this.vFloorBg = vFloorBg;
    this.vSplitLine = vSplitLine;
    this.vSplitLine1 = vSplitLine1;
  }

  /**
   * The subclass stores the activity, marks the expressions that depend on it as dirty, and
   * schedules a rebind.
   */
  public abstract void setView(@Nullable CopyPlanActivity view);

  @Nullable
  public CopyPlanActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable CopyPlanViewModel viewModel);

  @Nullable
  public CopyPlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActCopyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so custom adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCopyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view.
    return ViewDataBinding.<ActCopyPlanBinding>inflateInternal(inflater, R.layout.act_copy_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActCopyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCopyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent layout params.
    return ViewDataBinding.<ActCopyPlanBinding>inflateInternal(inflater, R.layout.act_copy_plan, null, false, component);
  }

  public static ActCopyPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCopyPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast needs that view to be the root of
    // act_copy_plan.
    return (ActCopyPlanBinding)bind(component, view, R.layout.act_copy_plan);
  }
}
