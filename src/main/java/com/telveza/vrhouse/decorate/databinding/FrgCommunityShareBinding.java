/*
 * Declares the typed handle for the frg_community_share layout: it exposes the card, back icon,
 * divider and list as final view fields and holds the ShareFragment bound as the view variable.
 * The static inflate and bind methods create or attach a binding through ViewDataBinding, and the
 * concrete subclass decides how setView applies the fragment to the views.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.community.share.ShareFragment;

public abstract class FrgCommunityShareBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View lineBar;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Marked bindable so the layout can refer to it as the view variable; getView returns null until
   * setView has been called.
   */
  @Bindable
  protected ShareFragment mView;

  /**
   * _localFieldCount is how many observables the concrete binding may watch; the views arrive
   * already looked up from the inflated layout.
   */
  protected FrgCommunityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBottom, ImageView ivBack, View lineBar, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBottom = cvBottom;
    this.ivBack = ivBack;
    this.lineBar = lineBar;
    this.rvList = rvList;
  }

  public abstract void setView(@Nullable ShareFragment view);

  @Nullable
  public ShareFragment getView() {
    return mView;
  }

  @NonNull
  public static FrgCommunityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given; root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCommunityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgCommunityShareBinding>inflateInternal(inflater, R.layout.frg_community_share, root, attachToRoot, component);
  }

  @NonNull
  public static FrgCommunityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCommunityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return ViewDataBinding.<FrgCommunityShareBinding>inflateInternal(inflater, R.layout.frg_community_share, null, false, component);
  }

  public static FrgCommunityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCommunityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the framework returns for the frg_community_share layout id.
    return (FrgCommunityShareBinding)bind(component, view, R.layout.frg_community_share);
  }
}
