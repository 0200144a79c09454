/*
 * Locates the views of view_floorplan_normal_filter and passes them to the parent constructor: the
 * root as a ConstraintLayout, the background View, the inner ConstraintLayout and the
 * RecyclerView. No data is bound, so the only state is the dirty flag, which invalidateAll sets to
 * 0x1 and executeBindings clears. This class keeps no root field of its own; the parent receives
 * the root as its first view.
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
 * Maps R.layout.view_floorplan_normal_filter (no variables); dirty bits: 0x1 full invalidation.
 */
public class ViewFloorplanNormalFilterBindingImpl extends ViewFloorplanNormalFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 3 and the root takes slot 0, so mapBindings gets four slots.
        sViewsWithIds.put(R.id.fp_fp_bedroom_filter, 1);
        sViewsWithIds.put(R.id.rv_filter, 2);
        sViewsWithIds.put(R.id.fp_bedroom_filter_bg, 3);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewFloorplanNormalFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewFloorplanNormalFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: slots 0, 3, 1, 2.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        // Removes the binding tag from fpBedroomFilter once the views are mapped.
        this.fpBedroomFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Any id returns false; the layout has no variables.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Only the flags are consumed here, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
