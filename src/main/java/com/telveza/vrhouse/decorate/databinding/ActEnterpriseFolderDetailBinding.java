/*
 * Declares the typed handle for the enterprise folder detail layout. A subclass passes in the
 * eight views, which the constructor stores once, while the activity and view model are kept as
 * bindable variables. The static inflate and bind factories create or attach a binding for
 * R.layout.act_enterprise_folder_detail through ViewDataBinding. Overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads that take one.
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
import com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseFolderDetailActivity;
import com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseFolderDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActEnterpriseFolderDetailBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setView and setViewModel; the getters below return them as is,
     * null until set.
     */
    @Bindable
    protected EnterpriseFolderDetailActivity mView;
    @Bindable
    protected EnterpriseFolderDetailViewModel mViewModel;

    /**
     * The fields are public and final, so callers reach each view directly, and it stays fixed for
     * the binding's lifetime.
     */
    public final ConstraintLayout clEmpty;
    public final ConstraintLayout cvTopBar;
    public final SmartRefreshLayout homeSmartRefresh;
    public final ImageView ivBack;
    public final ImageView ivEmpty;
    public final RecyclerView rvList;
    public final TextView tvEmpty;
    public final TextView tvTitle;

    /**
     * _localFieldCount is the number of observable slots the base class tracks for this layout.
     */
    protected ActEnterpriseFolderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clEmpty, ConstraintLayout cvTopBar, SmartRefreshLayout homeSmartRefresh,
        ImageView ivBack, ImageView ivEmpty, RecyclerView rvList, TextView tvEmpty,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEmpty = clEmpty;
        this.cvTopBar = cvTopBar;
        this.homeSmartRefresh = homeSmartRefresh;
        this.ivBack = ivBack;
        this.ivEmpty = ivEmpty;
        this.rvList = rvList;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
    }

    public abstract void setView(@Nullable EnterpriseFolderDetailActivity View);

    @Nullable
    public EnterpriseFolderDetailActivity getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable EnterpriseFolderDetailViewModel ViewModel);

    @Nullable
    public EnterpriseFolderDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActEnterpriseFolderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * parent supplies layout parameters, and when attachToParent is true the inflated root is also
     * added to it.
     */
    @NonNull
    @Deprecated
    public static ActEnterpriseFolderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((ActEnterpriseFolderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_enterprise_folder_detail, parent, attachToParent, component));
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the root itself.
     */
    @NonNull
    public static ActEnterpriseFolderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActEnterpriseFolderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ((ActEnterpriseFolderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_enterprise_folder_detail, null, false, component));
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActEnterpriseFolderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActEnterpriseFolderDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActEnterpriseFolderDetailBinding)bind(component, view, R.layout.act_enterprise_folder_detail);
    }
}
