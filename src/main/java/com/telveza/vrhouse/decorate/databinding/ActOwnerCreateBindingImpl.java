/*
 * Keeps a form's views in step with observable fields on the OwnerCreateActivity passed to
 * setView. Text, text colours and click actions flow from those fields into the views, and edits
 * in eight EditTexts flow back into the same fields through inverse listeners. Each change is
 * recorded as a bit in mDirtyFlags under the object lock: setView, invalidateAll and onFieldChange
 * set bits and request a rebind. executeBindings later takes and clears all bits at once,
 * re-registers each ObservableField, and updates only the views whose bits were set. Two click
 * listeners reach the activity through _internalCallbackOnClick by source id, while three more
 * actions are handed over as Command objects.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.ralmedex.stone.action.Command;

/**
 * Implements the callback Listener so that the two OnClickListener instances built in the
 * constructor, with ids 1 and 2, call back into _internalCallbackOnClick on this binding.
 */
public class ActOwnerCreateBindingImpl extends ActOwnerCreateBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no nested bindings
     * to create or place into slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that carries no binding expression to a fixed slot, 15 to 52, in the
     * 53-entry bindings array; slots 0 to 14 hold the views found by their binding tags. The
     * constructor reads views back by these same slot numbers, so a slot number here and the
     * matching index in the constructor must always agree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 15);
        sViewsWithIds.put(R.id.tv_owner_info, 16);
        sViewsWithIds.put(R.id.tv_owner_name, 17);
        sViewsWithIds.put(R.id.tv_name_length_show, 18);
        sViewsWithIds.put(R.id.iv_name_clear, 19);
        sViewsWithIds.put(R.id.v_split_line1, 20);
        sViewsWithIds.put(R.id.tv_owner_phone, 21);
        sViewsWithIds.put(R.id.tv_phone_length_show, 22);
        sViewsWithIds.put(R.id.iv_phone_clear, 23);
        sViewsWithIds.put(R.id.v_split_line2, 24);
        sViewsWithIds.put(R.id.tv_owner_from, 25);
        sViewsWithIds.put(R.id.v_split_line3, 26);
        sViewsWithIds.put(R.id.tv_owner_remark, 27);
        sViewsWithIds.put(R.id.stv_remark, 28);
        sViewsWithIds.put(R.id.tv_remark_length_show, 29);
        sViewsWithIds.put(R.id.tv_house_info, 30);
        sViewsWithIds.put(R.id.tv_estate_name_title, 31);
        sViewsWithIds.put(R.id.v_split_line4, 32);
        sViewsWithIds.put(R.id.tv_address, 33);
        sViewsWithIds.put(R.id.tv_address_length_show, 34);
        sViewsWithIds.put(R.id.iv_address_clear, 35);
        sViewsWithIds.put(R.id.v_split_line5, 36);
        sViewsWithIds.put(R.id.tv_door_number, 37);
        sViewsWithIds.put(R.id.tv_door_number_show, 38);
        sViewsWithIds.put(R.id.iv_door_number_clear, 39);
        sViewsWithIds.put(R.id.v_split_line6, 40);
        sViewsWithIds.put(R.id.tv_rooms_title, 41);
        sViewsWithIds.put(R.id.stv_room, 42);
        sViewsWithIds.put(R.id.tv_room, 43);
        sViewsWithIds.put(R.id.stv_hall, 44);
        sViewsWithIds.put(R.id.v_split_line7, 45);
        sViewsWithIds.put(R.id.tv_area_title, 46);
        sViewsWithIds.put(R.id.stv_area, 47);
        sViewsWithIds.put(R.id.tv_area, 48);
        sViewsWithIds.put(R.id.v_split_line8, 49);
        sViewsWithIds.put(R.id.tv_stage_title, 50);
        sViewsWithIds.put(R.id.v_split_line9, 51);
        sViewsWithIds.put(R.id.cl_bottom, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView10, mboundView11 and mboundView12 are EditTexts held only in this class, each
     * bound two-way: slot 10 to roomsShow, slot 11 to hallsShow and slot 12 to areaShow, both for
     * display and for write-back.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.EditText mboundView11;
    @NonNull
    private final android.widget.EditText mboundView12;
    /**
     * Clicks on this SuperTextView go through mCallback17 to the activity's createAction, not
     * through a Command like the other buttons.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView14;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * mCallback16 (id 1) is set on stvPickCommunity and mCallback17 (id 2) on mboundView14; both
     * are created once in the constructor and attached to their views only in the one-time setup
     * block of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    /**
     * mapBindings walks the inflated root and fills a 53-slot array, using binding tags for slots
     * 0 to 14 and sViewsWithIds for slots 15 to 52, then hands it to the private constructor.
     */
    public ActOwnerCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array, passes the views the base class holds to its constructor,
     * keeps the extra bound views locally, and ends by forcing a full first bind.
     */
    private ActOwnerCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of local observable fields this binding tracks, which matches
        // localFieldId 0 to 12 in onFieldChange and the registration slots used in
        // executeBindings.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[15]
            , (com.coorchice.library.SuperTextView) bindings[47]
            , (com.coorchice.library.SuperTextView) bindings[44]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[28]
            , (com.coorchice.library.SuperTextView) bindings[42]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[51]
            );
        // The marker tags that mapBindings used to find these bound views are cleared once each
        // view is held, so the views keep no binding tag afterwards.
        this.etAddress.setTag(null);
        this.etDoorNumber.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etRemark.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.coorchice.library.SuperTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.stvOwnerForm.setTag(null);
        this.stvOwnerStage.setTag(null);
        this.stvPickCommunity.setTag(null);
        this.tvEstateName.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback16 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on; they must
        // match the cases there.
        mCallback17 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        // Called last, after all views and listeners exist, so the first executeBindings runs the
        // full setup with every field read.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with bit 14 alone. Every read mask in executeBindings
     * includes 0x4000, so this one bit re-reads every field and also runs the setup block tested
     * by 0x4000 alone. Example: 0x4000 & 0x6001 = 0x4000, which is nonzero, so the roomsShow
     * branch runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it at once, so several changes in a row can
        // be applied in one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, reading the flags under the same lock
     * that every writer uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 24, which routes to setView; any other id returns false so the
     * caller knows the variable was not taken. A non-null value of another type would fail the
     * cast with a ClassCastException, while null passes through and clears the view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before marking bit 13 (0x2000), so the scheduled executeBindings sees
     * the new activity. notifyPropertyChanged(24) informs listeners on this binding, and
     * requestRebind schedules the update.
     */
    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateActivity view) {
        this.mView = view;
        synchronized(this) {
            // Bit 13 is part of every read mask except the setup test, so a new activity re-reads
            // every field. Example: 0x2000 & 0x4000 = 0, so text watchers and click listeners are
            // not attached again; the listeners read mView at event time anyway.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that updateRegistration used for the observable; slot n maps to
     * dirty bit 1 << n, for example slot 6 (addressInput) to 0x40. An unknown slot returns false,
     * so nothing is marked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewRoomsShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewOwnerPhoneInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewCommunityShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewOwnerRemarkInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewFormColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewAreaShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewAddressInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewOwnerNameInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewDoorNumberInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewStageShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewFormShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewCommunityShowColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewHallsShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with field id 0, meaning the whole value changed. Only that id
     * marks the bit and returns true, which asks for a rebind; any other id is ignored and returns
     * false.
     */
    private boolean onChangeViewRoomsShow(androidx.databinding.ObservableField<java.lang.String> ViewRoomsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewOwnerPhoneInput(androidx.databinding.ObservableField<java.lang.String> ViewOwnerPhoneInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCommunityShow(androidx.databinding.ObservableField<java.lang.String> ViewCommunityShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewOwnerRemarkInput(androidx.databinding.ObservableField<java.lang.String> ViewOwnerRemarkInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Integer colour field; bit 0x10 feeds only the text colour of stvOwnerForm and is kept apart
     * from formShow's text bit 0x400.
     */
    private boolean onChangeViewFormColor(androidx.databinding.ObservableField<java.lang.Integer> ViewFormColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewAreaShow(androidx.databinding.ObservableField<java.lang.String> ViewAreaShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewAddressInput(androidx.databinding.ObservableField<java.lang.String> ViewAddressInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewOwnerNameInput(androidx.databinding.ObservableField<java.lang.String> ViewOwnerNameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDoorNumberInput(androidx.databinding.ObservableField<java.lang.String> ViewDoorNumberInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStageShow(androidx.databinding.ObservableField<java.lang.String> ViewStageShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFormShow(androidx.databinding.ObservableField<java.lang.String> ViewFormShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCommunityShowColor(androidx.databinding.ObservableField<java.lang.Integer> ViewCommunityShowColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is the highest per-field bit. Together with 0x2000 and 0x4000 it forms the mask
     * 0x7000 used for hallsShow in executeBindings.
     */
    private boolean onChangeViewHallsShow(androidx.databinding.ObservableField<java.lang.String> ViewHallsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads each field whose mask matches the taken bits, then writes
     * only the views whose masks match.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving while views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mView is read once into a local, so every branch in this pass uses the same activity
        // even if setView runs in the meantime.
        com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateActivity view = mView;
        java.lang.String viewRoomsShowViewGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewRoomsShow = null;
        java.lang.String viewOwnerPhoneInputViewGet = null;
        java.lang.String viewHallsShowGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewOwnerPhoneInput = null;
        java.lang.String viewCommunityShowViewGet = null;
        java.lang.String viewOwnerRemarkInputViewGet = null;
        Command viewOpenStageDialog = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewFormColor = null;
        java.lang.String viewAreaShowViewGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewCommunityShow = null;
        java.lang.String viewStageShowViewGet = null;
        java.lang.Integer viewFormColorViewGet = null;
        int viewFormColorViewGetRes = 0;
        androidx.databinding.ObservableField<java.lang.String> viewAddressInput = null;
        java.lang.String viewAddressInputViewGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewOwnerNameInput = null;
        java.lang.String stvOwnerFormAndroidTextViewViewFormShowGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewOwnerRemarkInput = null;
        androidx.databinding.ObservableField<java.lang.String> viewAreaShow = null;
        Command viewOpenFormDialog = null;
        java.lang.String viewOwnerNameInputViewGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewDoorNumberInput = null;
        java.lang.String viewDoorNumberInputViewGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewHallsShow = null;
        androidx.databinding.ObservableField<java.lang.String> viewStageShow = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewCommunityShowColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewFormShow = null;
        Command viewBackAction = null;
        int tvEstateNameAndroidTextViewViewCommunityShowColorViewGetRes = 0;
        java.lang.Integer viewCommunityShowColorViewGet = null;

        // 0x7fff covers bits 0 to 14. When none are set, no field is read and every local keeps
        // its null or zero start value; the apply tests below use the same masks, so nothing is
        // written either.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each mask is the field's own bit plus 0x2000 (new activity) plus 0x4000 (full
            // invalidate). Example: 0x6001 = 0x4000 + 0x2000 + 0x1.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (view != null) {
                        // read view.roomsShow
                        viewRoomsShow = view.getRoomsShow();
                    }
                    // Runs even when view is null: passing null drops the listener from any
                    // observable registered before, so a field of a replaced or cleared activity
                    // no longer marks this binding dirty.
                    updateRegistration(0, viewRoomsShow);


                    // With a null field the value stays null, and null is then passed to setText
                    // for mboundView10.
                    if (viewRoomsShow != null) {
                        // read view.roomsShow.get()
                        viewRoomsShowViewGet = viewRoomsShow.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (view != null) {
                        // read view.ownerPhoneInput
                        viewOwnerPhoneInput = view.getOwnerPhoneInput();
                    }
                    updateRegistration(1, viewOwnerPhoneInput);


                    if (viewOwnerPhoneInput != null) {
                        // read view.ownerPhoneInput.get()
                        viewOwnerPhoneInputViewGet = viewOwnerPhoneInput.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (view != null) {
                        // read view.communityShow
                        viewCommunityShow = view.getCommunityShow();
                    }
                    updateRegistration(2, viewCommunityShow);


                    if (viewCommunityShow != null) {
                        // read view.communityShow.get()
                        viewCommunityShowViewGet = viewCommunityShow.get();
                    }
            }
            // The three Commands are plain reads and are not observed, so a Command replaced
            // inside the activity reaches the views only after setView or invalidateAll sets bit
            // 13 or 14.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (view != null) {
                        // read view.openStageDialog
                        viewOpenStageDialog = view.getOpenStageDialog();
                        // read view.openFormDialog
                        viewOpenFormDialog = view.getOpenFormDialog();
                        // read view.backAction
                        viewBackAction = view.getBackAction();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (view != null) {
                        // read view.ownerRemarkInput
                        viewOwnerRemarkInput = view.getOwnerRemarkInput();
                    }
                    updateRegistration(3, viewOwnerRemarkInput);


                    if (viewOwnerRemarkInput != null) {
                        // read view.ownerRemarkInput.get()
                        viewOwnerRemarkInputViewGet = viewOwnerRemarkInput.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (view != null) {
                        // read view.formColor
                        viewFormColor = view.getFormColor();
                    }
                    // Registered at slot 4, so a later set on formColor reaches
                    // onChangeViewFormColor and sets bit 0x10.
                    updateRegistration(4, viewFormColor);


                    // safeUnbox turns a null Integer into 0, so with a null activity or a null
                    // value stvOwnerForm gets colour 0, which as an ARGB value is fully
                    // transparent.
                    if (viewFormColor != null) {
                        // read view.formColor.get()
                        viewFormColorViewGet = viewFormColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(view.formColor.get())
                    viewFormColorViewGetRes = androidx.databinding.ViewDataBinding.safeUnbox(viewFormColorViewGet);
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (view != null) {
                        // read view.areaShow
                        viewAreaShow = view.getAreaShow();
                    }
                    updateRegistration(5, viewAreaShow);


                    if (viewAreaShow != null) {
                        // read view.areaShow.get()
                        viewAreaShowViewGet = viewAreaShow.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (view != null) {
                        // read view.addressInput
                        viewAddressInput = view.getAddressInput();
                    }
                    updateRegistration(6, viewAddressInput);


                    if (viewAddressInput != null) {
                        // read view.addressInput.get()
                        viewAddressInputViewGet = viewAddressInput.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (view != null) {
                        // read view.ownerNameInput
                        viewOwnerNameInput = view.getOwnerNameInput();
                    }
                    updateRegistration(7, viewOwnerNameInput);


                    if (viewOwnerNameInput != null) {
                        // read view.ownerNameInput.get()
                        viewOwnerNameInputViewGet = viewOwnerNameInput.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (view != null) {
                        // read view.doorNumberInput
                        viewDoorNumberInput = view.getDoorNumberInput();
                    }
                    updateRegistration(8, viewDoorNumberInput);


                    if (viewDoorNumberInput != null) {
                        // read view.doorNumberInput.get()
                        viewDoorNumberInputViewGet = viewDoorNumberInput.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (view != null) {
                        // read view.stageShow
                        viewStageShow = view.getStageShow();
                    }
                    updateRegistration(9, viewStageShow);


                    if (viewStageShow != null) {
                        // read view.stageShow.get()
                        viewStageShowViewGet = viewStageShow.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (view != null) {
                        // read view.formShow
                        viewFormShow = view.getFormShow();
                    }
                    updateRegistration(10, viewFormShow);


                    if (viewFormShow != null) {
                        // read view.formShow.get()
                        stvOwnerFormAndroidTextViewViewFormShowGet = viewFormShow.get();
                    }
            }
            // Same read as formColor, for the colour of tvEstateName at slot 11, with null
            // likewise unboxed to 0.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (view != null) {
                        // read view.communityShowColor
                        viewCommunityShowColor = view.getCommunityShowColor();
                    }
                    updateRegistration(11, viewCommunityShowColor);


                    if (viewCommunityShowColor != null) {
                        // read view.communityShowColor.get()
                        viewCommunityShowColorViewGet = viewCommunityShowColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(view.communityShowColor.get())
                    tvEstateNameAndroidTextViewViewCommunityShowColorViewGetRes = androidx.databinding.ViewDataBinding.safeUnbox(viewCommunityShowColorViewGet);
            }
            // Example: a hallsShow change sets 0x1000, and 0x1000 & 0x7000 is nonzero; a roomsShow
            // change sets only 0x1, and 0x1 & 0x7000 is 0, so hallsShow is skipped.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (view != null) {
                        // read view.hallsShow
                        viewHallsShow = view.getHallsShow();
                    }
                    updateRegistration(12, viewHallsShow);


                    if (viewHallsShow != null) {
                        // read view.hallsShow.get()
                        viewHallsShowGet = viewHallsShow.get();
                    }
            }
        }
        // Each write test repeats its read mask, so a view is written only with a value read in
        // this same pass, never with an unread null.
        if ((dirtyFlags & 0x6040L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the shown text already
            // matches. This ends the echo when an edit is written back through the inverse
            // listener and triggers a rebind, and it leaves the cursor in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewAddressInputViewGet);
        }
        // Setup that runs only when bit 14 is set, which in this class happens only after
        // invalidateAll: input helpers, text watchers and click listeners are attached here.
        if ((dirtyFlags & 0x4000L) != 0) {

            // Pairs each EditText with the ids of its clear icon and its length label through
            // com.telveza.widget.BindingViewKt.setEditText, for example etAddress with
            // iv_address_clear and tv_address_length_show.
            com.telveza.widget.BindingViewKt.setEditText(this.etAddress, R.id.iv_address_clear, R.id.tv_address_length_show);
            // Only the after-change slot of the watcher carries the inverse listener; the before-
            // and on-change slots are null. Each text change then writes etAddress's text back
            // into addressInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            com.telveza.widget.BindingViewKt.setEditText(this.etDoorNumber, R.id.iv_door_number_clear, R.id.tv_door_number_show);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDoorNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDoorNumberandroidTextAttrChanged);
            com.telveza.widget.BindingViewKt.setEditText(this.etName, R.id.iv_name_clear, R.id.tv_name_length_show);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            com.telveza.widget.BindingViewKt.setEditText(this.etPhone, R.id.iv_phone_clear, R.id.tv_phone_length_show);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarkandroidTextAttrChanged);
            // etRemark is passed a null clear-icon id and only its remark length label, unlike the
            // four inputs above, which each get both ids.
            com.telveza.widget.BindingViewKt.setEditText(this.etRemark, (Integer) null, R.id.tv_remark_length_show);
            // The three room, hall and area inputs get write-back watchers but no setEditText
            // call.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            // The two callback listeners are attached once here; they look up mView when clicked,
            // so they need no update when the activity changes.
            this.mboundView14.setOnClickListener(mCallback17);
            this.stvPickCommunity.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDoorNumber, viewDoorNumberInputViewGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewOwnerNameInputViewGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewOwnerPhoneInputViewGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, viewOwnerRemarkInputViewGet);
        }
        // Hands the Command objects to the click adapter from com.ralmedex.stone: ivBack gets
        // backAction, stvOwnerForm gets openFormDialog, and stvOwnerStage gets openStageDialog.
        // With a null activity each adapter receives null.
        if ((dirtyFlags & 0x6000L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivBack, viewBackAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.stvOwnerForm, viewOpenFormDialog);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.stvOwnerStage, viewOpenStageDialog);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewRoomsShowViewGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewHallsShowGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewAreaShowViewGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // stvOwnerForm's colour and text come from two fields with separate bits, so either
            // one can update without the other.
            this.stvOwnerForm.setTextColor(viewFormColorViewGetRes);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvOwnerForm, stvOwnerFormAndroidTextViewViewFormShowGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvOwnerStage, viewStageShowViewGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // tvEstateName's text and colour likewise follow communityShow (0x4) and
            // communityShowColor (0x800) independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEstateName, viewCommunityShowViewGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.tvEstateName.setTextColor(tvEstateNameAndroidTextViewViewCommunityShowColorViewGetRes);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Called by the two OnClickListeners with the id they were created with. The activity is
        // read from mView at click time, and the clicked view is not passed on; any id other than
        // 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateActivity view = mView;



                // A click that arrives while no activity is bound is ignored, not treated as an
                // error.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Id 1 comes from stvPickCommunity.
                    view.openCommunitySelect();
                }
                break;
            }
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Id 2 comes from mboundView14.
                    view.createAction();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in etAddress: it reads the text as a String and stores it in
        // the activity's addressInput. If the activity or the field is null, the edit stays only
        // in the view. The set triggers bit 0x40, and the following rebind finds the same text and
        // skips the write.
        @Override
        public void onChange() {
            // Inverse of view.addressInput.get()
            //         is view.addressInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // view.addressInput
            androidx.databinding.ObservableField<java.lang.String> viewAddressInput = null;
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view
            com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateActivity view = mView;
            // view.addressInput != null
            boolean viewAddressInputJavaLangObjectNull = false;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {


                viewAddressInput = view.getAddressInput();

                viewAddressInputJavaLangObjectNull = (viewAddressInput) != (null);
                if (viewAddressInputJavaLangObjectNull) {




                    viewAddressInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for etDoorNumber into doorNumberInput; the echo sets bit 0x100 and the
     * rebind skips the unchanged text.
     */
    private androidx.databinding.InverseBindingListener etDoorNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.doorNumberInput.get()
            //         is view.doorNumberInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDoorNumber);
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.doorNumberInput != null
            boolean viewDoorNumberInputJavaLangObjectNull = false;
            // view.doorNumberInput
            androidx.databinding.ObservableField<java.lang.String> viewDoorNumberInput = null;
            // view
            com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateActivity view = mView;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {




                viewDoorNumberInput = view.getDoorNumberInput();

                viewDoorNumberInputJavaLangObjectNull = (viewDoorNumberInput) != (null);
                if (viewDoorNumberInputJavaLangObjectNull) {




                    viewDoorNumberInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for etName into ownerNameInput; the echo sets bit 0x80.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.ownerNameInput.get()
            //         is view.ownerNameInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // view
            com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateActivity view = mView;
            // view.ownerNameInput != null
            boolean viewOwnerNameInputJavaLangObjectNull = false;
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.ownerNameInput
            androidx.databinding.ObservableField<java.lang.String> viewOwnerNameInput = null;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {




                viewOwnerNameInput = view.getOwnerNameInput();

                viewOwnerNameInputJavaLangObjectNull = (viewOwnerNameInput) != (null);
                if (viewOwnerNameInputJavaLangObjectNull) {




                    viewOwnerNameInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for etPhone into ownerPhoneInput; the echo sets bit 0x2.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.ownerPhoneInput.get()
            //         is view.ownerPhoneInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.ownerPhoneInput
            androidx.databinding.ObservableField<java.lang.String> viewOwnerPhoneInput = null;
            // view.ownerPhoneInput != null
            boolean viewOwnerPhoneInputJavaLangObjectNull = false;
            // view
            com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateActivity view = mView;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {




                viewOwnerPhoneInput = view.getOwnerPhoneInput();

                viewOwnerPhoneInputJavaLangObjectNull = (viewOwnerPhoneInput) != (null);
                if (viewOwnerPhoneInputJavaLangObjectNull) {




                    viewOwnerPhoneInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for etRemark into ownerRemarkInput; the echo sets bit 0x8.
     */
    private androidx.databinding.InverseBindingListener etRemarkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.ownerRemarkInput.get()
            //         is view.ownerRemarkInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRemark);
            // view.ownerRemarkInput
            androidx.databinding.ObservableField<java.lang.String> viewOwnerRemarkInput = null;
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.ownerRemarkInput != null
            boolean viewOwnerRemarkInputJavaLangObjectNull = false;
            // view
            com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateActivity view = mView;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {




                viewOwnerRemarkInput = view.getOwnerRemarkInput();

                viewOwnerRemarkInputJavaLangObjectNull = (viewOwnerRemarkInput) != (null);
                if (viewOwnerRemarkInputJavaLangObjectNull) {




                    viewOwnerRemarkInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the slot-10 EditText into roomsShow, so the room count shown and typed share
     * one field; the echo sets bit 0x1.
     */
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.roomsShow.get()
            //         is view.roomsShow.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // view.roomsShow != null
            boolean viewRoomsShowJavaLangObjectNull = false;
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.roomsShow
            androidx.databinding.ObservableField<java.lang.String> viewRoomsShow = null;
            // view
            com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateActivity view = mView;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {




                viewRoomsShow = view.getRoomsShow();

                viewRoomsShowJavaLangObjectNull = (viewRoomsShow) != (null);
                if (viewRoomsShowJavaLangObjectNull) {




                    viewRoomsShow.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the slot-11 EditText into hallsShow; the echo sets bit 0x1000, which the
     * 0x7000 mask catches.
     */
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.hallsShow.get()
            //         is view.hallsShow.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // view.hallsShow
            androidx.databinding.ObservableField<java.lang.String> viewHallsShow = null;
            // view.hallsShow != null
            boolean viewHallsShowJavaLangObjectNull = false;
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view
            com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateActivity view = mView;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {




                viewHallsShow = view.getHallsShow();

                viewHallsShowJavaLangObjectNull = (viewHallsShow) != (null);
                if (viewHallsShowJavaLangObjectNull) {




                    viewHallsShow.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the slot-12 EditText into areaShow; the echo sets bit 0x20.
     */
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.areaShow.get()
            //         is view.areaShow.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.areaShow != null
            boolean viewAreaShowJavaLangObjectNull = false;
            // view
            com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateActivity view = mView;
            // view.areaShow
            androidx.databinding.ObservableField<java.lang.String> viewAreaShow = null;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {




                viewAreaShow = view.getAreaShow();

                viewAreaShowJavaLangObjectNull = (viewAreaShow) != (null);
                if (viewAreaShowJavaLangObjectNull) {




                    viewAreaShow.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.roomsShow
        flag 1 (0x2L): view.ownerPhoneInput
        flag 2 (0x4L): view.communityShow
        flag 3 (0x8L): view.ownerRemarkInput
        flag 4 (0x10L): view.formColor
        flag 5 (0x20L): view.areaShow
        flag 6 (0x40L): view.addressInput
        flag 7 (0x80L): view.ownerNameInput
        flag 8 (0x100L): view.doorNumberInput
        flag 9 (0x200L): view.stageShow
        flag 10 (0x400L): view.formShow
        flag 11 (0x800L): view.communityShowColor
        flag 12 (0x1000L): view.hallsShow
        flag 13 (0x2000L): view
        flag 14 (0x4000L): null
    flag mapping end*/
}
