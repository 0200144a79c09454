/*
 * Implements the child list binding over a five-slot bindings array. The refresh layout and list
 * are found by id, and the two empty-state views are found by tag. The class has no observable
 * fields, so dirty bits come only from setIsShowEmpty and invalidateAll. executeBindings applies
 * them on the next pass by setting both empty-state views VISIBLE or GONE together.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

/**
 * Bit 0 is isShowEmpty and bit 1 a full rebind. A null isShowEmpty unboxes to false, so both
 * empty-state views stay gone until a list comes back empty.
 */
public class FrgChildListBindingImpl extends FrgChildListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expressions, so they are mapped by id:
        // home_smart_refresh to slot 3 and rv_list to slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_smart_refresh, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FrgChildListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4: the root, the empty image (1), the empty text (2), the refresh layout (3)
        // and the list (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FrgChildListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivEmptyData.setTag(null);
        this.tvEmptyData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it is inside the 0x3 mask that guards every view
                // update.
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
        // 12 is the id setIsShowEmpty notifies. Any other id returns false, and a value that is
        // not a Boolean fails at the cast.
        if (12 == variableId) {
            setIsShowEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, and the views change only when the scheduled pass runs.
     */
    public void setIsShowEmpty(@Nullable java.lang.Boolean IsShowEmpty) {
        this.mIsShowEmpty = IsShowEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observables are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock so a setter call during the pass sets a new bit
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowEmpty = mIsShowEmpty;

        // 0x3 is isShowEmpty or full rebind, so either one updates both views.
        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns null into false, so a null value hides the view just as false does.
            this.ivEmptyData.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isShowEmpty) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvEmptyData.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isShowEmpty) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowEmpty
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
