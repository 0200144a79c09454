/*
 * Declares the binding for R.layout.frg_aigc_report: five views exposed as final fields and one
 * bindable AIGCReportFragment, set through an abstract setView that a subclass implements. Callers
 * get an instance through the static inflate or bind factories, which all reach
 * ViewDataBinding.inflateInternal or bind with the same layout id, using the default component
 * unless one is given.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.aigc.AIGCReportFragment;

@SuppressWarnings("unchecked")
public abstract class FrgAigcReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReport;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View lineBar;

  @NonNull
  public final SuperTextView stvBg;

  @NonNull
  public final SuperTextView stvCommit;

  /**
   * Null until setView stores a fragment; getView returns it unchanged, so callers must handle
   * null.
   */
  @Bindable
  protected AIGCReportFragment mView;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in exactly this
   * order: EditText, ImageView, View, then the two SuperTextViews.
   */
  protected FrgAigcReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReport, ImageView ivBack, View lineBar, SuperTextView stvBg,
      SuperTextView stvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReport = etReport;
    this.ivBack = ivBack;
    this.lineBar = lineBar;
    this.stvBg = stvBg;
    this.stvCommit = stvCommit;
  }

  public abstract void setView(@Nullable AIGCReportFragment View);

  @Nullable
  public AIGCReportFragment getView() {
    return mView;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated layout is added
   * to root.
   */
  @NonNull
  public static FrgAigcReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgAigcReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgAigcReportBinding>inflateInternal(inflater, R.layout.frg_aigc_report, root, attachToRoot, component);
  }

  @NonNull
  public static FrgAigcReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgAigcReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgAigcReportBinding>inflateInternal(inflater, R.layout.frg_aigc_report, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FrgAigcReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgAigcReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgAigcReportBinding)bind(component, view, R.layout.frg_aigc_report);
  }
}
