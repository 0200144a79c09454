/*
 * Connects the item_collaborator layout to its three TextView fields. mapBindings fills a 4-slot
 * array with the root ConstraintLayout at 0 and the views with ids tv_head_name, tv_name and
 * tv_number at 1 to 3, following sViewsWithIds. The private constructor casts those slots into the
 * superclass fields, tags the root and requests a first pass. With no variables or observed
 * fields, mDirtyFlags only records a full invalidation. executeBindings consumes that flag without
 * writing any view.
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
 * Maps R.layout.item_collaborator (no variables); dirty bits: 0x1 full invalidation.
 */
public class ItemCollaboratorBindingImpl extends ItemCollaboratorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root layout.
        sViewsWithIds.put(R.id.tv_head_name, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1L counts as pending until invalidateAll replaces it with the single bit.
     */
    private long mDirtyFlags = -1L;

    public ItemCollaboratorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 is the three id'd views plus the root. It must grow if another id is
        // added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCollaboratorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass parameter order tvHeadName, tvName, tvNumber,
        // which here matches slots 1, 2, 3. A local field count of 0 means nothing observable is
        // registered.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit, since there is no variable to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so this returns false for every id.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset inside the lock so that a concurrent invalidateAll is
            // not lost. There is nothing to apply afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
