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
 * The toast card of CustomToast: an optional icon and the message (widget_toast_card has the same views on a white card).
 */
public abstract class WidgetToastGrayCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToast;

  @NonNull
  public final TextView tvToast;

  protected WidgetToastGrayCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToast, TextView tvToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToast = ivToast;
    this.tvToast = tvToast;
  }

  @NonNull
  public static WidgetToastGrayCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetToastGrayCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetToastGrayCardBinding>inflateInternal(inflater, R.layout.widget_toast_gray_card, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetToastGrayCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetToastGrayCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetToastGrayCardBinding>inflateInternal(inflater, R.layout.widget_toast_gray_card, null, false, component);
  }

  public static WidgetToastGrayCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetToastGrayCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated widget_toast_gray_card (or widget_toast_card) layout.
    return (WidgetToastGrayCardBinding)bind(component, view, R.layout.widget_toast_gray_card);
  }
}
