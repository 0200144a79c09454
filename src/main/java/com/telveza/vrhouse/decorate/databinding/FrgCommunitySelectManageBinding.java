package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.communityselect.manage.ManageFragment;

/**
 * Base binding for R.layout.frg_community_select_manage. It exposes the views as public fields and
 * holds a ManageFragment as its only bindable variable. The subclass does the actual binding.
 */
public abstract class FrgCommunitySelectManageBinding extends ViewDataBinding {

    @Bindable
    protected ManageFragment mView;
    public final ImageView ivBack;
    public final ImageView ivSearch;
    public final View lineBar;
    public final SuperTextView stvSearch;
    public final TabLayout tlManage;
    public final ViewPager2 vpList;

    protected FrgCommunitySelectManageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack,
        ImageView ivSearch, View lineBar, SuperTextView stvSearch, TabLayout tlManage, ViewPager2 vpList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.lineBar = lineBar;
        this.stvSearch = stvSearch;
        this.tlManage = tlManage;
        this.vpList = vpList;
    }

    /**
     * Null is accepted. Setting a fragment schedules a rebind that re-reads its click actions.
     */
    public abstract void setView(@Nullable ManageFragment view);

    @Nullable
    public ManageFragment getView() {
        return mView;
    }

    @NonNull
    public static FrgCommunitySelectManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static FrgCommunitySelectManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the root is sized for the given parent but not added to it.
        return ViewDataBinding.<FrgCommunitySelectManageBinding>inflateInternal(inflater, R.layout.frg_community_select_manage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FrgCommunitySelectManageBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FrgCommunitySelectManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FrgCommunitySelectManageBinding>inflateInternal(inflater, R.layout.frg_community_select_manage, null, false, bindingComponent);
    }

    public static FrgCommunitySelectManageBinding bind(@NonNull View view) {
        // view is expected to be the root of a frg_community_select_manage layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent to avoid
     * issues in case of load failures. Use DataBindingUtil class to retrieve the default instance, or pass your
     * bindingComponent instance if you use one in your layout. {@link DataBindingUtil#setDefaultComponent(androidx
     * .databinding.DataBindingComponent)} {@link DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    public static FrgCommunitySelectManageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FrgCommunitySelectManageBinding)bind(bindingComponent, view, R.layout.frg_community_select_manage);
    }
}
