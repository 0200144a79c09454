/*
 * Fills the title and middle text views of the delete-confirmation layout from two
 * ObservableField<String> values on DeleteDialogWithCondition and keeps them updated. Four dirty
 * bits drive updates: 0x1 for titleShow content, 0x2 for middleTextShow content, 0x4 for a new
 * dialog and 0x8 for a full invalidate. setView and the field-change handlers set bits and trigger
 * a rebind. executeBindings reads the bits once, re-registers observers on the current fields and
 * writes the strings into tvTitle and tvMiddle. The buttons and the image are exposed as fields
 * but nothing is bound to them here.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class DlgMiddleDeleteWithConditionBindingImpl extends DlgMiddleDeleteWithConditionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views without expressions take slots 3 to 5. The title (slot 1) and middle text (slot 2)
        // are found through binding tags.
        sViewsWithIds.put(R.id.iv_unselected, 3);
        sViewsWithIds.put(R.id.btn_inactive, 4);
        sViewsWithIds.put(R.id.btn_active, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DlgMiddleDeleteWithConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 for the root, 1 and 2 for the bound text views, 3 to 5 for the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DlgMiddleDeleteWithConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: slot 0 watches titleShow and slot 1 watches
        // middleTextShow.
        super(bindingComponent, root, 2
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMiddle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks used in executeBindings (0xd and 0xe), so a full
                // invalidate refreshes both texts.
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
        // 24 is the id of the "view" variable
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.dlg.DeleteDialogWithCondition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.dlg.DeleteDialogWithCondition View) {
        this.mView = View;
        synchronized(this) {
            // 0x4 is also in both masks, so a new dialog re-reads and re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is registered only with titleShow and slot 1 only
                // with middleTextShow in executeBindings.
                return onChangeViewTitleShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewMiddleTextShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitleShow(androidx.databinding.ObservableField<java.lang.String> ViewTitleShow, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Returning true
        // marks the change as handled, and the base class then schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMiddleTextShow(androidx.databinding.ObservableField<java.lang.String> ViewMiddleTextShow, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewMiddleText = null;
        com.telveza.vrhouse.decorate.feature.dlg.DeleteDialogWithCondition view = mView;
        androidx.databinding.ObservableField<java.lang.String> viewTitleShow = null;
        java.lang.String viewTitleShowGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewMiddleTextShow = null;

        // 0xf is the union of all four bits, so the reads are skipped when nothing is pending.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together: a title change, a new dialog or a full invalidate.
            // For example, titleShow.set sets only 0x1, which passes this test but fails the 0xe
            // test, so only the title is re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (view != null) {
                        // read view.titleShow
                        viewTitleShow = view.getTitleShow();
                    }
                    // Registering null removes any listener left in slot 0; otherwise the slot is
                    // moved to the current field, so the old dialog's field stops triggering
                    // updates.
                    updateRegistration(0, viewTitleShow);


                    // If the dialog or its field is null, viewTitleShowGet stays null and null is
                    // passed to setText.
                    if (viewTitleShow != null) {
                        // read view.titleShow.get()
                        viewTitleShowGet = viewTitleShow.get();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8 together: a middle-text change, a new dialog or a full
            // invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (view != null) {
                        // read view.middleTextShow
                        viewMiddleTextShow = view.getMiddleTextShow();
                    }
                    updateRegistration(1, viewMiddleTextShow);


                    if (viewMiddleTextShow != null) {
                        // read view.middleTextShow.get()
                        viewMiddleText = viewMiddleTextShow.get();
                    }
            }
        }
        // Uses the value computed above under the same mask, so tvMiddle is written only when its
        // inputs were re-read.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMiddle, viewMiddleText);
        }
        // Same pattern for the title, driven by mask 0xd.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewTitleShowGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.titleShow
        flag 1 (0x2L): view.middleTextShow
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
