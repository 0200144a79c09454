/*
 * Declares the typed handle for the frg_city layout, with one final field for each view reachable
 * by name and a bindable CityFragment reference whose setter a subclass must supply. Every static
 * inflate and bind factory resolves through ViewDataBinding with R.layout.frg_city, so the
 * returned instance comes from ViewDataBinding's layout lookup and not from a constructor here.
 * The overloads that take no component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.city.CityFragment;

public abstract class FrgCityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTabIndicator;

  @NonNull
  public final View lineBar;

  @NonNull
  public final MotionLayout mlTab;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final SuperTextView stvSearch;

  @NonNull
  public final TextView tvTabCity;

  @NonNull
  public final TextView tvTabDistrict;

  @NonNull
  public final ViewPager2 vpContainer;

  /**
   * The subclass's listeners read this, and getView returns it. It stays null until setView runs,
   * so callers of getView must allow for null.
   */
  @Bindable
  protected CityFragment mView;

  /**
   * Only a subclass calls this. It must pass the views in exactly this parameter order, and
   * _localFieldCount is the number of observable slots that subclass tracks.
   */
  protected FrgCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, EditText etSearch, ImageView ivBack, ImageView ivClear,
      ImageView ivSearch, ImageView ivTabIndicator, View lineBar, MotionLayout mlTab,
      RecyclerView rvSearch, SuperTextView stvSearch, TextView tvTabCity, TextView tvTabDistrict,
      ViewPager2 vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.ivTabIndicator = ivTabIndicator;
    this.lineBar = lineBar;
    this.mlTab = mlTab;
    this.rvSearch = rvSearch;
    this.stvSearch = stvSearch;
    this.tvTabCity = tvTabCity;
    this.tvTabDistrict = tvTabDistrict;
    this.vpContainer = vpContainer;
  }

  /**
   * This is abstract so the subclass can store the fragment and also schedule a rebind; assigning
   * mView directly would skip the rebind.
   */
  public abstract void setView(@Nullable CityFragment view);

  @Nullable
  public CityFragment getView() {
    return mView;
  }

  @NonNull
  public static FrgCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // parameters and the inflated view is returned without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgCityBinding>inflateInternal(inflater, R.layout.frg_city, root, attachToRoot, component);
  }

  @NonNull
  public static FrgCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root has no parent and gets no
    // parent-derived layout parameters.
    return ViewDataBinding.<FrgCityBinding>inflateInternal(inflater, R.layout.frg_city, null, false, component);
  }

  public static FrgCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.frg_city, so the cast holds only when view is the root of
    // that layout.
    return (FrgCityBinding)bind(component, view, R.layout.frg_city);
  }
}
