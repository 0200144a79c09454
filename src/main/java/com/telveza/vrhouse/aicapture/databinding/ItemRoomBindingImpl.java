/*
 * Binds a room row: the first text view shows the room name and selection state, and the second
 * shows the count text and is visible only while the model's AlTaken ObservableBoolean is true.
 * The count ObservableField and AlTaken are watched in registration slots 0 and 1, so setting
 * either marks a bit and schedules a rebind; the two setters do the same for whole variables.
 * executeBindings clears the flags under the lock, re-registers both observables from the current
 * model and then writes all views.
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
 * Maps R.layout.item_room; dirty bits: 0x1L itemViewModel.CountText, 0x2L itemViewModel.AlTaken, 0x4L itemViewModel, 0x8L selected, 0x10L full invalidation.
 */
public class ItemRoomBindingImpl extends ItemRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per watched observable: slot 0 for the count text and slot 1 for
        // AlTaken.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts from the full-invalidation bit, so the first pass hides the count view and clears
        // the selection even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        if (14 == variableId) {
            // variable id of "itemViewModel"
            setItemViewModel((com.telveza.vrhouse.aicapture.widget.ItemRoomViewModel) variable);
        }
        else if (19 == variableId) {
            // variable id of "selected"
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemViewModel(@Nullable com.telveza.vrhouse.aicapture.widget.ItemRoomViewModel itemViewModel) {
        this.mItemViewModel = itemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public void setSelected(@Nullable java.lang.Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            // Sets bit 0x8. With the 0x1f mask in executeBindings, changing only the selection
            // still rewrites the name, the count and the visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field marks its own bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.aicapture.widget.ItemRoomViewModel itemViewModel = mItemViewModel;
        java.lang.Boolean selected = mSelected;
        androidx.databinding.ObservableField<java.lang.String> obs0 = null;
        androidx.databinding.ObservableBoolean obs1 = null;
        if ((dirtyFlags & 0x1fL) != 0) {
            if (itemViewModel != null) {
                obs0 = itemViewModel.getCountText();
            }
            updateRegistration(0, obs0);
            if (itemViewModel != null) {
                // With a null model obs1 stays null, so the registration is dropped and the count
                // view is hidden.
                obs1 = itemViewModel.getAlTaken();
            }
            updateRegistration(1, obs1);
            // getName() is not observed, so a changed name shows only when some other bit triggers
            // a rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModel != null ? itemViewModel.getName() : null);
            this.mboundView1.setSelected(selected != null && selected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, obs0 != null ? obs0.get() : null);
            // Visibility follows AlTaken alone, so a count text may be set while the view stays
            // GONE.
            this.mboundView2.setVisibility(obs1 != null && obs1.get() ? View.VISIBLE : View.GONE);
        }
    }

}
