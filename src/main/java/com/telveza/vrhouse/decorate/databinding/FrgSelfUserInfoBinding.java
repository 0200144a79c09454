/*
 * Declares the typed binding for the frg_self_user_info layout. It exposes one final field per
 * view and protected bindable references to a SelfUserInfoViewModel and a SelfUserInfoFragment.
 * setViewModel and setView are abstract and left to a subclass, and the getters return whatever
 * that subclass last stored. Static inflate and bind methods create the binding or attach it to an
 * existing view through ViewDataBinding. The overloads without a component pass DataBindingUtil's
 * default component.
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

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.self.userinfo.SelfUserInfoFragment;
import com.telveza.vrhouse.decorate.feature.self.userinfo.SelfUserInfoViewModel;

public abstract class FrgSelfUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivUserCode;

    @NonNull
    public final ImageView ivUserCodeRight;

    @NonNull
    public final ImageView ivUserCompany;

    @NonNull
    public final ImageView ivUserCompanyRight;

    @NonNull
    public final ImageView ivUserDelete;

    @NonNull
    public final ImageView ivUserDeleteRight;

    @NonNull
    public final ImageView ivUserLogout;

    @NonNull
    public final ImageView ivUserLogoutRight;

    @NonNull
    public final ImageView ivUserMail;

    @NonNull
    public final ImageView ivUserName;

    @NonNull
    public final ImageView ivUserPassword;

    @NonNull
    public final ImageView ivUserPasswordRight;

    @NonNull
    public final ImageView ivUserPhone;

    @NonNull
    public final ImageView ivUserPhoneRight;

    @NonNull
    public final ImageView ivUserService;

    @NonNull
    public final View line2;

    @NonNull
    public final View lineBar;

    @NonNull
    public final TextView tvUserCode;

    @NonNull
    public final TextView tvUserCompany;

    @NonNull
    public final TextView tvUserCompanyRight;

    @NonNull
    public final TextView tvUserDelete;

    @NonNull
    public final TextView tvUserDeleteRight;

    @NonNull
    public final TextView tvUserLogout;

    @NonNull
    public final TextView tvUserMail;

    @NonNull
    public final TextView tvUserMailShow;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserNameShow;

    @NonNull
    public final TextView tvUserPassword;

    @NonNull
    public final TextView tvUserPhone;

    @NonNull
    public final TextView tvUserPhoneRight;

    @NonNull
    public final TextView tvUserService;

    @NonNull
    public final TextView tvUserServiceShow;

    /**
     * Written only by the subclass's setViewModel. getViewModel returns null until then.
     */
    @Bindable
    protected SelfUserInfoViewModel mViewModel;

    /**
     * Written only by the subclass's setView. getView returns null until then.
     */
    @Bindable
    protected SelfUserInfoFragment mView;

    /**
     * _localFieldCount tells the base class how many observables the subclass may watch. The views
     * are passed by the subclass from its bindings array, and each is stored unchanged in the
     * field of the same name.
     */
    protected FrgSelfUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, ImageView ivUserCode, ImageView ivUserCodeRight,
        ImageView ivUserCompany, ImageView ivUserCompanyRight, ImageView ivUserDelete,
        ImageView ivUserDeleteRight, ImageView ivUserLogout, ImageView ivUserLogoutRight,
        ImageView ivUserMail, ImageView ivUserName, ImageView ivUserPassword,
        ImageView ivUserPasswordRight, ImageView ivUserPhone, ImageView ivUserPhoneRight,
        ImageView ivUserService, View line2, View lineBar, TextView tvUserCode,
        TextView tvUserCompany, TextView tvUserCompanyRight, TextView tvUserDelete,
        TextView tvUserDeleteRight, TextView tvUserLogout, TextView tvUserMail,
        TextView tvUserMailShow, TextView tvUserName, TextView tvUserNameShow,
        TextView tvUserPassword, TextView tvUserPhone, TextView tvUserPhoneRight,
        TextView tvUserService, TextView tvUserServiceShow) {
        // The base class must be set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivUserCode = ivUserCode;
        this.ivUserCodeRight = ivUserCodeRight;
        this.ivUserCompany = ivUserCompany;
        this.ivUserCompanyRight = ivUserCompanyRight;
        this.ivUserDelete = ivUserDelete;
        this.ivUserDeleteRight = ivUserDeleteRight;
        this.ivUserLogout = ivUserLogout;
        this.ivUserLogoutRight = ivUserLogoutRight;
        this.ivUserMail = ivUserMail;
        this.ivUserName = ivUserName;
        this.ivUserPassword = ivUserPassword;
        this.ivUserPasswordRight = ivUserPasswordRight;
        this.ivUserPhone = ivUserPhone;
        this.ivUserPhoneRight = ivUserPhoneRight;
        this.ivUserService = ivUserService;
        this.line2 = line2;
        this.lineBar = lineBar;
        this.tvUserCode = tvUserCode;
        this.tvUserCompany = tvUserCompany;
        this.tvUserCompanyRight = tvUserCompanyRight;
        this.tvUserDelete = tvUserDelete;
        this.tvUserDeleteRight = tvUserDeleteRight;
        this.tvUserLogout = tvUserLogout;
        this.tvUserMail = tvUserMail;
        this.tvUserMailShow = tvUserMailShow;
        this.tvUserName = tvUserName;
        this.tvUserNameShow = tvUserNameShow;
        this.tvUserPassword = tvUserPassword;
        this.tvUserPhone = tvUserPhone;
        this.tvUserPhoneRight = tvUserPhoneRight;
        this.tvUserService = tvUserService;
        this.tvUserServiceShow = tvUserServiceShow;
    }

    /**
     * The subclass stores the model and requests a rebind. It may also reject or ignore null.
     */
    public abstract void setViewModel(@Nullable SelfUserInfoViewModel viewModel);

    @Nullable
    public SelfUserInfoViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setView(@Nullable SelfUserInfoFragment view);

    @Nullable
    public SelfUserInfoFragment getView() {
        return mView;
    }

    @NonNull
    public static FrgSelfUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgSelfUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates frg_self_user_info under root. When attachToRoot is true, the new view is also
        // added to root.
        return ViewDataBinding.<FrgSelfUserInfoBinding>inflateInternal(inflater, R.layout.frg_self_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static FrgSelfUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgSelfUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false. The view is not attached, and layout parameters that a
        // parent would supply are not applied.
        return ViewDataBinding.<FrgSelfUserInfoBinding>inflateInternal(inflater, R.layout.frg_self_user_info, null, false, component);
    }

    @NonNull
    public static FrgSelfUserInfoBinding bind(@NonNull View view) {
        // Attaches to an already-inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgSelfUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of frg_self_user_info. The result is cast to this
        // type.
        return (FrgSelfUserInfoBinding)bind(component, view, R.layout.frg_self_user_info);
    }
}
