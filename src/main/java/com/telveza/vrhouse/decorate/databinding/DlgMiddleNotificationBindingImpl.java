/*
 * Concrete binding for the notification dialog that wires the two buttons to commands taken from
 * the NotificationDialog in view. setView stores the dialog, raises dirty bit 0x1 and schedules a
 * rebind. executeBindings then reads getInactiveAction and getActiveAction and passes each to the
 * onClick adapter for its button. The title and message are only resolved here and get no values
 * from the binding.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

/**
 * Binds the buttons to the dialog's activeAction and inactiveAction commands.
 */
public class DlgMiddleNotificationBindingImpl extends DlgMiddleNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two text views carry ids in this table, at slots 3 and 4. The buttons, which
        // have binding expressions, are found through their binding tags and fill slots 1 and 2.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DlgMiddleNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DlgMiddleNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is btnActive and slot 1 is btnInactive; swapping them would wire each button to
        // the other's command.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the bound views now that they are resolved.
        this.btnInactive.setTag(null);
        this.btnActive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, which executeBindings treats like a change of view.
                mDirtyFlags = 0x2L;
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
            setView((com.telveza.vrhouse.decorate.feature.dlg.NotificationDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.dlg.NotificationDialog View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.dlg.NotificationDialog view = mView;
        com.ralmedex.stone.action.Command btnInactiveCommand = null;
        com.ralmedex.stone.action.Command btnActiveCommand = null;

        // 0x3 covers bit 0x1 (new dialog) and bit 0x2 (full rebind). For example, after setView on
        // a fresh binding the flags hold 0x3 and both buttons are rewired. With view null, both
        // commands stay null and null is handed to onClick.
        if ((dirtyFlags & 0x3L) != 0) {
            if (view != null) {
                btnInactiveCommand = view.getInactiveAction();
            }
            if (view != null) {
                btnActiveCommand = view.getActiveAction();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.btnInactive, btnInactiveCommand);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.btnActive, btnActiveCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
