/*
 * Declares the binding type for the frg_aigc_album layout. It holds public final references to the
 * layout's views, set once by the constructor, and one bindable variable that holds the album
 * fragment. Static inflate and bind factories create instances against R.layout.frg_aigc_album;
 * the overloads without a component use DataBindingUtil's default component. setView is left to
 * the subclass, which turns the variable into click handling.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public abstract class FrgAigcAlbumBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout aigcSmartRefresh;
    @NonNull
    public final android.widget.TextView btnEmpty;
    @NonNull
    public final android.widget.TextView btnNetwork;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEmpty;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNetwork;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopBar;
    @NonNull
    public final View divideLine;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivEmpty;
    @NonNull
    public final android.widget.ImageView ivNetwork;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAigc;
    @NonNull
    public final android.widget.TextView tvAlbumTitle;
    @NonNull
    public final android.widget.TextView tvEmpty;
    @NonNull
    public final android.widget.TextView tvNetwork;
    /**
     * Written by the subclass's setView and returned as-is by getView; null until a fragment is
     * set.
     */
    @Bindable
    protected com.telveza.vrhouse.decorate.feature.aigc.AIGCAlbumFragment mView;
    /**
     * _localFieldCount is the number of observable fields the subclass can register. Each view
     * argument is the matching view from the inflated layout and is stored as given.
     */
    protected FrgAigcAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.SmartRefreshLayout aigcSmartRefresh
        , android.widget.TextView btnEmpty
        , android.widget.TextView btnNetwork
        , androidx.constraintlayout.widget.ConstraintLayout clEmpty
        , androidx.constraintlayout.widget.ConstraintLayout clNetwork
        , androidx.constraintlayout.widget.ConstraintLayout clTopBar
        , View divideLine
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivEmpty
        , android.widget.ImageView ivNetwork
        , androidx.recyclerview.widget.RecyclerView rvAigc
        , android.widget.TextView tvAlbumTitle
        , android.widget.TextView tvEmpty
        , android.widget.TextView tvNetwork
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aigcSmartRefresh = aigcSmartRefresh;
        this.btnEmpty = btnEmpty;
        this.btnNetwork = btnNetwork;
        this.clEmpty = clEmpty;
        this.clNetwork = clNetwork;
        this.clTopBar = clTopBar;
        this.divideLine = divideLine;
        this.ivBack = ivBack;
        this.ivEmpty = ivEmpty;
        this.ivNetwork = ivNetwork;
        this.rvAigc = rvAigc;
        this.tvAlbumTitle = tvAlbumTitle;
        this.tvEmpty = tvEmpty;
        this.tvNetwork = tvNetwork;
    }
    /**
     * Implementations store the fragment in mView and schedule a rebind.
     */
    public abstract void setView(@Nullable com.telveza.vrhouse.decorate.feature.aigc.AIGCAlbumFragment View);
    @Nullable
    public com.telveza.vrhouse.decorate.feature.aigc.AIGCAlbumFragment getView() {
        return mView;
    }
    @NonNull
    public static FrgAigcAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; the view is added to root
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgAigcAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns a ViewDataBinding for the layout id, and the cast expects the
        // layout's binding to be of this type.
        return (FrgAigcAlbumBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frg_aigc_album, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrgAigcAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgAigcAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FrgAigcAlbumBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frg_aigc_album, null, false, bindingComponent);
    }
    @NonNull
    public static FrgAigcAlbumBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgAigcAlbumBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the view with this layout id; the cast expects the result to be
        // of this type.
        return (FrgAigcAlbumBinding)bind(bindingComponent, view, R.layout.frg_aigc_album);
    }
}
