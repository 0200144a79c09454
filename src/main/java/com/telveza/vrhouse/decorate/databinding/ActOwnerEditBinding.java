/*
 * Declares the views of the owner edit layout as public final fields, plus the Bindable
 * OwnerEditActivity variable, and leaves setView to a subclass. The static inflate helpers build
 * an instance by inflating R.layout.act_owner_edit, and the bind helpers wrap a view that already
 * holds that layout. The shorter overloads pass DataBindingUtil's default component to the
 * deprecated forms that take a component explicitly.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.owner.edit.OwnerEditActivity;

public abstract class ActOwnerEditBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etRemark;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivNameClear;
    @NonNull
    public final android.widget.ImageView ivPhoneClear;
    @NonNull
    public final android.view.View lineBar;
    @NonNull
    public final com.coorchice.library.SuperTextView stvOwnerForm;
    @NonNull
    public final com.coorchice.library.SuperTextView stvRemark;
    @NonNull
    public final android.widget.TextView tvNameLengthShow;
    @NonNull
    public final android.widget.TextView tvOwnerFrom;
    @NonNull
    public final android.widget.TextView tvOwnerName;
    @NonNull
    public final android.widget.TextView tvOwnerPhone;
    @NonNull
    public final android.widget.TextView tvOwnerRemark;
    @NonNull
    public final android.widget.TextView tvPhoneLengthShow;
    @NonNull
    public final android.widget.TextView tvRemarkLengthShow;
    @NonNull
    public final android.view.View vSplitLine1;
    @NonNull
    public final android.view.View vSplitLine2;
    @NonNull
    public final android.view.View vSplitLine3;
    /**
     * Holds the activity last given to the binding, and is what getView returns. It is null until
     * a value is set.
     */
    @Bindable
    protected OwnerEditActivity mView;

    /**
     * Receives each view already looked up by the subclass and stores it in the field of the same
     * name. _localFieldCount is handed to the base class as the number of observable fields the
     * binding tracks.
     */
    protected ActOwnerEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etName
        , android.widget.EditText etPhone
        , android.widget.EditText etRemark
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivNameClear
        , android.widget.ImageView ivPhoneClear
        , android.view.View lineBar
        , com.coorchice.library.SuperTextView stvOwnerForm
        , com.coorchice.library.SuperTextView stvRemark
        , android.widget.TextView tvNameLengthShow
        , android.widget.TextView tvOwnerFrom
        , android.widget.TextView tvOwnerName
        , android.widget.TextView tvOwnerPhone
        , android.widget.TextView tvOwnerRemark
        , android.widget.TextView tvPhoneLengthShow
        , android.widget.TextView tvRemarkLengthShow
        , android.view.View vSplitLine1
        , android.view.View vSplitLine2
        , android.view.View vSplitLine3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.etPhone = etPhone;
        this.etRemark = etRemark;
        this.ivBack = ivBack;
        this.ivNameClear = ivNameClear;
        this.ivPhoneClear = ivPhoneClear;
        this.lineBar = lineBar;
        this.stvOwnerForm = stvOwnerForm;
        this.stvRemark = stvRemark;
        this.tvNameLengthShow = tvNameLengthShow;
        this.tvOwnerFrom = tvOwnerFrom;
        this.tvOwnerName = tvOwnerName;
        this.tvOwnerPhone = tvOwnerPhone;
        this.tvOwnerRemark = tvOwnerRemark;
        this.tvPhoneLengthShow = tvPhoneLengthShow;
        this.tvRemarkLengthShow = tvRemarkLengthShow;
        this.vSplitLine1 = vSplitLine1;
        this.vSplitLine2 = vSplitLine2;
        this.vSplitLine3 = vSplitLine3;
    }

    /**
     * Abstract, so the layout-specific subclass decides how a new activity is stored and how the
     * views are refreshed.
     */
    public abstract void setView(@Nullable OwnerEditActivity View);

    @Nullable
    public OwnerEditActivity getView() {
        return mView;
    }

    @NonNull
    public static ActOwnerEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their usual LayoutInflater meaning: with attachToRoot true,
        // the inflated layout is added to root, and root may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActOwnerEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Both inflate paths lead to inflateInternal with the act_owner_edit layout, so every
        // instance from this class wraps that layout.
        return ViewDataBinding.<ActOwnerEditBinding>inflateInternal(inflater, R.layout.act_owner_edit, root, attachToRoot, component);
    }
    @NonNull
    public static ActOwnerEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActOwnerEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<ActOwnerEditBinding>inflateInternal(inflater, R.layout.act_owner_edit, null, false, component);
    }
    @NonNull
    public static ActOwnerEditBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActOwnerEditBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast relies on the binding created for R.layout.act_owner_edit being an
        // ActOwnerEditBinding, since the layout id is fixed here.
        return (ActOwnerEditBinding)bind(component, view, R.layout.act_owner_edit);
    }
}
