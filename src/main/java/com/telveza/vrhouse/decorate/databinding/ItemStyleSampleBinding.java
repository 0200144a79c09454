/*
 * Typed handle to the item_style_sample layout, exposing a CardView, an ImageView and two
 * TextViews as public fields. Callers obtain it either by inflating the layout or by wrapping an
 * already inflated root. All inflate overloads funnel into inflateInternal with
 * R.layout.item_style_sample, and both bind overloads pass through the base bind with the same
 * layout id. The overloads without a component argument supply DataBindingUtil's default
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public abstract class ItemStyleSampleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvShow;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvStyleDescribe;

  @NonNull
  public final TextView tvStyleName;

  /**
   * Each view is fixed at construction; the subclass supplies them from the slots it mapped by id.
   */
  protected ItemStyleSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvShow, ImageView ivShow, TextView tvStyleDescribe, TextView tvStyleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvShow = cvShow;
    this.ivShow = ivShow;
    this.tvStyleDescribe = tvStyleDescribe;
    this.tvStyleName = tvStyleName;
  }

  @NonNull
  public static ItemStyleSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row joins root; with false, root only shapes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStyleSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStyleSampleBinding>inflateInternal(inflater, R.layout.item_style_sample, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStyleSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStyleSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view is standalone until added somewhere.
    return ViewDataBinding.<ItemStyleSampleBinding>inflateInternal(inflater, R.layout.item_style_sample, null, false, component);
  }

  public static ItemStyleSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyleSampleBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of an item_style_sample layout for the cast to this type to
    // hold.
    return (ItemStyleSampleBinding)bind(component, view, R.layout.item_style_sample);
  }
}
