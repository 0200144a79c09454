/*
 * Declares the single RecyclerView field of dlg_bottom_seletc_string and the static factories that
 * produce its binding. The layout has no variables. The inflate overloads create the view tree and
 * binding from R.layout.dlg_bottom_seletc_string, while bind builds the binding over a tree that
 * already exists.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.decorate.R;

/**
 * Holds the views of dlg_bottom_seletc_string: the list of choices.
 */
public abstract class DlgBottomSeletcStringBinding extends ViewDataBinding {
  /**
   * This field is final and set once by the constructor. The list's adapter and contents are not
   * set here.
   */
  @NonNull
  public final RecyclerView rvSelectString;

  protected DlgBottomSeletcStringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSelectString) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelectString = rvSelectString;
  }

  /**
   * Uses the app-wide default component. When attachToRoot is false, root only lends layout params
   * and the view stays unattached.
   */
  @NonNull
  public static DlgBottomSeletcStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes the component explicitly and passes it with the layout id to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static DlgBottomSeletcStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgBottomSeletcStringBinding>inflateInternal(inflater, R.layout.dlg_bottom_seletc_string, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are ignored until the caller
   * places the view.
   */
  @NonNull
  public static DlgBottomSeletcStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgBottomSeletcStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DlgBottomSeletcStringBinding>inflateInternal(inflater, R.layout.dlg_bottom_seletc_string, null, false, component);
  }

  /**
   * The view must be the root of a dlg_bottom_seletc_string layout.
   */
  public static DlgBottomSeletcStringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgBottomSeletcStringBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for R.layout.dlg_bottom_seletc_string over the given view, and the cast
    // narrows the result to this type.
    return (DlgBottomSeletcStringBinding)bind(component, view, R.layout.dlg_bottom_seletc_string);
  }
}
