/*
 * Connects the design-create guide layout to its fragment. The constructor takes the root and one
 * text view out of the tree, creates a click listener with source id 1 and marks the 0x2 flag. The
 * next rebind runs executeBindings, which attaches the listener to the text view. Each click then
 * calls close() on whatever fragment mFrg holds at that moment. mDirtyFlags is locked with
 * synchronized(this) and connects setFrg, invalidateAll and executeBindings.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

/**
 * The only binding is the close button, which calls frg.close() through a click callback.
 */
public class FrgGuideDesignCreateBindingImpl extends FrgGuideDesignCreateBinding  implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs a slot by id, so only the tagged views go into the array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FrgGuideDesignCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the clickable text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FrgGuideDesignCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The root is kept here because the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so that bind(root) later returns it.
        setRootTag(root);
        // listeners
        mCallback0 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        // Leaves only the 0x2 bit set, so the scheduled rebind attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, so any pending 0x1 bit is dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, even if a rebind has already been scheduled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 maps to setFrg, and other ids return false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (10 == variableId) {
            setFrg((com.telveza.vrhouse.decorate.feature.guide.DesignCreateFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFrg(@Nullable com.telveza.vrhouse.decorate.feature.guide.DesignCreateFragment Frg) {
        this.mFrg = Frg;
        synchronized(this) {
            // The OR is under the same lock that executeBindings uses, so the bit cannot be lost
            // in a concurrent read-and-clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero watched fields, no id ever reaches this switch and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags at once. Bits that are set later wait for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.guide.DesignCreateFragment frg = mFrg;

        // Tests only 0x2. For example, flags 0x1 from setFrg alone give 0x1 & 0x2 = 0, so nothing
        // is re-run. The listener already reads mFrg each time it is clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // frg
                com.telveza.vrhouse.decorate.feature.guide.DesignCreateFragment frg = mFrg;
                // Clicks before setFrg or after setFrg(null) do nothing.
                if ((frg) != (null)) {

                    frg.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frg
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
