/*
 * Declares typed handles for the eight views of the widget_share layout, four icons and four
 * labels, and the static ways to obtain them. No variables are declared, so the binding carries no
 * data, and anything shown beyond the layout's own attributes is set through these fields. The
 * component-free inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. Those name R.layout.widget_share and leave construction to ViewDataBinding.
 */
package com.telveza.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telveza.widget.R;

/**
 * The share sheet: WeChat, copy link, QR code and more, each an icon with its label.
 */
public abstract class WidgetShareBinding extends ViewDataBinding {
  /**
   * ivLinkCopy and the other icons have no bound image; their content is whatever the layout sets.
   */
  @NonNull
  public final ImageView ivLinkCopy;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvLinkCopy;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvQrcode;

  @NonNull
  public final TextView tvWx;

  /**
   * _localFieldCount is 0 in the shown subclass, since the layout observes nothing; each icon is
   * paired by name with its label.
   */
  protected WidgetShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLinkCopy, ImageView ivMore, ImageView ivQrcode, ImageView ivWx, TextView tvLinkCopy, TextView tvMore, TextView tvQrcode, TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLinkCopy = ivLinkCopy;
    this.ivMore = ivMore;
    this.ivQrcode = ivQrcode;
    this.ivWx = ivWx;
    this.tvLinkCopy = tvLinkCopy;
    this.tvMore = tvMore;
    this.tvQrcode = tvQrcode;
    this.tvWx = tvWx;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static WidgetShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetShareBinding>inflateInternal(inflater, R.layout.widget_share, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller attaches getRoot() itself.
   */
  @NonNull
  public static WidgetShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetShareBinding>inflateInternal(inflater, R.layout.widget_share, null, false, component);
  }

  public static WidgetShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetShareBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated widget_share layout.
    return (WidgetShareBinding)bind(component, view, R.layout.widget_share);
  }
}
