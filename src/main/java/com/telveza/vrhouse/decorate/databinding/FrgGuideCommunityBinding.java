/*
 * Gives typed access to the community guide layout: the root and two text views are public final
 * fields, and the fragment that the layout's bindings read is held in mFrg. The static inflate and
 * bind methods pass R.layout.frg_guide_community to ViewDataBinding, and that returns the concrete
 * subclass. That subclass fills the view fields and implements setFrg. A caller gets an instance
 * from inflate or bind and then calls setFrg, so that the close button has a fragment to call.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.guide.CommunityFragment;

/**
 * Binding for R.layout.frg_guide_community: a guide overlay whose button calls the fragment's close().
 */
public abstract class FrgGuideCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView guideCommunityFilter;

  @NonNull
  public final TextView guideCommunityLayout;

  /**
   * Stays null until setFrg runs. The subclass's click callback reads it when a click happens, so
   * a click made while it is null does nothing.
   */
  @Bindable
  protected CommunityFragment mFrg;

  /**
   * The subclass has already taken these views out of the inflated tree. _localFieldCount is the
   * number of observable fields the bindings watch; the subclass passes 0.
   */
  protected FrgGuideCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, TextView guideCommunityFilter, TextView guideCommunityLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.guideCommunityFilter = guideCommunityFilter;
    this.guideCommunityLayout = guideCommunityLayout;
  }

  public abstract void setFrg(@Nullable CommunityFragment frg);

  @Nullable
  public CommunityFragment getFrg() {
    return mFrg;
  }

  @NonNull
  public static FrgGuideCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgGuideCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root is
    // only used for layout parameters, if it is given.
    return ViewDataBinding.<FrgGuideCommunityBinding>inflateInternal(inflater, R.layout.frg_guide_community, root, attachToRoot, component);
  }

  @NonNull
  public static FrgGuideCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgGuideCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned tree is not attached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FrgGuideCommunityBinding>inflateInternal(inflater, R.layout.frg_guide_community, null, false, component);
  }

  public static FrgGuideCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgGuideCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from frg_guide_community.
    return (FrgGuideCommunityBinding)bind(component, view, R.layout.frg_guide_community);
  }
}
