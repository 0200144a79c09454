/*
 * Shows the name variable as the text of the single SuperTextView inside the layout's root
 * FrameLayout. Calling setName, or setVariable with id 16, stores the string, sets dirty bit 0x1
 * and requests a rebind. invalidateAll sets 0x2 instead. executeBindings clears the flags and, if
 * either bit was set, writes mName into mboundView1. Nothing is observed, so only these calls can
 * change the text.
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
 * Maps R.layout.item_community_history (name); dirty bits: 0x1 name, 0x2 full invalidation.
 */
public class ItemCommunityHistoryBindingImpl extends ItemCommunityHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Both slots are filled from binding tags rather than ids, and the constructor clears
        // those tags afterward.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView1;
    /**
     * -1L makes a pass pending from construction on, so the first pass writes the text even before
     * any name is set.
     */
    private long mDirtyFlags = -1L;

    public ItemCommunityHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 2 is the root FrameLayout plus the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCommunityHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, since the name is a plain
        // String.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView1 = (com.coorchice.library.SuperTextView) bindings[1];
        this.mboundView0.setTag(null);
        // The mapping tags are cleared once both views are held.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit, and the mask in executeBindings includes it, so
            // the text is rewritten.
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
        // 16 is the name variable id, the same value sent by notifyPropertyChanged in setName. Any
        // other id returns false.
        if (16 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        // The value is stored before the bit is set, so the next pass reads this value.
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 16, then schedules the pass that writes the text.
        notifyPropertyChanged(16);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setName made after this point
            // sets its bit again and is applied in a later pass.
            mDirtyFlags = 0;
        }
        // mName is read once, so the pass uses a single value even if setName runs at the same
        // time.
        java.lang.String name = mName;
        // 0x3 is the name bit plus the full bit. For example, after only setName, dirtyFlags is
        // 0x1, 0x1 & 0x3 is nonzero, and the text is set. A null name is passed to setText
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }
}
