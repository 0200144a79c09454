/*
 * Declares typed handles for the views of the frg_decorate_talk layout and a nullable TalkFragment
 * variable used by the click handler. The static inflate and bind overloads resolve that layout
 * through ViewDataBinding, using the default component unless one is passed. The concrete subclass
 * fills the final view fields through the protected constructor and implements setView.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.talk.TalkFragment;

public abstract class FrgDecorateTalkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final View lineMiddle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SuperTextView stvMiddle;

  /**
   * Null until setView is called; the implementation's click handler does nothing while it is
   * null.
   */
  @Bindable
  protected TalkFragment mView;

  /**
   * Stores each view reference as given; the subclass supplies them from its mapped view slots.
   */
  protected FrgDecorateTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBottom, ImageView ivTitle, View lineMiddle, RecyclerView rvList,
      SuperTextView stvMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottom = ivBottom;
    this.ivTitle = ivTitle;
    this.lineMiddle = lineMiddle;
    this.rvList = rvList;
    this.stvMiddle = stvMiddle;
  }

  /**
   * The subclass stores the fragment, marks it dirty and schedules a rebind.
   */
  public abstract void setView(@Nullable TalkFragment view);

  @Nullable
  public TalkFragment getView() {
    return mView;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static FrgDecorateTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDecorateTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgDecorateTalkBinding>inflateInternal(inflater, R.layout.frg_decorate_talk, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied yet.
   */
  @NonNull
  public static FrgDecorateTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDecorateTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgDecorateTalkBinding>inflateInternal(inflater, R.layout.frg_decorate_talk, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from frg_decorate_talk, using the default component.
   */
  @NonNull
  public static FrgDecorateTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDecorateTalkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgDecorateTalkBinding)bind(component, view, R.layout.frg_decorate_talk);
  }
}
