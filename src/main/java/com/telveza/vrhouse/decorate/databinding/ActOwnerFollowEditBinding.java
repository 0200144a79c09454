/*
 * Declares the view fields and the inflate and bind entry points for the follow-up edit layout,
 * which has a FollowEditActivity as its one variable. Each static inflate or bind call goes
 * through ViewDataBinding using R.layout.act_owner_follow_edit and returns the concrete subclass,
 * which must implement setView. Overloads without a component pass DataBindingUtil's default
 * component.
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

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.owner.follow.FollowEditActivity;

public abstract class ActOwnerFollowEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText etRemark;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final View lineBar;

    @NonNull
    public final TextView tvLengthShow;

    /**
     * Holds what the subclass's setView stores; getView returns null until setView has run.
     */
    @Bindable
    protected FollowEditActivity mView;

    protected ActOwnerFollowEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etRemark
        , ImageView ivBack
        , View lineBar
        , TextView tvLengthShow
    ) {
        // _localFieldCount comes from the subclass and sizes its slots for registering observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.etRemark = etRemark;
        this.ivBack = ivBack;
        this.lineBar = lineBar;
        this.tvLengthShow = tvLengthShow;
    }
    public abstract void setView(@Nullable FollowEditActivity View);
    @Nullable
    public FollowEditActivity getView() {
        return mView;
    }
    @NonNull
    public static ActOwnerFollowEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActOwnerFollowEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root; root may be null only
        // if attachToRoot is false.
        return (ActOwnerFollowEditBinding)ViewDataBinding.<ActOwnerFollowEditBinding>inflateInternal(inflater, R.layout.act_owner_follow_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActOwnerFollowEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActOwnerFollowEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated root stays detached and its layout parameters are not
        // resolved against a container.
        return (ActOwnerFollowEditBinding)ViewDataBinding.<ActOwnerFollowEditBinding>inflateInternal(inflater, R.layout.act_owner_follow_edit, null, false, bindingComponent);
    }
    public static ActOwnerFollowEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActOwnerFollowEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ActOwnerFollowEditBinding)ViewDataBinding.<ActOwnerFollowEditBinding>bind(bindingComponent, view, R.layout.act_owner_follow_edit);
    }
}
