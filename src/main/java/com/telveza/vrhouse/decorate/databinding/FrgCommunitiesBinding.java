/*
 * Abstract binding for the frg_communities layout: it exposes twelve views as final fields and
 * keeps one bindable variable, the CommunitiesFragment in mView. Callers get an instance through
 * the inflate or bind factories, which use DataBindingUtil's default component unless they are
 * given one, and then call setView. FrgCommunitiesBindingImpl implements setView, reads the
 * fragment's observable state into the views and routes clicks back to the fragment. getView
 * returns whatever setView last stored, or null before any call.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.map.CommunitiesFragment;

public abstract class FrgCommunitiesBinding extends ViewDataBinding {
    /**
     * The single bindable variable. It stays null until setView runs, and the click handling and
     * value reads in the implementation all go through it.
     */
    @Bindable
    protected CommunitiesFragment mView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDistrict;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final View lineBar;
    @NonNull
    public final View lineSplit;
    @NonNull
    public final RecyclerView rvDistrictList;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SuperTextView stvSearch;
    @NonNull
    public final TextView tvDistrict;
    @NonNull
    public final TextView tvDistrictGreen;
    @NonNull
    public final TextView tvRemindMiddle;
    @NonNull
    public final TextView tvSearch;

    protected FrgCommunitiesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack,
            ImageView ivDistrict, ImageView ivSearch, View lineBar, View lineSplit, RecyclerView rvDistrictList,
            RecyclerView rvList, SuperTextView stvSearch, TextView tvDistrict, TextView tvDistrictGreen,
            TextView tvRemindMiddle, TextView tvSearch) {
        // _localFieldCount is the number of observable fields the concrete class tracks;
        // FrgCommunitiesBindingImpl passes 4.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivDistrict = ivDistrict;
        this.ivSearch = ivSearch;
        this.lineBar = lineBar;
        this.lineSplit = lineSplit;
        this.rvDistrictList = rvDistrictList;
        this.rvList = rvList;
        this.stvSearch = stvSearch;
        this.tvDistrict = tvDistrict;
        this.tvDistrictGreen = tvDistrictGreen;
        this.tvRemindMiddle = tvRemindMiddle;
        this.tvSearch = tvSearch;
    }

    /**
     * The implementation stores the fragment, sets dirty bit 0x10, raises property id 24 and
     * requests a rebind. Passing null makes later passes fall back to default values.
     */
    public abstract void setView(@Nullable CommunitiesFragment view);

    @Nullable
    public CommunitiesFragment getView() {
        return mView;
    }

    @NonNull
    public static FrgCommunitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgCommunitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.frg_communities under root. The inflated layout is added to root only
        // when attachToRoot is true.
        return ViewDataBinding.<FrgCommunitiesBinding>inflateInternal(inflater, R.layout.frg_communities, root, attachToRoot, component);
    }

    @NonNull
    public static FrgCommunitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgCommunitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so a parent's layout params are not applied, and the caller must
        // attach the returned root.
        return ViewDataBinding.<FrgCommunitiesBinding>inflateInternal(inflater, R.layout.frg_communities, null, false, component);
    }

    public static FrgCommunitiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgCommunitiesBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree that was already inflated from frg_communities instead of inflating a
        // new one.
        return (FrgCommunitiesBinding)bind(component, view, R.layout.frg_communities);
    }
}
