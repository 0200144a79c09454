/*
 * Declares the handles for the collaborator organization layout's thirteen exposed views and the
 * static ways to obtain a binding for that layout. The subclass passes each view to the
 * constructor in parameter order, and the final fields keep those references for the binding's
 * life. mView holds the fragment that click handling calls into; setView is abstract so the
 * subclass decides how a change is flagged and rebound. inflate creates a new view tree from
 * R.layout.frg_collaborator_organization, and bind attaches to a tree that already exists.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.collaborator.CollaboratorOrganizationFragment;

public abstract class FrgCollaboratorOrganizationBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout ablShow;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View lineBar;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SuperTextView stvAdd;

    @NonNull
    public final SuperTextView stvSearch;

    @NonNull
    public final TextView tvSelectCount;

    @NonNull
    public final TextView tvTitleContact;

    /**
     * Bindable so its change can be reported through notifyPropertyChanged; null until set.
     */
    @Bindable
    protected CollaboratorOrganizationFragment mView;

    /**
     * The subclass must pass views in exactly this order; several parameters share a type, such as
     * the three ImageViews, so a swap would still compile.
     */
    protected FrgCollaboratorOrganizationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout ablShow, EditText etSearch, ImageView ivBack,
        ImageView ivClear, ImageView ivSearch, View line1, View line2, View lineBar,
        RecyclerView rvList, SuperTextView stvAdd, SuperTextView stvSearch, TextView tvSelectCount,
        TextView tvTitleContact) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ablShow = ablShow;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivSearch = ivSearch;
        this.line1 = line1;
        this.line2 = line2;
        this.lineBar = lineBar;
        this.rvList = rvList;
        this.stvAdd = stvAdd;
        this.stvSearch = stvSearch;
        this.tvSelectCount = tvSelectCount;
        this.tvTitleContact = tvTitleContact;
    }

    public abstract void setView(@Nullable CollaboratorOrganizationFragment view);

    @Nullable
    public CollaboratorOrganizationFragment getView() {
        return mView;
    }

    @NonNull
    public static FrgCollaboratorOrganizationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgCollaboratorOrganizationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the root is added to root or only takes its layout
        // parameters.
        return ViewDataBinding.<FrgCollaboratorOrganizationBinding>inflateInternal(inflater, R.layout.frg_collaborator_organization, root, attachToRoot, component);
    }

    @NonNull
    public static FrgCollaboratorOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgCollaboratorOrganizationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent the root stays detached and no parent layout parameters are applied.
        return ViewDataBinding.<FrgCollaboratorOrganizationBinding>inflateInternal(inflater, R.layout.frg_collaborator_organization, null, false, component);
    }

    public static FrgCollaboratorOrganizationBinding bind(@NonNull View view) {
        // Same as the two-argument form, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgCollaboratorOrganizationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when view is the root of this layout.
        return (FrgCollaboratorOrganizationBinding)bind(component, view, R.layout.frg_collaborator_organization);
    }
}
