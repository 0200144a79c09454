/*
 * Holds typed references to twenty-three views of the act_space_edit layout and one bindable
 * value, a SpaceEditActivity. The views are two constraint layouts, five text inputs, one image
 * view, eleven text views and four plain views. A concrete subclass supplies setView, and getView
 * returns the protected field as it is. The static factories mirror one another. The inflate
 * overloads inflate act_space_edit through ViewDataBinding.inflateInternal, using
 * DataBindingUtil's default component when none is given. The bind overloads wrap an existing view
 * and cast the result to this type.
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
import com.telveza.vrhouse.decorate.feature.home.editandsearch.spaceedit.SpaceEditActivity;

/**
 * Every view field is final and set once in the constructor, so a reference read from a binding
 * never changes for its lifetime.
 */
public abstract class ActSpaceEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final TextView decoEditTitle;

  @NonNull
  public final EditText etCommunityAddressValue;

  @NonNull
  public final EditText etSpaceAreaValue;

  @NonNull
  public final EditText etSpaceLayoutValue1;

  @NonNull
  public final EditText etSpaceLayoutValue2;

  @NonNull
  public final EditText etSpaceNoValue;

  @NonNull
  public final ImageView ivSpaceNoClear;

  @NonNull
  public final TextView tvCommunityAddressTitle;

  @NonNull
  public final TextView tvCommunityNameTitle;

  @NonNull
  public final TextView tvCommunityNameValue;

  @NonNull
  public final TextView tvSpaceAreaTitle;

  @NonNull
  public final TextView tvSpaceLayoutTitle;

  @NonNull
  public final TextView tvSpaceLayoutUnit;

  @NonNull
  public final TextView tvSpaceLayoutUnit1;

  @NonNull
  public final TextView tvSpaceLayoutUnit2;

  @NonNull
  public final TextView tvSpaceNoLength;

  @NonNull
  public final TextView tvSpaceNoTitle;

  @NonNull
  public final View viewDevide1;

  @NonNull
  public final View viewDevide2;

  @NonNull
  public final View viewDevide3;

  @NonNull
  public final View viewDevide4;

  /**
   * Stays null until the subclass's setView stores an activity.
   */
  @Bindable
  protected SpaceEditActivity mView;

  /**
   * The parameters come in the same order as the fields. Eleven are text views, five are edit
   * texts and four are plain views, so a subclass passing them from its bindings array must keep
   * that order: a swap within one type still compiles but wires the wrong view. _localFieldCount
   * goes to the base class unchanged.
   */
  protected ActSpaceEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBar, ConstraintLayout clEdit, TextView decoEditTitle,
      EditText etCommunityAddressValue, EditText etSpaceAreaValue, EditText etSpaceLayoutValue1,
      EditText etSpaceLayoutValue2, EditText etSpaceNoValue, ImageView ivSpaceNoClear,
      TextView tvCommunityAddressTitle, TextView tvCommunityNameTitle,
      TextView tvCommunityNameValue, TextView tvSpaceAreaTitle, TextView tvSpaceLayoutTitle,
      TextView tvSpaceLayoutUnit, TextView tvSpaceLayoutUnit1, TextView tvSpaceLayoutUnit2,
      TextView tvSpaceNoLength, TextView tvSpaceNoTitle, View viewDevide1, View viewDevide2,
      View viewDevide3, View viewDevide4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    this.clEdit = clEdit;
    this.decoEditTitle = decoEditTitle;
    this.etCommunityAddressValue = etCommunityAddressValue;
    this.etSpaceAreaValue = etSpaceAreaValue;
    this.etSpaceLayoutValue1 = etSpaceLayoutValue1;
    this.etSpaceLayoutValue2 = etSpaceLayoutValue2;
    this.etSpaceNoValue = etSpaceNoValue;
    this.ivSpaceNoClear = ivSpaceNoClear;
    this.tvCommunityAddressTitle = tvCommunityAddressTitle;
    this.tvCommunityNameTitle = tvCommunityNameTitle;
    this.tvCommunityNameValue = tvCommunityNameValue;
    this.tvSpaceAreaTitle = tvSpaceAreaTitle;
    this.tvSpaceLayoutTitle = tvSpaceLayoutTitle;
    this.tvSpaceLayoutUnit = tvSpaceLayoutUnit;
    this.tvSpaceLayoutUnit1 = tvSpaceLayoutUnit1;
    this.tvSpaceLayoutUnit2 = tvSpaceLayoutUnit2;
    this.tvSpaceNoLength = tvSpaceNoLength;
    this.tvSpaceNoTitle = tvSpaceNoTitle;
    this.viewDevide1 = viewDevide1;
    this.viewDevide2 = viewDevide2;
    this.viewDevide3 = viewDevide3;
    this.viewDevide4 = viewDevide4;
  }

  /**
   * Abstract here, so storing the activity in mView and any rebinding belong to the subclass.
   */
  public abstract void setView(@Nullable SpaceEditActivity view);

  @Nullable
  public SpaceEditActivity getView() {
    return mView;
  }

  @NonNull
  public static ActSpaceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSpaceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater receives root and attachToRoot directly. With true, the new view is added to
    // root; with false, root only supplies layout parameters.
    return ViewDataBinding.<ActSpaceEditBinding>inflateInternal(inflater, R.layout.act_space_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActSpaceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSpaceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the inflated view gets no parent layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<ActSpaceEditBinding>inflateInternal(inflater, R.layout.act_space_edit, null, false, component);
  }

  public static ActSpaceEditBinding bind(@NonNull View view) {
    // Same default-component fallback as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSpaceEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for view against the act_space_edit layout id and casts the result to
    // this type.
    return (ActSpaceEditBinding)bind(component, view, R.layout.act_space_edit);
  }
}
