/*
 * Declares the typed handle for the frg_decorate_userinfo layout: two ConstraintLayouts, a
 * TextView, four plain Views and seven SelfItemView rows exposed as final fields, plus two
 * bindable variables for the UserInfoFragment host and its UserInfoViewModel. The static factories
 * inflate that layout or wrap an existing view, and return whichever concrete subclass the binding
 * library builds for it. Callers then pass both variables to the abstract setters, while the
 * getters return what was last stored.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.self.SelfItemView;
import com.telveza.vrhouse.decorate.feature.self.UserInfoFragment;
import com.telveza.vrhouse.decorate.feature.self.UserInfoViewModel;

public abstract class FrgDecorateUserinfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBar;
    @NonNull
    public final ConstraintLayout coordinatorLayout;
    @NonNull
    public final TextView decoEditTitle;
    @NonNull
    public final View line;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View lineBar;
    @NonNull
    public final SelfItemView siDelete;
    @NonNull
    public final SelfItemView siEmail;
    @NonNull
    public final SelfItemView siExit;
    @NonNull
    public final SelfItemView siPhone;
    @NonNull
    public final SelfItemView siService;
    @NonNull
    public final SelfItemView siUpdatePwd;
    @NonNull
    public final SelfItemView siUsername;
    /**
     * Stays null until setView runs; getView returns it exactly as stored.
     */
    @Bindable
    protected UserInfoFragment mView;
    /**
     * Read back by getViewModel; it is null until setViewModel is called with a model.
     */
    @Bindable
    protected UserInfoViewModel mViewModel;
    /**
     * Each view argument arrives already located in the inflated tree and is kept as is; the
     * component and _localFieldCount go straight to the base class.
     */
    protected FrgDecorateUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull ConstraintLayout clBar, @NonNull ConstraintLayout coordinatorLayout,
            @NonNull TextView decoEditTitle, @NonNull View line, @NonNull View line1,
            @NonNull View line2, @NonNull View lineBar, @NonNull SelfItemView siDelete,
            @NonNull SelfItemView siEmail, @NonNull SelfItemView siExit,
            @NonNull SelfItemView siPhone, @NonNull SelfItemView siService,
            @NonNull SelfItemView siUpdatePwd, @NonNull SelfItemView siUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBar = clBar;
        this.coordinatorLayout = coordinatorLayout;
        this.decoEditTitle = decoEditTitle;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.lineBar = lineBar;
        this.siDelete = siDelete;
        this.siEmail = siEmail;
        this.siExit = siExit;
        this.siPhone = siPhone;
        this.siService = siService;
        this.siUpdatePwd = siUpdatePwd;
        this.siUsername = siUsername;
    }
    /**
     * Abstract, so storing the fragment and scheduling any rebind are left to the concrete
     * binding; null is accepted.
     */
    public abstract void setView(@Nullable UserInfoFragment View);
    @Nullable
    public UserInfoFragment getView() {
        return mView;
    }

    /**
     * Like setView, this is implemented by the concrete binding, which decides which views depend
     * on the model.
     */
    public abstract void setViewModel(@Nullable UserInfoViewModel ViewModel);
    @Nullable
    public UserInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default component; when attachToRoot is true the new tree is added to
     * root, otherwise root only shapes its layout parameters.
     */
    @NonNull
    public static FrgDecorateUserinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same inflation with an explicit component, which is handed to inflateInternal together with
     * the layout id.
     */
    @NonNull
    @Deprecated
    public static FrgDecorateUserinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrgDecorateUserinfoBinding>inflateInternal(inflater, R.layout.frg_decorate_userinfo, root, attachToRoot, component);
    }
    /**
     * No parent is given and nothing is attached, so the caller must place the returned root view.
     */
    @NonNull
    public static FrgDecorateUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgDecorateUserinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FrgDecorateUserinfoBinding>inflateInternal(inflater, R.layout.frg_decorate_userinfo, null, false, component);
    }
    /**
     * Binds to a view already inflated from frg_decorate_userinfo rather than creating a new tree.
     */
    public static FrgDecorateUserinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the base class result to this type; the layout id tells the library which binding to
     * build.
     */
    @Deprecated
    public static FrgDecorateUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FrgDecorateUserinfoBinding)bind(component, view, R.layout.frg_decorate_userinfo);
    }
}
