/*
 * Gives typed access to the views of the frg_map layout and holds one MapFragment variable, with
 * static factories that inflate or bind that layout. A subclass finds the views and passes them to
 * the constructor, so every view field is final and set once. mView only changes through the
 * subclass's setView. Callers inflate or bind first, then call setView so that card clicks have a
 * fragment to reach.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.map.MapFragment;

public abstract class FrgMapBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvGps;

  @NonNull
  public final CardView cvList;

  @NonNull
  public final CardView cvReset;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final CardView stvSearch;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected MapFragment mView;

  protected FrgMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBack, CardView cvGps, CardView cvList, CardView cvReset, ImageView ivSearch,
      CardView stvSearch, TextView tvCity, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBack = cvBack;
    this.cvGps = cvGps;
    this.cvList = cvList;
    this.cvReset = cvReset;
    this.ivSearch = ivSearch;
    this.stvSearch = stvSearch;
    this.tvCity = tvCity;
    this.tvSearch = tvSearch;
  }

  /**
   * The subclass stores the value in mView and schedules a rebind.
   */
  public abstract void setView(@Nullable MapFragment view);

  @Nullable
  public MapFragment getView() {
    return mView;
  }

  @NonNull
  public static FrgMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component. With attachToRoot false, root only supplies
    // layout parameters and the inflated tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgMapBinding>inflateInternal(inflater, R.layout.frg_map, root, attachToRoot, component);
  }

  @NonNull
  public static FrgMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<FrgMapBinding>inflateInternal(inflater, R.layout.frg_map, null, false, component);
  }

  public static FrgMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated frg_map layout; the cast holds because that
    // layout id maps to this binding type.
    return (FrgMapBinding)bind(component, view, R.layout.frg_map);
  }
}
