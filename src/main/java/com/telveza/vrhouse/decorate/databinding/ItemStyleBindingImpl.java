/*
 * Drives a style list row from one nullable Boolean, the selected variable. setSelected and
 * invalidateAll set bits in mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later takes and clears those bits. When bit 0x1 or 0x2 was set, it turns the
 * flag into the name's text color and the visibility of two views. Because the constructor calls
 * invalidateAll, the first pass runs even before setSelected is ever called.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.telveza.vrhouse.decorate.R;

public class ItemStyleBindingImpl extends ItemStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only iv_style is found by id and goes to slot 4; slots 0 to 3 are filled by mapBindings
        // from the binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_style, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root, 1 tvName, 2 stvSelected, 3 the plain ImageView and 4 the iv_style
        // view, hence the count of 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[4], (SuperTextView) bindings[2], (TextView) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags drops the markers mapBindings used to locate these views.
        mboundView0.setTag(null);
        mboundView3 = (ImageView) bindings[3];
        mboundView3.setTag(null);
        stvSelected.setTag(null);
        tvName.setTag(null);
        // Records this binding on the root so the view leads back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask tested in executeBindings, so all three view
            // properties are refreshed on the next pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any invalidateAll or setSelected until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 is the id of the "selected" variable
        if (19 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        // Stored before the flag is set so the next pass reads the new value; null is allowed and
        // later counts as false.
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setSelected arriving during this pass
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean Selected = mSelected;
        boolean isSelected3Color = false;
        int tvNameTextColor = 0;
        int isSelected3VISIBLE = 0;
        int stvSelectedVISIBLE = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false. Example: with null or false, tvName gets
            // black333333, mboundView3 is GONE and stvSelected is INVISIBLE; with true, tvName
            // gets green2BC689 and both views are VISIBLE.
            isSelected3Color = ViewDataBinding.safeUnbox(Selected);
            if ((dirtyFlags & 0x3L) != 0) {
                if (isSelected3Color) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            tvNameTextColor = getColorFromResource(tvName, isSelected3Color ? R.color.green2BC689 : R.color.black333333);
            isSelected3VISIBLE = isSelected3Color ? View.VISIBLE : View.GONE;
            // INVISIBLE keeps stvSelected's space in the layout, while GONE for mboundView3
            // removes that view's space.
            stvSelectedVISIBLE = isSelected3Color ? View.VISIBLE : View.INVISIBLE;
        }
        // Views are written only when bit 0x1 or 0x2 was pending, so a pass with neither leaves
        // them untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setVisibility(isSelected3VISIBLE);
            this.stvSelected.setVisibility(stvSelectedVISIBLE);
            this.tvName.setTextColor(tvNameTextColor);
        }
    }
}
