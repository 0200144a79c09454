/*
 * Declares the typed holder for the delete-account layout, with ten view references taken from
 * frg_delete_account and one bindable DeleteAccountFragment variable whose setter is left to a
 * subclass. The inflate overloads create the layout through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap an existing view. The non-deprecated overloads pass the default
 * DataBindingComponent.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.self.deleteaccount.DeleteAccountFragment;

public abstract class FrgDeleteAccountBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBar;
    @NonNull
    public final CardView cvDelete;
    @NonNull
    public final TextView decoEditTitle;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivReadRemind2;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvDelete2;
    @NonNull
    public final TextView tvDeleteRemind;
    @NonNull
    public final TextView tvDeleteRemind2;
    @NonNull
    public final View viewLine1;
    /**
     * Returned by getView. FrgDeleteAccountBindingImpl also reads it at the moment of each click
     * to choose the fragment method it calls.
     */
    @Bindable
    protected DeleteAccountFragment mView;

    /**
     * _localFieldCount is how many observable slots the subclass tracks. The views are stored
     * unchanged in the order given.
     */
    protected FrgDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clBar, CardView cvDelete, TextView decoEditTitle, ImageView ivDelete,
        ImageView ivReadRemind2, TextView tvDelete, TextView tvDelete2, TextView tvDeleteRemind,
        TextView tvDeleteRemind2, View viewLine1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBar = clBar;
        this.cvDelete = cvDelete;
        this.decoEditTitle = decoEditTitle;
        this.ivDelete = ivDelete;
        this.ivReadRemind2 = ivReadRemind2;
        this.tvDelete = tvDelete;
        this.tvDelete2 = tvDelete2;
        this.tvDeleteRemind = tvDeleteRemind;
        this.tvDeleteRemind2 = tvDeleteRemind2;
        this.viewLine1 = viewLine1;
    }

    public abstract void setView(@Nullable DeleteAccountFragment View);

    @Nullable
    public DeleteAccountFragment getView() {
        return mView;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root. Otherwise root only
     * supplies layout params.
     */
    @NonNull
    public static FrgDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrgDeleteAccountBinding>inflateInternal(inflater, R.layout.frg_delete_account, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, through the default component.
     */
    @NonNull
    public static FrgDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FrgDeleteAccountBinding>inflateInternal(inflater, R.layout.frg_delete_account, null, false, component);
    }

    /**
     * Wraps a view already inflated from frg_delete_account, using its layout id to pick the
     * matching binding.
     */
    @NonNull
    public static FrgDeleteAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (FrgDeleteAccountBinding)bind(component, view, R.layout.frg_delete_account);
    }
}
