package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.help.DecoHandle;
import com.telveza.vrhouse.decorate.feature.owner.detail.child.DesignListFragment;

/**
 * Binding for item_design, with two variables: an ItemDesign view model and a DecoHandle.
 * Subclasses apply them to the eight views exposed here.
 */
public abstract class ItemDesignBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView sivImg;

  @NonNull
  public final SuperTextView stvBottom;

  @NonNull
  public final SuperTextView stvTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Written only through the abstract setter. It stays null until a subclass stores a value, so
   * read it through getViewModel.
   */
  @Bindable
  protected DesignListFragment.ItemDesignViewModel.ItemDesign mViewModel;

  /**
   * As with mViewModel, only the subclass setter assigns this field, and it is null until then.
   */
  @Bindable
  protected DecoHandle mDecoHandle;

  /**
   * The view arguments arrive in field order. A subclass must pass them in exactly this sequence,
   * because every type except the two SuperTextViews would still compile if swapped.
   */
  protected ItemDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivMore, ImageView ivTag, ImageView sivImg,
      SuperTextView stvBottom, SuperTextView stvTag, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivMore = ivMore;
    this.ivTag = ivTag;
    this.sivImg = sivImg;
    this.stvBottom = stvBottom;
    this.stvTag = stvTag;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * The implementation stores the model and schedules a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable DesignListFragment.ItemDesignViewModel.ItemDesign viewModel);

  @Nullable
  public DesignListFragment.ItemDesignViewModel.ItemDesign getViewModel() {
    return mViewModel;
  }

  /**
   * Accepts null. Any view action that uses this handle has nothing to call until it is set.
   */
  public abstract void setDecoHandle(@Nullable DecoHandle decoHandle);

  @Nullable
  public DecoHandle getDecoHandle() {
    return mDecoHandle;
  }

  @NonNull
  public static ItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * Use the other foo method instead to pass a DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root ViewGroup to attach the inflated binding layout to,
   *             or null if none is needed. As a convenience, if non-null is
   *             passed, its parent will also be returned.
   * @param attachToRoot Indicates whether the inflated layout should be
   *                     attached to the root. If false, must attachToRoot
   *                     using getRoot().
   * @param component The data binding component (DataBindingComponent),
   *                  or null to use version of foo that uses default
   *                  component with no parameters.
   *                  Use the version of foo that uses no explicit component
   *                  parameter to use the default component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on R.layout.item_design being registered to a subclass of this type.
    return (ItemDesignBinding)ViewDataBinding.inflateInternal(inflater,  R.layout.item_design, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * Use the other foo method instead to pass a DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The data binding component (DataBindingComponent),
   *                  or null to use version of foo that uses default
   *                  component with no parameters.
   *                  Use the version of foo that uses no explicit component
   *                  parameter to use the default component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent. The caller attaches getRoot() and also sets the
    // variables, which start null.
    return (ItemDesignBinding)ViewDataBinding.inflateInternal(inflater,  R.layout.item_design, null, false, component);
  }

  @NonNull
  public static ItemDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * Use the other foo method instead to pass a DataBindingComponent.
   *
   * @param view The view to pass into {@link #DataBinderMapperImpl#bind(DataBindingComponent, View, int)}.
   * @param component The bindable to pass into {@link #DataBinderMapperImpl#bind(DataBindingComponent, View, int)}.
   */
  @Deprecated
  public static ItemDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // Only works on a view inflated from item_design that still has its binding tag.
    return (ItemDesignBinding)bind(component, view, R.layout.item_design);
  }
}
