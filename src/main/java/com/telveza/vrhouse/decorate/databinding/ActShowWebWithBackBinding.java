/*
 * Gives typed access to three views of act_show_web_with_back: the ivBack image and two
 * RelativeLayouts, videoLayout and wvContainer. It declares no bindable variables, so an instance
 * only holds view references and never changes the screen itself. The inflate and bind overloads
 * create or attach the binding. Each one goes through ViewDataBinding, using the default component
 * unless a component is passed in.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public abstract class ActShowWebWithBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final RelativeLayout wvContainer;

  /**
   * Views arrive in this order from the concrete subclass, which locates them in the inflated
   * tree.
   */
  protected ActShowWebWithBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout videoLayout, RelativeLayout wvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.videoLayout = videoLayout;
    this.wvContainer = wvContainer;
  }

  @NonNull
  public static ActShowWebWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActShowWebWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActShowWebWithBackBinding>inflateInternal(inflater, R.layout.act_show_web_with_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActShowWebWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActShowWebWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<ActShowWebWithBackBinding>inflateInternal(inflater, R.layout.act_show_web_with_back, null, false, component);
  }

  public static ActShowWebWithBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActShowWebWithBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from act_show_web_with_back; the
    // cast assumes that layout.
    return (ActShowWebWithBackBinding)bind(component, view, R.layout.act_show_web_with_back);
  }
}
