/*
 * Shows the footer's no-more text by binding stvNomore to the observable string that a
 * FloorPlanFragment exposes. setView and a change of that observed string each set a bit in
 * mDirtyFlags under the object's lock and ask for a rebind. executeBindings later takes and clears
 * the bits, re-reads the string through the fragment and passes it to the text view. Registration
 * slot 0 follows whichever ObservableField the fragment returns at bind time, so swapping the
 * fragment also swaps what is observed.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FooterNomoreBindingImpl extends FooterNomoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FooterNomoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array, with index 0 the root ConstraintLayout and index 1
        // the TextView; both are found by tag because no id-only views are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FooterNomoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, the one updateRegistration(0, ...) uses for the footer string.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stvNomore.setTag(null);
        // Links the root view to this binding so binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Schedules the first full bind, so the text is set even before any fragment is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 lies inside the 0x7 mask that executeBindings
                // tests, so this bit alone forces a full re-read.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "view"
        if (24 == variableId) {
            // A value that is not a FloorPlanFragment makes this cast throw ClassCastException.
            setView((com.telveza.vrhouse.decorate.feature.community.detail.FloorPlanFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.community.detail.FloorPlanFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 records a new fragment; the next pass re-reads its string and moves the slot
            // 0 registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewFooterNoMoreStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewFooterNoMoreStr(androidx.databinding.ObservableField<java.lang.String> ViewFooterNoMoreStr, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField reports, marks bit 0x1; other
        // ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewFooterNoMoreStrGet = null;
        com.telveza.vrhouse.decorate.feature.community.detail.FloorPlanFragment view = mView;
        androidx.databinding.ObservableField<java.lang.String> viewFooterNoMoreStr = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (view != null) {
                    // read View.footerNoMoreStr
                    viewFooterNoMoreStr = view.getFooterNoMoreStr();
                }
                // Called even when the field is null, which drops the previous subscription
                // instead of leaving an old field observed.
                updateRegistration(0, viewFooterNoMoreStr);


                if (viewFooterNoMoreStr != null) {
                    // read View.footerNoMoreStr.get()
                    viewFooterNoMoreStrGet = viewFooterNoMoreStr.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the fragment or its field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvNomore, viewFooterNoMoreStrGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
