/*
 * Gives typed access to the four views of item_community and holds one bindable property, the
 * ItemCommunityViewModel in mItemViewModel. The abstract setItemViewModel is where a subclass
 * stores the model and schedules a rebind. getItemViewModel returns whatever was last stored
 * there. The static inflate and bind factories either add DataBindingUtil.getDefaultComponent()
 * and forward, or call ViewDataBinding's inflateInternal or bind with R.layout.item_community and
 * return the result typed as this class.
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
 * Typed access to the views of R.layout.item_community.
 */
public abstract class ItemCommunityBinding extends ViewDataBinding {
  @NonNull
  public final com.coorchice.library.SuperTextView stvDecorated;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvDistance;

  @NonNull
  public final android.widget.TextView tvName;

  @Bindable
  protected com.telveza.vrhouse.decorate.feature.home.communities.ItemCommunityViewModel mItemViewModel;

  /**
   * Subclasses pass the views they found in the inflated tree. _localFieldCount reserves the slots
   * used to observe fields of the view model.
   */
  protected ItemCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.coorchice.library.SuperTextView stvDecorated,
      android.widget.TextView tvAddress,
      android.widget.TextView tvDistance,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvDecorated = stvDecorated;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  /**
   * Implementations must store the model and trigger a rebind so that the views reflect the new
   * values.
   */
  public abstract void setItemViewModel(@Nullable com.telveza.vrhouse.decorate.feature.home.communities.ItemCommunityViewModel itemViewModel);

  @Nullable
  public com.telveza.vrhouse.decorate.feature.home.communities.ItemCommunityViewModel getItemViewModel() {
    // Returns null until a model has been set, and it may also return null after
    // setItemViewModel(null).
    return mItemViewModel;
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, with the same meaning as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemCommunityBinding>inflateInternal(inflater, R.layout.item_community, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new view unattached.
    return ViewDataBinding.<ItemCommunityBinding>inflateInternal(inflater, R.layout.item_community, null, false, component);
  }

  public static ItemCommunityBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type that ViewDataBinding.bind builds, and the cast
    // narrows it to this class.
    return (ItemCommunityBinding) bind(component, view, R.layout.item_community);
  }
}
