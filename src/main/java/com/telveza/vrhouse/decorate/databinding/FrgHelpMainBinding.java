/*
 * Holds typed references to the views of the frg_help_main layout and the bound MainFragment. It
 * also offers static factories that inflate that layout or wrap an existing view tree. Each
 * factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated overload, which calls ViewDataBinding.inflateInternal or bind with
 * R.layout.frg_help_main. A subclass supplies setView and the rebinding logic. This class only
 * stores the view fields handed to its constructor and exposes mView through getView.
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

public abstract class FrgHelpMainBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cvFunction;

    @NonNull
    public final androidx.cardview.widget.CardView cvQuestion;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivCustomerService;

    @NonNull
    public final android.widget.ImageView ivFunctionRight;

    @NonNull
    public final android.widget.ImageView ivQuestionRight;

    @NonNull
    public final android.view.View lineBottom;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFunctionContent;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFunctionTag;

    @NonNull
    public final com.coorchice.library.SuperTextView stvSearch;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tlManage;

    @NonNull
    public final android.widget.TextView tvCustomerService;

    @NonNull
    public final android.widget.TextView tvFunction;

    @NonNull
    public final android.widget.TextView tvQuestion;

    @NonNull
    public final androidx.core.widget.NestedScrollView vMiddle;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpList;

    /**
     * The subclass reads this variable when a click arrives. It stays null until setView is
     * called, and getView returns it as it is.
     */
    @Bindable
    protected com.telveza.vrhouse.decorate.feature.helpcenter.MainFragment mView;

    /**
     * Receives each view after the subclass has located it in the inflated tree. The three leading
     * arguments go straight to ViewDataBinding, and every other argument is stored in the final
     * field of the same name.
     */
    protected FrgHelpMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvFunction
        , androidx.cardview.widget.CardView cvQuestion
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivCustomerService
        , android.widget.ImageView ivFunctionRight
        , android.widget.ImageView ivQuestionRight
        , android.view.View lineBottom
        , androidx.recyclerview.widget.RecyclerView rvFunctionContent
        , androidx.recyclerview.widget.RecyclerView rvFunctionTag
        , com.coorchice.library.SuperTextView stvSearch
        , com.google.android.material.tabs.TabLayout tlManage
        , android.widget.TextView tvCustomerService
        , android.widget.TextView tvFunction
        , android.widget.TextView tvQuestion
        , androidx.core.widget.NestedScrollView vMiddle
        , androidx.viewpager2.widget.ViewPager2 vpList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvFunction = cvFunction;
        this.cvQuestion = cvQuestion;
        this.ivBack = ivBack;
        this.ivCustomerService = ivCustomerService;
        this.ivFunctionRight = ivFunctionRight;
        this.ivQuestionRight = ivQuestionRight;
        this.lineBottom = lineBottom;
        this.rvFunctionContent = rvFunctionContent;
        this.rvFunctionTag = rvFunctionTag;
        this.stvSearch = stvSearch;
        this.tlManage = tlManage;
        this.tvCustomerService = tvCustomerService;
        this.tvFunction = tvFunction;
        this.tvQuestion = tvQuestion;
        this.vMiddle = vMiddle;
        this.vpList = vpList;
    }

    /**
     * The subclass implements this by storing the fragment, recording a pending change and asking
     * for a rebind.
     */
    public abstract void setView(@Nullable com.telveza.vrhouse.decorate.feature.helpcenter.MainFragment View);

    @Nullable
    public com.telveza.vrhouse.decorate.feature.helpcenter.MainFragment getView() {
        return mView;
    }

    /**
     * Inflates frg_help_main under root. When attachToRoot is true, the inflated tree is added to
     * root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FrgHelpMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgHelpMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrgHelpMainBinding>inflateInternal(inflater, R.layout.frg_help_main, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned tree is detached and has no parent layout
     * parameters.
     */
    @NonNull
    public static FrgHelpMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgHelpMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FrgHelpMainBinding>inflateInternal(inflater, R.layout.frg_help_main, null, false, component);
    }
    /**
     * Wraps a view tree that is already inflated. The inherited bind result is cast to this type,
     * so the tree must come from frg_help_main.
     */
    @NonNull
    public static FrgHelpMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgHelpMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FrgHelpMainBinding)bind(component, view, R.layout.frg_help_main);
    }
}
