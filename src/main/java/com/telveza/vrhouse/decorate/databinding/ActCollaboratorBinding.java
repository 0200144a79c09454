/*
 * Declares the data-binding holder for the act_collaborator layout. It exposes fourteen views as
 * public final fields and sends every inflate and bind call through ViewDataBinding with that
 * layout id. That call yields the concrete subclass, which fills the fields from the mapped view
 * tree. The overloads without a component argument pass DataBindingUtil's default component and
 * otherwise behave like their component-taking forms.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;

public abstract class ActCollaboratorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCollaboratorInfo;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final View ivHeadBg;

  @NonNull
  public final ImageView ivRemove;

  /**
   * The layout's root view; ActCollaboratorBindingImpl passes slot 0 here.
   */
  @NonNull
  public final MotionLayout mlRoot;

  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final TextView tvHeadName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vBgRemove;

  @NonNull
  public final View vCardBg;

  @NonNull
  public final View vCover;

  /**
   * _localFieldCount is the number of observables the subclass tracks; ActCollaboratorBindingImpl
   * passes 0.
   */
  protected ActCollaboratorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCollaboratorInfo, ImageView ivEdit, View ivHeadBg, ImageView ivRemove,
      MotionLayout mlRoot, SuperTextView stvCancel, TextView tvHeadName, TextView tvName,
      TextView tvNumber, TextView tvRemove, View vBg, View vBgRemove, View vCardBg, View vCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCollaboratorInfo = clCollaboratorInfo;
    this.ivEdit = ivEdit;
    this.ivHeadBg = ivHeadBg;
    this.ivRemove = ivRemove;
    this.mlRoot = mlRoot;
    this.stvCancel = stvCancel;
    this.tvHeadName = tvHeadName;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRemove = tvRemove;
    this.vBg = vBg;
    this.vBgRemove = vBgRemove;
    this.vCardBg = vCardBg;
    this.vCover = vCover;
  }

  @NonNull
  public static ActCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component on each call and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   */
  @Deprecated
  @NonNull
  public static ActCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_collaborator under root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ActCollaboratorBinding>inflateInternal(inflater, R.layout.act_collaborator, root, attachToRoot, component);
  }

  @NonNull
  public static ActCollaboratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater)} version instead.
   */
  @Deprecated
  @NonNull
  public static ActCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached root with no parent layout params.
    return ViewDataBinding.<ActCollaboratorBinding>inflateInternal(inflater, R.layout.act_collaborator, null, false, component);
  }

  @NonNull
  public static ActCollaboratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #bind(View)} version instead.
   */
  @Deprecated
  public static ActCollaboratorBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from act_collaborator; the cast assumes the
    // view came from that layout.
    return (ActCollaboratorBinding)bind(component, view, R.layout.act_collaborator);
  }
}
