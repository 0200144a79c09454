/*
 * Declares the binding for the act_cad_download layout. It holds one final reference per
 * identified view and two bindable variables, the CAD download activity and its view model.
 * Callers get an instance by inflating that layout through the static inflate overloads, or by
 * wrapping an already inflated view with bind. Both routes go through ViewDataBinding, which
 * builds the concrete subclass. The abstract setters are implemented in that subclass, which
 * decides what setting each variable triggers; the getters here return whatever was last stored.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.cad.CADDownloadActivity;
import com.telveza.vrhouse.decorate.feature.cad.CADDownloadViewModel;

public abstract class ActCadDownloadBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clFirst;

    @NonNull
    public final ConstraintLayout clStyles;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSelectCadTitleBg;

    @NonNull
    public final ImageView ivStyleDown;

    @NonNull
    public final View lineBar;

    @NonNull
    public final MotionLayout mlRoot;

    @NonNull
    public final RecyclerView rvCads;

    @NonNull
    public final RecyclerView rvStyles;

    @NonNull
    public final SuperTextView stvSelectStyle;

    @NonNull
    public final TextView tvActTitle;

    @NonNull
    public final TextView tvCadTitle2d;

    @NonNull
    public final TextView tvCadTitle3d;

    @NonNull
    public final TextView tvSelectCadTitle;

    @NonNull
    public final TextView tvSelectStyle;

    @NonNull
    public final TextView tvSelectStyleTitle;

    @NonNull
    public final View vBg;

    @NonNull
    public final View vBgStyles;

    /**
     * Activity whose observables and click methods the layout uses; it stays null until setView
     * stores one.
     */
    @Bindable
    protected CADDownloadActivity mView;

    /**
     * Stored by setViewModel and returned unchanged by getViewModel.
     */
    @Bindable
    protected CADDownloadViewModel mViewModel;

    /**
     * Receives the views the subclass already located in the inflated hierarchy. _localFieldCount
     * tells the base class how many observable slots to reserve for change listeners. Each
     * reference is assigned once here and never replaced.
     */
    protected ActCadDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clFirst, ConstraintLayout clStyles, ImageView ivBack,
        ImageView ivSelectCadTitleBg, ImageView ivStyleDown, View lineBar, MotionLayout mlRoot,
        RecyclerView rvCads, RecyclerView rvStyles, SuperTextView stvSelectStyle,
        TextView tvActTitle, TextView tvCadTitle2d, TextView tvCadTitle3d,
        TextView tvSelectCadTitle, TextView tvSelectStyle, TextView tvSelectStyleTitle, View vBg,
        View vBgStyles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFirst = clFirst;
        this.clStyles = clStyles;
        this.ivBack = ivBack;
        this.ivSelectCadTitleBg = ivSelectCadTitleBg;
        this.ivStyleDown = ivStyleDown;
        this.lineBar = lineBar;
        this.mlRoot = mlRoot;
        this.rvCads = rvCads;
        this.rvStyles = rvStyles;
        this.stvSelectStyle = stvSelectStyle;
        this.tvActTitle = tvActTitle;
        this.tvCadTitle2d = tvCadTitle2d;
        this.tvCadTitle3d = tvCadTitle3d;
        this.tvSelectCadTitle = tvSelectCadTitle;
        this.tvSelectStyle = tvSelectStyle;
        this.tvSelectStyleTitle = tvSelectStyleTitle;
        this.vBg = vBg;
        this.vBgStyles = vBgStyles;
    }

    public abstract void setView(@Nullable CADDownloadActivity view);

    @Nullable
    public CADDownloadActivity getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable CADDownloadViewModel viewModel);

    @Nullable
    public CADDownloadViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActCadDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the process-wide default binding component, then delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCadDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates act_cad_download and returns the binding for its root. With
        // attachToRoot true the result is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ActCadDownloadBinding>inflateInternal(inflater, R.layout.act_cad_download, root, attachToRoot, component);
    }

    @NonNull
    public static ActCadDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCadDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned root view has no parent and
        // the caller must add it to a window or container itself.
        return ViewDataBinding.<ActCadDownloadBinding>inflateInternal(inflater, R.layout.act_cad_download, null, false, component);
    }

    public static ActCadDownloadBinding bind(@NonNull View view) {
        // Same default-component delegation as inflate, for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActCadDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from act_cad_download; bind looks up the binding registered for that
        // layout id, and the cast relies on that match.
        return (ActCadDownloadBinding)bind(component, view, R.layout.act_cad_download);
    }
}
