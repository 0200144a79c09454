/*
 * Holds typed references to the five views of the dlg_location_service layout and the
 * LocationServiceDialog they are bound to, and offers static factories that create a binding. The
 * inflate overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal with this layout's id; bind does the same
 * for a view that already exists. The subclass supplies setView and the update logic, while
 * getView only returns whatever setView last stored.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.dlg.LocationServiceDialog;

public abstract class DlgLocationServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final SuperTextView stvActive;

  @NonNull
  public final SuperTextView stvInactive;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through the subclass's setView; it stays null until a dialog is set, so getView
   * returns null before then.
   */
  @Bindable
  protected LocationServiceDialog mView;

  /**
   * The five view references come in already resolved from the inflated tree. _localFieldCount
   * tells the base class how many observable fields the subclass will register.
   */
  protected DlgLocationServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShow, SuperTextView stvActive, SuperTextView stvInactive, TextView tvSubtext,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShow = ivShow;
    this.stvActive = stvActive;
    this.stvInactive = stvInactive;
    this.tvSubtext = tvSubtext;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable LocationServiceDialog view);

  @Nullable
  public LocationServiceDialog getView() {
    return mView;
  }

  @NonNull
  public static DlgLocationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgLocationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgLocationServiceBinding>inflateInternal(inflater, R.layout.dlg_location_service, root, attachToRoot, component);
  }

  @NonNull
  public static DlgLocationServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgLocationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // has no parent layout params.
    return ViewDataBinding.<DlgLocationServiceBinding>inflateInternal(inflater, R.layout.dlg_location_service, null, false, component);
  }

  public static DlgLocationServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgLocationServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Locates or creates the binding for an already inflated view of this layout and casts it to
    // this type.
    return (DlgLocationServiceBinding)bind(component, view, R.layout.dlg_location_service);
  }
}
