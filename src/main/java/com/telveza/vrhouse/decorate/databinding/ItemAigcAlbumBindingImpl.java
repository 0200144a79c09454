/*
 * Binds the item_aigc_album layout without variables or observables. It maps the twelve views with
 * ids into slots 1 to 12 of the bindings array, hands them to the superclass in that class's
 * argument order and clears the root tag. Its single dirty bit only drives the rebind cycle, and
 * executeBindings clears it without writing any view.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class ItemAigcAlbumBindingImpl extends ItemAigcAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the view ids as listed, not the field order of the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_group, 1);
        sViewsWithIds.put(R.id.guideline_vertical, 2);
        sViewsWithIds.put(R.id.guideline_vertical2, 3);
        sViewsWithIds.put(R.id.guideline_horizontal, 4);
        sViewsWithIds.put(R.id.civ_source, 5);
        sViewsWithIds.put(R.id.civ_left_top, 6);
        sViewsWithIds.put(R.id.civ_right_top, 7);
        sViewsWithIds.put(R.id.civ_left_bottom, 8);
        sViewsWithIds.put(R.id.civ_right_bottom, 9);
        sViewsWithIds.put(R.id.tv_album_name, 10);
        sViewsWithIds.put(R.id.cl_loading_aigc, 11);
        sViewsWithIds.put(R.id.kfprogress_aigc, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAigcAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering the root in slot 0 and twelve views in
        // slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemAigcAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are chosen by view id, not by position: the first argument, civLeftBottom, reads
        // slot 8 because civ_left_bottom maps to 8, and clTopGroup reads slot 1.
        super(bindingComponent, root, 0
            , (com.telveza.widget.image.CustomImageView) bindings[8]
            , (com.telveza.widget.image.CustomImageView) bindings[6]
            , (com.telveza.widget.image.CustomImageView) bindings[9]
            , (com.telveza.widget.image.CustomImageView) bindings[7]
            , (com.telveza.widget.image.CustomImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 holds the root ConstraintLayout, which has no public field and is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it makes hasPendingBindings true until the next
                // pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
