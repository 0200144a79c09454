/*
 * Holds typed references to nine views of the frg_help_search layout and the bound SearchFragment.
 * It offers static factories that inflate that layout or wrap an existing tree. Factories without
 * a component argument supply DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads, which use R.layout.frg_help_search. A subclass implements setView and decides when
 * the views are refreshed.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public abstract class FrgHelpSearchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etSearch;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivClear;

    @NonNull
    public final android.widget.ImageView ivNodata;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvQuestion;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShow;

    @NonNull
    public final com.coorchice.library.SuperTextView stvSearch;

    @NonNull
    public final android.widget.TextView tvNodata;

    @NonNull
    public final android.widget.TextView tvQuestionTitle;

    /**
     * Null until setView runs. The subclass reads it each time a click arrives, and getView
     * returns it unchanged.
     */
    @Bindable
    protected com.telveza.vrhouse.decorate.feature.helpcenter.SearchFragment mView;

    /**
     * Stores the nine views located by the subclass; the three leading arguments go to
     * ViewDataBinding. The subclass also refers to ivClear by resource id when it sets up
     * etSearch, so that view is reached both ways.
     */
    protected FrgHelpSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivClear
        , android.widget.ImageView ivNodata
        , androidx.recyclerview.widget.RecyclerView rvQuestion
        , androidx.recyclerview.widget.RecyclerView rvShow
        , com.coorchice.library.SuperTextView stvSearch
        , android.widget.TextView tvNodata
        , android.widget.TextView tvQuestionTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivNodata = ivNodata;
        this.rvQuestion = rvQuestion;
        this.rvShow = rvShow;
        this.stvSearch = stvSearch;
        this.tvNodata = tvNodata;
        this.tvQuestionTitle = tvQuestionTitle;
    }

    /**
     * The subclass stores the fragment, marks a pending change and requests a rebind.
     */
    public abstract void setView(@Nullable com.telveza.vrhouse.decorate.feature.helpcenter.SearchFragment View);

    @Nullable
    public com.telveza.vrhouse.decorate.feature.helpcenter.SearchFragment getView() {
        return mView;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters for the inflated tree.
     */
    @NonNull
    public static FrgHelpSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgHelpSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrgHelpSearchBinding>inflateInternal(inflater, R.layout.frg_help_search, root, attachToRoot, component);
    }
    @NonNull
    public static FrgHelpSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgHelpSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent, so the result is inflated detached.
        return ViewDataBinding.<FrgHelpSearchBinding>inflateInternal(inflater, R.layout.frg_help_search, null, false, component);
    }
    @NonNull
    public static FrgHelpSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgHelpSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind result is cast to this type, so the view tree must come from
        // frg_help_search.
        return (FrgHelpSearchBinding)bind(component, view, R.layout.frg_help_search);
    }
}
