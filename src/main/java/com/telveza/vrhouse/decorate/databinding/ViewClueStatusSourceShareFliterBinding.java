/*
 * Abstract binding for the view_clue_status_source_share_fliter layout. It holds two buttons, a
 * background view, two constraint layouts and a recycler view, plus one bindable
 * ClueManageFragment reference. Subclasses fill the view fields through the constructor and
 * implement setView, and getView returns whatever was last stored in mView. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout id, the bind overloads end
 * in ViewDataBinding.bind, and both cast the result to this type.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.clue.manage.ClueManageFragment;

public abstract class ViewClueStatusSourceShareFliterBinding extends ViewDataBinding {

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final View clClClueStatusBg;

  @NonNull
  public final ConstraintLayout clClClueStatusFilter;

  @NonNull
  public final ConstraintLayout clClueStatusFilter;

  @NonNull
  public final RecyclerView rvFilter;

  /**
   * Holds the fragment passed to setView; it starts as null and stays null until a subclass stores
   * one.
   */
  @Bindable
  protected ClueManageFragment mView;

  /**
   * Fields are assigned in parameter order, not layout order; the subclass decides which mapped
   * view goes into each.
   */
  protected ViewClueStatusSourceShareFliterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, Button btnReset, View clClClueStatusBg,
      ConstraintLayout clClClueStatusFilter, ConstraintLayout clClueStatusFilter,
      RecyclerView rvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.clClClueStatusBg = clClClueStatusBg;
    this.clClClueStatusFilter = clClClueStatusFilter;
    this.clClueStatusFilter = clClueStatusFilter;
    this.rvFilter = rvFilter;
  }

  /**
   * Subclasses store the fragment in mView so that getView can return it.
   */
  public abstract void setView(@Nullable ClueManageFragment view);

  @Nullable
  public ClueManageFragment getView() {
    return mView;
  }

  @NonNull
  public static ViewClueStatusSourceShareFliterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClueStatusSourceShareFliterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout id maps to a subclass of this type.
    return (ViewClueStatusSourceShareFliterBinding)ViewDataBinding.<ViewClueStatusSourceShareFliterBinding>inflateInternal(inflater, R.layout.view_clue_status_source_share_fliter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewClueStatusSourceShareFliterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClueStatusSourceShareFliterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout params and is not attached.
    return (ViewClueStatusSourceShareFliterBinding)ViewDataBinding.<ViewClueStatusSourceShareFliterBinding>inflateInternal(inflater, R.layout.view_clue_status_source_share_fliter, null, false, component);
  }

  public static ViewClueStatusSourceShareFliterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewClueStatusSourceShareFliterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (ViewClueStatusSourceShareFliterBinding)bind(component, view, R.layout.view_clue_status_source_share_fliter);
  }
}
