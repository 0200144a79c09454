/*
 * Declares the typed view holder for the act_new_plan layout: one public final field per view that
 * has an id, plus two bindable variables, a NewPlanActivity and a NewPlanViewModel, that the
 * layout's expressions read. The constructor only stores the view references it is handed, and the
 * abstract setters are left to a concrete subclass, which does the wiring. The static inflate and
 * bind methods hand off to ViewDataBinding, which inflates or wraps R.layout.act_new_plan and
 * returns the matching binding instance. When no binding component is given, they use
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.createnew.NewPlanActivity;
import com.telveza.vrhouse.decorate.feature.createnew.NewPlanViewModel;

public abstract class ActNewPlanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfoInput;

  @NonNull
  public final ConstraintLayout decorateNewPlan;

  @NonNull
  public final ConstraintLayout decorateNewPlanDesign;

  @NonNull
  public final ConstraintLayout decorateNewPlanSnapshot;

  @NonNull
  public final Group gCamera;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final Guideline guidelineVertical2;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInputClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTurnSelectOwner;

  @NonNull
  public final SuperTextView stvCamera;

  @NonNull
  public final SuperTextView stvDraw;

  @NonNull
  public final SuperTextView stvLeading;

  @NonNull
  public final SuperTextView stvSearch;

  @NonNull
  public final SuperTextView stvSnapDraw;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvDesignName;

  @NonNull
  public final TextView tvDesignNameLength;

  @NonNull
  public final TextView tvDrawName;

  @NonNull
  public final TextView tvLeadingName;

  @NonNull
  public final TextView tvModeName;

  @NonNull
  public final TextView tvOwnerHouse;

  @NonNull
  public final TextView tvOwnerHouseName;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvOwnerNameValue;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvProjectDesign;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelectHouse;

  @NonNull
  public final TextView tvSnapDrawName;

  /**
   * Despite the tv prefix this is an EditText, the one editable field in the layout, so user input
   * flows out of it as well as values flowing into it.
   */
  @NonNull
  public final EditText tvSpaceName;

  @NonNull
  public final View viewDevide1;

  @NonNull
  public final View viewDevide2;

  /**
   * Protected so the subclass setter can assign it; getView returns whatever was last stored here,
   * which is null until setView is called.
   */
  @Bindable
  protected NewPlanActivity mView;

  /**
   * Holds the view model last passed to setViewModel; null until then, and the binding expressions
   * must tolerate that.
   */
  @Bindable
  protected NewPlanViewModel mViewModel;

  /**
   * The view arguments arrive in the same order as the fields, and each is stored unchanged, so a
   * caller that passes them out of order silently mislabels views of the same type.
   */
  protected ActNewPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInfoInput, ConstraintLayout decorateNewPlan,
      ConstraintLayout decorateNewPlanDesign, ConstraintLayout decorateNewPlanSnapshot, Group gCamera,
      Guideline guidelineVertical, Guideline guidelineVertical2, ImageView ivCamera, ImageView ivClose,
      ImageView ivInputClear, ImageView ivSearch, ImageView ivTurnSelectOwner,
      SuperTextView stvCamera, SuperTextView stvDraw, SuperTextView stvLeading,
      SuperTextView stvSearch, SuperTextView stvSnapDraw, TextView tvCamera, TextView tvDesignName,
      TextView tvDesignNameLength, TextView tvDrawName, TextView tvLeadingName, TextView tvModeName,
      TextView tvOwnerHouse, TextView tvOwnerHouseName, TextView tvOwnerName,
      TextView tvOwnerNameValue, TextView tvPlanName, TextView tvProjectDesign, TextView tvSearch,
      TextView tvSelectHouse, TextView tvSnapDrawName, EditText tvSpaceName, View viewDevide1,
      View viewDevide2) {
    // _localFieldCount tells ViewDataBinding how many observable slots this binding may register
    // for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfoInput = clInfoInput;
    this.decorateNewPlan = decorateNewPlan;
    this.decorateNewPlanDesign = decorateNewPlanDesign;
    this.decorateNewPlanSnapshot = decorateNewPlanSnapshot;
    this.gCamera = gCamera;
    this.guidelineVertical = guidelineVertical;
    this.guidelineVertical2 = guidelineVertical2;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivInputClear = ivInputClear;
    this.ivSearch = ivSearch;
    this.ivTurnSelectOwner = ivTurnSelectOwner;
    this.stvCamera = stvCamera;
    this.stvDraw = stvDraw;
    this.stvLeading = stvLeading;
    this.stvSearch = stvSearch;
    this.stvSnapDraw = stvSnapDraw;
    this.tvCamera = tvCamera;
    this.tvDesignName = tvDesignName;
    this.tvDesignNameLength = tvDesignNameLength;
    this.tvDrawName = tvDrawName;
    this.tvLeadingName = tvLeadingName;
    this.tvModeName = tvModeName;
    this.tvOwnerHouse = tvOwnerHouse;
    this.tvOwnerHouseName = tvOwnerHouseName;
    this.tvOwnerName = tvOwnerName;
    this.tvOwnerNameValue = tvOwnerNameValue;
    this.tvPlanName = tvPlanName;
    this.tvProjectDesign = tvProjectDesign;
    this.tvSearch = tvSearch;
    this.tvSelectHouse = tvSelectHouse;
    this.tvSnapDrawName = tvSnapDrawName;
    this.tvSpaceName = tvSpaceName;
    this.viewDevide1 = viewDevide1;
    this.viewDevide2 = viewDevide2;
  }

  /**
   * Implementations store the activity and schedule a rebind; passing null clears it and the next
   * bind falls back to null-safe defaults.
   */
  public abstract void setView(@Nullable NewPlanActivity view);

  @Nullable
  public NewPlanActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable NewPlanViewModel viewModel);

  @Nullable
  public NewPlanViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, so this is the overload to call unless a custom
   * DataBindingComponent is needed.
   */
  @NonNull
  public static ActNewPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActNewPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root (attaching it only when attachToRoot is true)
    // and returns the binding created for that layout.
    return ViewDataBinding.<ActNewPlanBinding>inflateInternal(inflater, R.layout.act_new_plan, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false, so layout params from a
   * parent are not applied.
   */
  @NonNull
  public static ActNewPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActNewPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActNewPlanBinding>inflateInternal(inflater, R.layout.act_new_plan, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from act_new_plan rather than inflating a new one.
   */
  public static ActNewPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActNewPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from act_new_plan; a view from another layout yields a
    // different binding type and the cast fails.
    return (ActNewPlanBinding)bind(component, view, R.layout.act_new_plan);
  }
}
