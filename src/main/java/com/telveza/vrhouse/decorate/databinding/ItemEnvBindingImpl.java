/*
 * Shows a name in a text view and uses a selected flag to mark that text as selected and to show
 * or hide an image. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings takes a snapshot of the bits, clears them and touches only the views whose bits
 * are set. No observable fields are involved, so values change only through the setters.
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
 * Maps R.layout.item_env (name, isSelected); dirty bits: 0x1 name, 0x2 isSelected, 0x4 full invalidation.
 */
public class ItemEnvBindingImpl extends ItemEnvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; all three views carry binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    private long mDirtyFlags = -1L;

    public ItemEnvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemEnvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because neither value is observable. For the same reason
        // onFieldChange always reports no change.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The initial pass writes a null name, hides the image and clears the selected state,
            // since both values start empty.
            mDirtyFlags = 0x4L;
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
        if (16 == variableId) {
            // A value for this id that is not a String fails the cast.
            setName((java.lang.String) variable);
        }
        else if (11 == variableId) {
            // safeUnbox turns a null Boolean into false, so passing null deselects rather than
            // throwing.
            setIsSelected(safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(@Nullable boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        boolean isSelected = mIsSelected;
        // 0x5 is name plus full invalidation. A selection-only change (0x2) skips the text update.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Uses GONE rather than INVISIBLE, so the unselected image takes no space.
            this.mboundView2.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isSelected) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Shares the 0x6 mask with the visibility update, so text selection and image
            // visibility always change together.
            this.mboundView1.setSelected(isSelected);
        }
    }
}
