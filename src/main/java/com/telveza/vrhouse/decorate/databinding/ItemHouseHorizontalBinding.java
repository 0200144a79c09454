/*
 * Declares the view fields and item holder for the horizontal house item layout, with factory
 * methods that inflate or bind R.layout.item_house_horizontal. The concrete subclass supplies
 * setItem and the binding logic. The inflate overloads without a component delegate to the
 * deprecated ones, passing DataBindingUtil's default component.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.owner.detail.ItemSpaceViewModel;

public abstract class ItemHouseHorizontalBinding extends ViewDataBinding {
    @NonNull
    public final SuperTextView stvHouseStage;
    @NonNull
    public final TextView tvHouseAddress;
    @NonNull
    public final TextView tvHouseAddressTitle;
    @NonNull
    public final TextView tvHouseArea;
    @NonNull
    public final TextView tvHouseAreaTitle;
    @NonNull
    public final TextView tvHouseDoorNumberTitle;
    @NonNull
    public final TextView tvHouseName;
    @NonNull
    public final TextView tvHouseRoom;
    @NonNull
    public final TextView tvHouseRoomTitle;
    @NonNull
    public final View vSplitLine;
    @NonNull
    public final View vSplitLine2;
    @Nullable
    @Bindable
    protected ItemSpaceViewModel mItem;

    /**
     * _localFieldCount is handed to ViewDataBinding, which sizes the observable slots the subclass
     * can register.
     */
    protected ItemHouseHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         SuperTextView stvHouseStage, TextView tvHouseAddress,
                                         TextView tvHouseAddressTitle, TextView tvHouseArea,
                                         TextView tvHouseAreaTitle, TextView tvHouseDoorNumberTitle,
                                         TextView tvHouseName, TextView tvHouseRoom,
                                         TextView tvHouseRoomTitle, View vSplitLine,
                                         View vSplitLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stvHouseStage = stvHouseStage;
        this.tvHouseAddress = tvHouseAddress;
        this.tvHouseAddressTitle = tvHouseAddressTitle;
        this.tvHouseArea = tvHouseArea;
        this.tvHouseAreaTitle = tvHouseAreaTitle;
        this.tvHouseDoorNumberTitle = tvHouseDoorNumberTitle;
        this.tvHouseName = tvHouseName;
        this.tvHouseRoom = tvHouseRoom;
        this.tvHouseRoomTitle = tvHouseRoomTitle;
        this.vSplitLine = vSplitLine;
        this.vSplitLine2 = vSplitLine2;
    }

    /**
     * The subclass must store the item in mItem and schedule a rebind.
     */
    public abstract void setItem(@Nullable ItemSpaceViewModel item);

    @Nullable
    public ItemSpaceViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHouseHorizontalBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHouseHorizontalBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for its root, attaching it
        // to root only when attachToRoot is true.
        return ViewDataBinding.<ItemHouseHorizontalBinding>inflateInternal(inflater, R.layout.item_house_horizontal, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHouseHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHouseHorizontalBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // No parent is given, so the view is created detached, and the caller is responsible for
        // adding it to a hierarchy.
        return ViewDataBinding.<ItemHouseHorizontalBinding>inflateInternal(inflater, R.layout.item_house_horizontal, null, false, component);
    }

    public static ItemHouseHorizontalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHouseHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_house_horizontal, instead of creating a new one.
        return (ItemHouseHorizontalBinding) bind(component, view, R.layout.item_house_horizontal);
    }
}
