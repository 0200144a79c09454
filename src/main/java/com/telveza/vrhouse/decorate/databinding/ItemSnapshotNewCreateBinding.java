/*
 * Binding type for the item_snapshot_new_create layout, holding its one CardView, cvAdd. The
 * static inflate overloads build a new view tree from that layout, and bind wraps a view already
 * inflated from it. Overloads that take no component pass DataBindingUtil's default component, and
 * the concrete subclass supplies the view lookup and rebinding.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public abstract class ItemSnapshotNewCreateBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvAdd;

    /**
     * Receives the CardView already found by the subclass and hands the component, root view and
     * count of observed fields to the base class.
     */
    protected ItemSnapshotNewCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cvAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvAdd = cvAdd;
    }

    @NonNull
    public static ItemSnapshotNewCreateBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSnapshotNewCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSnapshotNewCreateBinding>inflateInternal(inflater, R.layout.item_snapshot_new_create, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSnapshotNewCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSnapshotNewCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSnapshotNewCreateBinding>inflateInternal(inflater, R.layout.item_snapshot_new_create, null, false, component);
    }

    public static ItemSnapshotNewCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSnapshotNewCreateBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view was inflated from item_snapshot_new_create, because the
        // layout id passed here selects the binding class that is returned.
        return (ItemSnapshotNewCreateBinding)bind(component, view, R.layout.item_snapshot_new_create);
    }
}
