/*
 * Holds typed references to the views of the dlg_copy_design layout: a title, a pull-down icon, a
 * copy button card, and three selectable items for layout, style and album data. Each item has its
 * own container, icon, title, content text and select icon. The single bindable variable is a
 * CopyDesignDialog, which the subclass uses to receive item clicks. Every static inflate and bind
 * overload ends in ViewDataBinding with this layout's resource id, and the overloads without a
 * component use the default one.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.dlg.copydesign.CopyDesignDialog;

public abstract class DlgCopyDesignBinding extends ViewDataBinding {
  /**
   * Containers for the three selectable items; the subclass attaches click listeners to these, so
   * the whole container is the click target.
   */
  @NonNull
  public final ConstraintLayout clAlbumData;

  @NonNull
  public final ConstraintLayout clLayoutData;

  @NonNull
  public final ConstraintLayout clStyleData;

  /**
   * Copy button card; this binding attaches no listener to it.
   */
  @NonNull
  public final CardView cvCopyBtn;

  @NonNull
  public final ImageView ivAlbumData;

  /**
   * The select icons are separate from the content icons, and this binding never changes them, so
   * any selection display must be driven from outside.
   */
  @NonNull
  public final ImageView ivAlbumDataSelect;

  @NonNull
  public final ImageView ivLayoutData;

  @NonNull
  public final ImageView ivLayoutDataSelect;

  @NonNull
  public final ImageView ivPullDown;

  @NonNull
  public final ImageView ivStyleData;

  @NonNull
  public final ImageView ivStyleDataSelect;

  @NonNull
  public final TextView tvAlbumDataContent;

  @NonNull
  public final TextView tvAlbumDataTitle;

  @NonNull
  public final TextView tvLayoutDataContent;

  @NonNull
  public final TextView tvLayoutDataTitle;

  @NonNull
  public final TextView tvStyleDataContent;

  @NonNull
  public final TextView tvStyleDataTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Dialog that receives selectItem when an item container is clicked; while it is null, those
   * clicks do nothing.
   */
  @Bindable
  protected CopyDesignDialog mView;

  /**
   * Parameters follow the alphabetical order of the fields rather than the layout order, so the
   * subclass must pass each view to its matching slot.
   */
  protected DlgCopyDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAlbumData, ConstraintLayout clLayoutData, ConstraintLayout clStyleData,
      CardView cvCopyBtn, ImageView ivAlbumData, ImageView ivAlbumDataSelect,
      ImageView ivLayoutData, ImageView ivLayoutDataSelect, ImageView ivPullDown,
      ImageView ivStyleData, ImageView ivStyleDataSelect, TextView tvAlbumDataContent,
      TextView tvAlbumDataTitle, TextView tvLayoutDataContent, TextView tvLayoutDataTitle,
      TextView tvStyleDataContent, TextView tvStyleDataTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAlbumData = clAlbumData;
    this.clLayoutData = clLayoutData;
    this.clStyleData = clStyleData;
    this.cvCopyBtn = cvCopyBtn;
    this.ivAlbumData = ivAlbumData;
    this.ivAlbumDataSelect = ivAlbumDataSelect;
    this.ivLayoutData = ivLayoutData;
    this.ivLayoutDataSelect = ivLayoutDataSelect;
    this.ivPullDown = ivPullDown;
    this.ivStyleData = ivStyleData;
    this.ivStyleDataSelect = ivStyleDataSelect;
    this.tvAlbumDataContent = tvAlbumDataContent;
    this.tvAlbumDataTitle = tvAlbumDataTitle;
    this.tvLayoutDataContent = tvLayoutDataContent;
    this.tvLayoutDataTitle = tvLayoutDataTitle;
    this.tvStyleDataContent = tvStyleDataContent;
    this.tvStyleDataTitle = tvStyleDataTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implementation also sets a dirty bit, notifies observers and schedules a rebind.
   */
  public abstract void setView(@Nullable CopyDesignDialog view);

  @Nullable
  public CopyDesignDialog getView() {
    return mView;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new root view is added to root
   * right away.
   */
  @NonNull
  public static DlgCopyDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgCopyDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgCopyDesignBinding>inflateInternal(inflater, R.layout.dlg_copy_design, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller must place the returned root view itself.
   */
  @NonNull
  public static DlgCopyDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgCopyDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DlgCopyDesignBinding>inflateInternal(inflater, R.layout.dlg_copy_design, null, false, component);
  }

  /**
   * Binds an existing view against dlg_copy_design using the default component.
   */
  public static DlgCopyDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgCopyDesignBinding bind(@NonNull View view, @Nullable Object component) {
    return (DlgCopyDesignBinding)bind(component, view, R.layout.dlg_copy_design);
  }
}
