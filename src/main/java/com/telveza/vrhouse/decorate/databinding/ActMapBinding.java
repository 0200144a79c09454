/*
 * Declares the map, cover and navigation-host handles of layout act_map, together with a
 * MapActivity variable named view. The concrete subclass stores that variable through setView, and
 * getView reads it back. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.act_map.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.map.MapActivity;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Holds the views of act_map: the map, the cover shown over it off the map page, the button back to the user's location, and the navigation host.
 */
public abstract class ActMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView mvShow;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final View vMapCover;

  /**
   * Null until setView is called. The subclass reads it when the location button is clicked.
   */
  @Bindable
  protected MapActivity mView;

  /**
   * The views are stored as given. _localFieldCount is the number of observed slots in the
   * subclass.
   */
  protected ActMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mvShow,
      FragmentContainerView navHostContainer,
      View vMapCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mvShow = mvShow;
    this.navHostContainer = navHostContainer;
    this.vMapCover = vMapCover;
  }

  public abstract void setView(@Nullable MapActivity view);

  /**
   * Returns the activity last passed to setView, or null if none was set.
   */
  @Nullable
  public MapActivity getView() {
    return mView;
  }

  @NonNull
  public static ActMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMapBinding>inflateInternal(inflater, R.layout.act_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes get no parent parameters.
    return ViewDataBinding.<ActMapBinding>inflateInternal(inflater, R.layout.act_map, null, false, component);
  }

  /**
   * The view must be the root of a act_map layout.
   */
  public static ActMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an act_map layout.
    return (ActMapBinding)bind(component, view, R.layout.act_map);
  }
}
