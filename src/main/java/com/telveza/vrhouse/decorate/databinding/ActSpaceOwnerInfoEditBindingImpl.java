/*
 * Binds the owner-info edit layout to a SpaceOwnerInfoEditActivity (the view variable) and a
 * SpaceOwnerInfoEditViewModel. It pushes observable values into texts and visibilities, wires
 * click listeners, and writes the name EditText back into the activity's name field. Observables
 * and the two variable setters record what changed as bits in mDirtyFlags; requestRebind later
 * runs executeBindings, which snapshots and clears those bits and refreshes only the views whose
 * masks match. updateRegistration subscribes each observable under a local field id, which
 * onFieldChange maps back to a bit. Clicks on the eight listeners return through
 * _internalCallbackOnClick by source id and call methods on the current view variable.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telveza.vrhouse.decorate.BR;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each OnClickListener built in the constructor can route
 * its click back here, tagged with its own source id.
 */
public class ActSpaceOwnerInfoEditBindingImpl extends ActSpaceOwnerInfoEditBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; each id maps to a fixed slot from 23 to 32
     * in the array mapBindings fills, after slots 0 to 22, which hold the tagged views the
     * constructor binds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_bar, 23);
        sViewsWithIds.put(R.id.cl_info_input, 24);
        sViewsWithIds.put(R.id.view_devide1, 25);
        sViewsWithIds.put(R.id.tv_house_info_title, 26);
        sViewsWithIds.put(R.id.view_devide_line3, 27);
        sViewsWithIds.put(R.id.tv_name_title, 28);
        sViewsWithIds.put(R.id.tv_address_title, 29);
        sViewsWithIds.put(R.id.tv_number_title, 30);
        sViewsWithIds.put(R.id.tv_layout_title, 31);
        sViewsWithIds.put(R.id.tv_area_title, 32);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The back image and save text are not exposed by the base binding, so they are kept here;
     * executeBindings gives them the activity's back and save commands.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mSelectOwnerTitleListener;
    /**
     * One listener per clickable view, each created in the constructor with a source id from 1 to
     * 8 that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mSelectOwnerValueListener;
    @Nullable
    private final android.view.View.OnClickListener mSelectOwnerArrowListener;
    @Nullable
    private final android.view.View.OnClickListener mSpaceInfoEditIconListener;
    @Nullable
    private final android.view.View.OnClickListener mRemindSelectUserListener;
    @Nullable
    private final android.view.View.OnClickListener mSpaceInfoEditListener;
    @Nullable
    private final android.view.View.OnClickListener mSelectHouseListener;
    @Nullable
    private final android.view.View.OnClickListener mClearNameListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etNameInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText text changes and copies the current text into the activity's
        // collectNameInput field, dropping it if the activity or that field is null. Setting the
        // field fires onChangeViewCollectNameInput, so the next pass writes the same text back;
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
        // stops the round trip from looping.
        @Override
        public void onChange() {
            // Inverse of view.getCollectNameInput()
            //         is view.getCollectNameInput().set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNameInput);
            // localize variables for thread safety
            // view.getCollectNameInput()
            androidx.databinding.ObservableField<java.lang.String> collectNameInput = null;
            // view
            com.telveza.vrhouse.decorate.feature.home.editandsearch.SpaceOwnerInfoEditActivity mView = ActSpaceOwnerInfoEditBindingImpl.this.mView;
            // view != null
            boolean mViewJavaLangObjectNull = false;
            // view.getCollectNameInput() != null
            boolean viewCollectNameInputJavaLangObjectNull = false;

            mViewJavaLangObjectNull = (mView) != (null);
            if (mViewJavaLangObjectNull) {

                collectNameInput = mView.getCollectNameInput();

                viewCollectNameInputJavaLangObjectNull = (collectNameInput) != (null);
                if (viewCollectNameInputJavaLangObjectNull) {
                    collectNameInput.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 33-slot array: tagged views in slots 0 to 22 and the
     * id-mapped views in 23 to 32. The private constructor then hands these to the base class.
     */
    public ActSpaceOwnerInfoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ActSpaceOwnerInfoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable ids, 0 to 9, used by updateRegistration and
        // onFieldChange. The array slots are cast in the order the base class declares its view
        // fields.
        super(bindingComponent, root, 10
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (android.widget.TextView) bindings[2]
                , (android.widget.EditText) bindings[12]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[27]
        );
        // The layout tags that let mapBindings locate these views are cleared once the views are
        // in hand.
        this.decoEditTitle.setTag(null);
        this.etNameInput.setTag(null);
        this.ivHouseInfoEdit.setTag(null);
        this.ivInputClear.setTag(null);
        this.ivTurnSelectOwner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAddressValue.setTag(null);
        this.tvAreaValue.setTag(null);
        this.tvAreaValueMeasure.setTag(null);
        this.tvDesignName.setTag(null);
        this.tvDesignNameLength.setTag(null);
        this.tvHouseInfoEdit.setTag(null);
        this.tvLayoutValue.setTag(null);
        this.tvNameValue.setTag(null);
        this.tvNumberValue.setTag(null);
        this.tvOwnerHouse.setTag(null);
        this.tvOwnerNameTitle.setTag(null);
        this.tvOwnerNameValue.setTag(null);
        this.tvOwnerSpaceName.setTag(null);
        this.tvSelectOwnerSpace.setTag(null);
        this.viewDevide2.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mSelectOwnerTitleListener = new OnClickListener(this, 1);
        // Ids 1 to 3 all lead to gotoSelectOwnerAction, and ids 7 and 8 both lead to
        // gotoSpaceInfoEditAction; the id alone tells the callbacks apart.
        mSelectOwnerValueListener = new OnClickListener(this, 2);
        mSelectOwnerArrowListener = new OnClickListener(this, 3);
        mRemindSelectUserListener = new OnClickListener(this, 4);
        mSelectHouseListener = new OnClickListener(this, 5);
        mClearNameListener = new OnClickListener(this, 6);
        mSpaceInfoEditListener = new OnClickListener(this, 7);
        mSpaceInfoEditIconListener = new OnClickListener(this, 8);
        // Schedules the first full pass, which is also the pass that attaches the listeners and
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x1000, a bit every mask in executeBindings includes,
            // so the next pass rereads every value and reattaches listeners. It also overwrites
            // the field's initial -1, which had every bit set.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, meaning some change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 24 and 25 are the BR ids of the view and viewModel variables, matching the
        // notifyPropertyChanged calls in the two setters. Any other id returns false and changes
        // nothing.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.home.editandsearch.SpaceOwnerInfoEditActivity) variable);
        } else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.home.editandsearch.SpaceOwnerInfoEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.home.editandsearch.SpaceOwnerInfoEditActivity View) {
        this.mView = View;
        synchronized (this) {
            // Bit 0x400 appears in every activity-derived mask, so a new activity causes all of
            // its fields to be refetched and reregistered on the next pass.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.home.editandsearch.SpaceOwnerInfoEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x800 feeds only the 0x1900 mask, so a new view model refreshes just the
            // customer-manager visibilities.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called for registered observables by their local id; ids 0 to 9 here match the first
        // argument of each updateRegistration call in executeBindings. A true return makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewLayout((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewShowSelectHouse((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewSpaceNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewCommunityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewMode((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7:
                return onChangeViewNameLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelCustomerManager((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeViewCollectNameInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewAddress(androidx.databinding.ObservableField<java.lang.String> ViewAddress, int fieldId) {
        // Each of these handlers sets one bit, from 0x1 for address up to 0x200 for the name
        // input, and only for BR._all, the id a whole-value ObservableField change reports. Any
        // other property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewLayout(androidx.databinding.ObservableField<java.lang.String> ViewLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewArea(androidx.databinding.ObservableField<java.lang.String> ViewArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewShowSelectHouse(androidx.databinding.ObservableBoolean ViewShowSelectHouse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewSpaceNo(androidx.databinding.ObservableField<java.lang.String> ViewSpaceNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewCommunityName(androidx.databinding.ObservableField<java.lang.String> ViewCommunityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewMode(androidx.databinding.ObservableField<java.lang.Integer> ViewMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewNameLength(androidx.databinding.ObservableField<java.lang.String> ViewNameLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCustomerManager(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCustomerManager, int fieldId) {
        // The one observable taken from the view model rather than the activity; its bit 0x100 is
        // tested by the 0x1900 mask, not by 0x16ff.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewCollectNameInput(androidx.databinding.ObservableField<java.lang.String> ViewCollectNameInput, int fieldId) {
        // Bit 0x200 is also set indirectly when typing passes through the inverse listener into
        // this field.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A group is refetched when its own bit, the view bit 0x400, or the full bit 0x1000 is
        // set. For example, the address mask is 0x1401 = 0x1000 | 0x400 | 0x1.
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being set
        // adds fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewCollectNameInputGet = null;
        java.lang.String viewAddressGet = null;
        com.ralmedex.stone.action.Command viewSaveAction = null;
        androidx.databinding.ObservableField<java.lang.String> viewNameLength = null;
        androidx.databinding.ObservableField<java.lang.String> viewCommunityName = null;
        java.lang.String viewLayoutGet = null;
        com.ralmedex.stone.action.Command viewBackAction = null;
        java.lang.String viewCommunityNameGet = null;
        java.lang.Boolean viewModelCustomerManagerGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewArea = null;
        androidx.databinding.ObservableField<java.lang.String> viewSpaceNo = null;
        int integerSafeUnboxViewModeGetInt0 = 0;
        java.lang.Integer viewModeGet = null;
        boolean viewModelCustomerManagerSafeUnbox = false;
        int viewModelCustomerManagerGetInt8 = 0;
        boolean viewShowSelectHouseGet = false;
        androidx.databinding.ObservableBoolean viewShowSelectHouse = null;
        java.lang.String viewSpaceNoGet = null;
        boolean viewAreaGetLengthIfViewAreaJavaLangObjectNullElse0 = false;
        java.lang.String viewNameLengthGet = null;
        // Local copies of both variables keep the whole pass on one consistent activity and view
        // model even if a setter runs meanwhile.
        com.telveza.vrhouse.decorate.feature.home.editandsearch.SpaceOwnerInfoEditActivity view = mView;
        java.lang.String viewAreaGet = null;
        com.telveza.vrhouse.decorate.feature.home.editandsearch.SpaceOwnerInfoEditViewModel viewModel = mViewModel;
        int viewShowSelectHouseViewShowSelectHouseGetVISIBLEViewShowSelectHouseGetGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewCollectNameInput = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewMode = null;
        androidx.databinding.ObservableField<java.lang.String> viewAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewLayout = null;
        java.lang.String editCollectNameHingStr = null;
        java.lang.String isDesignName = null;
        java.lang.String editTitleStr = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCustomerManager = null;
        java.lang.String tvDesignNameLengthViewNameLengthGet = null;

        // 0x16ff covers bits 0x1 to 0x80, 0x200, 0x400 and 0x1000, which is every activity-derived
        // group. The view-model bits 0x100 and 0x800 are handled by the separate 0x1900 block.
        if ((dirtyFlags & 0x16ffL) != 0) {


            if ((dirtyFlags & 0x1401L) != 0) {

                    if (view != null) {
                        // read view.getAddress()
                        viewAddress = view.getAddress();
                    }

                    // Runs even when the field is null: registering null drops any listener left
                    // on the previous activity's field. Id 0 is what onFieldChange maps back to
                    // bit 0x1.
                    updateRegistration(0, viewAddress);


                    if (viewAddress != null) {
                        // read view.getAddress().get()
                        viewAddressGet = viewAddress.get();
                    }
            }
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (view != null) {
                        // read view.getLayout()
                        viewLayout = view.getLayout();
                    }

                    updateRegistration(1, viewLayout);


                    if (viewLayout != null) {
                        // read view.getLayout().get()
                        viewLayoutGet = viewLayout.get();
                    }
            }
            // Besides the text, this works out whether the area unit label shows. A null or empty
            // area gives false, so "120" (length 3) shows the unit while "" hides it.
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (view != null) {
                        // read view.getArea()
                        viewArea = view.getArea();
                    }

                    updateRegistration(2, viewArea);


                    if (viewArea != null) {
                        // read view.getArea().get()
                        viewAreaGet = viewArea.get();
                    }


                    // read view.getArea().get().length() > 0
                    viewAreaGetLengthIfViewAreaJavaLangObjectNullElse0 = ((viewAreaGet != null) ? ((viewAreaGet).length()) : (0)) > 0;
            }
            // Maps the flag to VISIBLE or GONE for the select-house text; a null ObservableBoolean
            // leaves the default false and hides it.
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (view != null) {
                        // read view.getShowSelectHouse()
                        viewShowSelectHouse = view.getShowSelectHouse();
                    }

                    updateRegistration(3, viewShowSelectHouse);


                    if (viewShowSelectHouse != null) {
                        // read view.getShowSelectHouse().get()
                        viewShowSelectHouseGet = viewShowSelectHouse.get();
                    }
                if((dirtyFlags & 0x1408L) != 0) {
                    if(viewShowSelectHouseGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read view.getShowSelectHouse().get() ? View.VISIBLE : View.GONE
                    viewShowSelectHouseViewShowSelectHouseGetVISIBLEViewShowSelectHouseGetGONE = ((viewShowSelectHouseGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1410L) != 0) {

                    if (view != null) {
                        // read view.getSpaceNo()
                        viewSpaceNo = view.getSpaceNo();
                    }

                    updateRegistration(4, viewSpaceNo);


                    if (viewSpaceNo != null) {
                        // read view.getSpaceNo().get()
                        viewSpaceNoGet = viewSpaceNo.get();
                    }
            }
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (view != null) {
                        // read view.getCommunityName()
                        viewCommunityName = view.getCommunityName();
                    }

                    updateRegistration(5, viewCommunityName);


                    if (viewCommunityName != null) {
                        // read view.getCommunityName().get()
                        viewCommunityNameGet = viewCommunityName.get();
                    }
            }

            // Save and back commands come from plain getters, not observables. They are read only
            // when the activity is set or everything is invalidated, so a later change inside the
            // activity is not picked up until then.
            if (((dirtyFlags & 0x1400L) != 0)) {

                    if (view != null) {
                        // read view.getSaveAction()
                        viewSaveAction = view.getSaveAction();
                        // read view.getBackAction()
                        viewBackAction = view.getBackAction();
                    }
            }
            // safeUnbox turns a null mode into 0, so with no value the screen uses the design
            // strings; mode 1, or any nonzero mode, picks the snapshot title, hint and name label.
            // Each string is loaded through the resources of the view it goes to.
            if ((dirtyFlags & 0x1440L) != 0) {

                    if (view != null) {
                        // read view.getMode()
                        viewMode = view.getMode();
                    }

                    updateRegistration(6, viewMode);


                    if (viewMode != null) {
                        // read view.getMode().get()
                        viewModeGet = viewMode.get();
                    }


                // read view.getMode().get()
                integerSafeUnboxViewModeGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModeGet);
                if((dirtyFlags & 0x1440L) != 0) {
                    if(integerSafeUnboxViewModeGetInt0 == 0) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                // mode 0 shows the design texts, any other mode the snapshot texts
                isDesignName = ((integerSafeUnboxViewModeGetInt0) == (0))
                        ? (tvDesignName.getResources().getString(R.string.decorate_design_name))
                        : (tvDesignName.getResources().getString(R.string.decorate_snapshot_name));
                editCollectNameHingStr = ((integerSafeUnboxViewModeGetInt0) == (0))
                        ? (etNameInput.getResources().getString(R.string.decorate_input_design_name_hint))
                        : (etNameInput.getResources().getString(R.string.decorate_input_snapshot_name_hint));
                editTitleStr = ((integerSafeUnboxViewModeGetInt0) == (0))
                        ? (decoEditTitle.getResources().getString(R.string.app_edit_design_info))
                        : (decoEditTitle.getResources().getString(R.string.app_edit_snapshot_info));
            }
            if ((dirtyFlags & 0x1480L) != 0) {

                    if (view != null) {
                        // read view.getNameLength()
                        viewNameLength = view.getNameLength();
                    }

                    updateRegistration(7, viewNameLength);


                    if (viewNameLength != null) {
                        // read view.getNameLength().get()
                        viewNameLengthGet = viewNameLength.get();
                    }

                    tvDesignNameLengthViewNameLengthGet = viewNameLengthGet;
            }
            // The value read here is written into the EditText further down, which closes the
            // two-way loop with the inverse listener.
            if ((dirtyFlags & 0x1600L) != 0) {

                    if (view != null) {
                        // read view.getCollectNameInput()
                        viewCollectNameInput = view.getCollectNameInput();
                    }

                    updateRegistration(9, viewCollectNameInput);


                    if (viewCollectNameInput != null) {
                        // read view.getCollectNameInput().get()
                        viewCollectNameInputGet = viewCollectNameInput.get();
                    }
            }
        }
        // 0x1900 = 0x1000 | 0x800 | 0x100, so this block runs on a full pass, a new view model, or
        // a customer-manager change, independent of the activity.
        if ((dirtyFlags & 0x1900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCustomerManager()
                    viewModelCustomerManager = viewModel.getCustomerManager();
                }

                updateRegistration(8, viewModelCustomerManager);


                if (viewModelCustomerManager != null) {
                    // read viewModel.getCustomerManager().get()
                    viewModelCustomerManagerGet = viewModelCustomerManager.get();
                }


                // read viewModel.getCustomerManager().get()
                viewModelCustomerManagerSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCustomerManagerGet);
            if((dirtyFlags & 0x1900L) != 0) {
                if(viewModelCustomerManagerSafeUnbox) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // A null view model, null field or null Boolean all unbox to false, so the owner
                // views stay GONE unless the value is true.
                viewModelCustomerManagerGetInt8 = ((viewModelCustomerManagerSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same 0x1440 mask as the block that computed these strings, which sits inside
        // 0x16ff, so the locals are always filled when this runs.
        if ((dirtyFlags & 0x1440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.decoEditTitle, editTitleStr);
            this.etNameInput.setHint(editCollectNameHingStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesignName, isDesignName);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNameInput, viewCollectNameInputGet);
        }
        // Listeners are attached only on a full pass because the listener objects are final and
        // never change. The text watcher carries only the inverse listener, so edits flow back
        // into collectNameInput.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameInputandroidTextAttrChanged);
            this.ivHouseInfoEdit.setOnClickListener(mSpaceInfoEditIconListener);
            this.ivInputClear.setOnClickListener(mClearNameListener);
            this.ivTurnSelectOwner.setOnClickListener(mSelectOwnerArrowListener);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView0, (com.ralmedex.stone.action.Command) null);
            this.tvHouseInfoEdit.setOnClickListener(mSpaceInfoEditListener);
            this.tvOwnerNameTitle.setOnClickListener(mSelectOwnerTitleListener);
            this.tvOwnerNameValue.setOnClickListener(mSelectOwnerValueListener);
            this.tvOwnerSpaceName.setOnClickListener(mRemindSelectUserListener);
            this.tvSelectOwnerSpace.setOnClickListener(mSelectHouseListener);
        }
        // All six owner-related views receive the same visibility, so they appear and disappear
        // together.
        if ((dirtyFlags & 0x1900L) != 0) {

            this.ivTurnSelectOwner.setVisibility(viewModelCustomerManagerGetInt8);
            this.tvOwnerHouse.setVisibility(viewModelCustomerManagerGetInt8);
            this.tvOwnerNameTitle.setVisibility(viewModelCustomerManagerGetInt8);
            this.tvOwnerNameValue.setVisibility(viewModelCustomerManagerGetInt8);
            this.tvOwnerSpaceName.setVisibility(viewModelCustomerManagerGetInt8);
            this.viewDevide2.setVisibility(viewModelCustomerManagerGetInt8);
        }
        // Back and save commands go to the project's onClick binding adapter rather than to a
        // View.OnClickListener.
        if ((dirtyFlags & 0x1400L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView1, viewBackAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView3, viewSaveAction);
        }
        // Each remaining block pairs one activity field with its view under the mask that read it.
        // A change to the space number (0x10), for instance, rewrites only tvNumberValue.
        if ((dirtyFlags & 0x1401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressValue, viewAddressGet);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaValue, viewAreaGet);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.tvAreaValueMeasure, viewAreaGetLengthIfViewAreaJavaLangObjectNullElse0);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesignNameLength, tvDesignNameLengthViewNameLengthGet);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLayoutValue, viewLayoutGet);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameValue, viewCommunityNameGet);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberValue, viewSpaceNoGet);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            this.tvSelectOwnerSpace.setVisibility(viewShowSelectHouseViewShowSelectHouseGetVISIBLEViewShowSelectHouseGetGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mView at click time and does nothing when no activity is bound; a
        // source id outside 1 to 8 is ignored.
        switch(sourceId) {
            // Ids 1, 2 and 3 come from the owner title, the owner value and the arrow icon, and
            // all three call gotoSelectOwnerAction.
            case 1: {
                // listener callback
                // view != null
                boolean mViewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.home.editandsearch.SpaceOwnerInfoEditActivity view = mView;

                mViewJavaLangObjectNull = (view) != (null);
                if (mViewJavaLangObjectNull) {


                    view.gotoSelectOwnerAction();
                }
                break;
            }
            case 2: {
                // listener callback
                // view != null
                boolean mViewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.home.editandsearch.SpaceOwnerInfoEditActivity view = mView;

                mViewJavaLangObjectNull = (view) != (null);
                if (mViewJavaLangObjectNull) {


                    view.gotoSelectOwnerAction();
                }
                break;
            }
            case 3: {
                // listener callback
                // view != null
                boolean mViewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.home.editandsearch.SpaceOwnerInfoEditActivity view = mView;

                mViewJavaLangObjectNull = (view) != (null);
                if (mViewJavaLangObjectNull) {


                    view.gotoSelectOwnerAction();
                }
                break;
            }
            // Id 4 is attached to tvOwnerSpaceName; id 5, the next case, to tvSelectOwnerSpace.
            case 4: {
                // listener callback
                // view != null
                boolean mViewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.home.editandsearch.SpaceOwnerInfoEditActivity view = mView;

                mViewJavaLangObjectNull = (view) != (null);
                if (mViewJavaLangObjectNull) {


                    view.remindSelectUserFirstAction();
                }
                break;
            }
            case 5: {
                // listener callback
                // view != null
                boolean mViewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.home.editandsearch.SpaceOwnerInfoEditActivity view = mView;

                mViewJavaLangObjectNull = (view) != (null);
                if (mViewJavaLangObjectNull) {


                    view.gotoSelectHouseAction();
                }
                break;
            }
            // Id 6 is the clear icon beside the name input.
            case 6: {
                // listener callback
                // view != null
                boolean mViewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.home.editandsearch.SpaceOwnerInfoEditActivity view = mView;

                mViewJavaLangObjectNull = (view) != (null);
                if (mViewJavaLangObjectNull) {


                    view.clearNameAction();
                }
                break;
            }
            // Ids 7 and 8, the house-info edit text and edit icon, both call
            // gotoSpaceInfoEditAction.
            case 7: {
                // listener callback
                // view != null
                boolean mViewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.home.editandsearch.SpaceOwnerInfoEditActivity view = mView;

                mViewJavaLangObjectNull = (view) != (null);
                if (mViewJavaLangObjectNull) {


                    view.gotoSpaceInfoEditAction();
                }
                break;
            }
            case 8: {
                // listener callback
                // view != null
                boolean mViewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.home.editandsearch.SpaceOwnerInfoEditActivity view = mView;

                mViewJavaLangObjectNull = (view) != (null);
                if (mViewJavaLangObjectNull) {


                    view.gotoSpaceInfoEditAction();
                }
                break;
            }
        }
    }
}
