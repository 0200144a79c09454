/*
 * Declares typed handles for the views of the frg_decorate_talk_detail layout and a nullable
 * TalkDetailFragment variable used by click callbacks. The inflate and bind overloads resolve that
 * layout through ViewDataBinding, using the default component when none is given. The concrete
 * subclass fills the final fields through the protected constructor and implements setView. The
 * two clickable views are not exposed here; the subclass keeps them private.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.talk.TalkDetailFragment;

public abstract class FrgDecorateTalkDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetailRight;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final View lineMiddle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SuperTextView stvContent;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottom;

  /**
   * Null until setView is called; the implementation's click handlers skip the call while it is
   * null.
   */
  @Bindable
  protected TalkDetailFragment mView;

  /**
   * Each view is stored as passed; the subclass takes them from its mapped slots 3 to 10.
   */
  protected FrgDecorateTalkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDetailRight, ImageView ivTitle, View lineMiddle, RecyclerView rvList,
      SuperTextView stvContent, TextView tvSubtext, TextView tvTitle, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetailRight = ivDetailRight;
    this.ivTitle = ivTitle;
    this.lineMiddle = lineMiddle;
    this.rvList = rvList;
    this.stvContent = stvContent;
    this.tvSubtext = tvSubtext;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
  }

  /**
   * The subclass stores the fragment, sets a dirty bit and schedules a rebind.
   */
  public abstract void setView(@Nullable TalkDetailFragment view);

  @Nullable
  public TalkDetailFragment getView() {
    return mView;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static FrgDecorateTalkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end in inflateInternal with R.layout.frg_decorate_talk_detail; only the
   * overloads taking an explicit component are deprecated.
   */
  @NonNull
  @Deprecated
  public static FrgDecorateTalkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgDecorateTalkDetailBinding>inflateInternal(inflater, R.layout.frg_decorate_talk_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied until the caller attaches
   * the root view.
   */
  @NonNull
  public static FrgDecorateTalkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDecorateTalkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgDecorateTalkDetailBinding>inflateInternal(inflater, R.layout.frg_decorate_talk_detail, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from frg_decorate_talk_detail, using the default component.
   */
  @NonNull
  public static FrgDecorateTalkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDecorateTalkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgDecorateTalkDetailBinding)bind(component, view, R.layout.frg_decorate_talk_detail);
  }
}
