/*
 * Binds a camera settings screen to a CameraSettingViewModel and to a CameraSettingFragment. The
 * view model supplies eleven observable text and flag fields, and the fragment supplies the back,
 * format and update click commands. setView, setViewModel or a change in any registered observable
 * ORs one bit into mDirtyFlags and schedules a rebind. executeBindings then takes a snapshot of
 * the flags and clears them. It re-reads only the values whose bit, the owning variable's bit or
 * the full-rebind bit is set, registers for their changes, and pushes text, visibility and click
 * handlers to the views. mDirtyFlags is the state every method shares, and the constructor's
 * invalidateAll makes the first pass set every view.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

/**
 * Bits 0 to 10 are the view model's observable fields, bits 11 and 12 the view and viewModel
 * variables and bit 13 a full rebind. The storage bar shows only while showProgress is true.
 */
public class FrgCameraSettingBindingImpl extends FrgCameraSettingBinding {

    /**
     * No included layouts, so the bindings array is filled only from views in this layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, every view that reaches the bindings array is found by its binding tag
        // rather than by an id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Back button: executeBindings gives it the fragment's back command.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows viewModel.title.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows viewModel.brand.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows viewModel.wifi.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows viewModel.storageFree.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows viewModel.storageTotal.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shown only while showPicture is true, otherwise GONE.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * Shows the camera firmware version text.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Update entry: it gets the update firmware text, is visible only while showUpdate is true,
     * and clicks run the fragment's update command, so three separate bits write to it.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FrgCameraSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indexes 0 to 12: index 0 is the root, 12 is cbFormat, 7 and 8 are the two
        // progress text views, and the rest are held as mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FrgCameraSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching localFieldId 0 to 10 in onFieldChange and
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 11
            , (com.telveza.widget.btn.CardButton) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[8]
            );
        // Clears the binding tag the layout left on each bound view, now that mapBindings has
        // collected the views into the array.
        this.cbFormat.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.stvProgress.setTag(null);
        this.stvProgressGreen.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a later lookup of the root's binding returns
        // this object.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings contains 0x2000, so this
                // one bit is enough to run every block.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings for later instead of running it here, so several changes in a
        // row are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including those set by observable changes, not only the view and
            // viewModel bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 and 25 are the ids this class notifies for view and viewModel, and any other id
        // returns false to show the variable is not part of this layout. A value of the wrong type
        // fails at the cast.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.self.CameraSettingFragment) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.self.CameraSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x800 only re-reads the three fragment commands (the 0x2800 and 0x3a00 masks). A null
     * fragment leaves all three commands null when they are handed to the click adapters.
     */
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.self.CameraSettingFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 is in every 0x3xxx mask, so a new model makes each observable block re-read and
     * re-register. This moves the listeners off the old model's fields. A null model re-registers
     * nulls, leaving text null and every flag-driven view GONE.
     */
    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.self.CameraSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets dirty bit 1 << n.
        // A true result tells the framework a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBrand((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWifi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStorageFree((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStorageTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCameraFirewareV((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUpdateFirewareV((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelShowUpdate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelChangeFormatClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelShowPicture((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Like the ten handlers after it, this reacts only to BR._all, the id an ObservableField or
     * ObservableBoolean reports when its value is set, and ignores any other field id.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.telveza.vrhouse.decorate.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrand(androidx.databinding.ObservableField<java.lang.String> ViewModelBrand, int fieldId) {
        if (fieldId == com.telveza.vrhouse.decorate.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWifi(androidx.databinding.ObservableField<java.lang.String> ViewModelWifi, int fieldId) {
        if (fieldId == com.telveza.vrhouse.decorate.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStorageFree(androidx.databinding.ObservableField<java.lang.String> ViewModelStorageFree, int fieldId) {
        if (fieldId == com.telveza.vrhouse.decorate.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStorageTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelStorageTotal, int fieldId) {
        if (fieldId == com.telveza.vrhouse.decorate.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCameraFirewareV(androidx.databinding.ObservableField<java.lang.String> ViewModelCameraFirewareV, int fieldId) {
        if (fieldId == com.telveza.vrhouse.decorate.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateFirewareV(androidx.databinding.ObservableField<java.lang.String> ViewModelUpdateFirewareV, int fieldId) {
        if (fieldId == com.telveza.vrhouse.decorate.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * showProgress drives two views at once, so this single bit (0x80) rebinds both progress text
     * views.
     */
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == com.telveza.vrhouse.decorate.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUpdate(androidx.databinding.ObservableBoolean ViewModelShowUpdate, int fieldId) {
        if (fieldId == com.telveza.vrhouse.decorate.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 also falls inside the 0x3a00 mask, so a clickable change re-reads the fragment's
     * format command as well.
     */
    private boolean onChangeViewModelChangeFormatClickable(androidx.databinding.ObservableBoolean ViewModelChangeFormatClickable, int fieldId) {
        if (fieldId == com.telveza.vrhouse.decorate.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPicture(androidx.databinding.ObservableBoolean ViewModelShowPicture, int fieldId) {
        if (fieldId == com.telveza.vrhouse.decorate.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one pass consistent even if setView or setViewModel runs while it is
        // in progress.
        com.telveza.vrhouse.decorate.feature.self.CameraSettingFragment view = mView;
        com.telveza.vrhouse.decorate.feature.self.CameraSettingViewModel viewModel = mViewModel;
        // These defaults are what the views get when the model or a field is null: null text, and
        // false, which maps to GONE.
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBrand = null;
        java.lang.String viewModelBrandGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWifi = null;
        java.lang.String viewModelWifiGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStorageFree = null;
        java.lang.String viewModelStorageFreeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStorageTotal = null;
        java.lang.String viewModelStorageTotalGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCamera_fireware_v = null;
        java.lang.String viewModelCamera_fireware_vGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpdate_fireware_v = null;
        java.lang.String viewModelUpdate_fireware_vGet = null;
        androidx.databinding.ObservableBoolean viewModelShowProgress = null;
        boolean viewModelShowProgressGet = false;
        androidx.databinding.ObservableBoolean viewModelShowUpdate = null;
        boolean viewModelShowUpdateGet = false;
        androidx.databinding.ObservableBoolean viewModelChangeFormatClickable = null;
        boolean viewModelChangeFormatClickableGet = false;
        androidx.databinding.ObservableBoolean viewModelShowPicture = null;
        boolean viewModelShowPictureGet = false;
        com.ralmedex.stone.action.Command viewGetBackAction = null;
        com.ralmedex.stone.action.Command viewGetFormatAction = null;
        com.ralmedex.stone.action.Command viewGetUpdateAction = null;

        // 0x3001 is title (0x1), viewModel (0x1000) and full rebind (0x2000). For example,
        // title.set("A") sets only 0x1, which runs this block and the matching setText and leaves
        // every other view untouched.
        if ((dirtyFlags & 0x3001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Registration happens even when the field is null, so slot 0 always follows the
                // current model and never keeps listening to a replaced one.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x3002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.brand
                    viewModelBrand = viewModel.getBrand();
                }
                updateRegistration(1, viewModelBrand);

                if (viewModelBrand != null) {
                    viewModelBrandGet = viewModelBrand.get();
                }
        }
        if ((dirtyFlags & 0x3004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.wifi
                    viewModelWifi = viewModel.getWifi();
                }
                updateRegistration(2, viewModelWifi);

                if (viewModelWifi != null) {
                    viewModelWifiGet = viewModelWifi.get();
                }
        }
        if ((dirtyFlags & 0x3008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.storageFree
                    viewModelStorageFree = viewModel.getStorageFree();
                }
                updateRegistration(3, viewModelStorageFree);

                if (viewModelStorageFree != null) {
                    viewModelStorageFreeGet = viewModelStorageFree.get();
                }
        }
        if ((dirtyFlags & 0x3010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.storageTotal
                    viewModelStorageTotal = viewModel.getStorageTotal();
                }
                updateRegistration(4, viewModelStorageTotal);

                if (viewModelStorageTotal != null) {
                    viewModelStorageTotalGet = viewModelStorageTotal.get();
                }
        }
        if ((dirtyFlags & 0x3020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.camera_fireware_v
                    viewModelCamera_fireware_v = viewModel.getCamera_fireware_v();
                }
                updateRegistration(5, viewModelCamera_fireware_v);

                if (viewModelCamera_fireware_v != null) {
                    viewModelCamera_fireware_vGet = viewModelCamera_fireware_v.get();
                }
        }
        if ((dirtyFlags & 0x3040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.update_fireware_v
                    viewModelUpdate_fireware_v = viewModel.getUpdate_fireware_v();
                }
                updateRegistration(6, viewModelUpdate_fireware_v);

                if (viewModelUpdate_fireware_v != null) {
                    viewModelUpdate_fireware_vGet = viewModelUpdate_fireware_v.get();
                }
        }
        // The value read here feeds both progress views further down.
        if ((dirtyFlags & 0x3080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.getShowProgress();
                }
                updateRegistration(7, viewModelShowProgress);

                if (viewModelShowProgress != null) {
                    viewModelShowProgressGet = viewModelShowProgress.get();
                }
        }
        if ((dirtyFlags & 0x3100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showUpdate
                    viewModelShowUpdate = viewModel.getShowUpdate();
                }
                updateRegistration(8, viewModelShowUpdate);

                if (viewModelShowUpdate != null) {
                    viewModelShowUpdateGet = viewModelShowUpdate.get();
                }
        }
        // Read here but not applied on its own: it reaches cbFormat only through setClick together
        // with the format command.
        if ((dirtyFlags & 0x3200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.changeFormatClickable
                    viewModelChangeFormatClickable = viewModel.getChangeFormatClickable();
                }
                updateRegistration(9, viewModelChangeFormatClickable);

                if (viewModelChangeFormatClickable != null) {
                    viewModelChangeFormatClickableGet = viewModelChangeFormatClickable.get();
                }
        }
        if ((dirtyFlags & 0x3400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showPicture
                    viewModelShowPicture = viewModel.getShowPicture();
                }
                updateRegistration(10, viewModelShowPicture);

                if (viewModelShowPicture != null) {
                    viewModelShowPictureGet = viewModelShowPicture.get();
                }
        }
        // 0x2800 is the view bit plus full rebind, so view model changes never re-read the back
        // command.
        if ((dirtyFlags & 0x2800L) != 0) {

                if (view != null) {
                    // read view.getBackAction()
                    viewGetBackAction = view.getBackAction();
                }
        }
        // 0x3a00 is clickable (0x200), viewModel, view and full rebind. For example,
        // changeFormatClickable.set(false) sets 0x200, and 0x200 & 0x3a00 is nonzero, so the
        // format command is fetched again for setClick.
        if ((dirtyFlags & 0x3a00L) != 0) {

                if (view != null) {
                    // read view.getFormatAction()
                    viewGetFormatAction = view.getFormatAction();
                }
        }
        if ((dirtyFlags & 0x2800L) != 0) {

                if (view != null) {
                    // read view.getUpdateAction()
                    viewGetUpdateAction = view.getUpdateAction();
                }
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            // Passes the back command, or null when no fragment is set, to the onClick binding
            // adapter.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView1, viewGetBackAction);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the shown text already
            // equals the new value, so a full rebind does not reset unchanged text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBrandGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelWifiGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelStorageFreeGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelStorageTotalGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // Both progress views use the same bit and value, so they are always shown or hidden
            // together. GONE rather than INVISIBLE frees their layout space.
            this.stvProgress.setVisibility(viewModelShowProgressGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.stvProgressGreen.setVisibility(viewModelShowProgressGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.mboundView9.setVisibility(viewModelShowPictureGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelCamera_fireware_vGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelUpdate_fireware_vGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // Runs on its own bit (0x100), separate from the text at 0x40 and the click at 0x800.
            this.mboundView11.setVisibility(viewModelShowUpdateGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView11, viewGetUpdateAction);
        }
        if ((dirtyFlags & 0x3a00L) != 0) {

            // setClick receives the clickable flag and the command in one call, which is why
            // either change re-runs this block.
            com.telveza.widget.BindingViewKt.setClick(this.cbFormat, viewModelChangeFormatClickableGet, viewGetFormatAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.brand
        flag 2 (0x4L): viewModel.wifi
        flag 3 (0x8L): viewModel.storageFree
        flag 4 (0x10L): viewModel.storageTotal
        flag 5 (0x20L): viewModel.camera_fireware_v
        flag 6 (0x40L): viewModel.update_fireware_v
        flag 7 (0x80L): viewModel.showProgress
        flag 8 (0x100L): viewModel.showUpdate
        flag 9 (0x200L): viewModel.changeFormatClickable
        flag 10 (0x400L): viewModel.showPicture
        flag 11 (0x800L): view
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
    //end
}
