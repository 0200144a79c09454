/*
 * Declares the typed view holder for the act_floor_plan layout. Eight final fields keep direct
 * references to its views, and one bindable slot holds the community activity whose actions the
 * layout's clicks call. The class is abstract, so a subclass supplies setView and the rebinding
 * logic. Callers get an instance through inflate, which builds the views from the layout, or
 * through bind, which wraps views already inflated from it. Both routes end in the library's
 * inflateInternal or bind, using the given binding component or the default one.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity;
import com.telveza.widget.pinch.PinchImageView;

public abstract class ActFloorPlanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImgShow;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final PinchImageView pivShow;

  @NonNull
  public final SuperTextView stvClose;

  @NonNull
  public final SuperTextView stvNext;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvLayout;

  /**
   * Returned by getView and read by the subclass when a click arrives; setView writes it, so it
   * stays null until a caller assigns it.
   */
  @Bindable
  protected DecorateCommunityActivity mView;

  /**
   * Receives the views the subclass has already resolved from the inflated hierarchy and stores
   * them unchanged; _localFieldCount is the number of observable slots the base class tracks for
   * this layout.
   */
  protected ActFloorPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clImgShow, View lineBottom, FragmentContainerView navHostContainer,
      PinchImageView pivShow, SuperTextView stvClose, SuperTextView stvNext, TextView tvArea,
      TextView tvLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImgShow = clImgShow;
    this.lineBottom = lineBottom;
    this.navHostContainer = navHostContainer;
    this.pivShow = pivShow;
    this.stvClose = stvClose;
    this.stvNext = stvNext;
    this.tvArea = tvArea;
    this.tvLayout = tvLayout;
  }

  /**
   * In the shown subclass this stores the activity and requests a rebind; with null, clicks find
   * nothing to call.
   */
  public abstract void setView(@Nullable DecorateCommunityActivity view);

  @Nullable
  public DecorateCommunityActivity getView() {
    return mView;
  }

  @NonNull
  public static ActFloorPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, so a binding created here gets whatever
    // DataBindingUtil.setDefaultComponent last installed, or null if nothing was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_floor_plan, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActFloorPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ActFloorPlanBinding>inflateInternal(inflater, R.layout.act_floor_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActFloorPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_floor_plan, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActFloorPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the inflated root gets no parent layout parameters until it is
    // attached somewhere.
    return ViewDataBinding.<ActFloorPlanBinding>inflateInternal(inflater, R.layout.act_floor_plan, null, false, component);
  }

  public static ActFloorPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActFloorPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is checked by the library, so the view must come from act_floor_plan for the
    // cast to this type to hold.
    return (ActFloorPlanBinding)bind(component, view, R.layout.act_floor_plan);
  }
}
