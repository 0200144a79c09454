/*
 * Declares the typed binding for dlg_multi_floor: a public reference to the MultiFloorView and a
 * bindable view variable of type MultiFloorDialog. setView is left to the concrete subclass, which
 * records the change and schedules a rebind, while getView returns whatever was last stored. The
 * static inflate and bind overloads route through DataBindingUtil's default component to
 * inflateInternal or to ViewDataBinding.bind with this layout id.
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
 * Typed access to the views and variables of R.layout.dlg_multi_floor. The floor map dialog.
 */
public abstract class DlgMultiFloorBinding extends ViewDataBinding {
  @NonNull
  public final com.telveza.vrhouse.aicapture.multifloor.MultiFloorView multiFloor;

  /**
   * Read by the subclass on each binding pass; null until setView is called.
   */
  @Bindable
  protected com.telveza.vrhouse.aicapture.multifloor.MultiFloorDialog mView;

  /**
   * The local field count passed to the base class sizes the table of observable objects this
   * binding can watch.
   */
  protected DlgMultiFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.telveza.vrhouse.aicapture.multifloor.MultiFloorView multiFloor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiFloor = multiFloor;
  }

  /**
   * Implementations must store the value and request a rebind; a value written straight into mView
   * shows nothing until some other change runs a pass.
   */
  public abstract void setView(@Nullable com.telveza.vrhouse.aicapture.multifloor.MultiFloorDialog view);

  @Nullable
  public com.telveza.vrhouse.aicapture.multifloor.MultiFloorDialog getView() {
    return mView;
  }

  @NonNull
  public static DlgMultiFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMultiFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgMultiFloorBinding>inflateInternal(inflater, R.layout.dlg_multi_floor, root, attachToRoot, component);
  }

  @NonNull
  public static DlgMultiFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMultiFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated dialog content is detached until a caller adds it
    // somewhere.
    return ViewDataBinding.<DlgMultiFloorBinding>inflateInternal(inflater, R.layout.dlg_multi_floor, null, false, component);
  }

  public static DlgMultiFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgMultiFloorBinding bind(@NonNull View view, @Nullable Object component) {
    // The looked-up binding is cast to this type, so view should be the root of a tree inflated
    // from dlg_multi_floor.
    return (DlgMultiFloorBinding) bind(component, view, R.layout.dlg_multi_floor);
  }
}
