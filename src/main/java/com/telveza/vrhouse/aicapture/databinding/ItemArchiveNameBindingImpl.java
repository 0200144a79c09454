/*
 * Applies the selection flag to the name text view of one item_archive_name entry. setVm and
 * setIsSelected store the value, set bit 0x1 or 0x2 and request a rebind. executeBindings then
 * consumes the bits and updates the text view's selected state. No observable fields are watched,
 * so onFieldChange always reports no change.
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
 * Maps R.layout.item_archive_name; dirty bits: 0x1L vm, 0x2L isSelected, 0x4L full invalidation.
 */
public class ItemArchiveNameBindingImpl extends ItemArchiveNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is found by id: both the root and the text view carry binding tags, which gives
        // slots 0 and 1 and an array of 2.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemArchiveNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemArchiveNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // archiveName is tagged as well, so its tag is cleared in the same way as the root's.
        this.archiveName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the all-ones start value with 0x4 means one pass applies the selection
            // even if neither setter has been called; with isSelected still null, that pass
            // deselects the text view.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 26 and 11 are the only accepted ones, and each goes through its setter so the dirty
        // bit and the rebind request are not skipped.
        if (26 == variableId) {
            // variable id of "vm"
            setVm((com.telveza.vrhouse.aicapture.snapshot.SubStageViewModel) variable);
        }
        else if (11 == variableId) {
            // variable id of "isSelected"
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.telveza.vrhouse.aicapture.snapshot.SubStageViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setIsSelected(@Nullable java.lang.Boolean isSelected) {
        this.mIsSelected = isSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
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
            // The flags are cleared under the lock before the fields are read, so a setter that
            // races with this pass leaves its bit for the next one.
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.aicapture.snapshot.SubStageViewModel vm = mVm;
        java.lang.Boolean isSelected = mIsSelected;
        // 0x7 includes the vm bit, so a vm change alone also reapplies the selection state.
        if ((dirtyFlags & 0x7L) != 0) {
            // Null counts as not selected: with isSelected null the text view is deselected, and
            // with Boolean.TRUE it is selected. The value is unboxed only after the null check.
            this.archiveName.setSelected(isSelected != null && isSelected);
        }
    }

}
