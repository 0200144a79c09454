/*
 * Binding type for the item_space_list row layout. It exposes nine views as final fields and two
 * bindable variables, a DecoHandle named clickSpaceHandle and an ItemSpaceListViewModel, kept in
 * protected fields. Their setters are left to the concrete subclass, and the getters return
 * whatever was last stored, null until set. Instances come from the static inflate overloads,
 * which build a new view tree from item_space_list, or from bind, which wraps a view already
 * inflated from that layout. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.help.DecoHandle;
import com.telveza.vrhouse.decorate.feature.home.list.ItemSpaceListViewModel;

public abstract class ItemSpaceListBinding extends ViewDataBinding {
    @Bindable
    protected DecoHandle mClickSpaceHandle;
    @Bindable
    protected ItemSpaceListViewModel mViewModel;
    @NonNull
    public final CardView cardImg;
    @NonNull
    public final ConstraintLayout clItem;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final RelativeLayout rvStvArchiveTag;
    @NonNull
    public final ImageView sivImg;
    @NonNull
    public final SuperTextView stvArchiveTag;
    @NonNull
    public final SuperTextView stvDesignTag;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    /**
     * The view arguments arrive in this order from the subclass's bindings lookup.
     * _localFieldCount tells the base class how many observable fields it may register listeners
     * on.
     */
    protected ItemSpaceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardImg, ConstraintLayout clItem, ImageView ivMore, RelativeLayout rvStvArchiveTag,
            ImageView sivImg, SuperTextView stvArchiveTag, SuperTextView stvDesignTag, TextView tvName,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImg = cardImg;
        this.clItem = clItem;
        this.ivMore = ivMore;
        this.rvStvArchiveTag = rvStvArchiveTag;
        this.sivImg = sivImg;
        this.stvArchiveTag = stvArchiveTag;
        this.stvDesignTag = stvDesignTag;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * getClickSpaceHandle only returns mClickSpaceHandle, so an implementation has to store the
     * value there for the getter to see it.
     */
    public abstract void setClickSpaceHandle(@Nullable DecoHandle clickSpaceHandle);

    @Nullable
    public DecoHandle getClickSpaceHandle() {
        return mClickSpaceHandle;
    }

    /**
     * Left abstract like the handle setter, and getViewModel likewise only reads mViewModel.
     */
    public abstract void setViewModel(@Nullable ItemSpaceListViewModel viewModel);

    @Nullable
    public ItemSpaceListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSpaceListBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Passing root lets the inflated view take layout parameters from the parent; with
        // attachToRoot false, the caller still adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpaceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSpaceListBinding>inflateInternal(inflater, R.layout.item_space_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSpaceListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must attach the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpaceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSpaceListBinding>inflateInternal(inflater, R.layout.item_space_list, null, false, component);
    }

    public static ItemSpaceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpaceListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from item_space_list.
        return (ItemSpaceListBinding)bind(component, view, R.layout.item_space_list);
    }
}
