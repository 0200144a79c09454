/*
 * Declares the typed binding for the frg_edit_community_create_new layout: fourteen public,
 * non-null view fields plus a bindable EditCommunityFragment whose values a subclass pushes into
 * those views. Callers get an instance from one of the inflate overloads, which inflate the
 * layout, or from bind, which wraps a root view that is already inflated. Every path ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id. The overloads without a
 * component argument pass DataBindingUtil's default component. Bound values come from whatever
 * fragment is passed to setView.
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

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.communityown.edit.EditCommunityFragment;

public abstract class FrgEditCommunityCreateNewBinding extends ViewDataBinding {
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
  public final View vAddressBg;

  @NonNull
  public final View vAddressBottom;

  @NonNull
  public final View vNameBg;

  @NonNull
  public final View vSplitLine;

  /**
   * Fragment last passed to setView; getView returns it and the subclass reads it on each rebind,
   * so it stays null until setView runs.
   */
  @Bindable
  protected EditCommunityFragment mView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register for
   * change tracking; the views arrive already looked up by the subclass and are stored as given.
   */
  protected FrgEditCommunityCreateNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAddress, EditText etName, ImageView ivAddressClear,
      ImageView ivBack, ImageView ivNameClear, View lineBar, TextView tvAddress,
      TextView tvAddressLengthShow, TextView tvName, TextView tvNameLengthShow, View vAddressBg,
      View vAddressBottom, View vNameBg, View vSplitLine) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.vAddressBg = vAddressBg;
    this.vAddressBottom = vAddressBottom;
    this.vNameBg = vNameBg;
    this.vSplitLine = vSplitLine;
  }

  /**
   * The subclass implements this to store the fragment, mark it dirty and schedule a rebind.
   */
  public abstract void setView(@Nullable EditCommunityFragment view);

  @Nullable
  public EditCommunityFragment getView() {
    return mView;
  }

  @NonNull
  public static FrgEditCommunityCreateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated tree is added to root, and when
    // false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEditCommunityCreateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgEditCommunityCreateNewBinding>inflateInternal(inflater, R.layout.frg_edit_community_create_new, root, attachToRoot, component);
  }

  @NonNull
  public static FrgEditCommunityCreateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEditCommunityCreateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false are passed, so the returned root is attached to nothing and gets no
    // parent layout params.
    return ViewDataBinding.<FrgEditCommunityCreateNewBinding>inflateInternal(inflater, R.layout.frg_edit_community_create_new, null, false, component);
  }

  public static FrgEditCommunityCreateNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgEditCommunityCreateNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a frg_edit_community_create_new layout for the cast to the
    // binding type to hold.
    return (FrgEditCommunityCreateNewBinding)bind(component, view, R.layout.frg_edit_community_create_new);
  }
}
