/*
 * Implements the floor plan item binding. It places the layout's views into the base-class fields,
 * records what changed as bits in `mDirtyFlags`, and on a rebind writes `item.describe` into
 * `tvDescribe` and the value of `item.fakeData` into `ivMask` through the `isVisible` adapter.
 * `setItem` and changes to the observed `fakeData` field only set bits and request a rebind.
 * `executeBindings` later reads and clears those bits in one step and updates only the views whose
 * inputs changed. Every flag access is synchronized on the binding, so a flag set from a listener
 * never interleaves with the read-and-clear.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class ItemFloorPlanBindingImpl extends ItemFloorPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 3);
        sViewsWithIds.put(R.id.siv_img, 4);
        sViewsWithIds.put(R.id.tv_is_similar, 5);
        sViewsWithIds.put(R.id.v_split_line, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemFloorPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root plus six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFloorPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields watched, matching the single slot used by
        // `updateRegistration(0, ...)`.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the tags the layout used to mark bound views once they are found.
        this.ivMask.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescribe.setTag(null);
        setRootTag(root);
        // Starts the first rebind, so the views reflect the initial null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both guards in `executeBindings`, because the 0x7 and 0x6
                // masks each contain it.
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
        // 13 is the binding variable id of item
        if (13 == variableId) {
            // A value of any other type fails here with a `ClassCastException`.
            setItem((com.telveza.vrhouse.decorate.feature.community.ItemFloorPlanViewModel) variable);
        }
        else {
            // Reports to the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telveza.vrhouse.decorate.feature.community.ItemFloorPlanViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 passes both rebind guards, so a new item refreshes `ivMask` and `tvDescribe`.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the `fakeData` observable registered in `executeBindings`. Any
                // other id reports no change.
                return onChangeItemFakeData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFakeData(androidx.databinding.ObservableField<java.lang.Boolean> ItemFakeData, int fieldId) {
        // 0 means the whole field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only 0x1: 0x1 & 0x7 = 1 but 0x1 & 0x6 = 0, so the next pass refreshes
                    // `ivMask` and skips re-reading `describe`.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step. A change arriving during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.community.ItemFloorPlanViewModel item = mItem;
        boolean itemFakeDataGet = false;
        java.lang.String itemDescribe = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemFakeData = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.fakeData
                    itemFakeData = item.getFakeData();
                }
                // Points local field 0 at the current item's `fakeData`, or at nothing when it is
                // null, so a replaced item's old field no longer triggers rebinds.
                updateRegistration(0, itemFakeData);


                // With no item or no `fakeData`, `itemFakeDataGet` stays false. `safeUnbox` also
                // turns a null `Boolean` into false.
                if (itemFakeData != null) {
                    // read item.fakeData.get()
                    itemFakeDataGet = ViewDataBinding.safeUnbox(itemFakeData.get());
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.describe
                    itemDescribe = item.getDescribe();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Hands the boolean to the `isVisible` adapter on `ivMask`.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.ivMask, itemFakeDataGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null item leaves `itemDescribe` null, and that null is passed to `setText`.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescribe, itemDescribe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.fakeData
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
