/*
 * Base binding for the style screen layout R.layout.act_style. It holds final references to its
 * named views and a bindable StyleActivity that the subclass sets through setView. The static
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with this
 * layout id. Callers get an instance only through these factories, and the concrete subclass fills
 * the fields from its bindings array.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.style.StyleActivity;

public abstract class ActStyleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStyleList;

  @NonNull
  public final ConstraintLayout clStyleSave;

  @NonNull
  public final CardView cvNext;

  @NonNull
  public final CardView cvSure;

  @NonNull
  public final CardView cvSureCover;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivInactive;

  @NonNull
  public final ImageView ivInactiveSave;

  @NonNull
  public final ImageView ivNameClear;

  @NonNull
  public final ImageView ivRemind;

  @NonNull
  public final ShapeableImageView ivThumbnail;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SuperTextView stvRemindBg;

  @NonNull
  public final SuperTextView stvStyleNameBg;

  @NonNull
  public final TextView tvNameLengthShow;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvStyleName;

  @NonNull
  public final TextView tvThumbnailName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSave;

  @NonNull
  public final View vPld;

  /**
   * Stays null until setView runs, and getView returns it unchanged, so callers must allow for
   * null.
   */
  @Bindable
  protected StyleActivity mView;

  /**
   * _localFieldCount is the number of observables the subclass watches. The view arguments must
   * come in the same order as the fields, because each one is stored into the field of the same
   * name.
   */
  protected ActStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clStyleList, ConstraintLayout clStyleSave, CardView cvNext, CardView cvSure,
      CardView cvSureCover, EditText etName, ImageView ivInactive, ImageView ivInactiveSave,
      ImageView ivNameClear, ImageView ivRemind, ShapeableImageView ivThumbnail, RecyclerView rvList,
      SuperTextView stvRemindBg, SuperTextView stvStyleNameBg, TextView tvNameLengthShow,
      TextView tvRemind, TextView tvStyleName, TextView tvThumbnailName, TextView tvTitle,
      TextView tvTitleSave, View vPld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStyleList = clStyleList;
    this.clStyleSave = clStyleSave;
    this.cvNext = cvNext;
    this.cvSure = cvSure;
    this.cvSureCover = cvSureCover;
    this.etName = etName;
    this.ivInactive = ivInactive;
    this.ivInactiveSave = ivInactiveSave;
    this.ivNameClear = ivNameClear;
    this.ivRemind = ivRemind;
    this.ivThumbnail = ivThumbnail;
    this.rvList = rvList;
    this.stvRemindBg = stvRemindBg;
    this.stvStyleNameBg = stvStyleNameBg;
    this.tvNameLengthShow = tvNameLengthShow;
    this.tvRemind = tvRemind;
    this.tvStyleName = tvStyleName;
    this.tvThumbnailName = tvThumbnailName;
    this.tvTitle = tvTitle;
    this.tvTitleSave = tvTitleSave;
    this.vPld = vPld;
  }

  /**
   * The implementation stores the activity, marks it dirty with bit 0x4 and requests a rebind, so
   * the views update on the next binding pass.
   */
  public abstract void setView(@Nullable StyleActivity view);

  @Nullable
  public StyleActivity getView() {
    return mView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * is not added to it.
   */
  @NonNull
  public static ActStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so the layout id used by all overloads is fixed in this call
    // and the one below.
    return ViewDataBinding.<ActStyleBinding>inflateInternal(inflater, R.layout.act_style, root, attachToRoot, component);
  }

  @NonNull
  public static ActStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActStyleBinding>inflateInternal(inflater, R.layout.act_style, null, false, component);
  }

  @NonNull
  public static ActStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that is the root of an inflated act_style layout; the cast assumes bind
    // returns this binding type for that layout.
    return (ActStyleBinding)bind(component, view, R.layout.act_style);
  }
}
