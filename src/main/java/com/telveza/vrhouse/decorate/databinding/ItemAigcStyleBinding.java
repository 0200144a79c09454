/*
 * Exposes the four views of item_aigc_style as public fields: a CustomImageView, a
 * ConstraintLayout, an ImageView and a TextView. It declares no binding variables. Instances come
 * from the inflate overloads, which load the layout through inflateInternal, or from bind on a
 * view already built from it. The subclass finds the views and passes them to the constructor in a
 * fixed order. The overloads without a component argument use DataBindingUtil's default component.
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
 * Typed access to the views of R.layout.item_aigc_style.
 */
public abstract class ItemAigcStyleBinding extends ViewDataBinding {
  @NonNull
  public final com.telveza.widget.image.CustomImageView civStyleIcon;

  /**
   * clStyleImageArea is a child ConstraintLayout at slot 1. It is separate from the root
   * ConstraintLayout that the subclass keeps.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clStyleImageArea;

  @NonNull
  public final android.widget.ImageView ivSelect;

  @NonNull
  public final android.widget.TextView tvStyleName;

  /**
   * The parameter order differs from the slot order. The subclass passes slot 2 first, then 1, 3
   * and 4, so any reordering here must be repeated there.
   */
  protected ItemAigcStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.telveza.widget.image.CustomImageView civStyleIcon,
      androidx.constraintlayout.widget.ConstraintLayout clStyleImageArea,
      android.widget.ImageView ivSelect,
      android.widget.TextView tvStyleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civStyleIcon = civStyleIcon;
    this.clStyleImageArea = clStyleImageArea;
    this.ivSelect = ivSelect;
    this.tvStyleName = tvStyleName;
  }

  @NonNull
  public static ItemAigcStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAigcStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAigcStyleBinding>inflateInternal(inflater, R.layout.item_aigc_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAigcStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAigcStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemAigcStyleBinding>inflateInternal(inflater, R.layout.item_aigc_style, null, false, component);
  }

  public static ItemAigcStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAigcStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Library lookup keyed by this layout id, cast to this binding type.
    return (ItemAigcStyleBinding) bind(component, view, R.layout.item_aigc_style);
  }
}
