/*
 * Defines the typed holder for the frg_community_edit layout, exposing its name and address
 * inputs, their clear icons and length labels, the back icon and several divider and background
 * views as final fields. One bindable EditCommunityFragment variable feeds the layout's text,
 * watcher and click expressions. Callers obtain an instance through the static inflate and bind
 * factories, which pass either the default binding component or a given one to ViewDataBinding.
 * The subclass implements setView and performs the two-way text binding.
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
import com.telveza.vrhouse.decorate.feature.community.edit.EditCommunityFragment;

public abstract class FrgCommunityEditBinding extends ViewDataBinding {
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
   * Holds the EditCommunityFragment set through setView. It may be null, and the implementing
   * subclass null-checks it before every read.
   */
  @Bindable
  protected EditCommunityFragment mView;

  /**
   * The parameter order must match the argument order of the subclass's super call, which casts
   * each mapped slot to the type expected here. A mismatch would assign the wrong view to a field
   * or fail a cast.
   */
  protected FrgCommunityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    EditText etAddress, EditText etName, ImageView ivAddressClear, ImageView ivBack,
                                    ImageView ivNameClear, View lineBar, TextView tvAddress, TextView tvAddressLengthShow,
                                    TextView tvName, TextView tvNameLengthShow, View vAddressBg, View vAddressBottom,
                                    View vNameBg, View vSplitLine) {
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

  public abstract void setView(@Nullable EditCommunityFragment view);

  @Nullable
  public EditCommunityFragment getView() {
    return mView;
  }

  @NonNull
  public static FrgCommunityEditBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. Pass a parent and attachToRoot true to
    // add the inflated tree to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCommunityEditBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<FrgCommunityEditBinding>inflateInternal(inflater, R.layout.frg_community_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FrgCommunityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCommunityEditBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull Object component) {
    // Inflates with no parent and without attaching, so layout params from the root element are
    // not applied to a parent.
    return ViewDataBinding.<FrgCommunityEditBinding>inflateInternal(inflater, R.layout.frg_community_edit, null, false, component);
  }

  public static FrgCommunityEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCommunityEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout. The cast relies on the view having come from
    // this layout.
    return (FrgCommunityEditBinding)bind(component, view, R.layout.frg_community_edit);
  }
}
