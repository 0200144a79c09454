/*
 * Connects the two clickable views of the styles dialog to Command actions taken from a
 * StylesDialog. setView stores the dialog and marks bit 0x1, while invalidateAll marks bit 0x2.
 * executeBindings runs whenever either bit is set: it reads the inactive and active actions from
 * the dialog and hands them to onClick for ivInactive and stvActive. The title and the list are
 * only looked up here, never bound.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.dlg.StylesDialog;
import com.ralmedex.stone.action.Command;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

public class DlgBottomStylesBindingImpl extends DlgBottomStylesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and the list are found by id at slots 3 and 4. The inactive image and the
        // active text are found at slots 1 and 2 by their tags, which the constructor clears.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DlgBottomStylesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots, with slot 0 holding the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DlgBottomStylesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivInactive.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stvActive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and falls within the 0x3 mask, so the first
                // pass binds the click actions even before any dialog has been set.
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
        // Only id 24 is accepted, the same id that setView passes to notifyPropertyChanged; any
        // other id returns false.
        if (24 == variableId) {
            setView((StylesDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable StylesDialog View) {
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
        com.telveza.vrhouse.decorate.feature.dlg.StylesDialog view = mView;
        Command viewInactiveAction = null;
        Command viewActiveAction = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null dialog, both actions stay null, and null is passed on to onClick for
                // each view.
                if (view != null) {
                    // read view.getInactiveAction()
                    viewInactiveAction = view.getInactiveAction();
                    // read view.getActiveAction()
                    viewActiveAction = view.getActiveAction();
                }
        }
        // Both views are rebound together, because one dirty bit covers both actions.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingViewKt.onClick(this.ivInactive, viewInactiveAction);
            BindingViewKt.onClick(this.stvActive, viewActiveAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
