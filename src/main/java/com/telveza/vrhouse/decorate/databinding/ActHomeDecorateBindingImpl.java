/*
 * Keeps tvCommunity in step with the bound DecorateHomeViewModel through a set of dirty-flag bits.
 * setViewModel and the two field listeners OR a bit into mDirtyFlags under the object lock and
 * then ask for a rebind. executeBindings later takes and clears the bits in one locked step, reads
 * the view model again, and writes only the properties whose masks are hit. Reading a field also
 * registers it in its slot, which is how onFieldChange is later called with slot 0 or 1.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telveza.vrhouse.decorate.R;

/**
 * Binds the own-communities entry: its text is viewModel.communityCount and it shows while
 * viewModel.communityVisible is true. The other views are only resolved.
 */
public class ActHomeDecorateBindingImpl extends ActHomeDecorateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views that carry only an id to their slot in the bindings array. Slots 0 and 1,
        // the root and tvCommunity, are not listed; they are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bg_container, 2);
        sViewsWithIds.put(R.id.nav_host_container, 3);
        sViewsWithIds.put(R.id.view_hide_bnv, 4);
        sViewsWithIds.put(R.id.view_bnv_bottom, 5);
        sViewsWithIds.put(R.id.bnv_menu, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActHomeDecorateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActHomeDecorateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is viewModel.communityCount and slot 1 is
        // viewModel.communityVisible.
        super(bindingComponent, root, 2
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags on the two tag-found views once they are resolved.
        this.tvCommunity.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings writes both the text and the
        // visibility. This also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xe, so a full refresh runs both sections of
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // 25 is the id of the viewModel variable. Any other id is refused with false.
        if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: 0x4 & 0xd and 0x4 & 0xe are both non-zero, so a new view model rereads both
            // fields and moves both registrations to the new model's objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommunityCount(fieldId);
            case 1 :
                return onChangeViewModelCommunityVisible(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommunityCount(int fieldId) {
        // fieldId 0 stands for a change of the whole value. Other ids return false and mark
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: bit 0x1 meets mask 0xd but not 0xe, so a new count rewrites the
                    // text and leaves the visibility alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommunityVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and then clears the flags under the lock, so bits set by another thread during
        // the writes below are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommunityCountValue = null;
        int viewModelCommunityVisibleViewVISIBLEViewGONE = 0;
        com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel viewModel = mViewModel;

        // 0xd covers communityCount, viewModel and invalidateAll.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommunityCount = null;
            if (viewModel != null) {
                // read viewModel.communityCount
                viewModelCommunityCount = viewModel.getCommunityCount();
            }
            // Swaps the LiveData observer in slot 0 to this object, or drops it when the object is
            // null. LiveData is only observed once the binding has a lifecycle owner.
            updateLiveDataRegistration(0, viewModelCommunityCount);
            if (viewModelCommunityCount != null) {
                // read viewModel.communityCount.value
                viewModelCommunityCountValue = viewModelCommunityCount.getValue();
            }
        }
        // 0xe covers communityVisible, viewModel and invalidateAll.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelCommunityVisible = null;
            if (viewModel != null) {
                // read viewModel.communityVisible
                viewModelCommunityVisible = viewModel.getCommunityVisible();
            }
            // Swaps the property listener in slot 1 the same way, so later set calls on the field
            // reach onFieldChange with slot 1.
            updateRegistration(1, viewModelCommunityVisible);
            // read viewModel.communityVisible.get() ? View.VISIBLE : View.GONE, a missing value
            // counts as false
            viewModelCommunityVisibleViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(
                viewModelCommunityVisible != null ? viewModelCommunityVisible.get() : null)
                ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no view model or no LiveData, the value stays null and is passed to the adapter
            // as null.
            TextViewBindingAdapter.setText(this.tvCommunity, viewModelCommunityCountValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.tvCommunity.setVisibility(viewModelCommunityVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.communityCount
        flag 1 (0x2L): viewModel.communityVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
    //end
}
