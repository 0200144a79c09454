/*
 * Gives typed public access to the two named views of dlg_bottom_remind, along with static entry
 * points that create such a binding or attach one to an existing tree. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * hand the layout id to inflateInternal. bind takes the same route through ViewDataBinding.bind.
 * The concrete subclass supplies the view references through the protected constructor.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.R;

/**
 * Typed access to the views and variables of R.layout.dlg_bottom_remind. The reminder about an error path, shown from the map.
 */
public abstract class DlgBottomRemindBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRemindBottom;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Subclasses pass the views they located in the inflated tree, and the number of locally
   * observed fields is handed to the base class unchanged.
   */
  protected DlgBottomRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivRemindBottom,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemindBottom = ivRemindBottom;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DlgBottomRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgBottomRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root (if given) only
    // supplies layout parameters.
    return ViewDataBinding.<DlgBottomRemindBinding>inflateInternal(inflater, R.layout.dlg_bottom_remind, root, attachToRoot, component);
  }

  @NonNull
  public static DlgBottomRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgBottomRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is detached and has no layout parameters from a
    // container.
    return ViewDataBinding.<DlgBottomRemindBinding>inflateInternal(inflater, R.layout.dlg_bottom_remind, null, false, component);
  }

  public static DlgBottomRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgBottomRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The looked-up binding is cast to this type, so view should be the root of a tree inflated
    // from dlg_bottom_remind.
    return (DlgBottomRemindBinding) bind(component, view, R.layout.dlg_bottom_remind);
  }
}
