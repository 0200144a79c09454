/*
 * Inflates the item_clue layout, or binds to a view already inflated from it, and returns an
 * ItemClueBinding with typed, final references to eighteen of the layout's views. They are three
 * ConstraintLayouts, three ImageViews, eleven TextViews and one plain View. The non-deprecated
 * overloads fetch DataBindingUtil's default component and call the deprecated overload of the same
 * shape. That overload passes R.layout.item_clue to ViewDataBinding, which builds the concrete
 * binding and fills every field through the protected constructor.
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
 * Typed access to the views of R.layout.item_clue.
 */
public abstract class ItemClueBinding extends ViewDataBinding {
  /**
   * Each public field is final and set exactly once in the constructor, so callers can hold it for
   * the binding's lifetime without re-reading the view tree.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clClickUser;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCopyNumber;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHarassUser;

  /**
   * The ImageView fields follow the same rule: fixed at construction, one per id in the layout.
   */
  @NonNull
  public final android.widget.ImageView ivClickUser;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.ImageView ivTag;

  /**
   * Eleven TextView fields share one type, so the compiler cannot catch two of them swapped in a
   * constructor call.
   */
  @NonNull
  public final android.widget.TextView tvClickUser;

  @NonNull
  public final android.widget.TextView tvFirstSharer;

  @NonNull
  public final android.widget.TextView tvLastWatch;

  @NonNull
  public final android.widget.TextView tvNote;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvSource;

  @NonNull
  public final android.widget.TextView tvStyleValue1;

  @NonNull
  public final android.widget.TextView tvStyleValue2;

  @NonNull
  public final android.widget.TextView tvTag;

  @NonNull
  public final android.widget.TextView tvWatchTimesTitle;

  @NonNull
  public final android.widget.TextView tvWatchTimesValue;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final android.view.View viewVerticalLine1;

  /**
   * Stores all eighteen views exactly as passed, in declaration order. Because most parameters
   * share the TextView type, a subclass that passes arguments out of order still compiles but
   * wires each field to the wrong view. The local field count is handed to ViewDataBinding
   * unchanged.
   */
  protected ItemClueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clClickUser,
      androidx.constraintlayout.widget.ConstraintLayout clCopyNumber,
      androidx.constraintlayout.widget.ConstraintLayout clHarassUser,
      android.widget.ImageView ivClickUser,
      android.widget.ImageView ivCover,
      android.widget.ImageView ivTag,
      android.widget.TextView tvClickUser,
      android.widget.TextView tvFirstSharer,
      android.widget.TextView tvLastWatch,
      android.widget.TextView tvNote,
      android.widget.TextView tvPhone,
      android.widget.TextView tvSource,
      android.widget.TextView tvStyleValue1,
      android.widget.TextView tvStyleValue2,
      android.widget.TextView tvTag,
      android.widget.TextView tvWatchTimesTitle,
      android.widget.TextView tvWatchTimesValue,
      android.view.View viewVerticalLine1) {
    // The superclass is set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clClickUser = clClickUser;
    this.clCopyNumber = clCopyNumber;
    this.clHarassUser = clHarassUser;
    this.ivClickUser = ivClickUser;
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.tvClickUser = tvClickUser;
    this.tvFirstSharer = tvFirstSharer;
    this.tvLastWatch = tvLastWatch;
    this.tvNote = tvNote;
    this.tvPhone = tvPhone;
    this.tvSource = tvSource;
    this.tvStyleValue1 = tvStyleValue1;
    this.tvStyleValue2 = tvStyleValue2;
    this.tvTag = tvTag;
    this.tvWatchTimesTitle = tvWatchTimesTitle;
    this.tvWatchTimesValue = tvWatchTimesValue;
    this.viewVerticalLine1 = viewVerticalLine1;
  }

  /**
   * Needs a LayoutInflater from the caller; parent and attachment choice are passed through with
   * the default component.
   */
  @NonNull
  public static ItemClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new tree is added to root; with a null root,
    // attachToRoot has no effect and no parent layout parameters are applied.
    return ViewDataBinding.<ItemClueBinding>inflateInternal(inflater, R.layout.item_clue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClueBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and defers to the two-argument deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the view comes back detached and the
    // caller places it in a hierarchy.
    return ViewDataBinding.<ItemClueBinding>inflateInternal(inflater, R.layout.item_clue, null, false, component);
  }

  public static ItemClueBinding bind(@NonNull View view) {
    // Uses the default component and works on a view inflated from item_clue beforehand.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClueBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding looks up or creates the binding for this view and layout id, and the result
    // is cast to ItemClueBinding.
    return (ItemClueBinding) bind(component, view, R.layout.item_clue);
  }
}
