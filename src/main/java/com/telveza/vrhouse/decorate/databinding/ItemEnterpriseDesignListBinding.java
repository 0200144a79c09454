/*
 * Exposes the six id-carrying views of item_enterprise_design_list and holds the ItemDesign model
 * bound to that layout. The inflate overloads parse the layout and return the library's binding,
 * and bind wraps a view that was inflated elsewhere. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The model goes
 * in through the abstract setViewModel, which subclasses implement, and comes back out through
 * getViewModel.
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
 * Typed access to the views of R.layout.item_enterprise_design_list.
 */
public abstract class ItemEnterpriseDesignListBinding extends ViewDataBinding {
  /**
   * The ConstraintLayout is exposed as a field alongside its child views, so callers can reach it
   * directly.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clItem;

  @NonNull
  public final android.widget.ImageView sivImg;

  @NonNull
  public final com.coorchice.library.SuperTextView stvLayout;

  @NonNull
  public final android.widget.TextView tvAlbum;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  @Bindable
  protected com.telveza.vrhouse.decorate.feature.owner.detail.child.EnterpriseLibFragment.EnterpriseItemDesignViewModel.ItemDesign mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass each view
   * in its matching slot. The three TextViews share a type, so a swap would not fail any cast.
   */
  protected ItemEnterpriseDesignListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clItem,
      android.widget.ImageView sivImg,
      com.coorchice.library.SuperTextView stvLayout,
      android.widget.TextView tvAlbum,
      android.widget.TextView tvName,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.sivImg = sivImg;
    this.stvLayout = stvLayout;
    this.tvAlbum = tvAlbum;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Subclasses implement this to store the model and refresh the dependent views; a null argument
   * is allowed.
   */
  public abstract void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.owner.detail.child.EnterpriseLibFragment.EnterpriseItemDesignViewModel.ItemDesign viewModel);

  @Nullable
  public com.telveza.vrhouse.decorate.feature.owner.detail.child.EnterpriseLibFragment.EnterpriseItemDesignViewModel.ItemDesign getViewModel() {
    // Returns the last stored model, which is null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static ItemEnterpriseDesignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseDesignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated root
    // is also added to it.
    return ViewDataBinding.<ItemEnterpriseDesignListBinding>inflateInternal(inflater, R.layout.item_enterprise_design_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnterpriseDesignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseDesignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters remain unresolved until the caller
    // attaches the view.
    return ViewDataBinding.<ItemEnterpriseDesignListBinding>inflateInternal(inflater, R.layout.item_enterprise_design_list, null, false, component);
  }

  public static ItemEnterpriseDesignListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnterpriseDesignListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_enterprise_design_list layout.
    return (ItemEnterpriseDesignListBinding) bind(component, view, R.layout.item_enterprise_design_list);
  }
}
