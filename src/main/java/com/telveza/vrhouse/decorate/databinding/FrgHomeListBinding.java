/*
 * Holds direct references to the views of the frg_home_list layout: a SmartRefreshLayout, a
 * RecyclerView, and an empty-state ImageView and TextView. It also declares one bindable flag,
 * isShowEmpty, whose setter is left to a subclass. Callers get an instance from inflate, which
 * inflates R.layout.frg_home_list, or from bind, which wraps a root view of that layout that is
 * already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.decorate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FrgHomeListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout homeSmartRefresh;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmptyData;

  /**
   * Holds the last value passed to setIsShowEmpty, or null if it was never called; the getter
   * returns it unchanged.
   */
  @Bindable
  protected Boolean mIsShowEmpty;

  protected FrgHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout homeSmartRefresh, ImageView ivEmptyData, RecyclerView rvList,
      TextView tvEmptyData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSmartRefresh = homeSmartRefresh;
    this.ivEmptyData = ivEmptyData;
    this.rvList = rvList;
    this.tvEmptyData = tvEmptyData;
  }

  /**
   * The concrete version must store the value and also schedule a visibility update of the
   * empty-state views, so it is left abstract here.
   */
  public abstract void setIsShowEmpty(@Nullable Boolean isShowEmpty);

  @Nullable
  public Boolean getIsShowEmpty() {
    return mIsShowEmpty;
  }

  @NonNull
  public static FrgHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgHomeListBinding>inflateInternal(inflater, R.layout.frg_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static FrgHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached, and no
    // parent layout params are applied to it.
    return ViewDataBinding.<FrgHomeListBinding>inflateInternal(inflater, R.layout.frg_home_list, null, false, component);
  }

  public static FrgHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of an inflated frg_home_list layout.
    return (FrgHomeListBinding)bind(component, view, R.layout.frg_home_list);
  }
}
