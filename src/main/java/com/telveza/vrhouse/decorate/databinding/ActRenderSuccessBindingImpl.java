/*
 * Connects two buttons of the act_render_success layout to Command objects taken from a
 * RenderSuccessNotificationActivity. setView sets bit 0x1 and invalidateAll sets 0x2, and either
 * one leads to executeBindings. That pass reads getActiveAction and getInactiveAction and hands
 * them to the onClick adapter for btnActive and btnInactive. No observable fields are watched, so
 * a later change to the commands reaches the buttons only after another setView or invalidateAll.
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

public class ActRenderSuccessBindingImpl extends ActRenderSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 hold the image card and cover image, which carry no expressions. Slots 0–2
        // hold the root and the two buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.render_success_img_card, 3);
        sViewsWithIds.put(R.id.render_success_cover_img, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActRenderSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // 5 is the array size, covering slots 0–4.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActRenderSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mind the order: btnActive comes from slot 2 and btnInactive from slot 1.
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
                // 0x2 alone is enough, because both masks in executeBindings are 0x3 and include
                // it.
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
        // Accepts only id 24; anything else returns false and leaves mView unchanged.
        if (24 == variableId) {
            setView((RenderSuccessNotificationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass read both commands from the new activity.
     */
    public void setView(@Nullable RenderSuccessNotificationActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Always false, because with zero local fields no observable is ever registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped out and cleared under the lock, so a setView during this pass
        // schedules a fresh one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RenderSuccessNotificationActivity view = mView;
        com.ralmedex.stone.action.Command activeAction = null;
        com.ralmedex.stone.action.Command inActiveAction = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no activity set, both commands stay null and are still passed to the
                // adapter as null.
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
