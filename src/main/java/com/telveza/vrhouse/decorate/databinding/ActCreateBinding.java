/*
 * Gives typed access to the views of the act_create layout and to one bindable CreateActivity
 * variable, so callers need no view lookups by id. Instances come from the static inflate
 * overloads, which inflate R.layout.act_create, or from the bind overloads, which wrap a view that
 * is already inflated. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default binding component. The view fields are final and set once in the
 * protected constructor, while the CreateActivity variable is changed only through the abstract
 * setView that a concrete subclass supplies.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.create.CreateActivity;

/**
 * Abstract because setView has no body here, so only a concrete subclass can be instantiated, and
 * the inflate and bind helpers return that subclass typed as this class.
 */
public abstract class ActCreateBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnSearch;

  @NonNull
  public final MotionLayout clContain;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Group gLocationRemind;

  /**
   * Declared as a plain View, unlike the three Guideline fields below, so only View members are
   * reachable through it without a cast.
   */
  @NonNull
  public final View glBottom;

  @NonNull
  public final View glMiddle;

  @NonNull
  public final Guideline glReference;

  @NonNull
  public final Guideline glReferenceEnd;

  @NonNull
  public final Guideline glReferenceStart;

  @NonNull
  public final View glTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCityDown;

  @NonNull
  public final ImageView ivCreateLocationUp;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivRemind;

  @NonNull
  public final ImageView ivRemind1;

  @NonNull
  public final ImageView ivRemind2;

  @NonNull
  public final ImageView ivRemind3;

  @NonNull
  public final ImageView ivRing;

  @NonNull
  public final View lineBar;

  @NonNull
  public final View lineRoom;

  @NonNull
  public final LinearLayout llCommunityHot;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final MotionLayout mlBottom;

  @NonNull
  public final RecyclerView rvCommunityHot;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvRoomsContent;

  @NonNull
  public final RecyclerView rvRoomsTitle;

  @NonNull
  public final SuperTextView stvBgF5;

  @NonNull
  public final SuperTextView stvChange;

  @NonNull
  public final SuperTextView stvDraw;

  @NonNull
  public final SuperTextView stvLeading;

  @NonNull
  public final SuperTextView stvLocation;

  /**
   * Typed as ImageView, not SuperTextView like the other stv fields, so callers must treat it as
   * an image view.
   */
  @NonNull
  public final ImageView stvLocationClose;

  @NonNull
  public final SuperTextView stvLocationOpen;

  @NonNull
  public final SuperTextView stvSearch;

  @NonNull
  public final SuperTextView stvTabBg;

  @NonNull
  public final SuperTextView stvTabItemBg;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCommunityHot;

  @NonNull
  public final TextView tvFindSubtitle;

  @NonNull
  public final TextView tvFindTitle;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLocationRemind;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvTabLeading;

  @NonNull
  public final TextView tvTabRoom;

  @NonNull
  public final View vCoverBg;

  @Bindable
  protected CreateActivity mView;

  protected ActCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnSearch, MotionLayout clContain, EditText etSearch, Group gLocationRemind,
      View glBottom, View glMiddle, Guideline glReference, Guideline glReferenceEnd,
      Guideline glReferenceStart, View glTop, ImageView ivBack, ImageView ivCamera,
      ImageView ivCityDown, ImageView ivCreateLocationUp, ImageView ivMap, ImageView ivRemind,
      ImageView ivRemind1, ImageView ivRemind2, ImageView ivRemind3, ImageView ivRing, View lineBar,
      View lineRoom, LinearLayout llCommunityHot, LinearLayout llHistory, MotionLayout mlBottom,
      RecyclerView rvCommunityHot, RecyclerView rvHistory, RecyclerView rvList,
      RecyclerView rvRoomsContent, RecyclerView rvRoomsTitle, SuperTextView stvBgF5,
      SuperTextView stvChange, SuperTextView stvDraw, SuperTextView stvLeading,
      SuperTextView stvLocation, ImageView stvLocationClose, SuperTextView stvLocationOpen,
      SuperTextView stvSearch, SuperTextView stvTabBg, SuperTextView stvTabItemBg, TextView tvCamera,
      TextView tvCityName, TextView tvCommunityHot, TextView tvFindSubtitle, TextView tvFindTitle,
      TextView tvHistory, TextView tvLocationRemind, TextView tvMap, TextView tvTabLeading,
      TextView tvTabRoom, View vCoverBg) {
    // The base class must be built before any field is assigned; it receives the binding
    // component, the root view and the count of observable local fields it keeps for tracking
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.clContain = clContain;
    this.etSearch = etSearch;
    this.gLocationRemind = gLocationRemind;
    this.glBottom = glBottom;
    this.glMiddle = glMiddle;
    this.glReference = glReference;
    this.glReferenceEnd = glReferenceEnd;
    this.glReferenceStart = glReferenceStart;
    this.glTop = glTop;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivCityDown = ivCityDown;
    this.ivCreateLocationUp = ivCreateLocationUp;
    this.ivMap = ivMap;
    this.ivRemind = ivRemind;
    this.ivRemind1 = ivRemind1;
    this.ivRemind2 = ivRemind2;
    this.ivRemind3 = ivRemind3;
    this.ivRing = ivRing;
    this.lineBar = lineBar;
    this.lineRoom = lineRoom;
    this.llCommunityHot = llCommunityHot;
    this.llHistory = llHistory;
    this.mlBottom = mlBottom;
    this.rvCommunityHot = rvCommunityHot;
    this.rvHistory = rvHistory;
    this.rvList = rvList;
    this.rvRoomsContent = rvRoomsContent;
    this.rvRoomsTitle = rvRoomsTitle;
    this.stvBgF5 = stvBgF5;
    this.stvChange = stvChange;
    this.stvDraw = stvDraw;
    this.stvLeading = stvLeading;
    this.stvLocation = stvLocation;
    this.stvLocationClose = stvLocationClose;
    this.stvLocationOpen = stvLocationOpen;
    this.stvSearch = stvSearch;
    this.stvTabBg = stvTabBg;
    this.stvTabItemBg = stvTabItemBg;
    this.tvCamera = tvCamera;
    this.tvCityName = tvCityName;
    this.tvCommunityHot = tvCommunityHot;
    this.tvFindSubtitle = tvFindSubtitle;
    this.tvFindTitle = tvFindTitle;
    this.tvHistory = tvHistory;
    this.tvLocationRemind = tvLocationRemind;
    this.tvMap = tvMap;
    this.tvTabLeading = tvTabLeading;
    this.tvTabRoom = tvTabRoom;
    this.vCoverBg = vCoverBg;
  }

  /**
   * The concrete subclass decides how the activity is stored and how the layout's expressions are
   * refreshed; passing null is allowed by the annotation.
   */
  public abstract void setView(@Nullable CreateActivity view);

  @Nullable
  public CreateActivity getView() {
    // Returns the CreateActivity last stored in mView, or null when nothing has been set.
    return mView;
  }

  @NonNull
  public static ActCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest overload: the default component is fetched on every call and the result goes to the
    // deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreateBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned binding's root view has
    // no parent and gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_create, null, false, component);
  }

  @NonNull
  public static ActCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    // The explicit type argument makes inflateInternal return ActCreateBinding directly, so no
    // cast is needed here. With attachToRoot true the inflated view is added to root, and root's
    // layout parameters apply either way when it is not null.
    return ViewDataBinding.<ActCreateBinding>inflateInternal(inflater, R.layout.act_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActCreateBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from act_create, for example one inflated elsewhere,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreateBinding bind(@NonNull View view, Object component) {
    // The base bind call returns a ViewDataBinding looked up for R.layout.act_create, so the cast
    // narrows it to this class for callers.
    return (ActCreateBinding)bind(component, view, R.layout.act_create);
  }
}
