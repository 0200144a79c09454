package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.telveza.vrhouse.decorate.feature.communityselect.CommunitySearchFragment;

/**
 * Base binding for R.layout.frg_community_select_search. Its variable is the
 * CommunitySearchFragment from the communityselect package. It is not the feature.map one that
 * FrgCommunitySearchBindingImpl casts to.
 */
public abstract class FrgCommunitySelectSearchBinding extends ViewDataBinding {

    @Bindable
    protected CommunitySearchFragment mView;
    public final EditText etSearch;
    public final ImageView ivClear;
    public final ImageView ivEmptyData;
    public final ImageView ivSearch;
    public final RecyclerView rvList;
    public final SuperTextView stvSearch;
    public final TextView tvCancel;

    /**
     * The view arguments are stored in the order given, so the caller must pass them to match the
     * parameter names.
     */
    protected FrgCommunitySelectSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch,
        ImageView ivClear, ImageView ivEmptyData, ImageView ivSearch, RecyclerView rvList, SuperTextView stvSearch,
        TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.ivEmptyData = ivEmptyData;
        this.ivSearch = ivSearch;
        this.rvList = rvList;
        this.stvSearch = stvSearch;
        this.tvCancel = tvCancel;
    }

    /**
     * Null is accepted and clears the bound fragment.
     */
    public abstract void setView(@Nullable CommunitySearchFragment view);

    @Nullable
    public CommunitySearchFragment getView() {
        return mView;
    }

    @NonNull
    public static FrgCommunitySelectSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil.setDefaultComponent, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent to avoid
     * issues in case of load failures. Use the DataBindingUtil class to retrieve the default instance, or pass your
     * bindingComponent instance if you use one in your layout. {@link
     * DataBindingUtil#setDefaultComponent(androidx.databinding.DataBindingComponent)} {@link
     * DataBindingUtil#getDefaultComponent()}
     */
    @NonNull
    @Deprecated
    public static FrgCommunitySelectSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the root is sized for the given parent but not added to it.
        return ViewDataBinding.<FrgCommunitySelectSearchBinding>inflateInternal(inflater, R.layout.frg_community_select_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FrgCommunitySelectSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout attributes on the root are not applied, and the caller must
        // attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent to avoid
     * issues in case of load failures. Use the DataBindingUtil class to retrieve the default instance, or pass your
     * bindingComponent instance if you use one in your layout. {@link
     * DataBindingUtil#setDefaultComponent(androidx.databinding.DataBindingComponent)} {@link
     * DataBindingUtil#getDefaultComponent()}
     */
    @NonNull
    @Deprecated
    public static FrgCommunitySelectSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FrgCommunitySelectSearchBinding>inflateInternal(inflater, R.layout.frg_community_select_search, null, false, bindingComponent);
    }

    public static FrgCommunitySelectSearchBinding bind(@NonNull View view) {
        // view is expected to be the root of a frg_community_select_search layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent to avoid
     * issues in case of load failures. Use DataBindingUtil class to retrieve the default instance, or pass your
     * bindingComponent instance if you use one in your layout. {@link DataBindingUtil#setDefaultComponent(androidx
     * .databinding.DataBindingComponent)} {@link DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    public static FrgCommunitySelectSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FrgCommunitySelectSearchBinding)bind(bindingComponent, view, R.layout.frg_community_select_search);
    }
}
