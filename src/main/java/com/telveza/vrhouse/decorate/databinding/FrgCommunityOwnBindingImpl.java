/*
 * Concrete binding for frg_community_own that wires three clickable views (back button, new-create
 * card and cancel text) to commands read from an OwnCommunitiesFragment. setView raises dirty bit
 * 0x1 and queues a rebind. executeBindings then snapshots and clears the bits and, if 0x1 or the
 * full-rebind bit 0x4 is set, fetches the three commands and passes each to BindingViewKt.onClick.
 * No observable fields are watched and the view model is only stored, so the fragment is the one
 * input that changes what is bound.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.ralmedex.stone.action.Command;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

public class FrgCommunityOwnBindingImpl extends FrgCommunityOwnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids give slots 4 to 10 of the 11-slot array from mapBindings; slots 0 to 3 hold
        // the root, back button, cancel text and new-create card.
        sViewsWithIds.put(R.id.cv_search, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.ry_communities, 7);
        sViewsWithIds.put(R.id.cl_empty, 8);
        sViewsWithIds.put(R.id.iv_empty, 9);
        sViewsWithIds.put(R.id.tv_empty, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cvNewCreate;
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 2 (0x4L): null
    flag mapping end*/
    public FrgCommunityOwnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FrgCommunityOwnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange below never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.backButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The card has no public field in the base class, so it is kept here only to receive its
        // click command.
        this.cvNewCreate = (androidx.cardview.widget.CardView) bindings[3];
        this.cvNewCreate.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4 so the first pass runs the 0x5 block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 has no variable behind it; it sits inside the 0x5 mask, so setting it alone
                // rebinds all three click handlers.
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
        // Ids other than the two handled return false; a value of the wrong type throws
        // ClassCastException in the cast.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.communityown.OwnCommunitiesFragment) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.communityown.OwnCommunitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.communityown.OwnCommunitiesFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Only stores the value: nothing in executeBindings reads mViewModel, so no bit is set and no
     * rebind is queued.
     */
    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.communityown.OwnCommunitiesViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock so a setView during binding sets a new bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.communityown.OwnCommunitiesFragment view = mView;
        Command viewCancelAction = null;
        Command viewBackAction = null;
        Command viewNewCreateAction = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null fragment leaves all three commands null, and those nulls are still
                // applied below.
                if (view != null) {
                    viewCancelAction = view.getCancelAction();
                    viewBackAction = view.getBackAction();
                    viewNewCreateAction = view.getNewCreateAction();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            BindingViewKt.onClick(this.backButton, viewBackAction);
            BindingViewKt.onClick(this.cvNewCreate, viewNewCreateAction);
            BindingViewKt.onClick(this.tvCancel, viewCancelAction);
        }
    }
}
