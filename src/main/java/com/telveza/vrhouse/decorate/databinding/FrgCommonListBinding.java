/*
 * Abstract binding for the frg_common_list layout; it exposes the layout's RecyclerView as rvList
 * and offers static factories. Each inflate or bind overload without a component argument forwards
 * to its deprecated twin with DataBindingUtil's default component. The twin then inflates or binds
 * R.layout.frg_common_list through ViewDataBinding.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.decorate.R;

public abstract class FrgCommonListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;

    protected FrgCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    @NonNull
    public static FrgCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root is only a parent for the inflated view; with attachToRoot false, the caller adds
        // the returned root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrgCommonListBinding>inflateInternal(inflater, R.layout.frg_common_list, root, attachToRoot, component);
    }

    @NonNull
    public static FrgCommonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy.
        return ViewDataBinding.<FrgCommonListBinding>inflateInternal(inflater, R.layout.frg_common_list, null, false, component);
    }

    public static FrgCommonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgCommonListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that was already inflated from frg_common_list instead of inflating a
        // new one, and casts the result to this type.
        return (FrgCommonListBinding)bind(component, view, R.layout.frg_common_list);
    }
}
