/*
 * Declares the typed handle for the frg_city_list layout, exposing its named views as final
 * fields. It also holds two bindable references, a DecorateHomeViewModel and a CityListFragment,
 * whose setters a subclass supplies. Every static factory resolves through ViewDataBinding with
 * R.layout.frg_city_list, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel;
import com.telveza.vrhouse.decorate.feature.home.city.CityListFragment;
import com.telveza.vrhouse.decorate.feature.home.city.InitialBar;

public abstract class FrgCityListBinding extends ViewDataBinding {
  @NonNull
  public final InitialBar initialBar;

  @NonNull
  public final ImageView ivGps;

  @NonNull
  public final ImageView ivResetLocation;

  @NonNull
  public final NestedScrollView nsvShow;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final RecyclerView rvHotCities;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvResetLocation;

  /**
   * Null until setActViewModel runs; getActViewModel returns it as is.
   */
  @Bindable
  protected DecorateHomeViewModel mActViewModel;

  /**
   * The subclass's click handlers read this at click time. It is null until setView is called, so
   * getView may return null.
   */
  @Bindable
  protected CityListFragment mView;

  /**
   * Only subclasses construct this. They pass the views in this parameter order, together with the
   * number of observable slots they track.
   */
  protected FrgCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InitialBar initialBar, ImageView ivGps, ImageView ivResetLocation, NestedScrollView nsvShow,
      RecyclerView rvCities, RecyclerView rvHotCities, TextView tvCityName,
      TextView tvResetLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.initialBar = initialBar;
    this.ivGps = ivGps;
    this.ivResetLocation = ivResetLocation;
    this.nsvShow = nsvShow;
    this.rvCities = rvCities;
    this.rvHotCities = rvHotCities;
    this.tvCityName = tvCityName;
    this.tvResetLocation = tvResetLocation;
  }

  /**
   * This is abstract, so storing the model and deciding whether it triggers a rebind are left to
   * the subclass.
   */
  public abstract void setActViewModel(@Nullable DecorateHomeViewModel actViewModel);

  @Nullable
  public DecorateHomeViewModel getActViewModel() {
    return mActViewModel;
  }

  public abstract void setView(@Nullable CityListFragment view);

  @Nullable
  public CityListFragment getView() {
    return mView;
  }

  @NonNull
  public static FrgCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgCityListBinding>inflateInternal(inflater, R.layout.frg_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static FrgCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the returned root has no parent-derived layout
    // parameters.
    return ViewDataBinding.<FrgCityListBinding>inflateInternal(inflater, R.layout.frg_city_list, null, false, component);
  }

  public static FrgCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an frg_city_list layout, since the lookup is
    // keyed by that layout id.
    return (FrgCityListBinding)bind(component, view, R.layout.frg_city_list);
  }
}
