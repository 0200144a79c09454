/*
 * Typed holder for the dlg_middle_private layout that exposes its seven views as final fields and
 * declares no bindable variable, so callers fill the texts and buttons themselves. The inflate and
 * bind factories hand the layout id to ViewDataBinding and cast the result to this type, whose
 * concrete subclass resolves the views.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;

/**
 * Holds the views of dlg_middle_private: the title, the long text in a scrolling box, the short text in a plain box, and the two buttons.
 */
public abstract class DlgMiddlePrivateBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnActive;

  @NonNull
  public final TextView btnInactive;

  @NonNull
  public final ScrollView dlgPrivateScroll;

  @NonNull
  public final FrameLayout dlgPrivateScroll2;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvMiddle2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already resolved by the subclass, in this parameter order. The subclass passes
   * 0 as the local field count, since nothing here is observed.
   */
  protected DlgMiddlePrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnActive,
      TextView btnInactive,
      ScrollView dlgPrivateScroll,
      FrameLayout dlgPrivateScroll2,
      TextView tvMiddle,
      TextView tvMiddle2,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.btnInactive = btnInactive;
    this.dlgPrivateScroll = dlgPrivateScroll;
    this.dlgPrivateScroll2 = dlgPrivateScroll2;
    this.tvMiddle = tvMiddle;
    this.tvMiddle2 = tvMiddle2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DlgMiddlePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddlePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dlg_middle_private under root, attaching it only when attachToRoot is
    // true, and returns the binding tied to its root.
    return ViewDataBinding.<DlgMiddlePrivateBinding>inflateInternal(inflater, R.layout.dlg_middle_private, root, attachToRoot, component);
  }

  @NonNull
  public static DlgMiddlePrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddlePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned unattached for the caller to place.
    return ViewDataBinding.<DlgMiddlePrivateBinding>inflateInternal(inflater, R.layout.dlg_middle_private, null, false, component);
  }

  /**
   * The view must be the root of a dlg_middle_private layout.
   */
  public static DlgMiddlePrivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgMiddlePrivateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from dlg_middle_private.
    return (DlgMiddlePrivateBinding)bind(component, view, R.layout.dlg_middle_private);
  }
}
