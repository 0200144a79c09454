/*
 * Abstract binding for the item_question layout that exposes its one TextView as tvName and offers
 * static factories to inflate or bind it. The inflate overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * inflateInternal with R.layout.item_question. The single-argument inflate passes a null parent
 * and attachToRoot false. bind works the same way on a view that is already inflated and casts the
 * library's result to this type.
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
 * Typed access to the views of R.layout.item_question.
 */
public abstract class ItemQuestionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass tracks; ItemQuestionBindingImpl passes 0, so nothing is observed.
   */
  protected ItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionBinding>inflateInternal(inflater, R.layout.item_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionBinding>inflateInternal(inflater, R.layout.item_question, null, false, component);
  }

  public static ItemQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionBinding) bind(component, view, R.layout.item_question);
  }
}
