/*
 * Wires the back button's click action from the bound HouseAddActivity for act_owner_clue_add.
 * setView and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock. When either low bit was set, it reads
 * getBackAction() from the current view and passes it with ivBack to BindingViewKt.onClick.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.owner.house.add.HouseAddActivity;
import com.ralmedex.stone.action.Command;

public class ActOwnerClueAddBindingImpl extends ActOwnerClueAddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only indices 2 to 5 are mapped by view id. Index 0 is the root, and index 1 (ivBack) has
        // no id entry; its tag is cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 2);
        sViewsWithIds.put(R.id.stv_bg, 3);
        sViewsWithIds.put(R.id.tv_length, 4);
        sViewsWithIds.put(R.id.tv_length_end, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActOwnerClueAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActOwnerClueAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so all earlier bits are replaced by the 0x2 flag.
                // Because 0x2 & 0x3 is nonzero, the next pass re-applies the click action even
                // when no view has been set.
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
        // Only variable id 24 is accepted. Any other id returns false, and a value of the wrong
        // type fails at the cast.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.owner.house.add.HouseAddActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable HouseAddActivity View) {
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
            // The flags are copied and cleared in one locked step. A setView that arrives while
            // bindings run sets a fresh bit and queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Command viewGetBackAction = null;
        com.telveza.vrhouse.decorate.feature.owner.house.add.HouseAddActivity view = mView;
        // Example: after setView the flags are 0x1, and 0x1 & 0x3 = 0x1, so the action is
        // refreshed. With a null view, onClick receives a null action.
        if ((dirtyFlags & 0x3L) != 0) {



                if (view != null) {
                    // read view.getBackAction()
                    viewGetBackAction = view.getBackAction();
                }


                // read com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(ivBack, viewGetBackAction)
                com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivBack, viewGetBackAction);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
