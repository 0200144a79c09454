/*
 * Binds the community hide layout to a HideFragment. The constructor maps the layout's views into
 * an array, hands them to the superclass and schedules a first pass. A 64-bit dirty mask, guarded
 * by this object's lock, records what changed: setView and invalidateAll set bits and request a
 * rebind. executeBindings takes and clears the mask, then passes the fragment's back action to
 * BindingViewKt.onClick for the back image.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

public class FrgCommunityHideBindingImpl extends FrgCommunityHideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 2 to 5 for views with no binding expression; slot 0 (root) and slot 1
        // (back image) are found through their view tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 2);
        sViewsWithIds.put(R.id.gl_top, 3);
        sViewsWithIds.put(R.id.iv_empty_data, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FrgCommunityHideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six slots, 0 to 5, which covers the largest index, 5, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FrgCommunityHideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // mapBindings located these two views by their tags, so the tags are reset to null once
        // the views are mapped.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first pass wires the back click even before any fragment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces the all-ones starting value with only the
                // invalidate bit.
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
        // Only id 24, the same id setView announces, is accepted; any other id returns false and
        // leaves the binding unchanged.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.community.hide.HideFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.community.hide.HideFragment View) {
        this.mView = View;
        // Flag 0x1 marks the fragment as changed; since executeBindings tests mask 0x3, either
        // this bit or 0x2 makes it read the back action again.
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
        // Copy and clear under the lock, so a setView that lands mid-pass sets a fresh bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.telveza.vrhouse.decorate.feature.community.hide.HideFragment.view
        com.telveza.vrhouse.decorate.feature.community.hide.HideFragment view = mView;
        // field com.ralmedex.stone.action.Command view.getBackAction()
        com.ralmedex.stone.action.Command viewGetBackAction = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment the action stays null, and that null is still passed to
                // onClick below.
                if (view != null) {
                    // read com.telveza.vrhouse.decorate.feature.community.hide.HideFragment.view.getBackAction()
                    viewGetBackAction = view.getBackAction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivBack, viewGetBackAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
