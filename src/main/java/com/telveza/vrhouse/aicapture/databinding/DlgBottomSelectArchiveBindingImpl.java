/*
 * Locates the four views of dlg_bottom_select_archive and keeps the minimal dirty-flag cycle the
 * base class expects. The constructor sets one full-invalidation bit and requests a rebind,
 * executeBindings clears that bit, and hasPendingBindings reports whether the clearing has
 * happened. The layout declares no variables or expressions, so no view content is set here.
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
 * Maps R.layout.dlg_bottom_select_archive; dirty bits: 0x1L full invalidation.
 */
public class DlgBottomSelectArchiveBindingImpl extends DlgBottomSelectArchiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three id-based slots plus the tagged root at slot 0 make up the array size of 4 that is
        // passed to mapBindings.
        sViewsWithIds.put(R.id.rv_archive_name, 1);
        sViewsWithIds.put(R.id.custom_archive_name, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set at construction, and invalidateAll narrows the flags to 0x1 before any pass
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DlgBottomSelectArchiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DlgBottomSelectArchiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are taken in the order 3, 2, 1 to match the base constructor's parameter order
        // (button, text view, RecyclerView), not the slot numbers.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings matched the root by.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Every variable id is rejected, because this layout binds none.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a concurrent invalidateAll
            // sets 0x1 again for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
        }
    }

}
