/*
 * Keeps one community list row in step with an item view model. The row watches four observable
 * fields on the view model: name, address, public community id and owners. It also reads the
 * community model's customer count whenever the view model is set. A change does not touch the
 * views; it only sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits and reads only the values whose bits are set. Bits 0x1 to 0x8 stand for the
 * four fields, 0x10 for a new view model and 0x20 for a full invalidation.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class ItemCommunityOwnBindingImpl extends ItemCommunityOwnBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by id rather than by binding tag: iv_icon goes to slot 5 and iv_more
     * to slot 6 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.iv_more, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root into a 7-slot array: slot 0 is the root layout, slots 1 to 4 are
     * the tagged text views, and slots 5 and 6 are the two image views from sViewsWithIds.
     */
    public ItemCommunityOwnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCommunityOwnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were needed only to find the views during mapBindings, so they are cleared;
        // setRootTag lets the binding be found again from the root view.
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvHouseholderCount.setTag(null);
        this.tvName.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x20 pending, so the first executeBindings fills every view even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 already makes every branch in executeBindings run,
                // so any other pending bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the flags.
     */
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
        // 14 is the binding id of itemViewModel
        if (14 == variableId) {
            setItemViewModel((com.telveza.vrhouse.decorate.feature.communityown.ItemOwnCommunityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.telveza.vrhouse.decorate.feature.communityown.ItemOwnCommunityViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read every value from the new view model and move
            // the four field listeners onto its fields.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id 14 that setVariable checks, and notifies before the rebind is
        // scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 name, 1 address, 2 public community
     * id, 3 owners. Returning true means something was marked dirty; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelPublicCommunityId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemViewModelOwners((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelName(androidx.databinding.ObservableField<java.lang.String> ItemViewModelName, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts, the id an ObservableField reports when its value is set; bit
            // 0x1 then routes the next pass into the 0x31 branch.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ItemViewModelAddress, int fieldId) {
        switch (fieldId) {
            // Same pattern with bit 0x2, which the 0x32 branch reads.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewModelPublicCommunityId(androidx.databinding.ObservableField<java.lang.Integer> ItemViewModelPublicCommunityId, int fieldId) {
        switch (fieldId) {
            // Same pattern with bit 0x4, which the 0x34 branch reads.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewModelOwners(androidx.databinding.ObservableField<java.lang.String> ItemViewModelOwners, int fieldId) {
        switch (fieldId) {
            // Same pattern with bit 0x8, which the 0x38 branch reads.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being set
        // raises new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelNameGet = null;
        java.lang.String itemViewModelAddressGet = null;
        java.lang.String itemViewModelOwnersGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAddress = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelName = null;
        java.lang.Integer itemViewModelPublicCommunityIdGet = null;
        boolean itemViewModelPublicCommunityIdGetSafeUnboxIsZero = false;
        androidx.databinding.ObservableField<java.lang.Integer> itemViewModelPublicCommunityId = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelOwners = null;
        com.telveza.vrhouse.decorate.feature.communityown.ItemOwnCommunityViewModel itemViewModel = mItemViewModel;
        com.telveza.vrhouse.decorate.data.entity.MyCommunityModel itemViewModelCommunityModel = null;
        java.lang.Integer itemViewModelCommunityModelCustomerCount = null;
        int itemViewModelCommunityModelCustomerCountSafeUnboxViewINVISIBLEViewVISIBLE = 0;
        boolean itemViewModelCommunityModelCustomerCountSafeUnboxIsZero = false;


        // Mask 0x3f covers all six request bits. Every later test uses a subset of them, so with
        // none set nothing is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


                // communityModel and customerCount are plain getters, not observed fields. They
                // are re-read only on a new view model or on invalidation, so a later change to
                // the count alone does not reach the row.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.communityModel
                            itemViewModelCommunityModel = itemViewModel.getCommunityModel();
                        }


                        if (itemViewModelCommunityModel != null) {
                            // read itemViewModel.communityModel.customerCount
                            itemViewModelCommunityModelCustomerCount = itemViewModelCommunityModel.getCustomerCount();
                        }


                        // read safeUnbox(itemViewModel.communityModel.customerCount) == 0
                        itemViewModelCommunityModelCustomerCountSafeUnboxIsZero = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelCommunityModelCustomerCount) == 0;
                    // safeUnbox turns a null count into 0, so a missing view model or community
                    // model hides the householder count: a null count gives INVISIBLE, and a count
                    // of 3 gives VISIBLE. Bits 0x80 and 0x40 record in the local copy which branch
                    // was taken.
                    if((dirtyFlags & 0x30L) != 0) {
                        if(itemViewModelCommunityModelCustomerCountSafeUnboxIsZero) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read safeUnbox(itemViewModel.communityModel.customerCount) == 0 ? View.INVISIBLE : View.VISIBLE
                        itemViewModelCommunityModelCustomerCountSafeUnboxViewINVISIBLEViewVISIBLE = ((itemViewModelCommunityModelCustomerCountSafeUnboxIsZero) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                // Mask 0x31 re-reads the name when its field changed or when the view model was
                // replaced or invalidated.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.name
                            itemViewModelName = itemViewModel.getName();
                        }
                        // Points local field 0 at the current name field, so its later set() calls
                        // arrive in onFieldChange as case 0. A null view model yields a null field
                        // and null name text.
                        updateRegistration(0, itemViewModelName);


                        if (itemViewModelName != null) {
                            // read itemViewModel.name.get()
                            itemViewModelNameGet = itemViewModelName.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.address
                            itemViewModelAddress = itemViewModel.getAddress();
                        }
                        updateRegistration(1, itemViewModelAddress);


                        if (itemViewModelAddress != null) {
                            // read itemViewModel.address.get()
                            itemViewModelAddressGet = itemViewModelAddress.get();
                        }
                }
                // A null field or a null value unboxes to 0, so the tvTag flag is true both for id
                // 0 and for an unset id; for id 7 it is false.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.publicCommunityId
                            itemViewModelPublicCommunityId = itemViewModel.getPublicCommunityId();
                        }
                        updateRegistration(2, itemViewModelPublicCommunityId);


                        if (itemViewModelPublicCommunityId != null) {
                            // read itemViewModel.publicCommunityId.get()
                            itemViewModelPublicCommunityIdGet = itemViewModelPublicCommunityId.get();
                        }


                        // read safeUnbox(itemViewModel.publicCommunityId.get()) == 0
                        itemViewModelPublicCommunityIdGetSafeUnboxIsZero = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelPublicCommunityIdGet) == 0;
                }
                // Mask 0x38 covers the owners bit plus the two view model bits.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.owners
                            itemViewModelOwners = itemViewModel.getOwners();
                        }
                        updateRegistration(3, itemViewModelOwners);


                        if (itemViewModelOwners != null) {
                            // read itemViewModel.owners.get()
                            itemViewModelOwnersGet = itemViewModelOwners.get();
                        }
                }
        }
        // Each view is written only under the same mask that read its value, so a view whose
        // inputs did not change keeps what it shows.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, itemViewModelAddressGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseholderCount, itemViewModelOwnersGet);
        }
        // Visibility follows only 0x30, so a change to the owners field updates this text but
        // never its visibility.
        if ((dirtyFlags & 0x30L) != 0) {

            this.tvHouseholderCount.setVisibility(itemViewModelCommunityModelCustomerCountSafeUnboxViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemViewModelNameGet);
        }
        // Passes the zero test from the 0x34 branch, true when the public community id is 0 or
        // unset.
        if ((dirtyFlags & 0x34L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.tvTag, itemViewModelPublicCommunityIdGetSafeUnboxIsZero);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
