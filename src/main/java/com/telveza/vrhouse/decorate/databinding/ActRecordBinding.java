/*
 * Gives typed access to the act_record views that the layout names, and holds the bindable
 * RecordActivity in mView. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.act_record. That call returns a concrete
 * subclass, because this class is abstract. The subclass fills the final fields through the
 * protected constructor and supplies setView, which stores the activity that getView later
 * returns.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.record.RecordActivity;
import com.telveza.vrhouse.decorate.feature.record.RecordButton;

/**
 * Holds the views of act_record: the note editor, the photo, recording and room lists, the state switch, and the audio panel with its record button, finger hint and time left. The activity is held in view.
 */
public abstract class ActRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContain;

  @NonNull
  public final ConstraintLayout clMaxTime;

  @NonNull
  public final ConstraintLayout clRooms;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final MotionLayout mlRecordMp3;

  @NonNull
  public final MotionLayout mlRoot;

  @NonNull
  public final RecordButton rbAudio;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvMp3;

  @NonNull
  public final RecyclerView rvRooms;

  @NonNull
  public final SuperTextView stvMaxTime;

  @NonNull
  public final SuperTextView stvSelectRoom;

  @NonNull
  public final SuperTextView stvState;

  @NonNull
  public final SuperTextView stvTextBg;

  @NonNull
  public final SuperTextView stvTouchFinger;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvRoomsTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTextLengthShow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vMiddleBg;

  @NonNull
  public final View vRecordBg;

  @NonNull
  public final View vRecordMp3;

  @NonNull
  public final View vStatus;

  @NonNull
  public final View viewLine;

  @Bindable
  protected RecordActivity mView;

  /**
   * Each view argument is stored in the field of the same name, in declaration order.
   * _localFieldCount goes to the base class, which sizes its observable slots from it, so a
   * subclass must pass the number of slots its own registrations use.
   */
  protected ActRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContain,
      ConstraintLayout clMaxTime,
      ConstraintLayout clRooms,
      EditText etText,
      ImageView ivState,
      MotionLayout mlRecordMp3,
      MotionLayout mlRoot,
      RecordButton rbAudio,
      RecyclerView rvImg,
      RecyclerView rvMp3,
      RecyclerView rvRooms,
      SuperTextView stvMaxTime,
      SuperTextView stvSelectRoom,
      SuperTextView stvState,
      SuperTextView stvTextBg,
      SuperTextView stvTouchFinger,
      TextView tvRoomTitle,
      TextView tvRoomsTitle,
      TextView tvState,
      TextView tvTextLengthShow,
      TextView tvTitle,
      View vMiddleBg,
      View vRecordBg,
      View vRecordMp3,
      View vStatus,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContain = clContain;
    this.clMaxTime = clMaxTime;
    this.clRooms = clRooms;
    this.etText = etText;
    this.ivState = ivState;
    this.mlRecordMp3 = mlRecordMp3;
    this.mlRoot = mlRoot;
    this.rbAudio = rbAudio;
    this.rvImg = rvImg;
    this.rvMp3 = rvMp3;
    this.rvRooms = rvRooms;
    this.stvMaxTime = stvMaxTime;
    this.stvSelectRoom = stvSelectRoom;
    this.stvState = stvState;
    this.stvTextBg = stvTextBg;
    this.stvTouchFinger = stvTouchFinger;
    this.tvRoomTitle = tvRoomTitle;
    this.tvRoomsTitle = tvRoomsTitle;
    this.tvState = tvState;
    this.tvTextLengthShow = tvTextLengthShow;
    this.tvTitle = tvTitle;
    this.vMiddleBg = vMiddleBg;
    this.vRecordBg = vRecordBg;
    this.vRecordMp3 = vRecordMp3;
    this.vStatus = vStatus;
    this.viewLine = viewLine;
  }

  public abstract void setView(@Nullable RecordActivity view);

  @Nullable
  public RecordActivity getView() {
    return mView;
  }

  /**
   * Uses the default binding component. With attachToRoot true, LayoutInflater also adds the new
   * tree to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes a caller-chosen binding component instead of the default one.
   * It calls inflateInternal directly.
   */
  @NonNull
  @Deprecated
  public static ActRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActRecordBinding>inflateInternal(inflater, R.layout.act_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false keeps the no-parent contract of the overload above, so the root's
    // layout_ attributes are not resolved against any parent.
    return ViewDataBinding.<ActRecordBinding>inflateInternal(inflater, R.layout.act_record, null, false, component);
  }

  /**
   * The view must be the root of a act_record layout.
   */
  public static ActRecordBinding bind(@NonNull View view) {
    // Binds a tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view is the root of act_record, as the comment on the method above
    // requires.
    return (ActRecordBinding)bind(component, view, R.layout.act_record);
  }
}
