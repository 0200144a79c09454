/*
 * Gives typed references to the views of the frg_self_company_info layout (three EditTexts, a back
 * icon, a divider and five TextViews), holds the bindable SelfCompanyInfoFragment variable, and
 * offers static factories to inflate or bind that layout. Each factory without a component
 * argument uses DataBindingUtil's default component. All of them end in inflateInternal or bind
 * with the same layout id and cast the result to this type. Subclasses supply setView and do the
 * actual value binding.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.self.companyinfo.SelfCompanyInfoFragment;

public abstract class FrgSelfCompanyInfoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText etAddress;
    @NonNull
    public final android.widget.EditText etContact;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.view.View lineBar;
    @NonNull
    public final android.widget.TextView tvAddressTitle;
    @NonNull
    public final android.widget.TextView tvContactTitle;
    @NonNull
    public final android.widget.TextView tvNameTitle;
    @NonNull
    public final android.widget.TextView tvPhoneNumber;
    @NonNull
    public final android.widget.TextView tvPhoneTitle;
  // view
    @Bindable
    protected SelfCompanyInfoFragment mView;
    /**
     * A subclass passes the view references and its observable-slot count; the base class is set
     * up before the references are stored.
     */
    protected FrgSelfCompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etAddress
        , android.widget.EditText etContact
        , android.widget.EditText etName
        , android.widget.ImageView ivBack
        , android.view.View lineBar
        , android.widget.TextView tvAddressTitle
        , android.widget.TextView tvContactTitle
        , android.widget.TextView tvNameTitle
        , android.widget.TextView tvPhoneNumber
        , android.widget.TextView tvPhoneTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.etContact = etContact;
        this.etName = etName;
        this.ivBack = ivBack;
        this.lineBar = lineBar;
        this.tvAddressTitle = tvAddressTitle;
        this.tvContactTitle = tvContactTitle;
        this.tvNameTitle = tvNameTitle;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPhoneTitle = tvPhoneTitle;
    }
    /**
     * Implementations store the fragment and schedule a rebind; getView then returns it, or null
     * if none was set.
     */
    public abstract void setView(@Nullable SelfCompanyInfoFragment View);
    @Nullable
    public SelfCompanyInfoFragment getView() {
        return mView;
    }
    @NonNull
    public static FrgSelfCompanyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and goes on to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgSelfCompanyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return (FrgSelfCompanyInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frg_self_company_info, root, attachToRoot, component);
    }
    @NonNull
    public static FrgSelfCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the returned root is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgSelfCompanyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach mean the view gets no container layout parameters.
        return (FrgSelfCompanyInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frg_self_company_info, null, false, component);
    }
    public static FrgSelfCompanyInfoBinding bind(@NonNull View view) {
        // Wraps an existing root of this layout using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgSelfCompanyInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from frg_self_company_info.
        return (FrgSelfCompanyInfoBinding)bind(component, view, R.layout.frg_self_company_info);
    }
}
