/*
 * Connects the item_clue layout to typed view fields without binding any data to them. The public
 * constructor has mapBindings walk the inflated tree into a 19-slot array, placing each id'd view
 * at the index given in sViewsWithIds. The private constructor then casts those slots into the
 * superclass fields and schedules a first pass. The only state the methods share is mDirtyFlags.
 * invalidateAll and the field initializer set it, hasPendingBindings reads it, and executeBindings
 * clears it under the instance lock. No view is written during that pass.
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
 * Maps R.layout.item_clue (no variables); dirty bits: 0x1 full invalidation.
 */
public class ItemClueBindingImpl extends ItemClueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root card, so
        // numbering starts at 1 and runs to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.tv_tag, 3);
        sViewsWithIds.put(R.id.iv_tag, 4);
        sViewsWithIds.put(R.id.tv_source, 5);
        sViewsWithIds.put(R.id.tv_style_value1, 6);
        sViewsWithIds.put(R.id.tv_style_value2, 7);
        sViewsWithIds.put(R.id.tv_last_watch, 8);
        sViewsWithIds.put(R.id.view_vertical_line1, 9);
        sViewsWithIds.put(R.id.tv_watch_times_title, 10);
        sViewsWithIds.put(R.id.tv_watch_times_value, 11);
        sViewsWithIds.put(R.id.tv_first_sharer, 12);
        sViewsWithIds.put(R.id.tv_note, 13);
        sViewsWithIds.put(R.id.cl_harass_user, 14);
        sViewsWithIds.put(R.id.cl_copy_number, 15);
        sViewsWithIds.put(R.id.cl_click_user, 16);
        sViewsWithIds.put(R.id.iv_click_user, 17);
        sViewsWithIds.put(R.id.tv_click_user, 18);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Starting at -1L sets every bit, so the binding counts as pending from construction on,
     * before invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemClueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 19 must cover every index used in sViewsWithIds plus the root at 0.
        // Adding an id means raising this number to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ItemClueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is ever registered. Each cast picks
        // the slot named in sViewsWithIds; for example, bindings[16] is the view with
        // R.id.cl_click_user and fills the first superclass view parameter.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[9]);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view so
        // it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs, even though that pass has
        // nothing to write here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit exists, because no variable or observable field has its own bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is rejected.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared inside the lock, so a flag set by another thread
            // after this point leads to a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
