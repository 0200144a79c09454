/*
 * Abstract binding for the item_menu layout. It exposes an image view and a text view, and holds a
 * BannerAdapter and a url string as bindable variables whose setters the implementation provides.
 * Its static inflate and bind methods resolve to inflateInternal or bind with R.layout.item_menu,
 * filling in the default component when none is passed.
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

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.aigc.BannerAdapter;

public abstract class ItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvMenu;

  @Bindable
  protected BannerAdapter mAdapter;

  /**
   * The url is only stored by the implementation and read back through getUrl; the class itself
   * gives it no further meaning.
   */
  @Bindable
  protected String mUrl;

  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenu, TextView tvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.tvMenu = tvMenu;
  }

  public abstract void setAdapter(@Nullable BannerAdapter adapter);

  @Nullable
  public BannerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the form to call when no custom component is in play.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form passes a null parent and attachToRoot false, so the root's layout attributes get
    // no parent params and the caller must attach the view.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, null, false, component);
  }

  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_menu layout.
    return (ItemMenuBinding)bind(component, view, R.layout.item_menu);
  }
}
