/*
 * Drives the firmware screen from a FirmwareFragment in view and a FirmwareUpdateModel in
 * viewModel. The model's title, progress text and showButton observables feed a text view, the
 * progress widget and the card button's visibility, while the fragment supplies the back and click
 * commands. Setters and observable changes only raise bits in mDirtyFlags and schedule a rebind.
 * executeBindings takes the bits, reads only the values whose masks match, re-registers listeners
 * on the current observables and writes the affected views.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

/**
 * Firmware download and update screen. Bits 0 to 2 are the observable fields of the view model,
 * bits 3 and 4 the two variables and bit 5 a full rebind; each view is rewritten only when a bit it depends on is set.
 */
public class FrgCameraFirewareBindingImpl extends FrgCameraFirewareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slots 1 to 4 are bound views found by their binding tags, so
        // these five ids fill slots 5 to 9, ten slots in all.
        sViewsWithIds.put(R.id.line_bar, 5);
        sViewsWithIds.put(R.id.coordinator_layout, 6);
        sViewsWithIds.put(R.id.iv_middle, 7);
        sViewsWithIds.put(R.id.tv_middle, 8);
        sViewsWithIds.put(R.id.tv_btn, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FrgCameraFirewareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FrgCameraFirewareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots watched, 0 to 2: title, progressText and showButton.
        super(bindingComponent, root, 3
            , (com.telveza.widget.btn.CardButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.telveza.widget.KFProgress) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags of every view that has an expression, now that all are resolved.
        this.cb.setTag(null);
        this.kfpLoading.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet every mask in executeBindings includes it, so each
                // view is rewritten.
                mDirtyFlags = 0x20L;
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
        // 24 and 25 are the ids that setView and setViewModel pass to notifyPropertyChanged; any
        // other id returns false.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.self.FirmwareFragment) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.self.FirmwareUpdateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.self.FirmwareFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.self.FirmwareUpdateModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 alone reaches the title, progress and visibility blocks, since masks 0x31,
            // 0x32 and 0x34 all include it, but it does not reach the command blocks.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case sets the bit of that
        // observable, and returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a whole-object notification marks the bit, and that is what ObservableField.set
        // sends; a change reported for a single property id returns false.
        if (fieldId == com.telveza.vrhouse.decorate.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(androidx.databinding.ObservableField<java.lang.String> ViewModelProgressText, int fieldId) {
        if (fieldId == com.telveza.vrhouse.decorate.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowButton(androidx.databinding.ObservableBoolean ViewModelShowButton, int fieldId) {
        if (fieldId == com.telveza.vrhouse.decorate.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.self.FirmwareFragment view = mView;
        // Both variables are read once into locals, so each pass works from one model and one
        // fragment even if a setter runs meanwhile.
        com.telveza.vrhouse.decorate.feature.self.FirmwareUpdateModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProgressText = null;
        java.lang.String viewModelProgressTextGet = null;
        androidx.databinding.ObservableBoolean viewModelShowButton = null;
        boolean viewModelShowButtonGet = false;
        com.ralmedex.stone.action.Command viewGetBackAction = null;
        com.ralmedex.stone.action.Command viewGetClickAction = null;

        // 0x31 means bit 0x1 (title changed), 0x10 (new model) or 0x20 (full rebind). For example,
        // title.set on the current model raises just 0x1, so this block and the text write run,
        // while 0x1 & 0x32, 0x1 & 0x34 and 0x1 & 0x28 are all zero.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Moves listener slot 0 to the title field of the current model, so after
                // setViewModel, changes to the old model's field no longer reach this binding.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressText
                    viewModelProgressText = viewModel.getProgressText();
                }
                updateRegistration(1, viewModelProgressText);

                if (viewModelProgressText != null) {
                    viewModelProgressTextGet = viewModelProgressText.get();
                }
        }
        // For showButton, a null model or field leaves the value false, which hides the button
        // below.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showButton
                    viewModelShowButton = viewModel.getShowButton();
                }
                updateRegistration(2, viewModelShowButton);

                if (viewModelShowButton != null) {
                    viewModelShowButtonGet = viewModelShowButton.get();
                }
        }
        // 0x28 means bit 0x8 (new fragment) or 0x20 (full rebind); the model's bits never refetch
        // the commands.
        if ((dirtyFlags & 0x28L) != 0) {

                if (view != null) {
                    // read view.getBackAction()
                    viewGetBackAction = view.getBackAction();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                if (view != null) {
                    // read view.getClickAction()
                    viewGetClickAction = view.getClickAction();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView1, viewGetBackAction);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // kfpLoading gets the raw progress string through the app's setProgress adapter.
            com.telveza.vrhouse.decorate.feature.bindingadapter.BindingViewKt.setProgress(this.kfpLoading, viewModelProgressTextGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.cb.setClickCommand(viewGetClickAction);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // False maps to GONE, not INVISIBLE, so the hidden button takes no space in the
            // layout.
            this.cb.setVisibility(viewModelShowButtonGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.progressText
        flag 2 (0x4L): viewModel.showButton
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
