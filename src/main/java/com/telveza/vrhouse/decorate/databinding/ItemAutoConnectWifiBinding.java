/*
 * Declares the name variable for item_auto_connect_wifi and the factories that return a binding
 * for that layout. No views are exposed as fields. The only state is mName, which the subclass
 * assigns in setName before flagging it and scheduling a rebind that copies it into a text view.
 * The inflate overloads go through inflateInternal with this layout id, and bind wraps a view of
 * that layout that already exists.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

/**
 * Typed access to the views of R.layout.item_auto_connect_wifi.
 */
public abstract class ItemAutoConnectWifiBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setName. A direct write here would neither flag the change nor
   * schedule a rebind.
   */
  @Bindable
  protected java.lang.String mName;

  protected ItemAutoConnectWifiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null, and the subclass passes the value to the text view as it is.
   */
  public abstract void setName(@Nullable java.lang.String name);

  @Nullable
  public java.lang.String getName() {
    return mName;
  }

  @NonNull
  public static ItemAutoConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAutoConnectWifiBinding>inflateInternal(inflater, R.layout.item_auto_connect_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutoConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAutoConnectWifiBinding>inflateInternal(inflater, R.layout.item_auto_connect_wifi, null, false, component);
  }

  public static ItemAutoConnectWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutoConnectWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // Library lookup keyed by this layout id, cast to this binding type.
    return (ItemAutoConnectWifiBinding) bind(component, view, R.layout.item_auto_connect_wifi);
  }
}
