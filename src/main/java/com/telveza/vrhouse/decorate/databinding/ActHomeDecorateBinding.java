/*
 * Declares the typed view handles and the view model slot for layout act_home_decorate, along with
 * the static factories that build the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and each bind overload ends in
 * ViewDataBinding.bind. Both return the concrete subclass, which fills the final view fields
 * through the protected constructor. Only the subclass's setViewModel stores the view model in
 * mViewModel; this class just reads it back.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel;

/**
 * Holds the views of act_home_decorate: the background behind the pages, the navigation host, the
 * own-communities entry ("我的楼盘 [n]" of the bound DecorateHomeViewModel), the bottom navigation
 * bar, its backing strip and the view that hides it.
 */
public abstract class ActHomeDecorateBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bnvMenu;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final View vBgContainer;

  @NonNull
  public final View viewBnvBottom;

  @NonNull
  public final View viewHideBnv;

  @Bindable
  protected DecorateHomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments are
   * stored as given in the public final fields.
   */
  protected ActHomeDecorateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bnvMenu,
      FragmentContainerView navHostContainer,
      TextView tvCommunity,
      View vBgContainer,
      View viewBnvBottom,
      View viewHideBnv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnvMenu = bnvMenu;
    this.navHostContainer = navHostContainer;
    this.tvCommunity = tvCommunity;
    this.vBgContainer = vBgContainer;
    this.viewBnvBottom = viewBnvBottom;
    this.viewHideBnv = viewHideBnv;
  }

  public abstract void setViewModel(@Nullable DecorateHomeViewModel viewModel);

  /**
   * Returns the last value passed to setViewModel, or null if none was set.
   */
  @Nullable
  public DecorateHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActHomeDecorateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the parent only supplies layout
    // parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHomeDecorateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActHomeDecorateBinding>inflateInternal(inflater, R.layout.act_home_decorate, root, attachToRoot, component);
  }

  @NonNull
  public static ActHomeDecorateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root get no parent
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHomeDecorateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActHomeDecorateBinding>inflateInternal(inflater, R.layout.act_home_decorate, null, false, component);
  }

  /**
   * The view must be the root of a act_home_decorate layout.
   */
  public static ActHomeDecorateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActHomeDecorateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an act_home_decorate layout, as the
    // comment above requires.
    return (ActHomeDecorateBinding)bind(component, view, R.layout.act_home_decorate);
  }
}
