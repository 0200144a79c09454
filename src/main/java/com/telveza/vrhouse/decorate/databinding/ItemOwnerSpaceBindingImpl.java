/*
 * Binds an ItemOwnerSpaceViewModel's five observable string fields to five value TextViews in the
 * item_owner_space card. Two things record work by setting bits in mDirtyFlags and asking for a
 * rebind: calling setViewModel, and a change in an observed field reaching onFieldChange (local
 * ids 0 to 4). executeBindings later takes and clears those bits under the lock. It re-reads only
 * the fields whose own bit, the view-model bit or the full-invalidation bit is set, re-registers
 * listeners on them and writes their text. Every read and write of mDirtyFlags, including
 * hasPendingBindings, locks on this object.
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
 * Maps R.layout.item_owner_space (viewModel); dirty bits: 0x1 viewModelCommunityName, 0x2 viewModelAddress, 0x4 viewModelSpaceNo, 0x8 viewModelLayout, 0x10 viewModelArea, 0x20 viewModel, 0x40 full invalidation.
 */
public class ItemOwnerSpaceBindingImpl extends ItemOwnerSpaceBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Places the six views that carry an id but no expression at indices 6 to 11 of the
        // 12-slot array that mapBindings fills. Index 0 is the CardView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_title, 6);
        sViewsWithIds.put(R.id.tv_address_title, 7);
        sViewsWithIds.put(R.id.tv_number_title, 8);
        sViewsWithIds.put(R.id.tv_layout_title, 9);
        sViewsWithIds.put(R.id.tv_area_title, 10);
        sViewsWithIds.put(R.id.iv_selected, 11);
    }

    /**
     * Kept from bindings[0]; only its tag is touched here.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemOwnerSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-slot array, and the private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemOwnerSpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching local ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddressValue.setTag(null);
        this.tvAreaValue.setTag(null);
        this.tvLayoutValue.setTag(null);
        this.tvNameValue.setTag(null);
        this.tvNumberValue.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces the first pass to write all five texts, which are null until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone suffices because every mask in executeBindings includes it. For example,
            // 0x40 & 0x61 = 0x40, which is nonzero, so the name text is written.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a field change that executeBindings has not
            // yet handled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false and the value is ignored. A value of another type makes the cast throw
        // ClassCastException.
        if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.createnew.selecthouse.ItemOwnerSpaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.createnew.selecthouse.ItemOwnerSpaceViewModel ViewModel) {
        // Assigned before the bit is set, so a rebind that is already queued reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is part of all five field masks (0x61, 0x62, 0x64, 0x68, 0x70), so a new model
            // refreshes every text and moves every listener registration.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. An id outside 0
        // to 4 returns false, and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCommunityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelSpaceNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelLayout((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCommunityName(androidx.databinding.ObservableField<java.lang.String> ViewModelCommunityName, int fieldId) {
        // ObservableField.set notifies with property id 0, so only a whole-value change marks the
        // name dirty. Returning true tells ViewDataBinding to request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        // Same rule as the name handler, but only the address text (bit 0x2) is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpaceNo(androidx.databinding.ObservableField<java.lang.String> ViewModelSpaceNo, int fieldId) {
        // Bit 0x4 limits the next pass to the space-number read and text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLayout(androidx.databinding.ObservableField<java.lang.String> ViewModelLayout, int fieldId) {
        // Bit 0x8 limits the next pass to the layout read and text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelArea(androidx.databinding.ObservableField<java.lang.String> ViewModelArea, int fieldId) {
        // Bit 0x10 limits the next pass to the area read and text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs at the same time.
        com.telveza.vrhouse.decorate.feature.createnew.selecthouse.ItemOwnerSpaceViewModel viewModel = mViewModel;
        java.lang.String viewModelCommunityName = null;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelSpaceNo = null;
        java.lang.String viewModelLayout = null;
        java.lang.String viewModelArea = null;

        // 0x7f covers all seven bits. Each inner mask joins one field bit with 0x20 and 0x40. For
        // example, after setViewModel the flags are 0x20, and 0x20 & 0x61 is nonzero, so the
        // community name is re-read.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCommunityNameField = null;
                if (viewModel != null) {
                    // read viewModel.getCommunityName()
                    viewModelCommunityNameField = viewModel.getCommunityName();
                }
                // A null field drops the old listener in slot 0. A new field moves the listener to
                // it, so its later set calls reach onFieldChange case 0.
                updateRegistration(0, viewModelCommunityNameField);
                // A null model or null field leaves the value null, and the text is then set to
                // null.
                if (viewModelCommunityNameField != null) {
                    viewModelCommunityName = viewModelCommunityNameField.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAddressField = null;
                if (viewModel != null) {
                    // read viewModel.getAddress()
                    viewModelAddressField = viewModel.getAddress();
                }
                updateRegistration(1, viewModelAddressField);
                if (viewModelAddressField != null) {
                    viewModelAddress = viewModelAddressField.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSpaceNoField = null;
                if (viewModel != null) {
                    // read viewModel.getSpaceNo()
                    viewModelSpaceNoField = viewModel.getSpaceNo();
                }
                updateRegistration(2, viewModelSpaceNoField);
                if (viewModelSpaceNoField != null) {
                    viewModelSpaceNo = viewModelSpaceNoField.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLayoutField = null;
                if (viewModel != null) {
                    // read viewModel.getLayout()
                    viewModelLayoutField = viewModel.getLayout();
                }
                updateRegistration(3, viewModelLayoutField);
                if (viewModelLayoutField != null) {
                    viewModelLayout = viewModelLayoutField.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAreaField = null;
                if (viewModel != null) {
                    // read viewModel.getArea()
                    viewModelAreaField = viewModel.getArea();
                }
                // Slot 4 follows the same register-then-read order as the other four, so the
                // listener watches the object whose value is shown.
                updateRegistration(4, viewModelAreaField);
                if (viewModelAreaField != null) {
                    viewModelArea = viewModelAreaField.get();
                }
            }
        }
        // Each write uses the same mask as its read, so text is only set from a value refreshed in
        // this pass. For example, flags of 0x2 rewrite the address alone.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameValue, viewModelCommunityName);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressValue, viewModelAddress);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberValue, viewModelSpaceNo);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLayoutValue, viewModelLayout);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Reached for bits 0x10, 0x20 or 0x40. A change to another field leaves the area text
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaValue, viewModelArea);
        }
    }
}
