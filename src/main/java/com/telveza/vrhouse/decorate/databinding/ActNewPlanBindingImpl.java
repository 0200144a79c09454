/*
 * Binds the act_new_plan layout to a NewPlanActivity (variable id 24) and a NewPlanViewModel (id
 * 25). Setters and observable-field callbacks OR bits into mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the object's lock and pushes only the
 * affected values into views. The activity's spaceFlag chooses between design and snapshot texts
 * and panels, the view model's customerManager shows or hides the owner rows, and spaceNameInput
 * is two-way bound to the tvSpaceName EditText. Owner and house clicks return through
 * _internalCallbackOnClick, which dispatches by source id to activity methods, while other buttons
 * receive Command objects from the activity.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.createnew.NewPlanActivity;
import com.telveza.vrhouse.decorate.feature.createnew.NewPlanViewModel;
import com.ralmedex.stone.action.Command;

public class ActNewPlanBindingImpl extends ActNewPlanBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions, mapping each id to its slot in the
        // bindings array; for example guideline_vertical lands in slot 23, which the constructor
        // passes on as guidelineVertical.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_vertical, 23);
        sViewsWithIds.put(R.id.cl_info_input, 24);
        sViewsWithIds.put(R.id.tv_design_name_length, 25);
        sViewsWithIds.put(R.id.decorate_new_plan, 26);
        sViewsWithIds.put(R.id.guideline_vertical2, 27);
        sViewsWithIds.put(R.id.tv_draw_name, 28);
        sViewsWithIds.put(R.id.tv_leading_name, 29);
        sViewsWithIds.put(R.id.tv_camera, 30);
        sViewsWithIds.put(R.id.iv_camera, 31);
        sViewsWithIds.put(R.id.g_camera, 32);
        sViewsWithIds.put(R.id.tv_search, 33);
        sViewsWithIds.put(R.id.iv_search, 34);
        sViewsWithIds.put(R.id.tv_snap_draw_name, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback35;
    /**
     * Each of the five callbacks forwards a click to _internalCallbackOnClick with its own source
     * id: mCallback31 through mCallback35 carry ids 1 through 5.
     */
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback34;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvSpaceNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes and copies it into viewModel.spaceNameInput; if
        // the view model or its field is null, the typed text is simply not stored. Setting the
        // field raises a change that marks bit 0x2, and the next bind writes the same text back,
        // which TextViewBindingAdapter.setText skips when the text is unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.spaceNameInput.get()
            //         is viewModel.spaceNameInput.set(text)
            String text = TextViewBindingAdapter.getTextString(tvSpaceName);
            // localize variables for thread safety
            // viewModel
            NewPlanViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.spaceNameInput
                ObservableField<String> viewModelSpaceNameInput = viewModel.getSpaceNameInput();
                if (viewModelSpaceNameInput != null) {
                    viewModelSpaceNameInput.set(text);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x20,
     * which marks a full bind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills 36 slots, placing tagged views by their
     * layout index and id-only views by sViewsWithIds.
     */
    public ActNewPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActNewPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used by updateRegistration: 0 for
        // view.spaceFlag, 1 for viewModel.spaceNameInput and 2 for viewModel.customerManager.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[18]
            , (com.coorchice.library.SuperTextView) bindings[16]
            , (com.coorchice.library.SuperTextView) bindings[17]
            , (com.coorchice.library.SuperTextView) bindings[19]
            , (com.coorchice.library.SuperTextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            );
        // Clears the marker tags that mapBindings used to locate bound views, so those tags no
        // longer linger on the views.
        this.decorateNewPlanDesign.setTag(null);
        this.decorateNewPlanSnapshot.setTag(null);
        this.ivClose.setTag(null);
        this.ivInputClear.setTag(null);
        this.ivTurnSelectOwner.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout, which has no id field in the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stvCamera.setTag(null);
        this.stvDraw.setTag(null);
        this.stvLeading.setTag(null);
        this.stvSearch.setTag(null);
        this.stvSnapDraw.setTag(null);
        this.tvDesignName.setTag(null);
        this.tvModeName.setTag(null);
        this.tvOwnerHouse.setTag(null);
        this.tvOwnerHouseName.setTag(null);
        this.tvOwnerName.setTag(null);
        this.tvOwnerNameValue.setTag(null);
        this.tvPlanName.setTag(null);
        this.tvProjectDesign.setTag(null);
        this.tvSelectHouse.setTag(null);
        this.tvSpaceName.setTag(null);
        this.viewDevide1.setTag(null);
        this.viewDevide2.setTag(null);
        // Associates this binding with the root view so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback35 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 5);
        mCallback32 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 4);
        // Runs last, after every view and listener field is assigned, so the first scheduled bind
        // sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.createnew.NewPlanActivity) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.createnew.NewPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.createnew.NewPlanActivity view) {
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.createnew.NewPlanViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewSpaceFlag((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSpaceNameInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCustomerManager((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSpaceFlag(androidx.databinding.ObservableField<java.lang.Integer> viewSpaceFlag, int fieldId) {
        // fieldId 0 means the whole field changed, which is what ObservableField.set reports; any
        // other id is ignored and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpaceNameInput(androidx.databinding.ObservableField<java.lang.String> viewModelSpaceNameInput, int fieldId) {
        // Marks only the text bit 0x2, so a keystroke rebinds the EditText text without re-reading
        // spaceFlag or the commands.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerManager(androidx.databinding.ObservableField<java.lang.Boolean> viewModelCustomerManager, int fieldId) {
        // Bit 0x4 limits the rebind to the owner-row visibility block.
        if (fieldId == 0) {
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
        // Copies and clears the flags in one locked step, so a change that arrives during binding
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewPlanActivity view = mView;
        NewPlanViewModel viewModel = mViewModel;
        ObservableField<Integer> viewSpaceFlag = null;
        boolean viewSpaceFlagInt0 = false;
        int viewSpaceFlagInt0ViewVISIBLEViewGONE = 0;
        int viewSpaceFlagInt0ViewINVISIBLEViewVISIBLE = 0;
        String viewSpaceFlagInt0SpaceNameHint = null;
        String viewSpaceFlagInt0PlanName = null;
        String viewSpaceFlagInt0ModeName = null;
        String viewSpaceFlagInt0ProjectDesign = null;
        String viewSpaceFlagInt0DesignName = null;
        Command viewGetClearInputAction = null;
        Command viewGetGotoArchiveCollectByCameraAction = null;
        Command viewGetGotoImportFloorPlanAction = null;
        Command viewGetBackAction = null;
        Command viewGetGotoDrawAction = null;
        Command viewGetGotoCollectByCameraAction = null;
        Command viewGetGotoSearchFloorPlanAction = null;
        String viewModelSpaceNameInputGet = null;
        ObservableField<String> viewModelSpaceNameInput = null;
        ObservableField<Boolean> viewModelCustomerManager = null;
        boolean viewModelCustomerManagerGet = false;
        int viewModelCustomerManagerViewVISIBLEViewGONE = 0;

        // 0x29 is spaceFlag (0x1), view (0x8) or full bind (0x20). Example: only spaceFlag
        // changed, so dirtyFlags is 0x1; this block runs, the inner 0x28 test fails, so the
        // commands are not re-read, and the command block at 610 is skipped as well.
        if ((dirtyFlags & 0x29L) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {

                // With a null activity every Command stays null and null is what reaches the
                // onClick adapter.
                if (view != null) {
                    // read view.gotoCollectByCameraAction
                    viewGetGotoCollectByCameraAction = view.getGotoCollectByCameraAction();
                    // read view.gotoSearchFloorPlanAction
                    viewGetGotoSearchFloorPlanAction = view.getGotoSearchFloorPlanAction();
                    // read view.backAction
                    viewGetBackAction = view.getBackAction();
                    // read view.gotoDrawAction
                    viewGetGotoDrawAction = view.getGotoDrawAction();
                    // read view.gotoArchiveCollectByCameraAction
                    viewGetGotoArchiveCollectByCameraAction = view.getGotoArchiveCollectByCameraAction();
                    // read view.gotoImportFloorPlanAction
                    viewGetGotoImportFloorPlanAction = view.getGotoImportFloorPlanAction();
                    // read view.clearInputAction
                    viewGetClearInputAction = view.getClearInputAction();
                }
            }

            if (view != null) {
                // read view.spaceFlag
                viewSpaceFlag = view.getSpaceFlag();
            }
            // Moves the slot-0 observation to the current spaceFlag field; passing null stops
            // observing the previous one.
            updateRegistration(0, viewSpaceFlag);

            // read view.spaceFlag.get() == 0
            viewSpaceFlagInt0 = ViewDataBinding.safeUnbox(viewSpaceFlag != null ? viewSpaceFlag.get() : null) == 0;
            // safeUnbox turns null into 0, so a null activity, a null field or a null value all
            // take the design branch. These bits are set only on the local copy and never reach
            // mDirtyFlags.
            if (viewSpaceFlagInt0) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
            }

            // read view.spaceFlag.get() == 0 ? R.string.decorate_input_design_name_hint : R.string.decorate_input_snapshot_name_hint
            viewSpaceFlagInt0SpaceNameHint = ((viewSpaceFlagInt0) ? (tvSpaceName.getResources().getString(R.string.decorate_input_design_name_hint)) : (tvSpaceName.getResources().getString(R.string.decorate_input_snapshot_name_hint)));
            // read view.spaceFlag.get() == 0 ? R.string.decorate_design_title : R.string.decorate_snapshot_title
            viewSpaceFlagInt0PlanName = ((viewSpaceFlagInt0) ? (tvPlanName.getResources().getString(R.string.decorate_design_title)) : (tvPlanName.getResources().getString(R.string.decorate_snapshot_title)));
            // read view.spaceFlag.get() == 0 ? R.string.decorate_design_import_way : R.string.decorate_snapshot_import_way
            viewSpaceFlagInt0ModeName = ((viewSpaceFlagInt0) ? (tvModeName.getResources().getString(R.string.decorate_design_import_way)) : (tvModeName.getResources().getString(R.string.decorate_snapshot_import_way)));
            // read view.spaceFlag.get() == 0 ? R.string.decorate_design : R.string.decorate_snapshot
            viewSpaceFlagInt0ProjectDesign = ((viewSpaceFlagInt0) ? (tvProjectDesign.getResources().getString(R.string.decorate_design)) : (tvProjectDesign.getResources().getString(R.string.decorate_snapshot)));
            // read view.spaceFlag.get() == 0 ? View.INVISIBLE : View.VISIBLE
            viewSpaceFlagInt0ViewINVISIBLEViewVISIBLE = ((viewSpaceFlagInt0) ? (View.INVISIBLE) : (View.VISIBLE));
            // read view.spaceFlag.get() == 0 ? R.string.decorate_design_name : R.string.decorate_snapshot_name
            viewSpaceFlagInt0DesignName = ((viewSpaceFlagInt0) ? (tvDesignName.getResources().getString(R.string.decorate_design_name)) : (tvDesignName.getResources().getString(R.string.decorate_snapshot_name)));
            // read view.spaceFlag.get() == 0 ? View.VISIBLE : View.GONE
            viewSpaceFlagInt0ViewVISIBLEViewGONE = ((viewSpaceFlagInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x36 covers spaceNameInput (0x2), customerManager (0x4), view model (0x10) and full bind
        // (0x20).
        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.spaceNameInput
                    viewModelSpaceNameInput = viewModel.getSpaceNameInput();
                }
                // Registering slot 1 is what lets keystrokes written by the inverse listener, or
                // set by the view model, reach onChangeViewModelSpaceNameInput.
                updateRegistration(1, viewModelSpaceNameInput);

                // A null field leaves the text null, so the EditText is set to empty.
                if (viewModelSpaceNameInput != null) {
                    // read viewModel.spaceNameInput.get()
                    viewModelSpaceNameInputGet = viewModelSpaceNameInput.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.customerManager
                    viewModelCustomerManager = viewModel.getCustomerManager();
                }
                // Re-points slot 2 to the current view model's customerManager, dropping the
                // observation of a replaced view model's field.
                updateRegistration(2, viewModelCustomerManager);

                // read viewModel.customerManager.get()
                viewModelCustomerManagerGet = ViewDataBinding.safeUnbox(viewModelCustomerManager != null ? viewModelCustomerManager.get() : null);
                // A null customerManager or null value unboxes to false, so the owner rows end up
                // GONE.
                if (viewModelCustomerManagerGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }

                // read viewModel.customerManager.get() ? View.VISIBLE : View.GONE
                viewModelCustomerManagerViewVISIBLEViewGONE = ((viewModelCustomerManagerGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Example: spaceFlag 1 gives the snapshot strings, hides the design panel with GONE and
        // shows the snapshot panel; 0 or null gives the design strings, shows the design panel and
        // makes the snapshot panel INVISIBLE, so it still keeps its space.
        if ((dirtyFlags & 0x29L) != 0) {

            this.decorateNewPlanDesign.setVisibility(viewSpaceFlagInt0ViewVISIBLEViewGONE);
            this.decorateNewPlanSnapshot.setVisibility(viewSpaceFlagInt0ViewINVISIBLEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvDesignName, viewSpaceFlagInt0DesignName);
            TextViewBindingAdapter.setText(this.tvModeName, viewSpaceFlagInt0ModeName);
            TextViewBindingAdapter.setText(this.tvPlanName, viewSpaceFlagInt0PlanName);
            TextViewBindingAdapter.setText(this.tvProjectDesign, viewSpaceFlagInt0ProjectDesign);
            this.tvSpaceName.setHint(viewSpaceFlagInt0SpaceNameHint);
        }
        // Commands are pushed only when the activity changed or on a full bind; a spaceFlag change
        // alone leaves the existing click actions in place.
        if ((dirtyFlags & 0x28L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivClose, viewGetBackAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivInputClear, viewGetClearInputAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.stvCamera, viewGetGotoCollectByCameraAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.stvDraw, viewGetGotoDrawAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.stvLeading, viewGetGotoImportFloorPlanAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.stvSearch, viewGetGotoSearchFloorPlanAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.stvSnapDraw, viewGetGotoArchiveCollectByCameraAction);
        }
        // Runs only on a full bind, because these listeners never change: the callbacks read mView
        // at click time, and the text watcher forwards every change to the inverse listener.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivTurnSelectOwner.setOnClickListener(mCallback33);
            this.tvOwnerHouseName.setOnClickListener(mCallback34);
            this.tvOwnerName.setOnClickListener(mCallback31);
            this.tvOwnerNameValue.setOnClickListener(mCallback32);
            this.tvSelectHouse.setOnClickListener(mCallback35);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSpaceName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSpaceNameandroidTextAttrChanged);
        }
        // All seven owner-row views share one visibility value, so they always appear or disappear
        // together.
        if ((dirtyFlags & 0x34L) != 0) {

            this.ivTurnSelectOwner.setVisibility(viewModelCustomerManagerViewVISIBLEViewGONE);
            this.tvOwnerHouse.setVisibility(viewModelCustomerManagerViewVISIBLEViewGONE);
            this.tvOwnerHouseName.setVisibility(viewModelCustomerManagerViewVISIBLEViewGONE);
            this.tvOwnerName.setVisibility(viewModelCustomerManagerViewVISIBLEViewGONE);
            this.tvOwnerNameValue.setVisibility(viewModelCustomerManagerViewVISIBLEViewGONE);
            this.viewDevide1.setVisibility(viewModelCustomerManagerViewVISIBLEViewGONE);
            this.viewDevide2.setVisibility(viewModelCustomerManagerViewVISIBLEViewGONE);
        }
        // Writing this text fires the text watcher, which feeds the inverse listener and sets the
        // same value back into spaceNameInput.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpaceName, viewModelSpaceNameInputGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        NewPlanActivity view = mView;

        // Ids 1, 2 and 3 come from tvOwnerName, tvOwnerNameValue and ivTurnSelectOwner and all
        // open owner selection; id 4 comes from tvOwnerHouseName and id 5 from tvSelectHouse. The
        // activity is read at click time, so a later setView takes effect without reinstalling
        // listeners, and a click while it is null does nothing.
        switch(sourceId) {
            case 1:
            case 2:
            case 3: {
                if (view != null) {
                    // view.gotoSelectOwnerAction()
                    view.gotoSelectOwnerAction();
                }
                break;
            }

            case 4: {
                if (view != null) {
                    // view.remindSelectUserFirstAction()
                    view.remindSelectUserFirstAction();
                }
                break;
            }

            case 5: {
                if (view != null) {
                    // view.gotoSelectHouseAction()
                    view.gotoSelectHouseAction();
                }
                break;
            }
        }
    }
}
