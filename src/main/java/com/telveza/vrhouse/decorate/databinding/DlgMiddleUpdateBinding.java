/*
 * Typed holder for the dlg_middle_update layout that exposes its seven views as final fields and
 * keeps an UpdateDialog as the bindable view variable. The inflate and bind factories hand the
 * layout id to ViewDataBinding and cast the result. The concrete subclass implements setView and
 * decides which views the dialog drives.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.dlg.UpdateDialog;

/**
 * Holds the views of dlg_middle_update: the header art, the version, the scrolling notes and the two buttons. The dialog is held in view.
 */
public abstract class DlgMiddleUpdateBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnActive;

  @NonNull
  public final TextView btnInactive;

  @NonNull
  public final ImageView ivRocket;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final SuperTextView tvVersionNo;

  /**
   * Returned by getView; it is null until the subclass's setter stores a dialog.
   */
  @Bindable
  protected UpdateDialog mView;

  /**
   * The subclass passes the views it resolved from the layout, in this parameter order, along with
   * how many observables it watches.
   */
  protected DlgMiddleUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnActive,
      TextView btnInactive,
      ImageView ivRocket,
      ImageView ivTopBg,
      ScrollView svContent,
      TextView tvNewVersion,
      SuperTextView tvVersionNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.btnInactive = btnInactive;
    this.ivRocket = ivRocket;
    this.ivTopBg = ivTopBg;
    this.svContent = svContent;
    this.tvNewVersion = tvNewVersion;
    this.tvVersionNo = tvVersionNo;
  }

  /**
   * Abstract so the concrete binding decides what a new dialog rewrites; getView below reads
   * mView.
   */
  public abstract void setView(@Nullable UpdateDialog view);

  @Nullable
  public UpdateDialog getView() {
    return mView;
  }

  @NonNull
  public static DlgMiddleUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dlg_middle_update under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<DlgMiddleUpdateBinding>inflateInternal(inflater, R.layout.dlg_middle_update, root, attachToRoot, component);
  }

  @NonNull
  public static DlgMiddleUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return ViewDataBinding.<DlgMiddleUpdateBinding>inflateInternal(inflater, R.layout.dlg_middle_update, null, false, component);
  }

  /**
   * The view must be the root of a dlg_middle_update layout.
   */
  public static DlgMiddleUpdateBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgMiddleUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from dlg_middle_update.
    return (DlgMiddleUpdateBinding)bind(component, view, R.layout.dlg_middle_update);
  }
}
