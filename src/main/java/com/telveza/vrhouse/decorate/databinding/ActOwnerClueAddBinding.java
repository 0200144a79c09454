/*
 * Exposes typed references to the views of the act_owner_clue_add layout, plus one bindable
 * variable of type HouseAddActivity whose setter a concrete subclass supplies. Every static
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads wrap a view that has already been inflated. The overloads without a component argument
 * fill it in from DataBindingUtil.getDefaultComponent().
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

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.owner.house.add.HouseAddActivity;

public abstract class ActOwnerClueAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View lineBar;

  @NonNull
  public final SuperTextView stvBg;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvLengthEnd;

  /**
   * Holds the value passed to setView, and getView returns it unchanged. Until a value is stored
   * it is null by Java default, so callers of getView must handle null.
   */
  @Bindable
  protected HouseAddActivity mView;

  /**
   * The views arrive by position. Swapping two arguments of the same type, such as tvLength and
   * tvLengthEnd, would still compile but point each field at the wrong widget.
   */
  protected ActOwnerClueAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, View lineBar, SuperTextView stvBg, TextView tvLength, TextView tvLengthEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lineBar = lineBar;
    this.stvBg = stvBg;
    this.tvLength = tvLength;
    this.tvLengthEnd = tvLengthEnd;
  }

  public abstract void setView(@Nullable HouseAddActivity view);

  @Nullable
  public HouseAddActivity getView() {
    return mView;
  }

  @NonNull
  public static ActOwnerClueAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOwnerClueAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    // Otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActOwnerClueAddBinding>inflateInternal(inflater, R.layout.act_owner_clue_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActOwnerClueAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOwnerClueAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActOwnerClueAddBinding>inflateInternal(inflater, R.layout.act_owner_clue_add, null, false, component);
  }

  public static ActOwnerClueAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOwnerClueAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from act_owner_clue_add; the base bind resolves it for that layout id,
    // and the result is cast to this abstract type.
    return (ActOwnerClueAddBinding)bind(component, view, R.layout.act_owner_clue_add);
  }
}
