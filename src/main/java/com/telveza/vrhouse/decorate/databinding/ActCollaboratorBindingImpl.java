/*
 * Implements the act_collaborator binding for a layout with no variables or expressions. The
 * constructor maps the inflated tree into fourteen slots and hands them to the base class fields.
 * The binding cycle still runs but has nothing to push to the views. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags, which only signals whether a pass is
 * pending.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class ActCollaboratorBindingImpl extends ActCollaboratorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so sIncludes stays null.
        sIncludes = null;
        // Assigns slots 1 to 13 by layout id; slot 0 is the MotionLayout root, so the 14 slots
        // given to mapBindings cover every mapped view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_cover, 1);
        sViewsWithIds.put(R.id.cl_collaborator_info, 2);
        sViewsWithIds.put(R.id.v_bg, 3);
        sViewsWithIds.put(R.id.v_card_bg, 4);
        sViewsWithIds.put(R.id.iv_head_bg, 5);
        sViewsWithIds.put(R.id.tv_head_name, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_number, 8);
        sViewsWithIds.put(R.id.iv_edit, 9);
        sViewsWithIds.put(R.id.v_bg_remove, 10);
        sViewsWithIds.put(R.id.iv_remove, 11);
        sViewsWithIds.put(R.id.tv_remove, 12);
        sViewsWithIds.put(R.id.stv_cancel, 13);
    }

    public ActCollaboratorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActCollaboratorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clears the root's marker tag after mapping; setRootTag then links the root view to this
        // binding.
        this.mlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x1 and requests a pass; hasPendingBindings
                // reports true until executeBindings clears the flags.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since there are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
