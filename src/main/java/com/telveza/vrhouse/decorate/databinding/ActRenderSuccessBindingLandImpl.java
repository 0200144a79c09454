/*
 * Holds the same binding logic as ActRenderSuccessBindingImpl for the act_render_success layout:
 * views in slots 0–4, bit 0x1 for a new activity and bit 0x2 for a full pass. Each pass copies
 * getActiveAction and getInactiveAction from the current activity into the click adapter of
 * btnActive and btnInactive. Nothing is observed, so a command swapped inside the activity shows
 * up only after setView or invalidateAll runs again.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.RenderSuccessNotificationActivity;

public class ActRenderSuccessBindingLandImpl extends ActRenderSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views without expressions get fixed slots here; the buttons and root take
        // slots 0–2.
        sViewsWithIds.put(R.id.render_success_img_card, 3);
        sViewsWithIds.put(R.id.render_success_cover_img, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActRenderSuccessBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActRenderSuccessBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, and the buttons arrive crossed: btnActive from slot 2,
        // btnInactive from slot 1.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        this.btnActive.setTag(null);
        this.btnInactive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which the 0x3 masks below always match.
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
        // Id 24 is the only variable; any other returns false.
        if (24 == variableId) {
            setView((RenderSuccessNotificationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and announces id 24, so observers of this binding and the next pass both see
     * the new activity.
     */
    public void setView(@Nullable RenderSuccessNotificationActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered with zero local slots, so nothing can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together keeps a change made mid-pass from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RenderSuccessNotificationActivity view = mView;
        com.ralmedex.stone.action.Command activeAction = null;
        com.ralmedex.stone.action.Command inActiveAction = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null activity leaves both commands null, and they are passed on as null.
                if (view != null) {
                    // read view.inactiveAction
                    inActiveAction = view.getInactiveAction();
                    // read view.activeAction
                    activeAction = view.getActiveAction();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.btnActive, activeAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.btnInactive, inActiveAction);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
