/*
 * Binds the collaborator-search layout, which has no variables or observable fields. Its
 * constructor resolves the root and fourteen id-mapped child views into one array, hands the
 * children to the superclass, and then marks the binding dirty. The only binding work is one call
 * to BindingViewKt.fitSystemStatus on the root ConstraintLayout. executeBindings makes that call
 * whenever dirty bit 0x1 is set, and invalidateAll is the only method here that sets that bit.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

public class FrgCollaboratorSearchBindingImpl extends FrgCollaboratorSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the array built by mapBindings. Slot 0 is kept
        // for the root, so the ids take slots 1 through 14, and the array size passed below is 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stv_search, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.v_blank, 5);
        sViewsWithIds.put(R.id.iv_head_bg, 6);
        sViewsWithIds.put(R.id.tv_head_name, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_number, 9);
        sViewsWithIds.put(R.id.stv_add, 10);
        sViewsWithIds.put(R.id.tv_admin_title, 11);
        sViewsWithIds.put(R.id.iv_edit, 12);
        sViewsWithIds.put(R.id.tv_edit, 13);
        sViewsWithIds.put(R.id.v_cover, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FrgCollaboratorSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array once, before the private constructor runs, so every view
        // cast there comes from that single array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FrgCollaboratorSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[14]
            );
        // The superclass takes the child views in its own parameter order, not slot order. For
        // example, slot 3 (et_search) is passed first and slot 12 (iv_edit) second. Only the root
        // in slot 0 is kept here, and setRootTag records this binding on root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and requests a rebind, so
        // the first executeBindings applies fitSystemStatus.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means an invalidation has not yet been consumed by executeBindings.
            // Reading the flags under the same lock keeps the check consistent with a concurrent
            // clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding holds no variables, so nothing is stored, and the method returns true
        // whatever id it gets.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. An invalidateAll that arrives during the pass then
        // sets a fresh bit for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Example: after invalidateAll the flags are 0x1, and 0x1 & 0x1 != 0, so the root gets
            // fitSystemStatus(true). A later pass with flags 0 skips the call.
            BindingViewKt.fitSystemStatus(this.rootLayout, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
