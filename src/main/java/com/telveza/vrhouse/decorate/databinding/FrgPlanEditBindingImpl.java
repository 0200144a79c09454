/*
 * Connects an EditPlanFragment to the plan-edit layout in both directions. The name field and
 * three more EditTexts (mboundView4, 5 and 6) show the fragment's name, roomsShow, hallsShow and
 * areaShow ObservableFields. Text watchers installed on the first pass write each user edit back
 * into the matching field. The back icon and the save TextView receive the fragment's backAction
 * and saveAction commands. All updates go through mDirtyFlags: setView, field-change callbacks and
 * invalidateAll set bits, requestRebind schedules executeBindings, and executeBindings takes and
 * clears the bits under a lock and updates only the views whose bits are set.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

public class FrgPlanEditBindingImpl extends FrgPlanEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7–23 of the bindings array hold views that only need a reference; the views with
        // binding expressions fill slots 0–6 and are found through their layout tags.
        sViewsWithIds.put(R.id.line_bar, 7);
        sViewsWithIds.put(R.id.v_name_bg, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.iv_name_clear, 10);
        sViewsWithIds.put(R.id.tv_name_length_show, 11);
        sViewsWithIds.put(R.id.v_split_line, 12);
        sViewsWithIds.put(R.id.v_rooms_bg, 13);
        sViewsWithIds.put(R.id.tv_rooms_title, 14);
        sViewsWithIds.put(R.id.stv_room, 15);
        sViewsWithIds.put(R.id.tv_room, 16);
        sViewsWithIds.put(R.id.stv_hall, 17);
        sViewsWithIds.put(R.id.v_split_line1, 18);
        sViewsWithIds.put(R.id.v_area_bg, 19);
        sViewsWithIds.put(R.id.tv_area_title, 20);
        sViewsWithIds.put(R.id.tv_area, 21);
        sViewsWithIds.put(R.id.stv_area, 22);
        sViewsWithIds.put(R.id.v_split_line2, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into view.name
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // mView is read once into a local, so a concurrent setView cannot switch fragments
            // between the null check and the write.
            com.telveza.vrhouse.decorate.feature.community.edit.EditPlanFragment view = mView;
            if (view != null) {
                androidx.databinding.ObservableField<java.lang.String> viewName = view.getName();
                if (viewName != null) {
                    // This set() notifies registration 0, which marks bit 0x1 and triggers a
                    // rebind. TextViewBindingAdapter.setText skips text equal to what is already
                    // shown, so the round trip does not loop.
                    viewName.set(text);
                }
            }
        }
    };
    /**
     * Same write-back as for etName, but from mboundView4 into roomsShow; mboundView5 pairs with
     * hallsShow and mboundView6 with areaShow.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into view.roomsShow
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            com.telveza.vrhouse.decorate.feature.community.edit.EditPlanFragment view = mView;
            if (view != null) {
                androidx.databinding.ObservableField<java.lang.String> viewRoomsShow = view.getRoomsShow();
                if (viewRoomsShow != null) {
                    viewRoomsShow.set(text);
                }
            }
        }
    };
    /**
     * Copies mboundView5's text into hallsShow, marking bit 0x8 through registration 3.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into view.hallsShow
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            com.telveza.vrhouse.decorate.feature.community.edit.EditPlanFragment view = mView;
            if (view != null) {
                androidx.databinding.ObservableField<java.lang.String> viewHallsShow = view.getHallsShow();
                if (viewHallsShow != null) {
                    viewHallsShow.set(text);
                }
            }
        }
    };
    /**
     * Copies mboundView6's text into areaShow, marking bit 0x2 through registration 1.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into view.areaShow
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            com.telveza.vrhouse.decorate.feature.community.edit.EditPlanFragment view = mView;
            if (view != null) {
                androidx.databinding.ObservableField<java.lang.String> viewAreaShow = view.getAreaShow();
                if (viewAreaShow != null) {
                    viewAreaShow.set(text);
                }
            }
        }
    };

    public FrgPlanEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count, one more than the highest index (23) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FrgPlanEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots; ids 0–3 are the registration ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[22]
            , (com.coorchice.library.SuperTextView) bindings[17]
            , (com.coorchice.library.SuperTextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[23]
            );
        // Tags used to find the bound views while mapping are cleared once each view is held in a
        // field.
        this.etName.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        // Records this binding on the root view so the root can later be matched back to it.
        setRootTag(root);
        // Ends the constructor by scheduling the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x20. Every mask tested in executeBindings
                // includes 0x20; for example 0x20 & 0x31 = 0x20. So the next pass runs every
                // branch, including the one-time watcher setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the variable id for "view". Any other id changes nothing and returns false, so the
        // caller can tell that the variable does not belong to this layout.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.community.edit.EditPlanFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.community.edit.EditPlanFragment View) {
        // The fragment is stored before the dirty bit is set, so the pass triggered here already
        // sees the new value.
        this.mView = View;
        synchronized(this) {
            // Bit 0x10 is part of the masks 0x30, 0x31, 0x32, 0x34 and 0x38, so a new fragment
            // makes every field and command be read again from it.
            mDirtyFlags |= 0x10L;
        }
        // Reports the change of variable 24 to anyone observing this binding.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration: 0 name, 1 areaShow, 2
        // roomsShow, 3 hallsShow. Returning true tells the base class to schedule a rebind;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewAreaShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewRoomsShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewHallsShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewName(androidx.databinding.ObservableField<java.lang.String> ViewName, int fieldId) {
        // ObservableField reports set() with field id 0. Only then is bit 0x1 marked and true
        // returned; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewAreaShow(androidx.databinding.ObservableField<java.lang.String> ViewAreaShow, int fieldId) {
        // Marks bit 0x2 for areaShow, which drives mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewRoomsShow(androidx.databinding.ObservableField<java.lang.String> ViewRoomsShow, int fieldId) {
        // Marks bit 0x4 for roomsShow, which drives mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHallsShow(androidx.databinding.ObservableField<java.lang.String> ViewHallsShow, int fieldId) {
        // Marks bit 0x8 for hallsShow, which drives mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewNameGet = null;
        com.telveza.vrhouse.decorate.feature.community.edit.EditPlanFragment view = mView;
        java.lang.String viewAreaShowGet = null;
        com.ralmedex.stone.action.Command viewSaveAction = null;
        java.lang.String viewRoomsShowGet = null;
        java.lang.String viewHallsShowGet = null;
        com.ralmedex.stone.action.Command viewBackAction = null;
        androidx.databinding.ObservableField<java.lang.String> viewName = null;
        androidx.databinding.ObservableField<java.lang.String> viewAreaShow = null;
        androidx.databinding.ObservableField<java.lang.String> viewRoomsShow = null;
        androidx.databinding.ObservableField<java.lang.String> viewHallsShow = null;

        // 0x3f covers all six bits; with none set, no field is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The commands are not observable, so they are re-read only when the fragment is
            // replaced (0x10) or on a full invalidate (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (view != null) {
                        // read view.backAction
                        viewBackAction = view.getBackAction();
                        // read view.saveAction
                        viewSaveAction = view.getSaveAction();
                    }
            }
            // If only name changed, dirtyFlags is 0x1. This block and the etName text update run,
            // and the other three fields are neither read nor re-registered.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (view != null) {
                        // read view.name
                        viewName = view.getName();
                    }
                    // Moves observation slot 0 to the current name field and drops the previous
                    // one. With a null field the slot ends up observing nothing.
                    updateRegistration(0, viewName);


                    if (viewName != null) {
                        // read view.name.get()
                        viewNameGet = viewName.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (view != null) {
                        // read view.areaShow
                        viewAreaShow = view.getAreaShow();
                    }
                    // Slot 1 follows areaShow so that set() calls on it reach
                    // onChangeViewAreaShow.
                    updateRegistration(1, viewAreaShow);


                    if (viewAreaShow != null) {
                        // read view.areaShow.get()
                        viewAreaShowGet = viewAreaShow.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (view != null) {
                        // read view.roomsShow
                        viewRoomsShow = view.getRoomsShow();
                    }
                    // Slot 2 follows roomsShow.
                    updateRegistration(2, viewRoomsShow);


                    if (viewRoomsShow != null) {
                        // read view.roomsShow.get()
                        viewRoomsShowGet = viewRoomsShow.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (view != null) {
                        // read view.hallsShow
                        viewHallsShow = view.getHallsShow();
                    }
                    // Slot 3 follows hallsShow.
                    updateRegistration(3, viewHallsShow);


                    if (viewHallsShow != null) {
                        // read view.hallsShow.get()
                        viewHallsShowGet = viewHallsShow.get();
                    }
            }
        }
        // With a null fragment or a null field, viewNameGet stays null and that null is what gets
        // passed to setText.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewNameGet);
        }
        // Runs only on the first pass or after invalidateAll, since setView sets 0x10, not 0x20.
        // The watchers read mView when they fire, so they follow a replaced fragment without being
        // reattached.
        if ((dirtyFlags & 0x20L) != 0) {

            // Gives etName the ids of the clear icon and the length label from the same layout.
            com.telveza.widget.BindingViewKt.setEditText(this.etName, R.id.iv_name_clear, R.id.tv_name_length_show);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        // A new fragment rebinds both commands; with a null fragment both are passed as null.
        if ((dirtyFlags & 0x30L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivBack, viewBackAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView2, viewSaveAction);
        }
        // Mask 0x34 combines the roomsShow bit with the view and setup bits; the result goes to
        // mboundView4.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewRoomsShowGet);
        }
        // Mask 0x38 pairs the hallsShow bit with mboundView5.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewHallsShowGet);
        }
        // Mask 0x32 pairs the areaShow bit with mboundView6, even though areaShow is read in an
        // earlier block.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewAreaShowGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.name
        flag 1 (0x2L): view.areaShow
        flag 2 (0x4L): view.roomsShow
        flag 3 (0x8L): view.hallsShow
        flag 4 (0x10L): view
        flag 5 (0x20L): null
    flag mapping end*/
}
