/*
 * Binds the upload screen: a back image, the login button, a progress text and a success text are
 * driven by the activity in mView and the view model in mViewModel. Setters and LiveData callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes the flags, reads
 * only the values behind the set bits, and applies them to the views. The view model's
 * progressCount and uploadResult LiveData are registered as local fields 0 and 1, so their updates
 * reach onFieldChange and mark flags 0x1 and 0x2. All flag access happens under
 * synchronized(this).
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telveza.vrhouse.decorate.R;

public class ActFloorPlanUploadBindingImpl extends ActFloorPlanUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 5 and 6; the others are found by binding tag in slots 0 to 4.
        sViewsWithIds.put(R.id.line_bar, 5);
        sViewsWithIds.put(R.id.upload_progress_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActFloorPlanUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActFloorPlanUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two LiveData registrations made in executeBindings.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (com.telveza.widget.btn.CardButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.telveza.widget.KFProgress) bindings[6]
            );
        // Clears the binding tags on the tag-indexed views so their tags are free again.
        this.login.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressCount.setTag(null);
        this.successText.setTag(null);
        setRootTag(root);
        // Sets flag 0x10 so the first pass reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x10, so this one flag re-runs all
                // of its branches.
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
        // 24 and 25 are the ids of view and viewModel; other ids change nothing and return false.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.importfloorplan.UploadFloorPlanActivity) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.importfloorplan.UploadFloorPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.importfloorplan.UploadFloorPlanActivity View) {
        this.mView = View;
        synchronized(this) {
            // 0x4 makes the next pass re-read the actions taken from the activity, under masks
            // 0x14 and 0x1e.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.importfloorplan.UploadFloorPlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes the next pass re-fetch both LiveData objects and their values, because a
            // different view model may hold different LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for progressCount and 1
        // for uploadResult.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUploadResult((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProgressCount, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadResult(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUploadResult, int fieldId) {
        // Setting 0x2 makes the next pass recompute the visibilities and the login click, because
        // both masks contain it.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps changes that arrive mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProgressCountValue = null;
        int viewModelUploadResultValueViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProgressCount = null;
        boolean viewModelUploadResultValue = false;
        com.telveza.vrhouse.decorate.feature.importfloorplan.UploadFloorPlanActivity view = mView;
        com.telveza.vrhouse.decorate.feature.importfloorplan.UploadFloorPlanViewModel viewModel = mViewModel;
        com.ralmedex.stone.action.Command viewModelFinishAction = null;
        int viewModelUploadResultValueViewINVISIBLEViewVISIBLE = 0;
        com.ralmedex.stone.action.Command viewModelBackAction = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUploadResult = null;

        // Mask 0x1e: the finish action is re-read whenever the login binding below must run, even
        // when only uploadResult changed, because setClick takes both values together.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (view != null) {
                    // read view.finishAction
                    viewModelFinishAction = view.getFinishAction();
                }
            // Mask 0x14: the back action depends only on the activity or a full rebind.
            if ((dirtyFlags & 0x14L) != 0) {
                    if (view != null) {
                        // read view.backAction
                        viewModelBackAction = view.getBackAction();
                    }
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19: the progress text depends on the progressCount LiveData, the view model
            // or a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressCount
                    viewModelProgressCount = viewModel.getProgressCount();
                }
                // Registering even a null LiveData drops the observer on the previous one, so a
                // replaced view model stops updating this binding; LiveData updates are observed
                // only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelProgressCount);
                if(viewModelProgressCount != null) {
                    // read viewModel.progressCount.value
                    viewModelProgressCountValue = viewModelProgressCount.getValue();
                }
            }
            // Mask 0x1e: the upload result is read here because both the visibilities and the
            // login click use it.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.uploadResult
                    viewModelUploadResult = viewModel.getUploadResult();
                }
                updateLiveDataRegistration(1, viewModelUploadResult);
                // read viewModel.uploadResult.value, a missing value counts as false
                viewModelUploadResultValue = ViewDataBinding.safeUnbox(viewModelUploadResult != null ? viewModelUploadResult.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelUploadResultValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // Example: a value of true gives INVISIBLE for the back image and the progress
                // text and VISIBLE for the success text; false, or a null LiveData or value, gives
                // the reverse.
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.uploadResult.value ? View.INVISIBLE : View.VISIBLE
                    viewModelUploadResultValueViewINVISIBLEViewVISIBLE = ((viewModelUploadResultValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read viewModel.uploadResult.value ? View.VISIBLE : View.INVISIBLE
                    viewModelUploadResultValueViewVISIBLEViewINVISIBLE = ((!viewModelUploadResultValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // setClick gets the upload result and the finish action together on every pass, so a
            // change in either re-runs it with the current pair.
            com.telveza.widget.BindingViewKt.setClick(this.login, viewModelUploadResultValue, viewModelFinishAction);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The back action from the activity goes to the image in slot 1; with no activity, a
            // null action is passed.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView1, viewModelBackAction);
        }
        // Runs on an upload result change, a view model change or a full rebind; the three views
        // always change together.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setVisibility(viewModelUploadResultValueViewINVISIBLEViewVISIBLE);
            this.progressCount.setVisibility(viewModelUploadResultValueViewINVISIBLEViewVISIBLE);
            this.successText.setVisibility(viewModelUploadResultValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A missing view model, LiveData or value passes null to setText.
            TextViewBindingAdapter.setText(this.progressCount, viewModelProgressCountValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressCount
        flag 1 (0x2L): viewModel.uploadResult
        flag 2 (0x4L): view
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.uploadResult.value ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): viewModel.uploadResult.value ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): viewModel.uploadResult.value ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): viewModel.uploadResult.value ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
