/*
 * Holds the views of the act_search_owner layout that code reaches directly, plus two bindable
 * variables, a SearchOwnerActivity and a SearchOwnerViewModel, which the concrete subclass reads
 * whenever it refreshes the screen. The static inflate and bind methods create or attach an
 * instance for that layout. Each one goes through ViewDataBinding, using the default binding
 * component unless a component is passed in. The two setters are abstract, so the subclass decides
 * which dirty bits to raise and when to schedule a rebind.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.createnew.searchowner.SearchOwnerActivity;
import com.telveza.vrhouse.decorate.feature.createnew.searchowner.SearchOwnerViewModel;

public abstract class ActSearchOwnerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout cvSearch;

  @NonNull
  public final ConstraintLayout cvTopBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvSearchOwner;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Bound activity, assigned only through the subclass's setView; it may be null, and any reader
   * must check for that.
   */
  @Bindable
  protected SearchOwnerActivity mView;

  /**
   * Bound view model, assigned only through setViewModel; it may be null, in which case the search
   * text reads as absent.
   */
  @Bindable
  protected SearchOwnerViewModel mViewModel;

  /**
   * The subclass resolves the views and passes them in this exact order; _localFieldCount tells
   * the base class how many observables it may register.
   */
  protected ActSearchOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmpty, ConstraintLayout cvSearch, ConstraintLayout cvTopBar,
      EditText etSearch, ImageView ivBack, ImageView ivEmpty, ImageView ivSearch,
      RecyclerView rvSearchOwner, TextView tvCancel, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.cvSearch = cvSearch;
    this.cvTopBar = cvTopBar;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivSearch = ivSearch;
    this.rvSearchOwner = rvSearchOwner;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setView(@Nullable SearchOwnerActivity view);

  @Nullable
  public SearchOwnerActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable SearchOwnerViewModel viewModel);

  @Nullable
  public SearchOwnerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActSearchOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; when attachToRoot is true,
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSearchOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, creates its binding and returns it typed as this class.
    return ViewDataBinding.<ActSearchOwnerBinding>inflateInternal(inflater, R.layout.act_search_owner, root, attachToRoot, component);
  }

  @NonNull
  public static ActSearchOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSearchOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new root is neither attached nor given a parent's layout
    // params.
    return ViewDataBinding.<ActSearchOwnerBinding>inflateInternal(inflater, R.layout.act_search_owner, null, false, component);
  }

  public static ActSearchOwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSearchOwnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from act_search_owner; the cast
    // assumes the view really came from that layout.
    return (ActSearchOwnerBinding)bind(component, view, R.layout.act_search_owner);
  }
}
