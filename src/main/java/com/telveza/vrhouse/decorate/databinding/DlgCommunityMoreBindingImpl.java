/*
 * Binds an ItemOwnCommunityViewModel to the community-more dialog by toggling the visibility of
 * two action rows: the delete icon and text, and the cancel-favorite icon and text. Three events
 * each set a bit in mDirtyFlags and schedule a rebind: setting the item, a change in its observed
 * publicCommunityId field, and invalidateAll. executeBindings later takes and clears those bits
 * under the lock and recomputes visibility. The dialog variable is only stored and never affects
 * the views. Every read and write of mDirtyFlags holds the instance lock.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.communityown.CommunityMoreDialog;
import com.telveza.vrhouse.decorate.feature.communityown.ItemOwnCommunityViewModel;

public class DlgCommunityMoreBindingImpl extends DlgCommunityMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by tag go to bindings slots 5, 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_community_edit, 5);
        sViewsWithIds.put(R.id.tv_community_edit, 6);
        sViewsWithIds.put(R.id.stv_cancel, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DlgCommunityMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slot 0 is the root, slots 1 to 4 are the tagged
        // views whose visibility is bound, and slots 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DlgCommunityMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the binding observes exactly one field,
        // item.publicCommunityId, under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Tagged views have their tags cleared once they are mapped, while the root instead
        // receives a fixed tag string.
        this.ivCancelFavorite.setTag(null);
        this.ivCommunityDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag("more");
        this.tvCancelFavorite.setTag(null);
        this.tvCommunityDelete.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view;
        // invalidateAll then forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh. It is assigned rather than OR-ed, so earlier bits
                // are replaced, and 0x8 alone still passes the 0xb test in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits a rebind has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 13 goes to setItem and id 24 to setView; any other id returns false so the caller
        // knows this layout has no such variable, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (13 == variableId) {
            setItem((ItemOwnCommunityViewModel) variable);
        }
        else if (24 == variableId) {
            setView((CommunityMoreDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike setView, this sets bit 0x2, notifies property observers and schedules a rebind, so a
     * new item refreshes the row visibility.
     */
    public void setItem(@Nullable ItemOwnCommunityViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Only stores the dialog, with no dirty bit and no rebind, because none of the bound values
     * read it.
     */
    public void setView(@Nullable CommunityMoreDialog View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is item.publicCommunityId, registered in executeBindings; any other local
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPublicCommunityId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPublicCommunityId(androidx.databinding.ObservableField<java.lang.Integer> ItemPublicCommunityId, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other property ids on the field are
        // ignored.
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
        // Copies and zeroes the flags under the lock, so bits set while the bind runs are kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.Integer> itemPublicCommunityId = null;
        ItemOwnCommunityViewModel item = mItem;
        int ivCancelFavoriteVDG2130968577ViewGONEViewVISIBLE = 0;
        int ivCommunityDeleteVDG2130968577ViewGONEViewVISIBLE1 = 0;
        int itemPublicCommunityIdInt = 0;
        boolean itemPublicCommunityIdIntNotZero = false;
        boolean itemPublicCommunityIdIntIsZero = false;

        // 0xb is 0x1 | 0x2 | 0x8, so a field change, a new item or a full refresh all recompute
        // visibility.
        if ((dirtyFlags & 0xbL) != 0) {

                if (item != null) {
                    // read item.publicCommunityId
                    itemPublicCommunityId = item.getPublicCommunityId();
                }
                // Runs even when the field is null; registering null drops the listener on any
                // previously observed field, so replacing the item stops tracking the old item's
                // id.
                updateRegistration(0, itemPublicCommunityId);

                if(itemPublicCommunityId != null) {
                    // read item.publicCommunityId, a missing value counts as 0
                    itemPublicCommunityIdInt = ViewDataBinding.safeUnbox(itemPublicCommunityId.get());
                }

                // read item.publicCommunityId != 0
                itemPublicCommunityIdIntNotZero = itemPublicCommunityIdInt != 0;
                // read item.publicCommunityId == 0
                itemPublicCommunityIdIntIsZero = itemPublicCommunityIdInt == 0;
                if((dirtyFlags & 0xbL) != 0) {
                    if(itemPublicCommunityIdIntNotZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(itemPublicCommunityIdIntIsZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read item.publicCommunityId != 0 ? View.GONE : View.VISIBLE
                ivCommunityDeleteVDG2130968577ViewGONEViewVISIBLE1 = ((itemPublicCommunityIdIntNotZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.publicCommunityId == 0 ? View.GONE : View.VISIBLE
                ivCancelFavoriteVDG2130968577ViewGONEViewVISIBLE = ((itemPublicCommunityIdIntIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked example: if publicCommunityId holds 7, the delete icon and text become GONE and
        // the cancel-favorite pair VISIBLE. A null item, a null field or a null value gives 0, so
        // the delete pair is VISIBLE and the cancel-favorite pair GONE.
        if ((dirtyFlags & 0xbL) != 0) {

            this.ivCancelFavorite.setVisibility(ivCancelFavoriteVDG2130968577ViewGONEViewVISIBLE);
            this.ivCommunityDelete.setVisibility(ivCommunityDeleteVDG2130968577ViewGONEViewVISIBLE1);
            this.tvCancelFavorite.setVisibility(ivCancelFavoriteVDG2130968577ViewGONEViewVISIBLE);
            this.tvCommunityDelete.setVisibility(ivCommunityDeleteVDG2130968577ViewGONEViewVISIBLE1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
