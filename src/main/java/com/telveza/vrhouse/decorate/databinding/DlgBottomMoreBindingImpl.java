/*
 * Binds this menu layout's views and holds two variables, entity and showCopy. The constructor
 * finds eleven views with IDs through mapBindings, passes them to the parent and schedules a full
 * pass. Each setter stores its value, sets its own dirty bit, reports the property change and
 * requests a rebind. executeBindings later takes and clears all the bits gathered so far, and
 * setVariable routes a numeric variable id to the matching setter.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

/**
 * Holds entity and showCopy for the layout; the menu's clicks are set by the dialog.
 */
public class DlgBottomMoreBindingImpl extends DlgBottomMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These entries fill slots 1 to 11 and slot 0 is the root, which is why mapBindings is
        // given a size of 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_edit, 1);
        sViewsWithIds.put(R.id.tv_edit, 2);
        sViewsWithIds.put(R.id.iv_copy, 3);
        sViewsWithIds.put(R.id.tv_copy, 4);
        sViewsWithIds.put(R.id.iv_share, 5);
        sViewsWithIds.put(R.id.tv_share, 6);
        sViewsWithIds.put(R.id.iv_download, 7);
        sViewsWithIds.put(R.id.tv_download, 8);
        sViewsWithIds.put(R.id.iv_delete, 9);
        sViewsWithIds.put(R.id.tv_delete, 10);
        sViewsWithIds.put(R.id.stv_cancel, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DlgBottomMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DlgBottomMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the alphabetical order of their IDs (iv_copy, iv_delete … tv_share), so the
        // slot numbers jump around. Slot 11 is the cancel SuperTextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-refresh bit. Because it is assigned, it replaces bits
                // 0x1 or 0x2 set earlier, and the full refresh covers both.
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
        // Id 9 goes to setEntity and id 21 to setShowCopy, and a value of the wrong type throws
        // ClassCastException. Any other id leaves everything unchanged and returns false.
        if (9 == variableId) {
            setEntity((com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel) variable);
        }
        else if (21 == variableId) {
            setShowCopy((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies property 9 to listeners on this binding and asks for a rebind. Calls
     * made before that frame merge: setEntity then setShowCopy leaves mDirtyFlags at 0x3, which
     * one executeBindings pass consumes.
     */
    public void setEntity(@Nullable com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Follows the same steps as setEntity, using bit 0x2 and property 21. A null value is stored
     * like any other.
     */
    public void setShowCopy(@Nullable java.lang.Boolean ShowCopy) {
        this.mShowCopy = ShowCopy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside entity never request a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a setter running at the same time either counts
        // in this pass or sets a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel entity = mEntity;
        java.lang.Boolean showCopy = mShowCopy;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): showCopy
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
