/*
 * Holds the two TextViews of item_pain_points as final fields and offers static factories that
 * inflate the layout or wrap a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads that take one.
 * Those overloads hand R.layout.item_pain_points to ViewDataBinding's inflateInternal or bind.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

/**
 * Typed access to the views of R.layout.item_pain_points.
 */
public abstract class ItemPainPointsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSubtext;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Stores the subtext and title views in their fields. _localFieldCount goes to ViewDataBinding
   * as the number of observable slots.
   */
  protected ItemPainPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSubtext,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubtext = tvSubtext;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPainPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPainPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-taking overloads end here, with the layout fixed to item_pain_points.
    return ViewDataBinding.<ItemPainPointsBinding>inflateInternal(inflater, R.layout.item_pain_points, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPainPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPainPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root that the caller must place in a hierarchy.
    return ViewDataBinding.<ItemPainPointsBinding>inflateInternal(inflater, R.layout.item_pain_points, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_pain_points, so no views are created.
   */
  public static ItemPainPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPainPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for this layout id to this type.
    return (ItemPainPointsBinding) bind(component, view, R.layout.item_pain_points);
  }
}
