/*
 * Fills an item_style2 row. The album name text comes from the item view model's model. The
 * selected flag sets both the name's text color and whether stvSelected is visible or only
 * invisible. setItemViewModel sets dirty bit 0x1, setSelected sets 0x2 and invalidateAll sets 0x4;
 * executeBindings consumes these bits and updates only the affected views. No observable is
 * watched, so later changes inside the view model reach the views only through a setter call or
 * invalidateAll.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class ItemStyle2BindingImpl extends ItemStyle2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by id take slots 3 (iv_style) and 4 (iv_selected); slots 0 to 2 come from
     * binding tags, five slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_style, 3);
        sViewsWithIds.put(R.id.iv_selected, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    private final android.widget.TextView tvAlbumName;

    public ItemStyle2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStyle2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[2]
            );
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvAlbumName = (android.widget.TextView) bindings[1];
        this.tvAlbumName.setTag(null);
        this.stvSelected.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x4, which both masks 0x5 and 0x6 contain, so a full pass refreshes the album name, its
     * color and stvSelected's visibility.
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
     * Id 14 goes to setItemViewModel and 19 to setSelected; other ids return false. The cast
     * throws if the value has the wrong type.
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
     * Bit 0x1 lies only in mask 0x5, so a new item view model refreshes the album name text but
     * not its color or the badge visibility.
     */
    public void setItemViewModel(@Nullable com.telveza.vrhouse.decorate.feature.copyplan.ItemStyleViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies only in mask 0x6, so toggling selection updates color and visibility without
     * rereading the album name.
     */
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
     * Takes mDirtyFlags and zeroes it under the lock, so a setter running during this pass leaves
     * its bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.copyplan.ItemStyleViewModel itemViewModel = mItemViewModel;
        java.lang.Boolean selected = mSelected;
        java.lang.String itemViewModelModelPhotoAlbumName = null;
        int colorTvAlbumNameBlack333333AndroidColorGreen2BC689 = 0;
        com.telveza.vrhouse.decorate.data.entity.TaskModel itemViewModelModel = null;
        int stvSelectedVisibility = 0;

        // Reached for 0x1 or 0x4; a null item view model or a null model gives a null album name
        // text.
        if ((dirtyFlags & 0x5L) != 0) {



                // read itemViewModel.model
                itemViewModelModel = ((itemViewModel != null) ? itemViewModel.getModel() : null);


                // read itemViewModel.model.photoAlbumName
                itemViewModelModelPhotoAlbumName = ((itemViewModelModel != null) ? itemViewModelModel.getPhotoAlbumName() : null);
        }
        // safeUnbox turns a null Boolean into false, so an unset selection shows the black333333
        // color and hides stvSelected while keeping its layout space.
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


                // read ViewDataBinding.safeUnbox(selected) ? @color/green2BC689 : @color/black333333
                colorTvAlbumNameBlack333333AndroidColorGreen2BC689 = selectedBoolean ? getColorFromResource(tvAlbumName, R.color.green2BC689) : getColorFromResource(tvAlbumName, R.color.black333333);


                // read ViewDataBinding.safeUnbox(selected) ? View.VISIBLE : View.INVISIBLE
                stvSelectedVisibility = selectedBoolean ? View.VISIBLE : View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Both the new text and the color for the same bits are set in this pass, after all
            // reads are done.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlbumName, itemViewModelModelPhotoAlbumName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setSelected(true) sets 0x2. 0x2 & 0x6 is nonzero and 0x2 & 0x5 is zero, so
            // the text turns to the green2BC689 color and stvSelected becomes VISIBLE, while the
            // album name text is left untouched.
            this.tvAlbumName.setTextColor(colorTvAlbumNameBlack333333AndroidColorGreen2BC689);
            this.stvSelected.setVisibility(stvSelectedVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
