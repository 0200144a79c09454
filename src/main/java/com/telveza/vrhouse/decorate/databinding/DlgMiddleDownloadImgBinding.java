/*
 * Holds typed references to the image, the two buttons and the title of the
 * dlg_middle_download_img layout, plus a DownloadDialog variable that the subclass binds. The
 * inflate overloads without a component substitute DataBindingUtil's default component and forward
 * to the deprecated overloads, which inflate the layout through ViewDataBinding.inflateInternal.
 * bind attaches to an existing view instead. getView returns the dialog most recently passed to
 * the subclass's setView.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.dlg.DownloadDialog;

public abstract class DlgMiddleDownloadImgBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivShow;

  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final SuperTextView stvDownload;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigned only through setView in the subclass; it is null before then.
   */
  @Bindable
  protected DownloadDialog mView;

  /**
   * The four views are handed in already located, in the order image, cancel, download, title.
   */
  protected DlgMiddleDownloadImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivShow, SuperTextView stvCancel,
      SuperTextView stvDownload, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShow = ivShow;
    this.stvCancel = stvCancel;
    this.stvDownload = stvDownload;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable DownloadDialog view);

  @Nullable
  public DownloadDialog getView() {
    return mView;
  }

  @NonNull
  public static DlgMiddleDownloadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to calling the four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleDownloadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout becomes a child of root.
    return ViewDataBinding.<DlgMiddleDownloadImgBinding>inflateInternal(inflater, R.layout.dlg_middle_download_img, root, attachToRoot, component);
  }

  @NonNull
  public static DlgMiddleDownloadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleDownloadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params come from a container.
    return ViewDataBinding.<DlgMiddleDownloadImgBinding>inflateInternal(inflater, R.layout.dlg_middle_download_img, null, false, component);
  }

  public static DlgMiddleDownloadImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgMiddleDownloadImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this view and layout id and casts it to this class.
    return (DlgMiddleDownloadImgBinding)bind(component, view, R.layout.dlg_middle_download_img);
  }
}
