/*
 * Wires the frg_city_list views to a CityListFragment: two text views forward clicks to the
 * fragment, and no view content is bound from data. Construction maps nine view slots, clears
 * binding tags and calls invalidateAll. The resulting 0x4 bit makes the first executeBindings
 * attach both click callbacks. Clicks come back into _internalCallbackOnClick by source id and
 * reach whatever fragment is set at that moment, while the view model is only stored.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class FrgCityListBindingImpl extends FrgCityListBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views looked up by id go to slots 3 to 8 of the bindings array. Slots 0 to 2 hold the
        // root and the two clickable text views, and the constructor's casts rely on these
        // indexes.
        sViewsWithIds.put(R.id.nsv_show, 3);
        sViewsWithIds.put(R.id.iv_gps, 4);
        sViewsWithIds.put(R.id.iv_reset_location, 5);
        sViewsWithIds.put(R.id.rv_hot_cities, 6);
        sViewsWithIds.put(R.id.rv_cities, 7);
        sViewsWithIds.put(R.id.initial_bar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source ids 1 and 2, given in the constructor, select the handler in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback79;

    /**
     * executeBindings tests only bit 0x4, the full invalidation. setView sets 0x2, which starts a
     * pass but changes no view.
     */
    private long mDirtyFlags = -1L;
    public FrgCityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots, 0 to 8, from tagged views and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FrgCityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields, which matches the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.telveza.vrhouse.decorate.feature.home.city.InitialBar) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is held here because the base class declares no field for it. Its tag is reset,
        // like those of the two text views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCityName.setTag(null);
        this.tvResetLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        mCallback79 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4 and requests a rebind, so the first pass attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 sets the view model and id 24 sets the fragment; 24 is the id setView reports. Any
        // other id returns false.
        if (3 == variableId) {
            setActViewModel((com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel) variable);
        }
        else if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.home.city.CityListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActViewModel(@Nullable com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel ActViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, so this call alone
        // never starts a binding pass.
        this.mActViewModel = ActViewModel;
    }
    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.home.city.CityListFragment View) {
        // The field is assigned first, so click handlers see the new fragment at once. The pass
        // requested here finds only bit 0x2, which no branch tests.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so bits set during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field current value = View
        com.telveza.vrhouse.decorate.feature.home.city.CityListFragment view = mView;

        if ((dirtyFlags & 0x4L) != 0) {
            // These are attached once per full invalidation. The handlers look up mView at click
            // time, so a later setView needs no re-attachment.
            this.tvCityName.setOnClickListener(mCallback78);
            this.tvResetLocation.setOnClickListener(mCallback79);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1, from tvCityName, calls changeNativeCity, and id 2, from tvResetLocation, calls
        // resetLocationAction. Nothing happens when no fragment is set or the id is unknown.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // View
                com.telveza.vrhouse.decorate.feature.home.city.CityListFragment view = mView;

                if (view != null) {

                    view.changeNativeCity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // View
                com.telveza.vrhouse.decorate.feature.home.city.CityListFragment view = mView;

                if (view != null) {

                    view.resetLocationAction();
                }
                break;
            }
        }
    }
}
