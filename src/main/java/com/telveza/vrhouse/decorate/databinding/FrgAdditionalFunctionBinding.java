/*
 * Declares the typed binding for the frg_additional_function layout. It holds final references to
 * its nine views (a ConstraintLayout, six SelfItemView rows and two plain views) and two bindable
 * variables, the AdditionalFunctionFragment and its AdditionalFunctionViewModel. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, and DataBindingUtil's default component is used when none is passed.
 * Subclasses provide setView and setViewModel.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.self.SelfItemView;
import com.telveza.vrhouse.decorate.feature.self.additionalfunction.AdditionalFunctionFragment;
import com.telveza.vrhouse.decorate.feature.self.additionalfunction.AdditionalFunctionViewModel;

/**
 * Abstract, so the variable setters and the binding work come from a subclass; the view fields are
 * final and are set only by the constructor.
 */
public abstract class FrgAdditionalFunctionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout coordinatorLayout;

    @NonNull
    public final SelfItemView itemAutoConnect;

    @NonNull
    public final SelfItemView itemCache;

    @NonNull
    public final SelfItemView itemCameraSetting;

    @NonNull
    public final SelfItemView itemPhotoCheck;

    @NonNull
    public final SelfItemView itemSwitchAitialiasing;

    @NonNull
    public final SelfItemView itemSwitchLowQuality;

    @NonNull
    public final View line4;

    @NonNull
    public final View lineBar;

    /**
     * Written by the subclass's setView; null until a fragment is supplied.
     */
    @Bindable
    protected AdditionalFunctionFragment mView;

    /**
     * Written by the subclass's setViewModel; null until a view model is supplied.
     */
    @Bindable
    protected AdditionalFunctionViewModel mViewModel;

    /**
     * The subclass passes its views in this order, and _localFieldCount goes unchanged to
     * ViewDataBinding as the number of observable slots.
     */
    protected FrgAdditionalFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout coordinatorLayout, SelfItemView itemAutoConnect, SelfItemView itemCache,
        SelfItemView itemCameraSetting, SelfItemView itemPhotoCheck, SelfItemView itemSwitchAitialiasing,
        SelfItemView itemSwitchLowQuality, View line4, View lineBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.itemAutoConnect = itemAutoConnect;
        this.itemCache = itemCache;
        this.itemCameraSetting = itemCameraSetting;
        this.itemPhotoCheck = itemPhotoCheck;
        this.itemSwitchAitialiasing = itemSwitchAitialiasing;
        this.itemSwitchLowQuality = itemSwitchLowQuality;
        this.line4 = line4;
        this.lineBar = lineBar;
    }

    @NonNull
    public static FrgAdditionalFunctionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component through DataBindingUtil, which gives null when none has been
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgAdditionalFunctionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot false means root only provides layout parameters
        // and the caller adds the view.
        return ViewDataBinding.<FrgAdditionalFunctionBinding>inflateInternal(inflater, R.layout.frg_additional_function, root, attachToRoot, component);
    }

    @NonNull
    public static FrgAdditionalFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgAdditionalFunctionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attachment, so the caller decides where the root view goes.
        return ViewDataBinding.<FrgAdditionalFunctionBinding>inflateInternal(inflater, R.layout.frg_additional_function, null, false, component);
    }

    public static FrgAdditionalFunctionBinding bind(@NonNull View view) {
        // The view must come from frg_additional_function, because binding is requested for that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgAdditionalFunctionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because the binding returned is for this layout's id.
        return (FrgAdditionalFunctionBinding)ViewDataBinding.<FrgAdditionalFunctionBinding>bind(component, view, R.layout.frg_additional_function);
    }

    @Nullable
    public AdditionalFunctionFragment getView() {
        return mView;
    }

    @Nullable
    public AdditionalFunctionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Subclasses store the fragment and schedule a rebind; null is accepted.
     */
    public abstract void setView(@Nullable AdditionalFunctionFragment view);

    /**
     * Subclasses store the view model and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable AdditionalFunctionViewModel viewModel);
}
