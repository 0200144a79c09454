/*
 * Keeps the image and text of frg_manage_owner_list visible only while the fragment's isShowEmpty
 * observable holds true. setView stores the fragment and flags it. executeBindings reads
 * view.isShowEmpty(), registers it as local field 0 and applies its value to both views. Later
 * changes to that observable arrive through onFieldChange, which flags them so the library runs
 * another pass. The state these methods share is mView and mDirtyFlags, and code only touches
 * mDirtyFlags under a lock on this.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

/**
 * Bit 0 is view.isShowEmpty, bit 1 the view variable and bit 2 a full rebind. A null isShowEmpty
 * unboxes to false and keeps the empty-state views gone.
 */
public class FrgManageOwnerListBindingImpl extends FrgManageOwnerListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id, at slot 3. The image and text view are found by
        // their binding tags at slots 1 and 2, and slot 0 is the root.
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FrgManageOwnerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FrgManageOwnerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the isShowEmpty observable registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the full-rebind bit replaces the initial all-ones value instead of
                // adding to it.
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
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.home.manage.owner.OwnerListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.home.manage.owner.OwnerListFragment View) {
        this.mView = View;
        synchronized(this) {
            // Marks the fragment as changed, so the next pass reads isShowEmpty from the new
            // fragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot passed to updateRegistration, so that observable's
                // notifications arrive here.
                return onChangeViewIsShowEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewIsShowEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewIsShowEmpty, int fieldId) {
        // Only a whole-object change id, BR._all, marks bit 0. ObservableField.set sends that id.
        // Any other id returns false and causes no rebind.
        if (fieldId == com.telveza.vrhouse.decorate.BR._all) {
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
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.home.manage.owner.OwnerListFragment view = mView;
        androidx.databinding.ObservableField<java.lang.Boolean> viewIsShowEmpty = null;
        java.lang.Boolean viewIsShowEmptyGet = null;

        // Mask 0x7 covers all three bits, so a new fragment, a changed flag or a full invalidation
        // each re-read the observable. Example: a set(true) on the flag leaves the flags at 0x1,
        // 0x1 & 0x7 is not 0, so both views become VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

                if (view != null) {
                    // read view.isShowEmpty
                    viewIsShowEmpty = view.isShowEmpty();
                }
                // Registering on every pass follows a swapped fragment or observable. When the
                // value is null, the previous registration is dropped, so an old observable stops
                // notifying this binding.
                updateRegistration(0, viewIsShowEmpty);

                if (viewIsShowEmpty != null) {
                    // get() may return null, which is kept as null here.
                    viewIsShowEmptyGet = viewIsShowEmpty.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns null into false, so a missing fragment, observable or value gives
            // GONE.
            this.mboundView1.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewIsShowEmptyGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same value as the image, so the image and text always show or hide
            // together.
            this.mboundView2.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewIsShowEmptyGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.isShowEmpty
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
