/*
 * Holds the typed view handles and bound MiddleDialog for the dlg_middle_text layout, plus
 * factories that either inflate it or wrap a view already inflated. Each overload without a
 * component argument uses DataBindingUtil's default component and delegates to its deprecated
 * twin, which passes the layout id to ViewDataBinding. setView and all refresh work live in the
 * concrete subclass. Callers obtain a binding first and then set the dialog for the layout to
 * read.
 */
package com.telveza.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telveza.widget.R;
import com.telveza.widget.middle.MiddleDialog;

/**
 * MiddleDialog TEXT_STRONG (and any type without a layout of its own): title, bold message, confirm.
 */
public abstract class DlgMiddleTextBinding extends ViewDataBinding {
  /**
   * Set only by the constructor, from the view the subclass found for the button.
   */
  @NonNull
  public final TextView btnActive;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The dialog given to setView; the layout reads its fields and commands.
   */
  @Bindable
  protected MiddleDialog mView;

  /**
   * _localFieldCount counts observable slots the subclass registers. The TextViews come from its
   * view lookup.
   */
  protected DlgMiddleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnActive, TextView tvMiddle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.tvMiddle = tvMiddle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the dialog and queue a rebind. Null is allowed.
   */
  public abstract void setView(@Nullable MiddleDialog view);

  @Nullable
  public MiddleDialog getView() {
    // Null until setView has run.
    return mView;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and nothing is added to it.
   */
  @NonNull
  public static DlgMiddleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgMiddleTextBinding>inflateInternal(inflater, R.layout.dlg_middle_text, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the result detached.
   */
  @NonNull
  public static DlgMiddleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DlgMiddleTextBinding>inflateInternal(inflater, R.layout.dlg_middle_text, null, false, component);
  }

  /**
   * Binds to an existing view using the default component.
   */
  public static DlgMiddleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgMiddleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dlg_middle_text layout.
    return (DlgMiddleTextBinding)bind(component, view, R.layout.dlg_middle_text);
  }
}
