/*
 * Abstract binding for the frg_community_add layout: it exposes ten of the layout's views as final
 * fields and holds two bindable variables, a DecorateCommunityViewModel and an AddFragment, whose
 * setters a subclass implements. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the frg_community_add layout id, and uses
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityViewModel;
import com.telveza.vrhouse.decorate.feature.community.add.AddFragment;

public abstract class FrgCommunityAddBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View lineBar;

  @NonNull
  public final RecyclerView rvShow;

  @NonNull
  public final SuperTextView stvSearch;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  protected DecorateCommunityViewModel mActViewModel;

  @Bindable
  protected AddFragment mView;

  /**
   * The subclass passes views it has already located in the inflated layout; each is stored once
   * and never reassigned, and _localFieldCount tells the base class how many observable sources it
   * may track.
   */
  protected FrgCommunityAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBottom, EditText etSearch, ImageView ivBack, ImageView ivClear,
      ImageView ivEmptyData, ImageView ivSearch, View lineBar, RecyclerView rvShow,
      SuperTextView stvSearch, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBottom = cvBottom;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivEmptyData = ivEmptyData;
    this.ivSearch = ivSearch;
    this.lineBar = lineBar;
    this.rvShow = rvShow;
    this.stvSearch = stvSearch;
    this.tvCancel = tvCancel;
  }

  /**
   * Left abstract so the implementation can record the change and schedule a rebind; the getter
   * below only returns the stored field.
   */
  public abstract void setActViewModel(@Nullable DecorateCommunityViewModel actViewModel);

  @Nullable
  public DecorateCommunityViewModel getActViewModel() {
    // Null until setActViewModel has been called, or after it is called with null.
    return mActViewModel;
  }

  public abstract void setView(@Nullable AddFragment view);

  @Nullable
  public AddFragment getView() {
    return mView;
  }

  @NonNull
  public static FrgCommunityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCommunityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FrgCommunityAddBinding>inflateInternal(inflater, R.layout.frg_community_add, root, attachToRoot, component);
  }

  @NonNull
  public static FrgCommunityAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCommunityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated detached and not attached anywhere.
    return ViewDataBinding.<FrgCommunityAddBinding>inflateInternal(inflater, R.layout.frg_community_add, null, false, component);
  }

  public static FrgCommunityAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCommunityAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already the root of an inflated frg_community_add layout; the cast
    // relies on the base bind returning this binding type for that layout id.
    return (FrgCommunityAddBinding)bind(component, view, R.layout.frg_community_add);
  }
}
