/*
 * Typed access to the act_aigc layout. Every inflate and bind overload reaches ViewDataBinding
 * with R.layout.act_aigc, which builds the concrete binding; that binding hands the found views to
 * the protected constructor. Callers then use the public fields directly, because the layout has
 * no bound variables.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telveza.vrhouse.decorate.R;

/**
 * Holds the views of act_aigc: the navigation host, the mask over it and the bottom navigation bar with its backing strip.
 */
public abstract class ActAigcBinding extends ViewDataBinding {
  /**
   * Each field is final and non-null, set once in the constructor from the layout's id-mapped
   * views.
   */
  @NonNull
  public final BottomNavigationView bnvMenuAiProduce;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final View viewBnvBottomAiProduce;

  @NonNull
  public final View viewBnvMask;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are watched.
   */
  protected ActAigcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bnvMenuAiProduce,
      FragmentContainerView navHostContainer,
      View viewBnvBottomAiProduce,
      View viewBnvMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnvMenuAiProduce = bnvMenuAiProduce;
    this.navHostContainer = navHostContainer;
    this.viewBnvBottomAiProduce = viewBnvBottomAiProduce;
    this.viewBnvMask = viewBnvMask;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
   * to it.
   */
  @NonNull
  public static ActAigcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAigcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAigcBinding>inflateInternal(inflater, R.layout.act_aigc, root, attachToRoot, component);
  }

  @NonNull
  public static ActAigcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAigcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAigcBinding>inflateInternal(inflater, R.layout.act_aigc, null, false, component);
  }

  /**
   * The view must be the root of a act_aigc layout.
   */
  public static ActAigcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAigcBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build, and the cast assumes it matches act_aigc.
    return (ActAigcBinding)bind(component, view, R.layout.act_aigc);
  }
}
