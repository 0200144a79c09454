/*
 * Abstract binding for the item_record_mp3 layout exposing three views: the ImageView ivClose, the
 * SuperTextView stvPlay and the TextView tvDuration. Callers get an instance through the inflate
 * overloads, which pass R.layout.item_record_mp3 and DataBindingUtil's default component to
 * inflateInternal, or through bind for a view that is already inflated. The constructor only
 * stores the views it is given, so which view lands in which field is decided by the subclass that
 * calls it.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

/**
 * Typed access to the views of R.layout.item_record_mp3.
 */
public abstract class ItemRecordMp3Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.coorchice.library.SuperTextView stvPlay;

  @NonNull
  public final android.widget.TextView tvDuration;

  /**
   * The view parameters follow field order, not slot order: ItemRecordMp3BindingImpl passes slots
   * 3, 1 and 2, so a subclass must keep exactly this order or the fields get the wrong views.
   */
  protected ItemRecordMp3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      com.coorchice.library.SuperTextView stvPlay,
      android.widget.TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.stvPlay = stvPlay;
    this.tvDuration = tvDuration;
  }

  @NonNull
  public static ItemRecordMp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordMp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordMp3Binding>inflateInternal(inflater, R.layout.item_record_mp3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordMp3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordMp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecordMp3Binding>inflateInternal(inflater, R.layout.item_record_mp3, null, false, component);
  }

  public static ItemRecordMp3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordMp3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecordMp3Binding) bind(component, view, R.layout.item_record_mp3);
  }
}
