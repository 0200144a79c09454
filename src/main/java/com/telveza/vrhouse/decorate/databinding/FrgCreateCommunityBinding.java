/*
 * Declares the typed handle for the frg_create_community layout, exposing its fifteen views as
 * final fields: navigation bar, info card, name and address inputs with their clear icons and
 * length labels, and the next button. It holds two separately set variables, a
 * CreateCommunityFragment and a CreateCommunityViewModel, whose setters are left abstract for the
 * concrete binding. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding using this layout id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.communityown.create.CreateCommunityFragment;
import com.telveza.vrhouse.decorate.feature.communityown.create.CreateCommunityViewModel;
import com.telveza.widget.btn.CardButton;

public abstract class FrgCreateCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardButton cbNext;

  @NonNull
  public final ConstraintLayout clNavigation;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAddressClear;

  @NonNull
  public final ImageView ivNameClear;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLengthShow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLengthShow;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivide;

  /**
   * Both variables are bindable and set independently; each getter returns null until its setter
   * has run.
   */
  @Bindable
  protected CreateCommunityFragment mView;

  @Bindable
  protected CreateCommunityViewModel mViewModel;

  /**
   * Views are assigned in the same order as the parameters, so a concrete binding must pass them
   * in exactly this order for each field to get the right view.
   */
  protected FrgCreateCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, CardButton cbNext, ConstraintLayout clNavigation, CardView cvInfo,
      EditText etAddress, EditText etName, ImageView ivAddressClear, ImageView ivNameClear,
      TextView tvAddress, TextView tvAddressLengthShow, TextView tvName, TextView tvNameLengthShow,
      TextView tvStar, TextView tvTitle, View viewDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cbNext = cbNext;
    this.clNavigation = clNavigation;
    this.cvInfo = cvInfo;
    this.etAddress = etAddress;
    this.etName = etName;
    this.ivAddressClear = ivAddressClear;
    this.ivNameClear = ivNameClear;
    this.tvAddress = tvAddress;
    this.tvAddressLengthShow = tvAddressLengthShow;
    this.tvName = tvName;
    this.tvNameLengthShow = tvNameLengthShow;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
    this.viewDivide = viewDivide;
  }

  /**
   * Left to the concrete binding, which stores the fragment and decides what the layout reads from
   * it.
   */
  public abstract void setView(@Nullable CreateCommunityFragment view);

  @Nullable
  public CreateCommunityFragment getView() {
    return mView;
  }

  /**
   * Set separately from the fragment; the concrete binding decides when the layout reads it again.
   */
  public abstract void setViewModel(@Nullable CreateCommunityViewModel viewModel);

  @Nullable
  public CreateCommunityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrgCreateCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given; root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCreateCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgCreateCommunityBinding>inflateInternal(inflater, R.layout.frg_create_community, root, attachToRoot, component);
  }

  @NonNull
  public static FrgCreateCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCreateCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return ViewDataBinding.<FrgCreateCommunityBinding>inflateInternal(inflater, R.layout.frg_create_community, null, false, component);
  }

  public static FrgCreateCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCreateCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the framework returns for the frg_create_community layout id.
    return (FrgCreateCommunityBinding)bind(component, view, R.layout.frg_create_community);
  }
}
