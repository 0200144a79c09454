/*
 * Declares the typed view holder for the act_floor_plan_upload layout. Five final fields reference
 * its views, and two bindable slots hold the upload activity and its view model. A subclass
 * implements the abstract setters and turns those two objects into click handlers, text and
 * visibility. Instances come from inflate, which builds the views from the layout, or from bind,
 * which wraps a view already inflated from it. Each overload without a component argument passes
 * the default binding component to the overload that takes one.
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

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.importfloorplan.UploadFloorPlanActivity;
import com.telveza.vrhouse.decorate.feature.importfloorplan.UploadFloorPlanViewModel;
import com.telveza.widget.KFProgress;
import com.telveza.widget.btn.CardButton;

public abstract class ActFloorPlanUploadBinding extends ViewDataBinding {
  @NonNull
  public final View lineBar;

  @NonNull
  public final CardButton login;

  @NonNull
  public final TextView progressCount;

  @NonNull
  public final TextView successText;

  @NonNull
  public final KFProgress uploadProgressView;

  /**
   * Source of the screen's actions; setView writes it and getView returns it.
   */
  @Bindable
  protected UploadFloorPlanActivity mView;

  /**
   * Supplies the progress text and the upload result; setViewModel writes it.
   */
  @Bindable
  protected UploadFloorPlanViewModel mViewModel;

  /**
   * Stores the views the subclass resolved from the hierarchy; _localFieldCount tells the base
   * class how many observable slots to track.
   */
  protected ActFloorPlanUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineBar, CardButton login, TextView progressCount, TextView successText,
      KFProgress uploadProgressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBar = lineBar;
    this.login = login;
    this.progressCount = progressCount;
    this.successText = successText;
    this.uploadProgressView = uploadProgressView;
  }

  /**
   * Implementations store the activity and request a rebind of everything derived from it.
   */
  public abstract void setView(@Nullable UploadFloorPlanActivity view);

  @Nullable
  public UploadFloorPlanActivity getView() {
    return mView;
  }

  /**
   * Implementations store the view model and request a rebind of the text and visibility that come
   * from it.
   */
  public abstract void setViewModel(@Nullable UploadFloorPlanViewModel viewModel);

  @Nullable
  public UploadFloorPlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActFloorPlanUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_floor_plan_upload, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActFloorPlanUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; in both cases root supplies the
    // layout parameters.
    return ViewDataBinding.<ActFloorPlanUploadBinding>inflateInternal(inflater, R.layout.act_floor_plan_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActFloorPlanUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_floor_plan_upload, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActFloorPlanUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, so no layout parameters are applied until the view is attached.
    return ViewDataBinding.<ActFloorPlanUploadBinding>inflateInternal(inflater, R.layout.act_floor_plan_upload, null, false, component);
  }

  public static ActFloorPlanUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActFloorPlanUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from act_floor_plan_upload for the library to return this
    // type.
    return (ActFloorPlanUploadBinding)bind(component, view, R.layout.act_floor_plan_upload);
  }
}
