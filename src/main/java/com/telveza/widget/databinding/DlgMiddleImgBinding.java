/*
 * Declares the typed binding for dlg_middle_img: the title, picture and two button views, the
 * MiddleDialog variable and static factories. The inflate overloads create the layout through
 * ViewDataBinding and bind wraps an existing root. DataBinderMapperImpl answers either path with
 * DlgMiddleImgBindingImpl, which also implements setView.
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
import com.coorchice.library.SuperTextView;
import com.telveza.widget.R;
import com.telveza.widget.middle.MiddleDialog;

/**
 * MiddleDialog WITH_IMG: title, a picture (showSrc, or the bitmap the dialog sets; imgHeight dp high), cancel and confirm.
 */
public abstract class DlgMiddleImgBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnActive;

  @NonNull
  public final TextView btnInactive;

  /**
   * The picture view, a SuperTextView, whose image and height the binding sets through showImg and
   * setChangeHeight.
   */
  @NonNull
  public final SuperTextView stvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The dialog given to setView; the layout reads its fields and commands.
   */
  @Bindable
  protected MiddleDialog mView;

  /**
   * For this layout _localFieldCount is 6, one for each observable the Impl watches.
   */
  protected DlgMiddleImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnActive, TextView btnInactive, SuperTextView stvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.btnInactive = btnInactive;
    this.stvContent = stvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable MiddleDialog view);

  @Nullable
  public MiddleDialog getView() {
    return mView;
  }

  /**
   * Uses the default component from DataBindingUtil; root and attachToRoot behave as they do in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static DlgMiddleImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgMiddleImgBinding>inflateInternal(inflater, R.layout.dlg_middle_img, root, attachToRoot, component);
  }

  @NonNull
  public static DlgMiddleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the caller must add getRoot() to its own container.
    return ViewDataBinding.<DlgMiddleImgBinding>inflateInternal(inflater, R.layout.dlg_middle_img, null, false, component);
  }

  /**
   * The mapper throws IllegalArgumentException if the root's tag is not the one dlg_middle_img
   * carries.
   */
  public static DlgMiddleImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgMiddleImgBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dlg_middle_img layout.
    return (DlgMiddleImgBinding)bind(component, view, R.layout.dlg_middle_img);
  }
}
