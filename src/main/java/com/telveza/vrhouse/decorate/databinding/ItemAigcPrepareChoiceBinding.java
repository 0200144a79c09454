/*
 * Holds typed references to the two views of the item_aigc_prepare_choice layout, a
 * CustomImageView and an ImageView. It declares no binding variable. The inflate and bind
 * factories pass R.layout.item_aigc_prepare_choice to ViewDataBinding, and the overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.widget.image.CustomImageView;

public abstract class ItemAigcPrepareChoiceBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView civPrepareChoice;

  @NonNull
  public final ImageView ivFullScreen;

  /**
   * Stores the two views in argument order after the base constructor takes the component, root
   * and observable count.
   */
  protected ItemAigcPrepareChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView civPrepareChoice, ImageView ivFullScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civPrepareChoice = civPrepareChoice;
    this.ivFullScreen = ivFullScreen;
  }

  @NonNull
  public static ItemAigcPrepareChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAigcPrepareChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemAigcPrepareChoiceBinding>inflateInternal(inflater, R.layout.item_aigc_prepare_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAigcPrepareChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAigcPrepareChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemAigcPrepareChoiceBinding>inflateInternal(inflater, R.layout.item_aigc_prepare_choice, null, false, component);
  }

  @NonNull
  public static ItemAigcPrepareChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAigcPrepareChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view; the cast holds only if it was inflated from
    // item_aigc_prepare_choice.
    return (ItemAigcPrepareChoiceBinding)bind(component, view, R.layout.item_aigc_prepare_choice);
  }
}
