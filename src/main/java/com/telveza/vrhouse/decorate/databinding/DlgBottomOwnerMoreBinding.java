/*
 * Declares the two view fields of dlg_bottom_owner_more and the static factories that produce its
 * binding. The layout has no variables to set. The inflate overloads create the views and the
 * binding together, while bind builds a binding over views that already exist. Both paths go
 * through ViewDataBinding with R.layout.dlg_bottom_owner_more.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

/**
 * Holds the views of dlg_bottom_owner_more: the delete icon and its label.
 */
public abstract class DlgBottomOwnerMoreBinding extends ViewDataBinding {
  /**
   * Both view fields are final, and the constructor fills each one once from the views it is
   * passed.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDelete;

  protected DlgBottomOwnerMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete,
      TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvDelete = tvDelete;
  }

  /**
   * Fills in the app-wide default component. attachToRoot decides whether the inflated view is
   * added to root or root only supplies layout params.
   */
  @NonNull
  public static DlgBottomOwnerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes the component explicitly and passes it with the layout id to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static DlgBottomOwnerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgBottomOwnerMoreBinding>inflateInternal(inflater, R.layout.dlg_bottom_owner_more, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout_ attributes on the XML root are ignored until the caller
   * adds the view to a parent.
   */
  @NonNull
  public static DlgBottomOwnerMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgBottomOwnerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DlgBottomOwnerMoreBinding>inflateInternal(inflater, R.layout.dlg_bottom_owner_more, null, false, component);
  }

  /**
   * The view must be the root of a dlg_bottom_owner_more layout.
   */
  public static DlgBottomOwnerMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgBottomOwnerMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for R.layout.dlg_bottom_owner_more over the given view, and the cast
    // narrows the result to this type.
    return (DlgBottomOwnerMoreBinding)bind(component, view, R.layout.dlg_bottom_owner_more);
  }
}
