/*
 * Keeps the room-type item's single text view showing the name of its ItemRoomTypeViewModel.
 * setItemViewModel records bit 0x1 and requests a rebind, and invalidateAll records 0x2.
 * executeBindings takes and clears the flags under the lock, then writes the name if either bit
 * was set. Nothing inside the model is observed, so a changed name needs the model set again or a
 * call to invalidateAll.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.R;

/**
 * Maps R.layout.item_room_type; dirty bits: 0x1L itemViewModel, 0x2L full invalidation.
 */
public class ItemRoomTypeBindingImpl extends ItemRoomTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Holds the pending bits. It is all ones at construction and is narrowed to 0x2 by the
     * invalidateAll call in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRoomTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemRoomTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is registered, which is why onFieldChange answers
        // false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 14 is accepted; any other id returns false and leaves the binding unchanged.
        if (14 == variableId) {
            // variable id of "itemViewModel"
            setItemViewModel((com.telveza.vrhouse.aicapture.widget.ItemRoomTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemViewModel(@Nullable com.telveza.vrhouse.aicapture.widget.ItemRoomTypeViewModel itemViewModel) {
        this.mItemViewModel = itemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // Swapping to zero inside the lock means a setter called during this pass sets a fresh
            // bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.aicapture.widget.ItemRoomTypeViewModel itemViewModel = mItemViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model passes null text to the adapter instead of throwing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModel != null ? itemViewModel.getName() : null);
        }
    }

}
