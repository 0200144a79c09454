/*
 * Binds an item design view model's observable name and time strings into tvName and tvTime of the
 * design list item layout. setViewModel and the two onChange handlers only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * clears them under the same lock, then re-reads only the affected fields, moves their listeners
 * and writes the text. Every access to mDirtyFlags is synchronized on this. A bit set off the main
 * thread during a pass therefore lands either before the snapshot or after the clear, and in the
 * second case it is kept for the next pass.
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
 * Maps R.layout.item_enterprise_design_list (viewModel); dirty bits: 0x1 viewModelName, 0x2 viewModelTime, 0x4 viewModel, 0x8 full invalidation.
 */
public class ItemEnterpriseDesignListBindingImpl extends ItemEnterpriseDesignListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding expression are found by id. The values 3 to 6 are their slots in
        // the bindings array, after the root at 0 and the two text views at 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 3);
        sViewsWithIds.put(R.id.siv_img, 4);
        sViewsWithIds.put(R.id.stv_layout, 5);
        sViewsWithIds.put(R.id.tv_album, 6);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Starts as all ones, so every mask test passes until the constructor's invalidateAll replaces
     * it with the full-invalidation bit.
     */
    private long mDirtyFlags = -1L;

    public ItemEnterpriseDesignListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, one for each view that the super constructor and mboundView0
        // read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemEnterpriseDesignListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching observable slots 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (com.coorchice.library.SuperTextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags that mapBindings read to find these views.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Schedules a first full pass. With no view model yet, that pass sets both texts to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Any other id leaves the binding untouched and returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.owner.detail.child.EnterpriseLibFragment.EnterpriseItemDesignViewModel.ItemDesign) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.owner.detail.child.EnterpriseLibFragment.EnterpriseItemDesignViewModel.ItemDesign ViewModel) {
        // Only marks the view model bit here. Listeners move to the new object's fields during
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the name field registered in executeBindings and 1 is the time
                // field. An unknown slot reports no change.
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // ObservableField.set notifies with field id 0. Any other id is ignored and returns false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        com.telveza.vrhouse.decorate.feature.owner.detail.child.EnterpriseLibFragment.EnterpriseItemDesignViewModel.ItemDesign viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.String viewModelTime = null;

        // 0xf covers every bit, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is name, view model and full invalidation. A lone time change (0x2) gives 0x2 &
            // 0xd = 0, so the name is neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNameField = null;
                if (viewModel != null) {
                    // read viewModel.getName()
                    viewModelNameField = viewModel.getName();
                }
                // Moves the slot 0 listener to the current field. With a null view model or null
                // field, null is passed and the name text becomes null.
                updateRegistration(0, viewModelNameField);
                if (viewModelNameField != null) {
                    viewModelName = viewModelNameField.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTimeField = null;
                if (viewModel != null) {
                    // read viewModel.getTime()
                    viewModelTimeField = viewModel.getTime();
                }
                updateRegistration(1, viewModelTimeField);
                if (viewModelTimeField != null) {
                    viewModelTime = viewModelTimeField.get();
                }
            }
        }
        // Uses the same mask as the read, so viewModelName is written only after it was actually
        // read; otherwise its null default would blank the view.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTime);
        }
    }
}
