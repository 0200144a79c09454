/*
 * Declares the typed holder for the wait-list layout. It keeps final references to eight views
 * from that layout and two bindable variables, a DecorateWaitListFragment and a Typeface, whose
 * setters a subclass must supply. The static inflate methods either inflate
 * R.layout.frg_decorate_wait_list through ViewDataBinding.inflateInternal, and the bind methods
 * wrap a view already inflated from it. Both return the concrete binding cast to this type.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.wait.DecorateWaitListFragment;

public abstract class FrgDecorateWaitListBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guidelineVertical;
    @NonNull
    public final View lineBar;
    @NonNull
    public final RecyclerView rvWaitingUploadDesign;
    @NonNull
    public final RecyclerView rvWaitingUploadSnapshot;
    @NonNull
    public final SuperTextView stvBg;
    @NonNull
    public final TextView tvWaitingUploadArchive;
    @NonNull
    public final TextView tvWaitingUploadDesign;
    @NonNull
    public final ConstraintLayout waitingUploadingTop;
    /**
     * Returned by getView and replaced only through the abstract setView.
     */
    @Bindable
    protected DecorateWaitListFragment mView;
    /**
     * Returned by getTypeface and replaced only through the abstract setTypeface.
     */
    @Bindable
    protected Typeface mTypeface;

    /**
     * _localFieldCount tells the base class how many observable slots a subclass will register.
     * The view arguments are stored unchanged and are expected to come from the same layout.
     */
    protected FrgDecorateWaitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guidelineVertical, View lineBar, RecyclerView rvWaitingUploadDesign,
        RecyclerView rvWaitingUploadSnapshot, SuperTextView stvBg,
        TextView tvWaitingUploadArchive, TextView tvWaitingUploadDesign,
        ConstraintLayout waitingUploadingTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineVertical = guidelineVertical;
        this.lineBar = lineBar;
        this.rvWaitingUploadDesign = rvWaitingUploadDesign;
        this.rvWaitingUploadSnapshot = rvWaitingUploadSnapshot;
        this.stvBg = stvBg;
        this.tvWaitingUploadArchive = tvWaitingUploadArchive;
        this.tvWaitingUploadDesign = tvWaitingUploadDesign;
        this.waitingUploadingTop = waitingUploadingTop;
    }

    public abstract void setView(@Nullable DecorateWaitListFragment View);

    @Nullable
    public DecorateWaitListFragment getView() {
        return mView;
    }

    public abstract void setTypeface(@Nullable Typeface Typeface);

    @Nullable
    public Typeface getTypeface() {
        return mTypeface;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true, the inflated layout is
     * added to root.
     */
    @NonNull
    public static FrgDecorateWaitListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component in place of the default one. The other overloads funnel into
     * this one or the one below.
     */
    @NonNull
    @Deprecated
    public static FrgDecorateWaitListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrgDecorateWaitListBinding>inflateInternal(inflater, R.layout.frg_decorate_wait_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * root.
     */
    @NonNull
    public static FrgDecorateWaitListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgDecorateWaitListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FrgDecorateWaitListBinding>inflateInternal(inflater, R.layout.frg_decorate_wait_list, null, false, component);
    }

    /**
     * For a view already inflated from frg_decorate_wait_list. The layout id passed on lets
     * ViewDataBinding create the binding that matches it.
     */
    @NonNull
    public static FrgDecorateWaitListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgDecorateWaitListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FrgDecorateWaitListBinding)bind(component, view, R.layout.frg_decorate_wait_list);
    }
}
