/*
 * Binds one floor plan row: the CardView root and four child views are located once, and the only
 * output driven by data is tvDescribe's text, read from the item's getDescribe(). Callers pass the
 * model through setItem or through setVariable with id 13. Either way the 0x1 bit is set and a
 * rebind is requested, while invalidateAll sets 0x2. The library then runs executeBindings, which
 * takes and clears the flags under the lock and writes the text whenever either bit was set.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

/**
 * Maps R.layout.item_select_community_floor_plan (item); dirty bits: 0x1 item, 0x2 full invalidation.
 */
public class ItemSelectCommunityFloorPlanBindingImpl extends ItemSelectCommunityFloorPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views reached by id fill slots 2, 3 and 4 of the bindings array. Slot 0 is the root and
        // slot 1 the text view, so neither is listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_layout_cover, 2);
        sViewsWithIds.put(R.id.iv_layout_customer, 3);
        sViewsWithIds.put(R.id.cl_masker, 4);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemSelectCommunityFloorPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSelectCommunityFloorPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescribe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags instead of OR-ing them, so a pending 0x1 is dropped. That
            // is harmless because executeBindings tests 0x3 and rereads mItem in both cases.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false.
        if (13 == variableId) {
            setItem((com.telveza.vrhouse.decorate.feature.community.ItemFloorPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telveza.vrhouse.decorate.feature.community.ItemFloorPlanViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Example: right after construction the flags are 0x2; setItem makes them 0x3, and the
            // next pass refreshes tvDescribe.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the lock means a setItem that arrives during a pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.community.ItemFloorPlanViewModel item = mItem;
        java.lang.String itemDescribe = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, itemDescribe stays null and null is what the text view
                // receives.
                if (item != null) {
                    // read item.getDescribe()
                    itemDescribe = item.getDescribe();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescribe, itemDescribe);
        }
    }
}
