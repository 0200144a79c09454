/*
 * Declares typed view fields and two bindable variables for the act_create_design layout, and
 * leaves the variable setters abstract for a subclass to implement. The static inflate and bind
 * methods are the entry points. The short overloads fetch the default binding component from
 * DataBindingUtil and forward it to the deprecated overloads, which either inflate
 * R.layout.act_create_design or wrap a view that is already inflated. The constructor receives
 * every view already located and stores each one in a public final field, so callers reach views
 * directly.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.createnew.design.NewDesignActivity;
import com.telveza.vrhouse.decorate.feature.createnew.design.NewDesignViewModel;

/**
 * Holds 21 view references fixed at construction. mViewModel and mView are null until a subclass
 * setter stores a value, and the getters return whatever was last stored.
 */
public abstract class ActCreateDesignBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final EditText etDesign;

  @NonNull
  public final Group gCamera;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View lineHorizontal1;

  @NonNull
  public final View lineHorizontal2;

  @NonNull
  public final SuperTextView stvCamera;

  @NonNull
  public final SuperTextView stvDraw;

  @NonNull
  public final SuperTextView stvLeading;

  @NonNull
  public final SuperTextView stvSearch;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCustomerNameTitle;

  @NonNull
  public final TextView tvDesignNameLength;

  @NonNull
  public final TextView tvDesignTitle;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvLeading;

  @NonNull
  public final TextView tvSpaceTitle;

  @NonNull
  public final TextView tvTitleModes;

  /**
   * Read back through getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  protected NewDesignViewModel mViewModel;

  /**
   * Read back through getView and written by the subclass's setView.
   */
  @Bindable
  protected NewDesignActivity mView;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass may
   * register. The views are assigned in parameter order, so a subclass must pass them in exactly
   * this order.
   */
  protected ActCreateDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvInfo, EditText etDesign, Group gCamera, Guideline guidelineVertical,
      ImageView ivCamera, ImageView ivClear, ImageView ivClose, View lineHorizontal1,
      View lineHorizontal2, SuperTextView stvCamera, SuperTextView stvDraw,
      SuperTextView stvLeading, SuperTextView stvSearch, TextView tvCamera,
      TextView tvCustomerNameTitle, TextView tvDesignNameLength, TextView tvDesignTitle,
      TextView tvDraw, TextView tvLeading, TextView tvSpaceTitle, TextView tvTitleModes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvInfo = cvInfo;
    this.etDesign = etDesign;
    this.gCamera = gCamera;
    this.guidelineVertical = guidelineVertical;
    this.ivCamera = ivCamera;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.lineHorizontal1 = lineHorizontal1;
    this.lineHorizontal2 = lineHorizontal2;
    this.stvCamera = stvCamera;
    this.stvDraw = stvDraw;
    this.stvLeading = stvLeading;
    this.stvSearch = stvSearch;
    this.tvCamera = tvCamera;
    this.tvCustomerNameTitle = tvCustomerNameTitle;
    this.tvDesignNameLength = tvDesignNameLength;
    this.tvDesignTitle = tvDesignTitle;
    this.tvDraw = tvDraw;
    this.tvLeading = tvLeading;
    this.tvSpaceTitle = tvSpaceTitle;
    this.tvTitleModes = tvTitleModes;
  }

  public abstract void setViewModel(@Nullable NewDesignViewModel viewModel);

  @Nullable
  public NewDesignViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable NewDesignActivity view);

  @Nullable
  public NewDesignActivity getView() {
    return mView;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActCreateDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreateDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new view is not added to any parent, and layout
    // parameters from a parent are not applied.
    return ViewDataBinding.<ActCreateDesignBinding>inflateInternal(inflater, R.layout.act_create_design, null, false, component);
  }

  /**
   * When attachToRoot is true and root is not null, the inflated layout is added to root.
   */
  @NonNull
  public static ActCreateDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreateDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCreateDesignBinding>inflateInternal(inflater, R.layout.act_create_design, root, attachToRoot, component);
  }

  /**
   * view is expected to be the root inflated from R.layout.act_create_design.
   */
  @NonNull
  public static ActCreateDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreateDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes this layout id resolves to a subclass of ActCreateDesignBinding.
    return (ActCreateDesignBinding)bind(component, view, R.layout.act_create_design);
  }
}
