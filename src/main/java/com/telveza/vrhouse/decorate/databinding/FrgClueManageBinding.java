/*
 * Declares the view handles and the two bindable variables for the frg_clue_manage layout. It also
 * provides static factories that inflate that layout, or bind an already inflated copy, and return
 * it as this type. Callers obtain an instance from inflate or bind, then hand in a
 * ClueManageFragment and a ClueManageViewModel through the abstract setters. The getters return
 * whatever those setters last stored, and null before that. The constructor assigns every public
 * view field exactly once, and because the fields are final they never change afterwards.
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
import com.telveza.vrhouse.decorate.feature.home.clue.manage.ClueManageFragment;
import com.telveza.vrhouse.decorate.feature.home.clue.manage.ClueManageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract: setView and setViewModel have no body here, so each concrete binding decides how a new
 * value reaches the views.
 */
public abstract class FrgClueManageBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ClueManageFragment mView;

    /**
     * Like mView, this is written only through the subclass's setter and read back by
     * getViewModel.
     */
    @Bindable
    protected ClueManageViewModel mViewModel;

    // views
    public final ConstraintLayout clEmpty;
    public final ConstraintLayout clFilter;
    public final ConstraintLayout cvClueShare;
    public final ConstraintLayout cvClueSource;
    public final ConstraintLayout cvClueStatus;
    public final ConstraintLayout cvClueTime;
    public final ConstraintLayout cvSearch;
    public final View divideView;
    public final TextView etSearch;
    public final ImageView ivClueShare;
    public final ImageView ivClueShare2;
    public final ImageView ivClueSource;
    public final ImageView ivClueSource2;
    public final ImageView ivClueStatus;
    public final ImageView ivClueStatus2;
    public final ImageView ivClueTime;
    public final ImageView ivClueTime2;
    public final ImageView ivEmpty;
    public final ImageView ivSearch;
    public final RecyclerView rvClues;
    /**
     * srClues is the SmartRefreshLayout pull-to-refresh container of this layout.
     */
    public final SmartRefreshLayout srClues;
    public final TextView tvClueShare;
    public final TextView tvClueSource;
    public final TextView tvClueStatus;
    public final TextView tvClueTime;
    public final TextView tvEmpty;
    public final TextView tvTitle;

    // constructors
    protected FrgClueManageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clEmpty
            , ConstraintLayout clFilter
            , ConstraintLayout cvClueShare
            , ConstraintLayout cvClueSource
            , ConstraintLayout cvClueStatus
            , ConstraintLayout cvClueTime
            , ConstraintLayout cvSearch
            , View divideView
            , TextView etSearch
            , ImageView ivClueShare
            , ImageView ivClueShare2
            , ImageView ivClueSource
            , ImageView ivClueSource2
            , ImageView ivClueStatus
            , ImageView ivClueStatus2
            , ImageView ivClueTime
            , ImageView ivClueTime2
            , ImageView ivEmpty
            , ImageView ivSearch
            , RecyclerView rvClues
            , SmartRefreshLayout srClues
            , TextView tvClueShare
            , TextView tvClueSource
            , TextView tvClueStatus
            , TextView tvClueTime
            , TextView tvEmpty
            , TextView tvTitle
    ) {
        // _localFieldCount tells the base class how many observable fields a subclass may
        // register. The view arguments are stored as given, so callers must pass them in parameter
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.clEmpty = clEmpty;
        this.clFilter = clFilter;
        this.cvClueShare = cvClueShare;
        this.cvClueSource = cvClueSource;
        this.cvClueStatus = cvClueStatus;
        this.cvClueTime = cvClueTime;
        this.cvSearch = cvSearch;
        this.divideView = divideView;
        this.etSearch = etSearch;
        this.ivClueShare = ivClueShare;
        this.ivClueShare2 = ivClueShare2;
        this.ivClueSource = ivClueSource;
        this.ivClueSource2 = ivClueSource2;
        this.ivClueStatus = ivClueStatus;
        this.ivClueStatus2 = ivClueStatus2;
        this.ivClueTime = ivClueTime;
        this.ivClueTime2 = ivClueTime2;
        this.ivEmpty = ivEmpty;
        this.ivSearch = ivSearch;
        this.rvClues = rvClues;
        this.srClues = srClues;
        this.tvClueShare = tvClueShare;
        this.tvClueSource = tvClueSource;
        this.tvClueStatus = tvClueStatus;
        this.tvClueTime = tvClueTime;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
    }

    //getter for variables
    public ClueManageFragment getView(){
        return mView;
    }

    public ClueManageViewModel getViewModel(){
        return mViewModel;
    }

    // inflaters
    public static FrgClueManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. attachToRoot has LayoutInflater's meaning for
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgClueManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal creating the binding class tied to
        // R.layout.frg_clue_manage.
        return (FrgClueManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_clue_manage, root, attachToRoot, component);
    }

    public static FrgClueManageBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and nothing is attached, so the caller adds the returned root view to
        // a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgClueManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FrgClueManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_clue_manage, null, false, component);
    }

    public static FrgClueManageBinding bind(@NonNull View view) {
        // Wraps a view already inflated from frg_clue_manage instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgClueManageBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout id, which selects the
        // binding class for that layout.
        return (FrgClueManageBinding) bind(component, view, R.layout.frg_clue_manage);
    }

    // setters for variables
    public abstract void setView(ClueManageFragment View);
    /**
     * A subclass must implement both setters. Until they are called, getView and getViewModel
     * return null.
     */
    public abstract void setViewModel(ClueManageViewModel ViewModel);
}
