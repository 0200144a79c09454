/*
 * Typed holder for the dlg_middle_notification layout that exposes its four views as final fields
 * and keeps a NotificationDialog as the bindable view variable. Instances come from the inflate
 * and bind factories, which hand the layout id to ViewDataBinding and cast the result. The
 * concrete subclass supplies setView and decides what a new dialog changes on screen.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.dlg.NotificationDialog;

/**
 * Holds the views of dlg_middle_notification: the title, the message and the two buttons. The dialog is held in view.
 */
public abstract class DlgMiddleNotificationBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnActive;

  @NonNull
  public final TextView btnInactive;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned unchanged by getView and null until the subclass's setter stores a dialog.
   */
  @Bindable
  protected NotificationDialog mView;

  /**
   * Called by the generated subclass with views it has already resolved from the layout; the local
   * field count says how many observables the subclass may watch.
   */
  protected DlgMiddleNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnActive,
      TextView btnInactive,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.btnInactive = btnInactive;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable NotificationDialog view);

  @Nullable
  public NotificationDialog getView() {
    return mView;
  }

  @NonNull
  public static DlgMiddleNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and adds it there only when attachToRoot is
    // true; the binding is tied to the layout's root view.
    return ViewDataBinding.<DlgMiddleNotificationBinding>inflateInternal(inflater, R.layout.dlg_middle_notification, root, attachToRoot, component);
  }

  @NonNull
  public static DlgMiddleNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view is left unattached for the caller to place.
    return ViewDataBinding.<DlgMiddleNotificationBinding>inflateInternal(inflater, R.layout.dlg_middle_notification, null, false, component);
  }

  /**
   * The view must be the root of a dlg_middle_notification layout.
   */
  public static DlgMiddleNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgMiddleNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dlg_middle_notification.
    return (DlgMiddleNotificationBinding)bind(component, view, R.layout.dlg_middle_notification);
  }
}
