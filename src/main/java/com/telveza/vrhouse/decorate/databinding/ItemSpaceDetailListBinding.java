/*
 * Binding type for the item_space_detail_list row layout. It exposes ten views as final fields and
 * two bindable variables, showAll and an ItemDesignListViewModel. Their setters are left to the
 * concrete subclass so it can mark the views dirty and schedule a rebind, and the getters return
 * the last values stored, null before any set. Views come either from the static inflate
 * overloads, which build a new tree from item_space_detail_list, or from bind on an existing view
 * from that layout, with DataBindingUtil's default component used when none is passed.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.list.ItemDesignListViewModel;

public abstract class ItemSpaceDetailListBinding extends ViewDataBinding {
    @Bindable
    protected Boolean mShowAll;
    @Bindable
    protected ItemDesignListViewModel mViewModel;
    @NonNull
    public final ConstraintLayout clItem;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivTag;
    @NonNull
    public final ImageView sivImg;
    @NonNull
    public final TextView spaceDetailReupload;
    @NonNull
    public final SuperTextView stvBottom;
    @NonNull
    public final SuperTextView stvTag;
    @NonNull
    public final TextView tvAlbum;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    /**
     * The view arguments arrive in this order from the subclass's bindings array. _localFieldCount
     * tells the base class how many observable fields it may register listeners on.
     */
    protected ItemSpaceDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clItem, ImageView ivMore, ImageView ivTag, ImageView sivImg,
            TextView spaceDetailReupload, SuperTextView stvBottom, SuperTextView stvTag,
            TextView tvAlbum, TextView tvName, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.ivMore = ivMore;
        this.ivTag = ivTag;
        this.sivImg = sivImg;
        this.spaceDetailReupload = spaceDetailReupload;
        this.stvBottom = stvBottom;
        this.stvTag = stvTag;
        this.tvAlbum = tvAlbum;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * getShowAll only returns mShowAll, so an implementation has to store the value there for the
     * getter to see it.
     */
    public abstract void setShowAll(@Nullable Boolean showAll);

    @Nullable
    public Boolean getShowAll() {
        return mShowAll;
    }

    /**
     * The subclass reads this view model's entity and its time, layout, name and funs fields to
     * fill the row.
     */
    public abstract void setViewModel(@Nullable ItemDesignListViewModel viewModel);

    @Nullable
    public ItemDesignListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSpaceDetailListBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpaceDetailListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSpaceDetailListBinding>inflateInternal(inflater, R.layout.item_space_detail_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSpaceDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must attach the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpaceDetailListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSpaceDetailListBinding>inflateInternal(inflater, R.layout.item_space_detail_list, null, false, component);
    }

    public static ItemSpaceDetailListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpaceDetailListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view was inflated from item_space_detail_list.
        return (ItemSpaceDetailListBinding)bind(component, view, R.layout.item_space_detail_list);
    }
}
