/*
 * Holds typed references to the views of the frg_community_mini_program layout plus one bindable
 * CommunityMiniProgramFragment, and offers static inflate and bind helpers that create the
 * binding. Each view field is set once by the constructor. FrgCommunityMiniProgramBindingImpl
 * supplies those views from its bindings array by position and implements setView. Its click
 * callbacks read mView at click time. Callers inflate the layout or bind an existing view, then
 * call setView so that clicks reach the fragment.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.community.miniprogram.CommunityMiniProgramFragment;

public abstract class FrgCommunityMiniProgramBinding extends ViewDataBinding {
  /**
   * The Impl takes this view from bindings slot 5 and attaches callback 5, which calls
   * clickConfirm on the fragment.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ConstraintLayout clIncreaseRenderEmpty;

  @NonNull
  public final ConstraintLayout clRenderedEmpty;

  @NonNull
  public final ConstraintLayout clSelectTitle;

  @NonNull
  public final ConstraintLayout clTopbar;

  @NonNull
  public final TextView decoEditTitle;

  @NonNull
  public final ImageView ivIncreaseRenderEmpty;

  @NonNull
  public final ImageView ivRenderedEmpty;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvIncreaseLayoutCount;

  @NonNull
  public final TextView tvIncreaseRenderEmpty;

  /**
   * Slot 4 in the Impl; a click runs increaseRender, the same method tvRenderedEmptyGotoIncrease
   * triggers.
   */
  @NonNull
  public final TextView tvIncreaseRenderTitle;

  @NonNull
  public final TextView tvLayoutCount;

  @NonNull
  public final TextView tvRemindText;

  @NonNull
  public final TextView tvRenderedEmpty;

  /**
   * Slot 6 in the Impl; a click calls increaseRender, just as tvIncreaseRenderTitle does.
   */
  @NonNull
  public final TextView tvRenderedEmptyGotoIncrease;

  /**
   * Slot 3 in the Impl; a click calls selectRendered.
   */
  @NonNull
  public final TextView tvRenderedTitle;

  /**
   * Slot 2 in the Impl; a click calls syncStyle.
   */
  @NonNull
  public final TextView tvSyncStyle;

  @NonNull
  public final View viewEntryAvailable;

  @NonNull
  public final View viewEntryNotAvailable;

  @NonNull
  public final View viewIncreaseRenderTitle;

  @NonNull
  public final View viewRenderedTitle;

  /**
   * Every click callback in the Impl reads this field when the click happens; while it is null,
   * clicks do nothing.
   */
  @Bindable
  protected CommunityMiniProgramFragment mView;

  /**
   * Parameter order must match the positional casts in the Impl constructor. Swapping two views of
   * the same type would still compile but would bind the wrong view. The Impl passes 0 for
   * _localFieldCount because it tracks no observable fields.
   */
  protected FrgCommunityMiniProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, ConstraintLayout clAction, ConstraintLayout clIncreaseRenderEmpty,
      ConstraintLayout clRenderedEmpty, ConstraintLayout clSelectTitle,
      ConstraintLayout clTopbar, TextView decoEditTitle, ImageView ivIncreaseRenderEmpty,
      ImageView ivRenderedEmpty, RecyclerView rvStyle, TextView tvCommunityName,
      TextView tvIncreaseLayoutCount, TextView tvIncreaseRenderEmpty, TextView tvIncreaseRenderTitle,
      TextView tvLayoutCount, TextView tvRemindText, TextView tvRenderedEmpty,
      TextView tvRenderedEmptyGotoIncrease, TextView tvRenderedTitle, TextView tvSyncStyle,
      View viewEntryAvailable, View viewEntryNotAvailable, View viewIncreaseRenderTitle,
      View viewRenderedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clAction = clAction;
    this.clIncreaseRenderEmpty = clIncreaseRenderEmpty;
    this.clRenderedEmpty = clRenderedEmpty;
    this.clSelectTitle = clSelectTitle;
    this.clTopbar = clTopbar;
    this.decoEditTitle = decoEditTitle;
    this.ivIncreaseRenderEmpty = ivIncreaseRenderEmpty;
    this.ivRenderedEmpty = ivRenderedEmpty;
    this.rvStyle = rvStyle;
    this.tvCommunityName = tvCommunityName;
    this.tvIncreaseLayoutCount = tvIncreaseLayoutCount;
    this.tvIncreaseRenderEmpty = tvIncreaseRenderEmpty;
    this.tvIncreaseRenderTitle = tvIncreaseRenderTitle;
    this.tvLayoutCount = tvLayoutCount;
    this.tvRemindText = tvRemindText;
    this.tvRenderedEmpty = tvRenderedEmpty;
    this.tvRenderedEmptyGotoIncrease = tvRenderedEmptyGotoIncrease;
    this.tvRenderedTitle = tvRenderedTitle;
    this.tvSyncStyle = tvSyncStyle;
    this.viewEntryAvailable = viewEntryAvailable;
    this.viewEntryNotAvailable = viewEntryNotAvailable;
    this.viewIncreaseRenderTitle = viewIncreaseRenderTitle;
    this.viewRenderedTitle = viewRenderedTitle;
  }

  /**
   * The Impl stores the fragment in mView, sets dirty bit 0x1 and notifies property id 24.
   */
  public abstract void setView(@Nullable CommunityMiniProgramFragment View);

  @Nullable
  public CommunityMiniProgramFragment getView() {
    // Returns whatever setView last stored, or null before the first call.
    return mView;
  }

  @NonNull
  public static FrgCommunityMiniProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCommunityMiniProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and returns the binding typed as this class.
    return ViewDataBinding.<FrgCommunityMiniProgramBinding>inflateInternal(inflater, R.layout.frg_community_mini_program, root, attachToRoot, component);
  }

  @NonNull
  public static FrgCommunityMiniProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCommunityMiniProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not attached to any
    // view group.
    return ViewDataBinding.<FrgCommunityMiniProgramBinding>inflateInternal(inflater, R.layout.frg_community_mini_program, null, false, component);
  }

  public static FrgCommunityMiniProgramBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCommunityMiniProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under the frg_community_mini_program layout id and casts
    // it to this type.
    return (FrgCommunityMiniProgramBinding)bind(component, view, R.layout.frg_community_mini_program);
  }
}
