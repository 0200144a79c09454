/*
 * Implements the hidden floor plan item binding. On a rebind it fills `tvDescribe` from
 * `item.describe`, shows the unnamed image `mboundView1` only when `item.floorPlan.hasDecorated`
 * is true, and writes `item.tag` into `stvTag`, hiding `stvTag` when the tag is an empty string.
 * `setItem` and changes to the observed `tag` field only set bits in `mDirtyFlags` and request a
 * rebind. `executeBindings` then takes and clears the bits under the lock. Bits 0x2 and 0x4
 * recompute everything. Bit 0x1 alone recomputes only the tag-driven views.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class ItemFloorPlanHideBindingImpl extends ItemFloorPlanHideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4–6 are the views with ids but no expressions. Slot 0 is the root, and slots 1–3
        // are `mboundView1`, `stvTag` and `tvDescribe`, which carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 4);
        sViewsWithIds.put(R.id.siv_img, 5);
        sViewsWithIds.put(R.id.stv_hide_floor_plan, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemFloorPlanHideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFloorPlanHideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is watched: `item.tag`, in local slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // This image has no field in the base class, but it is kept here because its visibility is
        // bound to `hasDecorated`.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.stvTag.setTag(null);
        this.tvDescribe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and 0x6 guards, so every view is recomputed.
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
            // Any other value type throws `ClassCastException` at this cast.
            setItem((com.telveza.vrhouse.decorate.feature.community.ItemFloorPlanViewModel) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telveza.vrhouse.decorate.feature.community.ItemFloorPlanViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 reaches both guards, so a new item re-reads `floorPlan`, `describe` and `tag`.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the `tag` observable registered in `executeBindings`.
                return onChangeItemTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTag(androidx.databinding.ObservableField<java.lang.String> ItemTag, int fieldId) {
        // 0 means the whole field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only 0x1 is set, which passes the 0x7 guard but not 0x6, so only `stvTag` is
                    // refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so changes arriving mid-pass set new bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.community.ItemFloorPlanViewModel item = mItem;
        int itemTagIsEmptyViewGONEViewVISIBLE = 0;
        com.telveza.vrhouse.decorate.data.entity.FloorPlanModel itemFloorPlan = null;
        int itemFloorPlanHasDecoratedViewVISIBLEViewGONE = 0;
        boolean itemFloorPlanHasDecorated = false;
        java.lang.String itemDescribe = null;
        androidx.databinding.ObservableField<java.lang.String> itemTag = null;
        boolean itemTagIsEmpty = false;
        java.lang.String itemTagGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // `floorPlan` and `describe` are read only when the item changed or everything was
            // invalidated, not on a tag-only change.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (item != null) {
                        // read item.floorPlan
                        itemFloorPlan = item.getFloorPlan();
                        // read item.describe
                        itemDescribe = item.getDescribe();
                    }


                    // A null item or `floorPlan` leaves `hasDecorated` false, which maps to `GONE`
                    // below.
                    if (itemFloorPlan != null) {
                        // read item.floorPlan.hasDecorated
                        itemFloorPlanHasDecorated = itemFloorPlan.getHasDecorated();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemFloorPlanHasDecorated) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read itemFloorPlanHasDecorated ? View.VISIBLE : View.GONE
                    itemFloorPlanHasDecoratedViewVISIBLEViewGONE = ((itemFloorPlanHasDecorated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


                if (item != null) {
                    // read item.tag
                    itemTag = item.getTag();
                }
                // Points local field 0 at the current item's `tag`, or at nothing if it is absent,
                // so an old item's field stops triggering rebinds.
                updateRegistration(0, itemTag);


                if (itemTag != null) {
                    // read item.tag.get()
                    itemTagGet = itemTag.get();
                }


                // A null tag value leaves `itemTagIsEmpty` false, so `stvTag` stays `VISIBLE` with
                // null text. Only an empty string hides it.
                if (itemTagGet != null) {
                    // read item.tag.get().isEmpty()
                    itemTagIsEmpty = itemTagGet.isEmpty();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemTagIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read itemTagIsEmpty ? View.GONE : View.VISIBLE
                itemTagIsEmptyViewGONEViewVISIBLE = ((itemTagIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only under 0x6, so a tag-only change (0x1) leaves `mboundView1` and
            // `tvDescribe` as they were.
            this.mboundView1.setVisibility(itemFloorPlanHasDecoratedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescribe, itemDescribe);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvTag, itemTagGet);
            this.stvTag.setVisibility(itemTagIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.tag
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.floorPlan.hasDecorated ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.floorPlan.hasDecorated ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.tag.get().isEmpty() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): item.tag.get().isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
