/*
 * Abstract binding for the frg_community_create layout: it exposes thirteen views of that layout
 * as final fields and holds one bindable variable, a CreateFragment, whose setter a subclass
 * implements. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with the frg_community_create layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.community.create.CreateFragment;

public abstract class FrgCommunityCreateBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAddressClear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNameClear;

  @NonNull
  public final View lineBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLengthShow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLengthShow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSplitLine;

  @Bindable
  protected CreateFragment mView;

  /**
   * The subclass passes views it has already located in the inflated layout; each is stored once
   * and never reassigned, and _localFieldCount tells the base class how many observable sources it
   * may track.
   */
  protected FrgCommunityCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvInfo, EditText etAddress, EditText etName, ImageView ivAddressClear,
      ImageView ivBack, ImageView ivNameClear, View lineBar, TextView tvAddress,
      TextView tvAddressLengthShow, TextView tvName, TextView tvNameLengthShow, TextView tvTitle,
      View vSplitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvInfo = cvInfo;
    this.etAddress = etAddress;
    this.etName = etName;
    this.ivAddressClear = ivAddressClear;
    this.ivBack = ivBack;
    this.ivNameClear = ivNameClear;
    this.lineBar = lineBar;
    this.tvAddress = tvAddress;
    this.tvAddressLengthShow = tvAddressLengthShow;
    this.tvName = tvName;
    this.tvNameLengthShow = tvNameLengthShow;
    this.tvTitle = tvTitle;
    this.vSplitLine = vSplitLine;
  }

  /**
   * Left abstract so the implementation can record the change and schedule a rebind; the getter
   * below only returns the stored field.
   */
  public abstract void setView(@Nullable CreateFragment view);

  @Nullable
  public CreateFragment getView() {
    // Null until setView has been called, or after it is called with null.
    return mView;
  }

  @NonNull
  public static FrgCommunityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCommunityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FrgCommunityCreateBinding>inflateInternal(inflater, R.layout.frg_community_create, root, attachToRoot, component);
  }

  @NonNull
  public static FrgCommunityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCommunityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated detached and not attached anywhere.
    return ViewDataBinding.<FrgCommunityCreateBinding>inflateInternal(inflater, R.layout.frg_community_create, null, false, component);
  }

  public static FrgCommunityCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCommunityCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already the root of an inflated frg_community_create layout; the
    // cast relies on the base bind returning this binding type for that layout id.
    return (FrgCommunityCreateBinding)bind(component, view, R.layout.frg_community_create);
  }
}
