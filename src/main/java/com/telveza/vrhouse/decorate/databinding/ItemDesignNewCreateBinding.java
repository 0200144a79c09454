/*
 * Exposes the single card cvAdd of item_design_new_create together with a bindable
 * ItemDesignListViewModel. It provides the same inflate and bind factories as the other item
 * bindings, all resolving to R.layout.item_design_new_create. setViewModel is left to the concrete
 * subclass, and getViewModel returns whatever that subclass last stored, or null before any call.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.list.ItemDesignListViewModel;

public abstract class ItemDesignNewCreateBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAdd;

  @Bindable
  protected ItemDesignListViewModel mViewModel;

  /**
   * The single view argument is the card that the subclass casts from its bindings array.
   */
  protected ItemDesignNewCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAdd = cvAdd;
  }

  public abstract void setViewModel(@Nullable ItemDesignListViewModel viewModel);

  @Nullable
  public ItemDesignListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDesignNewCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the card is added to root; with false root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDesignNewCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDesignNewCreateBinding>inflateInternal(inflater, R.layout.item_design_new_create, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDesignNewCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDesignNewCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the card gets no layout parameters from a container.
    return ViewDataBinding.<ItemDesignNewCreateBinding>inflateInternal(inflater, R.layout.item_design_new_create, null, false, component);
  }

  @NonNull
  public static ItemDesignNewCreateBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_design_new_create.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ItemDesignNewCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDesignNewCreateBinding)bind(component, view, R.layout.item_design_new_create);
  }
}
