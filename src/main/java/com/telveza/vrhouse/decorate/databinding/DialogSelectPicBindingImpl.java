/*
 * Connects the select-picture dialog layout to typed view fields. A static table gives seven view
 * ids their slots 1 to 7 in an eight-slot array, with slot 0 kept for the root. mapBindings fills
 * that array from the inflated root, and the private constructor passes each view to the
 * superclass in the order its parameters expect. The dialog and its view model can be stored as
 * variables, but no binding expression reads them, so executeBindings only clears the dirty flags.
 * invalidateAll marks a rebind as pending, and hasPendingBindings reports it until the next
 * executeBindings.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.importfloorplan.SelectPictureDialog;
import com.telveza.vrhouse.decorate.feature.importfloorplan.SelectPictureViewModel;

public class DialogSelectPicBindingImpl extends DialogSelectPicBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * fill.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number must match the bindings[] index cast in the private constructor; for
        // example, slot 5 must stay the Button handed over first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_select_picture_cl, 1);
        sViewsWithIds.put(R.id.dialog_select_picture_close, 2);
        sViewsWithIds.put(R.id.dialog_select_picture_title, 3);
        sViewsWithIds.put(R.id.dialog_select_picture_pulldown, 4);
        sViewsWithIds.put(R.id.dialog_select_picture_choose_btn, 5);
        sViewsWithIds.put(R.id.line_bar, 6);
        sViewsWithIds.put(R.id.dialog_select_picture_gv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public DialogSelectPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers root slot 0 plus the seven ids in sViewsWithIds; a new id needs a
        // larger size, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSelectPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, which is why onFieldChange has nothing to
        // react to; the casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.GridView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (View) bindings[6]
            );
        // Slot 0 is the root ConstraintLayout, held only here because the superclass takes no root
        // field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero bit is enough for hasPendingBindings to return true until
                // executeBindings resets the flags to 0.
                mDirtyFlags = 0x4L;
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
        // Ids 24 and 25 select the view and view-model variables; setVariable(25, vm) stores vm
        // and returns true, while any other id, such as 3, stores nothing and returns false.
        if (24 == variableId) {
            // A variable of the wrong type fails with ClassCastException here.
            setView((SelectPictureDialog) variable);
        }
        else if (25 == variableId) {
            setViewModel((SelectPictureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable SelectPictureDialog View) {
        // Only stores the reference; no flag is set and no rebind is requested, because no view
        // reads it.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable SelectPictureViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
