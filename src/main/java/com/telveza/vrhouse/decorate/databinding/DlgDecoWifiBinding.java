/*
 * Holds typed references to the loading indicator, list and empty-result text of the dlg_deco_wifi
 * layout, plus a bindable WifiDialog. Every static inflate and bind overload ends in
 * ViewDataBinding with this layout id, and the overloads without a component pass the default one.
 * The subclass binds no expressions, so filling the list and showing the indicator or empty text
 * is left to the code holding these references.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.dlg.wifi.WifiDialog;
import com.telveza.widget.KFProgress;

public abstract class DlgDecoWifiBinding extends ViewDataBinding {
  @NonNull
  public final KFProgress kfpLoading;

  /**
   * This binding sets no adapter on the list, so the holder of this reference must supply one.
   */
  @NonNull
  public final RecyclerView rvWifi;

  @NonNull
  public final TextView tvFindNothing;

  /**
   * Last dialog passed to setView, or null.
   */
  @Bindable
  protected WifiDialog mView;

  /**
   * The subclass passes 0 as _localFieldCount because it observes no fields.
   */
  protected DlgDecoWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KFProgress kfpLoading, RecyclerView rvWifi, TextView tvFindNothing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kfpLoading = kfpLoading;
    this.rvWifi = rvWifi;
    this.tvFindNothing = tvFindNothing;
  }

  public abstract void setView(@Nullable WifiDialog view);

  @Nullable
  public WifiDialog getView() {
    return mView;
  }

  /**
   * attachToRoot decides whether the new root view is added to root immediately.
   */
  @NonNull
  public static DlgDecoWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgDecoWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgDecoWifiBinding>inflateInternal(inflater, R.layout.dlg_deco_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static DlgDecoWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgDecoWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DlgDecoWifiBinding>inflateInternal(inflater, R.layout.dlg_deco_wifi, null, false, component);
  }

  /**
   * Binds an existing view against dlg_deco_wifi using the default component.
   */
  public static DlgDecoWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgDecoWifiBinding bind(@NonNull View view, @Nullable Object component) {
    return (DlgDecoWifiBinding)bind(component, view, R.layout.dlg_deco_wifi);
  }
}
