/*
 * Declares the typed binding for the frg_add_community_plan layout. It holds final references to
 * its eleven views plus two bindable variables, the AddCommunityPlanFragment and its
 * AddCommunityPlanViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and
 * DataBindingUtil's default component is supplied when none is given. Subclasses implement setView
 * and setViewModel, and the getters return whatever was last stored.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.communityown.add.AddCommunityPlanFragment;
import com.telveza.vrhouse.decorate.feature.communityown.add.AddCommunityPlanViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract so that a subclass supplies the variable setters and the binding logic; the view fields
 * are final and are assigned once, in the constructor.
 */
public abstract class FrgAddCommunityPlanBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvBottom;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final SmartRefreshLayout homeSmartRefresh;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final View lineBar;

    @NonNull
    public final RecyclerView rvShow;

    @NonNull
    public final SuperTextView stvSearch;

    @NonNull
    public final TextView tvCancel;

    /**
     * Written by the subclass's setView and read when binding; null until a fragment is set.
     */
    @Bindable
    protected AddCommunityPlanFragment mView;

    /**
     * Written by the subclass's setViewModel; null until a view model is set.
     */
    @Bindable
    protected AddCommunityPlanViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and gives the number of observable slots
     * the subclass may register.
     */
    protected FrgAddCommunityPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvBottom, EditText etSearch, SmartRefreshLayout homeSmartRefresh, ImageView ivBack,
        ImageView ivClear, ImageView ivEmpty, ImageView ivSearch, View lineBar, RecyclerView rvShow,
        SuperTextView stvSearch, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBottom = cvBottom;
        this.etSearch = etSearch;
        this.homeSmartRefresh = homeSmartRefresh;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivEmpty = ivEmpty;
        this.ivSearch = ivSearch;
        this.lineBar = lineBar;
        this.rvShow = rvShow;
        this.stvSearch = stvSearch;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static FrgAddCommunityPlanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null when none has been installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgAddCommunityPlanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return ViewDataBinding.<FrgAddCommunityPlanBinding>inflateInternal(inflater, R.layout.frg_add_community_plan, root, attachToRoot, component);
    }

    @NonNull
    public static FrgAddCommunityPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgAddCommunityPlanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must place the root view.
        return ViewDataBinding.<FrgAddCommunityPlanBinding>inflateInternal(inflater, R.layout.frg_add_community_plan, null, false, component);
    }

    public static FrgAddCommunityPlanBinding bind(@NonNull View view) {
        // Wraps a view already inflated from frg_add_community_plan, reusing the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgAddCommunityPlanBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because the binding is requested for this layout's id.
        return (FrgAddCommunityPlanBinding)ViewDataBinding.<FrgAddCommunityPlanBinding>bind(component, view, R.layout.frg_add_community_plan);
    }

    @Nullable
    public AddCommunityPlanFragment getView() {
        return mView;
    }

    @Nullable
    public AddCommunityPlanViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation stores the fragment, flags the affected bindings and requests a rebind;
     * null is accepted.
     */
    public abstract void setView(@Nullable AddCommunityPlanFragment view);

    public abstract void setViewModel(@Nullable AddCommunityPlanViewModel viewModel);
}
