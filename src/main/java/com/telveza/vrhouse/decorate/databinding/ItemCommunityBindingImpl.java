/*
 * Binds an ItemCommunityViewModel's four observable fields to item_community: the name text goes
 * to tvName, the address to tvAddress, the distance to tvDistance, and hasDecorated to the
 * visibility of stvDecorated. setItemViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. When an observed field changes, onFieldChange sets that field's bit.
 * executeBindings takes and clears the bits, then re-reads only the fields whose own, view-model
 * or full-invalidation bit is set. It re-registers a listener on each field it reads through
 * updateRegistration and writes the values into the matching views.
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
 * Maps R.layout.item_community (itemViewModel); dirty bits: 0x1 itemViewModelName, 0x2 itemViewModelHasDecorated, 0x4 itemViewModelAddress, 0x8 itemViewModelDistance, 0x10 itemViewModel, 0x20 full invalidation.
 */
public class ItemCommunityBindingImpl extends ItemCommunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // No view is looked up by id. mapBindings fills slots 1 to 4 from the views' binding tags,
        // which the constructor then clears.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1L makes the binding pending from construction on, before invalidateAll sets the
     * full-invalidation bit.
     */
    private long mDirtyFlags = -1L;

    public ItemCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 5 is the root plus the four bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives observable slots 0 to 3, used for name, hasDecorated,
        // address and distance by both updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (com.coorchice.library.SuperTextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags used to find the children are cleared once the views are mapped.
        this.stvDecorated.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDistance.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 appears in every mask used in executeBindings, so a full invalidation re-reads
            // all four fields and writes all four views.
            mDirtyFlags = 0x20L;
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
        // 14 is the variable id for itemViewModel, the same value passed to notifyPropertyChanged
        // in the setter. Any other id is refused with false.
        if (14 == variableId) {
            setItemViewModel((com.telveza.vrhouse.decorate.feature.home.communities.ItemCommunityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.telveza.vrhouse.decorate.feature.home.communities.ItemCommunityViewModel ItemViewModel) {
        // The new model is stored before the dirty bit is set, so the next pass reads this model.
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            // 0x10 appears in every field mask, so replacing the model re-reads all four fields
            // from the new one and moves their listeners to it.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of property id 14 that the model changed, then schedules the pass that
        // applies it.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration gave the field: 0 is name, 1
        // hasDecorated, 2 address, 3 distance. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItemViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeItemViewModelHasDecorated((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeItemViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeItemViewModelDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemViewModelName(androidx.databinding.ObservableField<java.lang.String> ItemViewModelName, int fieldId) {
        // fieldId 0 is what ObservableField reports when set() replaces its whole value. Returning
        // true tells the caller a rebind is needed. Any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemViewModelHasDecorated(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelHasDecorated, int fieldId) {
        // Sets the hasDecorated bit under the same rule as the name handler.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ItemViewModelAddress, int fieldId) {
        // Sets the address bit under the same rule as the name handler.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemViewModelDistance(androidx.databinding.ObservableField<java.lang.String> ItemViewModelDistance, int fieldId) {
        // Sets the distance bit under the same rule as the name handler.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works from one snapshot even if
        // setItemViewModel runs at the same time.
        com.telveza.vrhouse.decorate.feature.home.communities.ItemCommunityViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelName = null;
        java.lang.Boolean itemViewModelHasDecorated = null;
        java.lang.String itemViewModelAddress = null;
        java.lang.String itemViewModelDistance = null;

        // 0x3f covers all six bits. If none is set, nothing is read, and the write blocks below
        // are skipped by the same masks.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the name bit 0x1 plus the model bit 0x10 plus the full bit 0x20. For
            // example, after only setItemViewModel, dirtyFlags is 0x10, and 0x10 & 0x31 is
            // nonzero, so the name is re-read. The same holds for the other three fields.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemViewModelNameField = null;
                if (itemViewModel != null) {
                    // read itemViewModel.getName()
                    itemViewModelNameField = itemViewModel.getName();
                }
                // Passing a null field drops the old listener in slot 0, so the slot always tracks
                // the current model's field or nothing.
                updateRegistration(0, itemViewModelNameField);
                if (itemViewModelNameField != null) {
                    // With no model or no field, itemViewModelName stays null, and that null is
                    // written to tvName below.
                    itemViewModelName = itemViewModelNameField.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelHasDecoratedField = null;
                if (itemViewModel != null) {
                    // read itemViewModel.getHasDecorated()
                    itemViewModelHasDecoratedField = itemViewModel.getHasDecorated();
                }
                // Slot 1 follows hasDecorated in the same way as slot 0 follows the name.
                updateRegistration(1, itemViewModelHasDecoratedField);
                if (itemViewModelHasDecoratedField != null) {
                    // The Boolean can be null here, either from the field itself or because no
                    // model or field exists.
                    itemViewModelHasDecorated = itemViewModelHasDecoratedField.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemViewModelAddressField = null;
                if (itemViewModel != null) {
                    // read itemViewModel.getAddress()
                    itemViewModelAddressField = itemViewModel.getAddress();
                }
                // Slot 2 follows the address field.
                updateRegistration(2, itemViewModelAddressField);
                if (itemViewModelAddressField != null) {
                    itemViewModelAddress = itemViewModelAddressField.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemViewModelDistanceField = null;
                if (itemViewModel != null) {
                    // read itemViewModel.getDistance()
                    itemViewModelDistanceField = itemViewModel.getDistance();
                }
                // Slot 3 follows the distance field.
                updateRegistration(3, itemViewModelDistanceField);
                if (itemViewModelDistanceField != null) {
                    itemViewModelDistance = itemViewModelDistanceField.get();
                }
            }
        }
        // Each write uses the same mask as its read. Otherwise a view whose field was not re-read
        // would receive the local's initial null.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemViewModelName);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // safeUnbox turns a null Boolean into false. So a missing model, a missing field or a
            // null value all give GONE, and only true gives VISIBLE.
            this.stvDecorated.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelHasDecorated) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The address is written only when bit 0x4, 0x10 or 0x20 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, itemViewModelAddress);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The distance is written only when bit 0x8, 0x10 or 0x20 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, itemViewModelDistance);
        }
    }
}
