/*
 * Connects the collaborator organization layout to a CollaboratorOrganizationFragment. The
 * constructor maps a fourteen-slot view array, passes the views to the base class, keeps only the
 * root itself, and creates two click callbacks with source ids 1 and 2. executeBindings takes and
 * clears the dirty flags under a lock; the invalidate flag 0x2 attaches the back and add listeners
 * and calls fitSystemStatus on the root. Clicks reach _internalCallbackOnClick, which reads the
 * current fragment and calls backAction or addCollaboratorAction, ignoring the click while no
 * fragment is set.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.collaborator.CollaboratorOrganizationFragment;

public class FrgCollaboratorOrganizationBindingImpl extends FrgCollaboratorOrganizationBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 13 are found by resource id; slot 0 is the root, and slots 1 and 2, the back
        // icon and the add button, are found by binding tags.
        sViewsWithIds.put(R.id.line_bar, 3);
        sViewsWithIds.put(R.id.abl_show, 4);
        sViewsWithIds.put(R.id.stv_search, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.iv_clear, 8);
        sViewsWithIds.put(R.id.tv_title_contact, 9);
        sViewsWithIds.put(R.id.line_1, 10);
        sViewsWithIds.put(R.id.rv_list, 11);
        sViewsWithIds.put(R.id.line_2, 12);
        sViewsWithIds.put(R.id.tv_select_count, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackBack;
    @Nullable
    private final android.view.View.OnClickListener mCallbackAddCollaborator;

    public FrgCollaboratorOrganizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots hold indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FrgCollaboratorOrganizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched. Each cast must match the view type in
        // its slot, for example slot 4 is abl_show as an AppBarLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // ivBack and stvAdd are assigned by the base constructor, so their tags can only be
        // cleared here, after super returns.
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stvAdd.setTag(null);
        // Lets a later lookup on root find this binding.
        setRootTag(root);
        // listeners
        mCallbackBack = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        mCallbackAddCollaborator = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x2 so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, which this class never binds on.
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
        // Only variable id 24, the view, is known here; other ids return false.
        if (24 == variableId) {
            setView((CollaboratorOrganizationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable CollaboratorOrganizationFragment View) {
        this.mView = View;
        synchronized(this) {
            // Marks 0x1 and announces property 24; no listener needs rebinding since each click
            // reads mView afresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags set while this runs survive for the next pass because the copy and the reset
            // happen together under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollaboratorOrganizationFragment view = mView;

        // After construction the flags are 0x2 and this block runs; a later setView leaves 0x1 and
        // skips it.
        if ((dirtyFlags & 0x2L) != 0) {
                this.ivBack.setOnClickListener(mCallbackBack);
                com.ralmedex.stone.ui.binding_adapter.BindingViewKt.fitSystemStatus(this.rootLayout, true);
                this.stvAdd.setOnClickListener(mCallbackAddCollaborator);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.telveza.vrhouse.decorate.feature.collaborator.CollaboratorOrganizationFragment view = mView;



        // A sourceId other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.backAction();
                }
                break;
            }
            case 2: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.addCollaboratorAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
