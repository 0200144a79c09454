/*
 * Shows a selected flag in an item_style3 row. When the flag is true, stvCheck and stvSelected are
 * shown and tvName uses the green2BC689 color; otherwise both badges are INVISIBLE and the name
 * uses black333333. Only the selected flag drives the views. setSelected sets dirty bit 0x2 and
 * invalidateAll sets 0x4, and executeBindings applies both through the single mask 0x6.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class ItemStyle3BindingImpl extends ItemStyle3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only iv_style is reached by id, in slot 4; slots 0 to 3 (root, name, selection badge and
     * check badge) come from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_style, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * Held privately so its visibility can follow the selected flag together with stvSelected.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView stvCheck;

    public ItemStyle3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStyle3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.stvCheck = (com.coorchice.library.SuperTextView) bindings[3];
        this.stvCheck.setTag(null);
        this.stvSelected.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x4, which mask 0x6 contains, so a full pass recomputes visibility and color from the
     * current selected value.
     */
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

    /**
     * Id 14 goes to setItemViewModel and 19 to setSelected; other ids return false, and a value of
     * the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setItemViewModel((com.telveza.vrhouse.decorate.feature.copyplan.ItemStyleViewModel) variable);
        }
        else if (19 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model only; executeBindings reads nothing from it, so this call changes no
     * view.
     */
    public void setItemViewModel(@Nullable com.telveza.vrhouse.decorate.feature.copyplan.ItemStyleViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
    }
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the dirty bits and clears them under the lock, then computes both outputs from one
     * unboxed flag, so the badges and the text color always match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        int selectedVisibility = 0;
        int tvNameAndroidColorGreen2BC689Black333333 = 0;

        // safeUnbox maps a null selected to false, so before setSelected is called the row renders
        // as unselected.
        if ((dirtyFlags & 0x6L) != 0) {



                // read ViewDataBinding.safeUnbox(selected)
                boolean selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewDataBinding.safeUnbox(selected) ? View.VISIBLE : View.INVISIBLE
                selectedVisibility = selectedBoolean ? View.VISIBLE : View.INVISIBLE;


                // read ViewDataBinding.safeUnbox(selected) ? @color/green2BC689 : @color/black333333
                tvNameAndroidColorGreen2BC689Black333333 = selectedBoolean ? getColorFromResource(tvName, R.color.green2BC689) : getColorFromResource(tvName, R.color.black333333);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Both badges get the same visibility; INVISIBLE keeps their layout space, so the row
            // does not shift when the selection changes.
            this.stvCheck.setVisibility(selectedVisibility);
            this.stvSelected.setVisibility(selectedVisibility);
            this.tvName.setTextColor(tvNameAndroidColorGreen2BC689Black333333);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
