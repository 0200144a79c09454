/*
 * Binds a MultiFloorDialog to the floor dialog layout: its title observable drives the text at
 * slot 1, and its inactive action becomes the click handler of the button at slot 2. setView
 * records bit 0x2 and schedules a pass, while a change to the title observable reaches
 * onFieldChange and records bit 0x1. executeBindings then rereads the title, moves the observer to
 * whatever observable the view currently returns, and reapplies both bindings. The title is the
 * only observed field, at local field 0.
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
 * Maps R.layout.dlg_multi_floor; dirty bits: 0x1L view.Title, 0x2L view, 0x4L full invalidation.
 */
public class DlgMultiFloorBindingImpl extends DlgMultiFloorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the MultiFloorView is found by id; the root, the title text and the button are
        // tagged slots 0 to 2, which gives an array of 4.
        sViewsWithIds.put(R.id.multi_floor, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DlgMultiFloorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DlgMultiFloorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 of the observer table holds the title observable.
        super(bindingComponent, root, 1
                , (com.telveza.vrhouse.aicapture.multifloor.MultiFloorView) bindings[3]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 24 returns false, so the caller knows the variable was not taken.
        if (24 == variableId) {
            // variable id of "view"
            setView((com.telveza.vrhouse.aicapture.multifloor.MultiFloorDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.aicapture.multifloor.MultiFloorDialog view) {
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field marks its own bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 1) {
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
            // The flags are zeroed before mView is read, so a setView or title change that arrives
            // during this pass schedules a new pass.
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.aicapture.multifloor.MultiFloorDialog view = mView;
        androidx.databinding.ObservableField<java.lang.String> obs0 = null;
        // 0x7 covers every bit, so a title change, a new view or a full invalidation each rewrite
        // both the text and the click action.
        if ((dirtyFlags & 0x7L) != 0) {
            if (view != null) {
                obs0 = view.getTitle();
            }
            // Moves the listener to the current observable, or drops it when obs0 is null, so a
            // title object the view no longer returns stops marking this binding dirty.
            updateRegistration(0, obs0);
            // The text is read from the current observable value; with a null view, obs0 stays
            // null and the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, obs0 != null ? obs0.get() : null);
            // A null view passes a null action to the adapter.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView2, view != null ? view.getInactiveAction() : null);
        }
    }

}
