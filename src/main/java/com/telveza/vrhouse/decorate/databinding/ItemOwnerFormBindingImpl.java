/*
 * Shows name in tvName and colours it by isSelected for the item_owner_form layout. Each setter
 * stores its value, ORs its bit into mDirtyFlags, notifies its property id and requests a rebind.
 * executeBindings then takes and clears the mask and updates the text, the colour, or both. No
 * observable fields are tracked, so new values reach the view only through the setters.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class ItemOwnerFormBindingImpl extends ItemOwnerFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id-only views, both views are found through their binding tags, which gives the
        // two slots mapped below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOwnerFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOwnerFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both apply masks, 0x5 and 0x6, so it forces both the text and the
                // colour to be rewritten.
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
        // 11 is the isSelected id and 16 the name id. The casts throw ClassCastException if a
        // value of another type is passed for either.
        if (11 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Only this bit is added, so the next pass redoes the colour but not the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock, so a setter called during the write phase sets
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        int tvNameAndroidColorTvNameIsSelectedTvNameColorGreen2BC689Color333333 = 0;
        java.lang.String name = mName;
        boolean isSelectedBoolean = false;

        // 0x5 means isSelected changed or everything was invalidated. safeUnbox turns a null
        // isSelected into false, so an unset selection resolves black333333 through tvName, while
        // true picks green2BC689.
        if ((dirtyFlags & 0x5L) != 0) {


            // read ViewDataBinding.safeUnbox(isSelected)
            isSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            // The branch bits 0x10 and 0x8 go into the local copy only.
            if((dirtyFlags & 0x5L) != 0) {
                if(isSelectedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (isSelected) ? (R.color.green2BC689) : (R.color.black333333)
                tvNameAndroidColorTvNameIsSelectedTvNameColorGreen2BC689Color333333 = ((isSelectedBoolean) ? (getColorFromResource(tvName, R.color.green2BC689)) : (getColorFromResource(tvName, R.color.black333333)));
        }
        // 0x6 means name changed or everything was invalidated; a null name is passed to the text
        // adapter as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        // The colour computed above is applied only on passes that also computed it, because both
        // steps use the 0x5 mask.
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvName.setTextColor(tvNameAndroidColorTvNameIsSelectedTvNameColorGreen2BC689Color333333);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isSelected
        0x2L: name
        0x4L: invalidate all
        0x8L / 0x10L: branches of isSelected
    flag mapping end*/
}
