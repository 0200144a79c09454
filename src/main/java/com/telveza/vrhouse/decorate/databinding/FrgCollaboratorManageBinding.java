/*
 * Declares the typed handles for every view the collaborator manage layout exposes, plus the
 * factories that inflate that layout or bind an already inflated one. A subclass constructor
 * supplies each handle once, and the fields are final, so they refer to the same views for the
 * binding's whole life. The fragment that handles clicks is held in mView, while setView is left
 * abstract so the subclass can flag the change and ask for a rebind. Every inflate overload ends
 * in inflateInternal with R.layout.frg_collaborator_manage.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.telveza.vrhouse.decorate.feature.collaborator.CollaboratorManageFragment;

public abstract class FrgCollaboratorManageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivOrganization;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final View line1;

    @NonNull
    public final View lineBar;

    @NonNull
    public final RecyclerView rvAdmins;

    @NonNull
    public final RecyclerView rvCollaborators;

    @NonNull
    public final SuperTextView stvSearch;

    @NonNull
    public final TextView tvAdminTitle;

    @NonNull
    public final TextView tvCollaboratorTitle;

    /**
     * Marked bindable so a change to it can be announced as a property change; it stays null until
     * setView is called.
     */
    @Bindable
    protected CollaboratorManageFragment mView;

    /**
     * _localFieldCount is the number of observable fields the subclass watches and goes straight
     * to the base class.
     */
    protected FrgCollaboratorManageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBack, ImageView ivOrganization, ImageView ivSearch,
        View line1, View lineBar, RecyclerView rvAdmins, RecyclerView rvCollaborators,
        SuperTextView stvSearch, TextView tvAdminTitle, TextView tvCollaboratorTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivOrganization = ivOrganization;
        this.ivSearch = ivSearch;
        this.line1 = line1;
        this.lineBar = lineBar;
        this.rvAdmins = rvAdmins;
        this.rvCollaborators = rvCollaborators;
        this.stvSearch = stvSearch;
        this.tvAdminTitle = tvAdminTitle;
        this.tvCollaboratorTitle = tvCollaboratorTitle;
    }

    public abstract void setView(@Nullable CollaboratorManageFragment view);

    @Nullable
    public CollaboratorManageFragment getView() {
        return mView;
    }

    @NonNull
    public static FrgCollaboratorManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgCollaboratorManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new root is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<FrgCollaboratorManageBinding>inflateInternal(inflater, R.layout.frg_collaborator_manage, root, attachToRoot, component);
    }

    @NonNull
    public static FrgCollaboratorManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgCollaboratorManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root is not attached and gets no parent layout parameters.
        return ViewDataBinding.<FrgCollaboratorManageBinding>inflateInternal(inflater, R.layout.frg_collaborator_manage, null, false, component);
    }

    public static FrgCollaboratorManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgCollaboratorManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a frg_collaborator_manage inflation for the cast to hold.
        return (FrgCollaboratorManageBinding)bind(component, view, R.layout.frg_collaborator_manage);
    }
}
