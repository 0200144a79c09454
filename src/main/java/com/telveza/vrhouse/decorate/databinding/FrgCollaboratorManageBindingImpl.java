/*
 * Connects the collaborator manage layout to a CollaboratorManageFragment. The constructor maps a
 * twelve-slot array of views, hands the id-found ones to the base class, keeps the root and the
 * organization view, and builds one click callback. invalidateAll sets flag 0x2, and
 * executeBindings, after taking and clearing the flags under a lock, uses that flag alone to call
 * fitSystemStatus on the root and attach the click listener. A click then reaches
 * _internalCallbackOnClick, which calls jump2OrganizationAction on whatever fragment is set at
 * that moment.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.collaborator.CollaboratorManageFragment;

public class FrgCollaboratorManageBindingImpl extends FrgCollaboratorManageBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 11 are found by resource id; slot 0, the root, and slot 1, the organization
        // view, are found by binding tags.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.line_bar, 3);
        sViewsWithIds.put(R.id.stv_search, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.iv_organization, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.tv_admin_title, 8);
        sViewsWithIds.put(R.id.rv_admins, 9);
        sViewsWithIds.put(R.id.tv_collaborator_title, 10);
        sViewsWithIds.put(R.id.rv_collaborators, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View organizationView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackJump2Organization;

    public FrgCollaboratorManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FrgCollaboratorManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields, so onFieldChange has nothing to report. Each cast must match the
        // view type at its slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.organizationView = (android.view.View) bindings[1];
        this.organizationView.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackJump2Organization = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word with 0x2, discarding a pending 0x1, which executeBindings
                // never acts on.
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
        // 24 is the view variable id; this layout declares no other, so every other id returns
        // false.
        if (24 == variableId) {
            setView((CollaboratorManageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable CollaboratorManageFragment View) {
        this.mView = View;
        synchronized(this) {
            // Flag 0x1 alone skips the binding block; the listener still reaches the new fragment
            // because it reads mView when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock keeps flags set during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollaboratorManageFragment view = mView;

        // Runs once per invalidation: construction leaves 0x2, so the root is adjusted and the
        // listener attached, while a later setView leaves 0x1 and nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {
                com.ralmedex.stone.ui.binding_adapter.BindingViewKt.fitSystemStatus(this.rootLayout, true);
                this.organizationView.setOnClickListener(mCallbackJump2Organization);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.telveza.vrhouse.decorate.feature.collaborator.CollaboratorManageFragment view = mView;



        // mView is null until setView, so clicks before then do nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.jump2OrganizationAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
