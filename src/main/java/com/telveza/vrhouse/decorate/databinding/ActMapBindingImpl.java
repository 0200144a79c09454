/*
 * Builds the act_map binding and wires its one button to the activity variable. The click listener
 * is created once in the constructor and attached during the first full rebind. On each click it
 * reads mView at that moment, so setView changes the target without reattaching anything. setView
 * still marks its own dirty bit and asks for a rebind, but executeBindings only writes when the
 * full-refresh bit is set.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

/**
 * Resolves the views of act_map; the location button calls view.gotoUserLocation().
 */
public class ActMapBindingImpl extends ActMapBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root. Slot 1, the button, is not listed; it is found by its binding tag.
        sViewsWithIds.put(R.id.mv_show, 2);
        sViewsWithIds.put(R.id.v_map_cover, 3);
        sViewsWithIds.put(R.id.nav_host_container, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackLocation;

    public ActMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, for index 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed slots, because view is only read at click time.
        super(bindingComponent, root, 0
            , (com.tencent.tencentmap.mapsdk.maps.MapView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackLocation = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        // The listener built just above, with id 1 and this binding as its Listener, already
        // exists when this first rebind attaches it. This call also replaces the all-ones starting
        // flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // 24 is the id of the view variable. Other ids return false.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.map.MapActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.map.MapActivity view) {
        this.mView = view;
        synchronized(this) {
            // Bit 0x1 is not in mask 0x2, so setting view alone causes no write.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only after invalidateAll, so the same listener object is attached again on each
            // full refresh.
            this.mboundView1.setOnClickListener(mCallbackLocation);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time. With no view set, the click does nothing.
        com.telveza.vrhouse.decorate.feature.map.MapActivity view = mView;
        if (view != null) {
            view.gotoUserLocation();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
