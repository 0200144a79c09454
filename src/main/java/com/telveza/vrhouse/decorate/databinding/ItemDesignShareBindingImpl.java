/*
 * Keeps the views of item_design_share in step with an ItemFloorPlanViewModel. setItem stores the
 * model, marks it dirty and schedules a pass. executeBindings then reads the model's fake-data
 * flag, layout text and description under the bits that changed, and writes them to stvEmpty's
 * visibility, stvLayout and stvArea. The fake-data value is an ObservableField held in observer
 * slot 0. When it is set, onFieldChange raises its own bit, so only the visibility is refreshed
 * without rereading the texts. All flag reads and writes go through the same lock.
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
 * Maps R.layout.item_design_share (item); dirty bits: 0x1 itemFakeData, 0x2 item, 0x4 full invalidation.
 */
public class ItemDesignShareBindingImpl extends ItemDesignShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at 4 because indices 0 to 3 go to the root and the three views this class
        // writes to, none of which has an entry here.
        sViewsWithIds.put(R.id.cl_item, 4);
        sViewsWithIds.put(R.id.siv_img, 5);
        sViewsWithIds.put(R.id.stv_cover, 6);
        sViewsWithIds.put(R.id.iv_selected, 7);
        sViewsWithIds.put(R.id.stv_styles, 8);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * All bits are set at first; invalidateAll in the constructor replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemDesignShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root, the three written views and the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemDesignShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that executeBindings fills
        // with item.getFakeData() through updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (com.coorchice.library.SuperTextView) bindings[3]
                , (com.coorchice.library.SuperTextView) bindings[6]
                , (com.coorchice.library.SuperTextView) bindings[1]
                , (com.coorchice.library.SuperTextView) bindings[2]
                , (com.coorchice.library.SuperTextView) bindings[8]);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // These are the three views executeBindings writes; their mapping tags are cleared like
        // the root's.
        this.stvArea.setTag(null);
        this.stvEmpty.setTag(null);
        this.stvLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both the 0x7 and the 0x6 masks, so the next pass rereads every
            // value and rewrites all three views.
            mDirtyFlags = 0x4L;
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
        // setItem announces this same id through notifyPropertyChanged. Any other id returns false
        // and leaves the binding unchanged, and a value of the wrong type for this id throws
        // ClassCastException at the cast.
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
        // Stored before the flag is raised, so the scheduled pass reads the new item. Bit 0x2
        // falls inside both masks, so all three views are updated.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registration, matching updateRegistration(0, ...) in
                // executeBindings.
                return onChangeItemFakeData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemFakeData(androidx.databinding.ObservableField<java.lang.Boolean> ItemFakeData, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Only then is 0x1
        // raised and true returned, which makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so a setItem call during this pass is handled by the next pass.
        com.telveza.vrhouse.decorate.feature.community.ItemFloorPlanViewModel item = mItem;
        java.lang.Boolean itemFakeData = null;
        java.lang.String itemLayout = null;
        java.lang.String itemDescribe = null;

        // Example: after only the fake data changes, the flags are 0x1. Then 0x1 & 0x7 is nonzero,
        // so visibility is refreshed, but 0x1 & 0x6 is zero, so both texts keep their current
        // values.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> itemFakeDataField = null;
                if (item != null) {
                    // read item.getFakeData()
                    itemFakeDataField = item.getFakeData();
                }
                // Runs even when item is null. Registering null drops the listener on the previous
                // item's field, so a replaced item no longer triggers rebinds.
                updateRegistration(0, itemFakeDataField);
                if (itemFakeDataField != null) {
                    // A null item or null field leaves itemFakeData null.
                    itemFakeData = itemFakeDataField.get();
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.getLayout()
                    itemLayout = item.getLayout();
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.getDescribe()
                    itemDescribe = item.getDescribe();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing item or value hides
            // stvEmpty.
            this.stvEmpty.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(itemFakeData) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When item is null, null is passed as the text for both views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvLayout, itemLayout);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvArea, itemDescribe);
        }
    }
}
