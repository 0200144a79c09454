/*
 * Binds the house-add screen's layout to a HouseAddActivity held in mView, pushing eight
 * ObservableField values into text views and one text color, and copying user edits back into four
 * of those fields. Each observable owns one bit of mDirtyFlags (bits 0–7), setView sets bit 8 and
 * invalidateAll sets bit 9. onFieldChange, setView and invalidateAll only set bits and request a
 * rebind. executeBindings later takes the bits once, clears them, re-reads only the affected
 * sources and writes only the affected views. Bit 9 also triggers the one-time wiring of text
 * watchers, edit-field helpers and the community-select click.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.telveza.vrhouse.decorate.R;

/**
 * Also serves as the click-callback Listener, so the single click source created in the
 * constructor, id 1, comes back through _internalCallbackOnClick.
 */
@SuppressWarnings("unchecked")
public class ActOwnerHouseAddBindingImpl extends ActOwnerHouseAddBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included binding layouts need to be built while mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of views that carry no binding expression but are still exposed as fields; their slots
     * run from 11 to 34. Slots 0–10 are found through the layout's binding tags, which makes 35
     * slots in all, the count passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.line_bar, 12);
        sViewsWithIds.put(R.id.v_bg, 13);
        sViewsWithIds.put(R.id.tv_estate_name_title, 14);
        sViewsWithIds.put(R.id.v_split_line1, 15);
        sViewsWithIds.put(R.id.tv_address, 16);
        sViewsWithIds.put(R.id.tv_address_length_show, 17);
        sViewsWithIds.put(R.id.iv_address_clear, 18);
        sViewsWithIds.put(R.id.v_split_line2, 19);
        sViewsWithIds.put(R.id.tv_door_number, 20);
        sViewsWithIds.put(R.id.tv_door_number_show, 21);
        sViewsWithIds.put(R.id.iv_door_number_clear, 22);
        sViewsWithIds.put(R.id.v_split_line3, 23);
        sViewsWithIds.put(R.id.tv_rooms_title, 24);
        sViewsWithIds.put(R.id.stv_room, 25);
        sViewsWithIds.put(R.id.tv_room, 26);
        sViewsWithIds.put(R.id.stv_hall, 27);
        sViewsWithIds.put(R.id.v_split_line4, 28);
        sViewsWithIds.put(R.id.tv_area_title, 29);
        sViewsWithIds.put(R.id.stv_area, 30);
        sViewsWithIds.put(R.id.tv_area, 31);
        sViewsWithIds.put(R.id.v_split_line5, 32);
        sViewsWithIds.put(R.id.tv_stage_title, 33);
        sViewsWithIds.put(R.id.v_split_line6, 34);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback293;
    /**
     * The binding keeps its own references to bound views that the base class does not expose,
     * because executeBindings writes to them directly; each number matches the view's slot in the
     * bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 receives the save command, and mboundView4 receives mCallback293, which opens
     * community selection.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView4;
    /**
     * mboundView7, 8 and 9 are two-way text fields for roomsShow, hallsShow and areaShow
     * respectively, and each has an inverse listener further down.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.EditText mboundView9;

    /**
     * mapBindings walks root and fills a 35-slot array, placing id-only views through
     * sViewsWithIds, before the private constructor takes views out of it.
     */
    public ActOwnerHouseAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActOwnerHouseAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, matching localFieldId 0–7 in onFieldChange
        // and the indices given to updateRegistration. Each cast takes a view from its fixed slot,
        // for example etAddress from slot 5 and ivBack from slot 1.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[30]
            , (com.coorchice.library.SuperTextView) bindings[27]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[34]
            );
        // Clears the binding tag that mapBindings used to locate each bound view, once the view
        // has been captured.
        this.etAddress.setTag(null);
        this.etDoorNumber.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.coorchice.library.SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.stvOwnerStage.setTag(null);
        this.tvEstateName.setTag(null);
        // Records this binding on the root view so a later lookup on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback293 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        // Field initializers, including mDirtyFlags's all-ones start value and the inverse
        // listeners, have already run after super returned. The 0x200 written here therefore
        // replaces that start value, and the listeners exist before the first pass hands them to
        // setTextWatcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x200, so bit 9 alone makes the next pass read every source and redo every
                // write.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it here, so several changes before the pass
        // runs are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still due. The lock matches the writers that OR bits in from
        // listener callbacks.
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
        // 24 is the variable id for view, the same id setView reports through
        // notifyPropertyChanged. Any other id returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (24 == variableId) {
            // The cast throws ClassCastException if a non-null value of another type is passed.
            setView((com.telveza.vrhouse.decorate.feature.owner.house.add.HouseAddActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.owner.house.add.HouseAddActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 8 is part of every per-field mask (0x301 to 0x380) and of 0x300. A new view
            // therefore makes the next pass re-read all eight fields, move their registrations to
            // the new observables and re-attach the three commands, but it skips the 0x200-only
            // wiring.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding's own properties that view changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, so 0 is
        // areaShow and 7 is hallsShow. A true result makes the base class request a rebind, and
        // false discards the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewAreaShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewAddressInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewRoomsShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewDoorNumberInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewCommunityShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewStageShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewCommunityShowColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewHallsShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewAreaShow(androidx.databinding.ObservableField<java.lang.String> ViewAreaShow, int fieldId) {
        // ObservableField.set reports a whole-value change with field id 0, so only that id marks
        // bit 0x1; other ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewAddressInput(androidx.databinding.ObservableField<java.lang.String> ViewAddressInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewRoomsShow(androidx.databinding.ObservableField<java.lang.String> ViewRoomsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDoorNumberInput(androidx.databinding.ObservableField<java.lang.String> ViewDoorNumberInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCommunityShow(androidx.databinding.ObservableField<java.lang.String> ViewCommunityShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStageShow(androidx.databinding.ObservableField<java.lang.String> ViewStageShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCommunityShowColor(androidx.databinding.ObservableField<java.lang.Integer> ViewCommunityShowColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The color has its own bit, so a color change reruns only setTextColor on
                    // tvEstateName and does not rewrite its text.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHallsShow(androidx.databinding.ObservableField<java.lang.String> ViewHallsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while this pass runs sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read starts as null, or 0 for the color, so a null view or null field leaves its
        // target view with null text.
        java.lang.String viewAreaShowGet = null;
        java.lang.String viewAddressInputGet = null;
        java.lang.String viewRoomsShowGet = null;
        java.lang.String viewDoorNumberInputGet = null;
        java.lang.String viewCommunityShowGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewAreaShow = null;
        com.telveza.vrhouse.decorate.feature.owner.house.add.HouseAddActivity view = mView;
        androidx.databinding.ObservableField<java.lang.String> viewAddressInput = null;
        androidx.databinding.ObservableField<java.lang.String> viewRoomsShow = null;
        int viewCommunityShowColorGet = 0;
        java.lang.String viewStageShowGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewDoorNumberInput = null;
        androidx.databinding.ObservableField<java.lang.String> viewCommunityShow = null;
        androidx.databinding.ObservableField<java.lang.String> viewStageShow = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewCommunityShowColor = null;
        com.ralmedex.stone.action.Command viewOpenStageDialogGetOpenStageDialog = null;
        androidx.databinding.ObservableField<java.lang.String> viewHallsShow = null;
        com.ralmedex.stone.action.Command viewSaveActionGetSaveAction = null;
        com.ralmedex.stone.action.Command viewBackActionGetBackAction = null;
        java.lang.String viewHallsShowGet = null;

        // 0x3ff covers bits 0–9, and every later test is a subset of it, so an empty snapshot
        // reads and writes nothing.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 combines the areaShow bit with the view and invalidate bits. Worked example:
            // right after setView the snapshot is 0x100, 0x100 & 0x301 is nonzero, and areaShow is
            // fetched from the new view.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (view != null) {
                        // read view.areaShow
                        viewAreaShow = view.getAreaShow();
                    }
                    // Runs even when viewAreaShow is null, so a missing view or field drops the
                    // listener from the previous observable and leaves slot 0 unwatched.
                    updateRegistration(0, viewAreaShow);


                    if (viewAreaShow != null) {
                        // read view.areaShow.get()
                        viewAreaShowGet = viewAreaShow.get();
                    }
            }
            // Worked example: typing in etAddress sets addressInput, onFieldChange marks 0x2, and
            // the next pass sees 0x2 & 0x302 nonzero here while every other field mask tests zero,
            // so only etAddress is written.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (view != null) {
                        // read view.addressInput
                        viewAddressInput = view.getAddressInput();
                    }
                    updateRegistration(1, viewAddressInput);


                    if (viewAddressInput != null) {
                        // read view.addressInput.get()
                        viewAddressInputGet = viewAddressInput.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (view != null) {
                        // read view.roomsShow
                        viewRoomsShow = view.getRoomsShow();
                    }
                    updateRegistration(2, viewRoomsShow);


                    if (viewRoomsShow != null) {
                        // read view.roomsShow.get()
                        viewRoomsShowGet = viewRoomsShow.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (view != null) {
                        // read view.doorNumberInput
                        viewDoorNumberInput = view.getDoorNumberInput();
                    }
                    updateRegistration(3, viewDoorNumberInput);


                    if (viewDoorNumberInput != null) {
                        // read view.doorNumberInput.get()
                        viewDoorNumberInputGet = viewDoorNumberInput.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (view != null) {
                        // read view.communityShow
                        viewCommunityShow = view.getCommunityShow();
                    }
                    updateRegistration(4, viewCommunityShow);


                    if (viewCommunityShow != null) {
                        // read view.communityShow.get()
                        viewCommunityShowGet = viewCommunityShow.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (view != null) {
                        // read view.stageShow
                        viewStageShow = view.getStageShow();
                    }
                    updateRegistration(5, viewStageShow);


                    if (viewStageShow != null) {
                        // read view.stageShow.get()
                        viewStageShowGet = viewStageShow.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (view != null) {
                        // read view.communityShowColor
                        viewCommunityShowColor = view.getCommunityShowColor();
                    }
                    updateRegistration(6, viewCommunityShowColor);


                    if (viewCommunityShowColor != null) {
                        // read view.communityShowColor.get(), null unboxes to 0
                        viewCommunityShowColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewCommunityShowColor.get());
                    }
            }
            // The three commands are plain getters with no registration, so they are re-read only
            // when view changes or on full invalidation. Replacing a command on the same activity
            // shows up only after setView or invalidateAll.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (view != null) {
                        // read view.openStageDialog
                        viewOpenStageDialogGetOpenStageDialog = view.getOpenStageDialog();
                        // read view.saveAction
                        viewSaveActionGetSaveAction = view.getSaveAction();
                        // read view.backAction
                        viewBackActionGetBackAction = view.getBackAction();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (view != null) {
                        // read view.hallsShow
                        viewHallsShow = view.getHallsShow();
                    }
                    updateRegistration(7, viewHallsShow);


                    if (viewHallsShow != null) {
                        // read view.hallsShow.get()
                        viewHallsShowGet = viewHallsShow.get();
                    }
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when its text already equals
            // the new value. This stops the round trip through the inverse listener from rewriting
            // the text the user just typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewAddressInputGet);
        }
        // Runs only on bit 9, so the watchers and click listener are attached on the first pass
        // and after each invalidateAll, not on every field change. setTextWatcher tracks the
        // watcher it added, so a repeat replaces it rather than stacking a second one.
        if ((dirtyFlags & 0x200L) != 0) {

            // Passes the ids of the address clear icon and length label to the app's setEditText
            // adapter for etAddress; the door-number field gets its own pair two lines below.
            com.telveza.widget.BindingViewKt.setEditText(this.etAddress, R.id.iv_address_clear, R.id.tv_address_length_show);
            // Only the inverse listener is supplied, so each change to etAddress's text runs
            // etAddressandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            com.telveza.widget.BindingViewKt.setEditText(this.etDoorNumber, R.id.iv_door_number_clear, R.id.tv_door_number_show);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDoorNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDoorNumberandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback293);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDoorNumber, viewDoorNumberInputGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // These writes share mask 0x300 with the read block for the commands, so the two stay
            // in step. A null view attaches null commands.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivBack, viewBackActionGetBackAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView2, viewSaveActionGetSaveAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.stvOwnerStage, viewOpenStageDialogGetOpenStageDialog);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewRoomsShowGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewHallsShowGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewAreaShowGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvOwnerStage, viewStageShowGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEstateName, viewCommunityShowGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // With no view, a null color field or a null value, the color is 0, a fully
            // transparent text color.
            this.tvEstateName.setTextColor(viewCommunityShowColorGet);
        }
    }
    // Listener Stub Implementations
    // callback impl #293
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.telveza.vrhouse.decorate.feature.owner.house.add.HouseAddActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;


        // sourceId is not checked because id 1 is the only click source. A click before setView,
        // or after setView(null), does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {



            view.openCommunitySelect();
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in etAddress: it reads the current text and stores it in
        // view.addressInput, and drops the edit if view or that field is null. The set marks bit 1
        // and schedules a pass whose setText finds the text unchanged.
        @Override
        public void onChange() {
            // Inverse of view.addressInput.get()
            //         is view.addressInput.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // view.addressInput
            androidx.databinding.ObservableField<java.lang.String> viewAddressInput = null;
            // view
            com.telveza.vrhouse.decorate.feature.owner.house.add.HouseAddActivity view = mView;
            // view.addressInput != null
            boolean viewAddressInputJavaLangObjectNull = false;
            // view != null
            boolean viewJavaLangObjectNull = false;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {




                // The field is fetched on every change, so the edit always goes to the current
                // view's field and not to one captured at bind time.
                viewAddressInput = view.getAddressInput();

                viewAddressInputJavaLangObjectNull = (viewAddressInput) != (null);
                if (viewAddressInputJavaLangObjectNull) {




                    viewAddressInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the address listener: it copies etDoorNumber's text into view.doorNumberInput,
     * which marks bit 3.
     */
    private InverseBindingListener etDoorNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.doorNumberInput.get()
            //         is view.doorNumberInput.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDoorNumber);
            // localize variables for thread safety
            // view.doorNumberInput
            androidx.databinding.ObservableField<java.lang.String> viewDoorNumberInput = null;
            // view
            com.telveza.vrhouse.decorate.feature.owner.house.add.HouseAddActivity view = mView;
            // view.doorNumberInput != null
            boolean viewDoorNumberInputJavaLangObjectNull = false;
            // view != null
            boolean viewJavaLangObjectNull = false;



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
     * Copies mboundView7's text into view.roomsShow, which marks bit 2. It is skipped when view or
     * roomsShow is null.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.roomsShow.get()
            //         is view.roomsShow.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // view.roomsShow
            androidx.databinding.ObservableField<java.lang.String> viewRoomsShow = null;
            // view
            com.telveza.vrhouse.decorate.feature.owner.house.add.HouseAddActivity view = mView;
            // view.roomsShow != null
            boolean viewRoomsShowJavaLangObjectNull = false;
            // view != null
            boolean viewJavaLangObjectNull = false;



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
     * Copies mboundView8's text into view.hallsShow, which marks bit 7. It is skipped when view or
     * hallsShow is null.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.hallsShow.get()
            //         is view.hallsShow.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // view.hallsShow
            androidx.databinding.ObservableField<java.lang.String> viewHallsShow = null;
            // view
            com.telveza.vrhouse.decorate.feature.owner.house.add.HouseAddActivity view = mView;
            // view.hallsShow != null
            boolean viewHallsShowJavaLangObjectNull = false;
            // view != null
            boolean viewJavaLangObjectNull = false;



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
     * Copies mboundView9's text into view.areaShow, which marks bit 0. It is skipped when view or
     * areaShow is null.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.areaShow.get()
            //         is view.areaShow.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // view.areaShow
            androidx.databinding.ObservableField<java.lang.String> viewAreaShow = null;
            // view
            com.telveza.vrhouse.decorate.feature.owner.house.add.HouseAddActivity view = mView;
            // view.areaShow != null
            boolean viewAreaShowJavaLangObjectNull = false;
            // view != null
            boolean viewJavaLangObjectNull = false;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {




                viewAreaShow = view.getAreaShow();

                viewAreaShowJavaLangObjectNull = (viewAreaShow) != (null);
                if (viewAreaShowJavaLangObjectNull) {




                    // The set notifies the registration made in executeBindings, so onFieldChange
                    // case 0 marks 0x1 and closes the loop.
                    viewAreaShow.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.areaShow
        flag 1 (0x2L): view.addressInput
        flag 2 (0x4L): view.roomsShow
        flag 3 (0x8L): view.doorNumberInput
        flag 4 (0x10L): view.communityShow
        flag 5 (0x20L): view.stageShow
        flag 6 (0x40L): view.communityShowColor
        flag 7 (0x80L): view.hallsShow
        flag 8 (0x100L): view
        flag 9 (0x200L): null
    flag mapping end*/
}
