/*
 * Gives typed, public references to the views of the frg_select_community_floor_plan layout, holds
 * the bindable SelectCommunityFloorPlanFragment variable, and offers static factories that inflate
 * or bind that layout. Each factory without a component argument passes DataBindingUtil's default
 * component. All of them end in ViewDataBinding.inflateInternal or bind with the same layout id
 * and cast the result to this type. Subclasses supply setView.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.telveza.vrhouse.decorate.R;

public abstract class FrgSelectCommunityFloorPlanBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopbar;
    @NonNull
    public final android.widget.TextView decoEditTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvCommunityName;
    @NonNull
    public final android.widget.TextView tvSave;
  // view
    @Bindable
    protected com.telveza.vrhouse.decorate.feature.community.miniprogram.SelectCommunityFloorPlanFragment mView;
    /**
     * Stores each view reference handed in by a subclass after the base class is set up with the
     * observable-slot count.
     */
    protected FrgSelectCommunityFloorPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBottom
        , androidx.constraintlayout.widget.ConstraintLayout clTopbar
        , android.widget.TextView decoEditTitle
        , androidx.recyclerview.widget.RecyclerView rvList
        , android.widget.TextView tvCommunityName
        , android.widget.TextView tvSave
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.clTopbar = clTopbar;
        this.decoEditTitle = decoEditTitle;
        this.rvList = rvList;
        this.tvCommunityName = tvCommunityName;
        this.tvSave = tvSave;
    }
    /**
     * Implementations store the fragment and schedule a rebind; getView returns whatever was last
     * stored, or null.
     */
    public abstract void setView(@Nullable com.telveza.vrhouse.decorate.feature.community.miniprogram.SelectCommunityFloorPlanFragment View);
    @Nullable
    public com.telveza.vrhouse.decorate.feature.community.miniprogram.SelectCommunityFloorPlanFragment getView() {
        return mView;
    }
    @NonNull
    public static FrgSelectCommunityFloorPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form fills in the default component and goes on to the deprecated
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgSelectCommunityFloorPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return (FrgSelectCommunityFloorPlanBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frg_select_community_floor_plan, root, attachToRoot, component);
    }
    @NonNull
    public static FrgSelectCommunityFloorPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgSelectCommunityFloorPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view has no layout parameters from a container and
        // is not attached anywhere.
        return (FrgSelectCommunityFloorPlanBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frg_select_community_floor_plan, null, false, component);
    }
    public static FrgSelectCommunityFloorPlanBinding bind(@NonNull View view) {
        // Wraps an already inflated root view of this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgSelectCommunityFloorPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from frg_select_community_floor_plan.
        return (FrgSelectCommunityFloorPlanBinding)bind(component, view, R.layout.frg_select_community_floor_plan);
    }
}
