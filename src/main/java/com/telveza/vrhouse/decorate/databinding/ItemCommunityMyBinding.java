/*
 * Exposes the four id-carrying views of item_community_my, one SuperTextView and three TextViews,
 * and offers the static inflate and bind entry points for that layout. The inflate overloads parse
 * the layout and return the library's binding for it. bind wraps a view that was already inflated.
 * The overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take it. Subclasses find the views and hand them to the protected
 * constructor.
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
 * Typed access to the views of R.layout.item_community_my.
 */
public abstract class ItemCommunityMyBinding extends ViewDataBinding {
  @NonNull
  public final com.coorchice.library.SuperTextView stvIsCustom;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvOwnerCount;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout, so a subclass must pass each view in the matching slot.
   */
  protected ItemCommunityMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.coorchice.library.SuperTextView stvIsCustom,
      android.widget.TextView tvAddress,
      android.widget.TextView tvName,
      android.widget.TextView tvOwnerCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned once here, so all four stay fixed for the life of the
    // binding.
    this.stvIsCustom = stvIsCustom;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvOwnerCount = tvOwnerCount;
  }

  @NonNull
  public static ItemCommunityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCommunityMyBinding>inflateInternal(inflater, R.layout.item_community_my, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters stay unresolved until the caller
    // attaches the view.
    return ViewDataBinding.<ItemCommunityMyBinding>inflateInternal(inflater, R.layout.item_community_my, null, false, component);
  }

  public static ItemCommunityMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_community_my layout.
    return (ItemCommunityMyBinding) bind(component, view, R.layout.item_community_my);
  }
}
