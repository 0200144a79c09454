/*
 * Declares the binding type for the community-select layout and exposes its fragment container as
 * navHostContainer. Each static inflate and bind helper ends in the base class's inflateInternal
 * or bind with R.layout.act_community_select. The overloads without a component argument pass
 * DataBindingUtil's default component, and the deprecated overloads take one explicitly.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.telveza.vrhouse.decorate.R;

public abstract class ActCommunitySelectBinding extends ViewDataBinding {
  /**
   * This is the only view reached by field; the concrete subclass passes it in from its binding
   * array.
   */
  public final FragmentContainerView navHostContainer;

  protected ActCommunitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostContainer) {
    // _localFieldCount sizes the table of observable-field registrations; the subclass for this
    // layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostContainer = navHostContainer;
  }

  public static ActCommunitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCommunitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActCommunitySelectBinding>inflateInternal(inflater, R.layout.act_community_select, root, attachToRoot, component);
  }

  public static ActCommunitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCommunitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no layout params from a parent.
    return ViewDataBinding.<ActCommunitySelectBinding>inflateInternal(inflater, R.layout.act_community_select, null, false, component);
  }

  public static ActCommunitySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCommunitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if that view came from
    // act_community_select.
    return (ActCommunitySelectBinding)bind(component, view, R.layout.act_community_select);
  }
}
