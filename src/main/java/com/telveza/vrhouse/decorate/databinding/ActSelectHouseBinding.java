/*
 * Exposes the four views of act_select_house that code reaches directly, plus bindable
 * SelectOwnerSpaceActivity and SelectOwnerSpaceViewModel variables. The setters for these
 * variables are abstract and left to the concrete subclass. The static inflate and bind overloads
 * create or attach a binding for that layout. Each one goes through ViewDataBinding, using the
 * default component unless a component is passed in.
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

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.createnew.selecthouse.SelectOwnerSpaceActivity;
import com.telveza.vrhouse.decorate.feature.createnew.selecthouse.SelectOwnerSpaceViewModel;

public abstract class ActSelectHouseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSelectHouse;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound activity, set through the subclass's setView and possibly null.
   */
  @Bindable
  protected SelectOwnerSpaceActivity mView;

  /**
   * Bound view model, possibly null; only the subclass's setViewModel assigns it.
   */
  @Bindable
  protected SelectOwnerSpaceViewModel mViewModel;

  /**
   * The subclass passes the views in this order, already cast to their types.
   */
  protected ActSelectHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvSelectHouse, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvSelectHouse = rvSelectHouse;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable SelectOwnerSpaceActivity view);

  @Nullable
  public SelectOwnerSpaceActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable SelectOwnerSpaceViewModel viewModel);

  @Nullable
  public SelectOwnerSpaceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActSelectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates act_select_house and returns its binding typed as this class.
    return ViewDataBinding.<ActSelectHouseBinding>inflateInternal(inflater, R.layout.act_select_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActSelectHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached anywhere.
    return ViewDataBinding.<ActSelectHouseBinding>inflateInternal(inflater, R.layout.act_select_house, null, false, component);
  }

  public static ActSelectHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSelectHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from act_select_house; the cast
    // assumes that layout.
    return (ActSelectHouseBinding)bind(component, view, R.layout.act_select_house);
  }
}
