/*
 * Copies a folder view model's observable name and size strings into tvName and tvSize of the
 * folder item layout. Setting the view model, or a change on either field, only sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes a snapshot of the bits and zeroes them
 * under lock. Then, for each string whose bits are set, it re-reads the field, moves its change
 * listener to it and updates the text. The container found by id takes no data.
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
 * Maps R.layout.item_enterprise_folder (viewModel); dirty bits: 0x1 viewModelName, 0x2 viewModelSize, 0x4 viewModel, 0x8 full invalidation.
 */
public class ItemEnterpriseFolderBindingImpl extends ItemEnterpriseFolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is looked up by id, in slot 3. The root and the two text views fill
        // slots 0 to 2 through their binding tags.
        sViewsWithIds.put(R.id.cl_item, 3);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * -1 sets every bit until invalidateAll in the constructor narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemEnterpriseFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, tvName, tvSize and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemEnterpriseFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the name observable and 1 for the size observable.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        // The first pass runs with a null view model, so both texts start as null until
        // setViewModel is called.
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
        // Only the view model id is accepted. A value of another type under that id fails the cast
        // with ClassCastException.
        if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.owner.detail.child.EnterpriseLibFragment.EnterpriseItemDesignViewModel.FolderModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.owner.detail.child.EnterpriseLibFragment.EnterpriseItemDesignViewModel.FolderModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its view model property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSize(androidx.databinding.ObservableField<java.lang.String> ViewModelSize, int fieldId) {
        // A notification with any field id other than 0 is ignored, leaving the size text as is.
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
        com.telveza.vrhouse.decorate.feature.owner.detail.child.EnterpriseLibFragment.EnterpriseItemDesignViewModel.FolderModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.String viewModelSize = null;

        // When no bit is dirty, for example on a second pass after nothing changed, no field is
        // read or registered.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNameField = null;
                if (viewModel != null) {
                    // read viewModel.getName()
                    viewModelNameField = viewModel.getName();
                }
                updateRegistration(0, viewModelNameField);
                if (viewModelNameField != null) {
                    viewModelName = viewModelNameField.get();
                }
            }
            // 0xe is size, view model and full invalidation. A name-only change (0x1) gives 0x1 &
            // 0xe = 0 and skips this block.
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSizeField = null;
                if (viewModel != null) {
                    // read viewModel.getSize()
                    viewModelSizeField = viewModel.getSize();
                }
                // Passing null when the view model or its size field is null removes the old
                // listener, so a replaced view model's field no longer triggers rebinds.
                updateRegistration(1, viewModelSizeField);
                if (viewModelSizeField != null) {
                    viewModelSize = viewModelSizeField.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelName);
        }
        // Guarded by the same mask as the read, so the null default reaches tvSize only when the
        // field was really read.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, viewModelSize);
        }
    }
}
