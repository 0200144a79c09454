/*
 * Declares the typed view references and two bindable variables for the frg_decorate_home layout,
 * with static factories that inflate or bind that layout. Every inflate overload ends in
 * inflateInternal with R.layout.frg_decorate_home, using DataBindingUtil's default component when
 * none is given. The bind overloads cast what the parent's bind returns for an existing view.
 * setView and setViewModel are left abstract, while getView and getViewModel return the protected
 * fields mView and mViewModel as they stand.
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
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.list.DecorateFragment;
import com.telveza.vrhouse.decorate.feature.home.list.DecorateViewModel;

/**
 * Abstract, so instances come from the factories below, which return a concrete subclass chosen by
 * the binding framework.
 */
public abstract class FrgDecorateHomeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clList;

    @NonNull
    public final ImageView ivRemind;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivTabMenu;

    @NonNull
    public final View lineSplit;

    @NonNull
    public final ConstraintLayout mlTab;

    @NonNull
    public final SuperTextView stvUnUpload;

    @NonNull
    public final TextView tvArchiveTab;

    @NonNull
    public final TextView tvDesignTab;

    @NonNull
    public final TextView tvEnterpriseLibTab;

    @NonNull
    public final TextView tvTabMenu;

    @NonNull
    public final View vTabIndicator;

    @NonNull
    public final View vTabIndicator1;

    @NonNull
    public final View vTabIndicator2;

    @NonNull
    public final View vTopBg;

    @NonNull
    public final ViewPager2 vpList;

    @Bindable
    protected DecorateFragment mView;

    @Bindable
    protected DecorateViewModel mViewModel;

    /**
     * Receives views already located in the inflated layout, and each reference is final and set
     * once here. _localFieldCount goes to the parent, which sizes its table of observable
     * registrations from it.
     */
    protected FrgDecorateHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout clList, ImageView ivRemind, ImageView ivSearch,
                                     ImageView ivTabMenu, View lineSplit, ConstraintLayout mlTab,
                                     SuperTextView stvUnUpload, TextView tvArchiveTab, TextView tvDesignTab,
                                     TextView tvEnterpriseLibTab, TextView tvTabMenu, View vTabIndicator,
                                     View vTabIndicator1, View vTabIndicator2, View vTopBg, ViewPager2 vpList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clList = clList;
        this.ivRemind = ivRemind;
        this.ivSearch = ivSearch;
        this.ivTabMenu = ivTabMenu;
        this.lineSplit = lineSplit;
        this.mlTab = mlTab;
        this.stvUnUpload = stvUnUpload;
        this.tvArchiveTab = tvArchiveTab;
        this.tvDesignTab = tvDesignTab;
        this.tvEnterpriseLibTab = tvEnterpriseLibTab;
        this.tvTabMenu = tvTabMenu;
        this.vTabIndicator = vTabIndicator;
        this.vTabIndicator1 = vTabIndicator1;
        this.vTabIndicator2 = vTabIndicator2;
        this.vTopBg = vTopBg;
        this.vpList = vpList;
    }

    public abstract void setView(@Nullable DecorateFragment View);

    @Nullable
    public DecorateFragment getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable DecorateViewModel ViewModel);

    @Nullable
    public DecorateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FrgDecorateHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null when the app has not set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgDecorateHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether the new view is added to root depends only on attachToRoot; root may be null.
        return ViewDataBinding.<FrgDecorateHomeBinding>inflateInternal(inflater, R.layout.frg_decorate_home, root, attachToRoot, component);
    }
    @NonNull
    public static FrgDecorateHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgDecorateHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FrgDecorateHomeBinding>inflateInternal(inflater, R.layout.frg_decorate_home, null, false, component);
    }
    @NonNull
    public static FrgDecorateHomeBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgDecorateHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from frg_decorate_home, since that layout id is
        // what the parent's bind is given.
        return (FrgDecorateHomeBinding)bind(component, view, R.layout.frg_decorate_home);
    }
}
