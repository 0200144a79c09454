/*
 * Declares handles for fourteen views of the collaborator search layout, plus static factories
 * that inflate frg_collaborator_search or bind an existing tree to it. Unlike the other
 * collaborator bindings it declares no bindable variable and no setView, so nothing at this level
 * routes clicks to a fragment. A subclass constructor supplies each handle once, and the final
 * fields keep those references for the binding's life.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;

public abstract class FrgCollaboratorSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivEdit;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View ivHeadBg;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final SuperTextView stvAdd;

    @NonNull
    public final SuperTextView stvSearch;

    @NonNull
    public final TextView tvAdminTitle;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvHeadName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final View vBlank;

    @NonNull
    public final View vCover;

    /**
     * Parameters and fields follow the same order; views of one type, such as the six TextViews,
     * could be swapped by a caller without a compile error.
     */
    protected FrgCollaboratorSearchBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etSearch, ImageView ivEdit, View ivHeadBg, ImageView ivSearch,
        SuperTextView stvAdd, SuperTextView stvSearch, TextView tvAdminTitle, TextView tvCancel,
        TextView tvEdit, TextView tvHeadName, TextView tvName, TextView tvNumber, View vBlank,
        View vCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivEdit = ivEdit;
        this.ivHeadBg = ivHeadBg;
        this.ivSearch = ivSearch;
        this.stvAdd = stvAdd;
        this.stvSearch = stvSearch;
        this.tvAdminTitle = tvAdminTitle;
        this.tvCancel = tvCancel;
        this.tvEdit = tvEdit;
        this.tvHeadName = tvHeadName;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.vBlank = vBlank;
        this.vCover = vCover;
    }

    @NonNull
    public static FrgCollaboratorSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgCollaboratorSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot picks whether the new root is added to root or only takes its layout
        // parameters.
        return ViewDataBinding.<FrgCollaboratorSearchBinding>inflateInternal(inflater, R.layout.frg_collaborator_search, root, attachToRoot, component);
    }

    @NonNull
    public static FrgCollaboratorSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgCollaboratorSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent the root is left detached.
        return ViewDataBinding.<FrgCollaboratorSearchBinding>inflateInternal(inflater, R.layout.frg_collaborator_search, null, false, component);
    }

    public static FrgCollaboratorSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgCollaboratorSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this layout.
        return (FrgCollaboratorSearchBinding)bind(component, view, R.layout.frg_collaborator_search);
    }
}
