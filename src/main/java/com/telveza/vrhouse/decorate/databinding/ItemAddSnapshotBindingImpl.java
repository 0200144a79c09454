/*
 * Keeps the text of tvName and tvTime and the visibility of llAdd in step with an
 * ItemSnapshotViewModel and its three observable fields, id, subStage and time. Calling
 * setViewModel, or a change in one of those observables, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later copies and clears the flags under the lock, re-reads only the
 * fields whose masks match, moves its change listeners to the current observables and writes the
 * values to the views. Bits 0 to 2 stand for the fields, bit 3 for the view model and bit 4 for a
 * full invalidation.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class ItemAddSnapshotBindingImpl extends ItemAddSnapshotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 4 to 7 of the bindings array; slots 0 to 3 hold the root card and
        // the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 4);
        sViewsWithIds.put(R.id.siv_img, 5);
        sViewsWithIds.put(R.id.stv_bottom, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemAddSnapshotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each index from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAddSnapshotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables tracked, matching local field ids 0 to 2 in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each view that has a bound slot once the mapping is done.
        this.llAdd.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets every dirty bit so the first executeBindings writes all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, which is part of all three masks used in executeBindings (0x19,
                // 0x1a, 0x1c); for example 0x10 & 0x19 = 0x10, which is not 0, so every block
                // runs.
                mDirtyFlags = 0x10L;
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
        // 25 is the id this binding uses for viewModel, the same id passed to
        // notifyPropertyChanged; any other id returns false so the caller knows the variable was
        // not taken.
        if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.createnew.addsnapshot.ItemSnapshotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.createnew.addsnapshot.ItemSnapshotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is in every mask, so a new view model refreshes all three views and
            // re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for id, 1 for subStage and 2 for
        // time; any other value is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSubStage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelId, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets bit 0 and returns true; other ids
        // leave the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSubStage(androidx.databinding.ObservableField<java.lang.String> ViewModelSubStage, int fieldId) {
        switch (fieldId) {
            // Sets bit 1 (0x2) for subStage, which only the 0x1a mask checks.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        switch (fieldId) {
            // Sets bit 2 (0x4) for time, which only the 0x1c mask checks.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIdJavaLangIntegerNegative1 = false;
        java.lang.String viewModelSubStageGet = null;
        com.telveza.vrhouse.decorate.feature.createnew.addsnapshot.ItemSnapshotViewModel viewModel = mViewModel;
        java.lang.String viewModelTimeGet = null;

        // 0x1f is all five bits combined, so the reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the id bit, the view-model bit and the full bit together.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.id
                androidx.databinding.ObservableField<java.lang.Integer> viewModelId = null;
                if (viewModel != null) {
                    viewModelId = viewModel.getId();
                }
                // Moves the listener in slot 0 to the current observable, or drops it when that
                // observable is null, so a replaced view model stops driving this view.
                updateRegistration(0, viewModelId);
                // read safeUnbox(viewModel.id.get()) == -1
                viewModelIdJavaLangIntegerNegative1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelId != null ? viewModelId.get() : null) == -1;
            }
            // 0x1a is the subStage bit, the view-model bit and the full bit together.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.subStage
                androidx.databinding.ObservableField<java.lang.String> viewModelSubStage = null;
                if (viewModel != null) {
                    viewModelSubStage = viewModel.getSubStage();
                }
                updateRegistration(1, viewModelSubStage);
                if (viewModelSubStage != null) {
                    // read viewModel.subStage.get()
                    viewModelSubStageGet = viewModelSubStage.get();
                }
            }
            // 0x1c is the time bit, the view-model bit and the full bit together.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.time
                androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
                if (viewModel != null) {
                    viewModelTime = viewModel.getTime();
                }
                updateRegistration(2, viewModelTime);
                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
            }
        }
        // Views are written only after all reads finish, using the same masks, so each view
        // changes only when one of its inputs was dirty.
        if ((dirtyFlags & 0x19L) != 0) {
            // Passes false when the view model is null, since the flag keeps its default.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.llAdd, viewModelIdJavaLangIntegerNegative1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Gets null when the view model or its subStage is null, which clears the previous
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelSubStageGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Gets null under the same conditions, through viewModelTimeGet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.id
        flag 1 (0x2L): viewModel.subStage
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
