/*
 * Keeps the visibility of the two empty-state views in step with the isShowEmpty variable.
 * setIsShowEmpty stores the value, ORs dirty bit 0x1 into mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings then takes and clears the bits under the instance
 * lock. If either bit was set, it shows both views or hides both with GONE. Every read and write
 * of mDirtyFlags is synchronized on the instance, because setters and the rebind pass share it.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class FrgHomeListBindingImpl extends FrgHomeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.home_smart_refresh, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FrgHomeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the view array, one slot for each index 0 to 4 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FrgHomeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivEmptyData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmptyData.setTag(null);
        // Links the root view to this binding so that it can later be found again from that view.
        setRootTag(root);
        // Schedules a first pass, so the empty-state views get a visibility even if setIsShowEmpty
        // is never called; a null value leaves them GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already hits the 0x3 mask tested
                // in executeBindings.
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
        // 12 is the same id that setIsShowEmpty sends to notifyPropertyChanged. Any other id
        // returns false, which tells the caller this layout has no such variable.
        if (12 == variableId) {
            setIsShowEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShowEmpty(@Nullable Boolean IsShowEmpty) {
        this.mIsShowEmpty = IsShowEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is registered, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowEmpty = mIsShowEmpty;
        int isShowEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox turns a null Boolean into false, so a null flag hides the views
                // instead of throwing on unboxing.
                boolean safeUnboxIsShowEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isShowEmpty);
            if ((dirtyFlags & 0x3L) != 0) {
                if (safeUnboxIsShowEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // empty-data views are only shown when isShowEmpty is true
                isShowEmptyViewVISIBLEViewGONE = safeUnboxIsShowEmpty ? View.VISIBLE : View.GONE;
        }
        // Example: setIsShowEmpty(true) sets bit 0x1, 0x1 & 0x3 is nonzero, and both views become
        // VISIBLE. A later setIsShowEmpty(null) makes them GONE in the same way.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivEmptyData.setVisibility(isShowEmptyViewVISIBLEViewGONE);
            this.tvEmptyData.setVisibility(isShowEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
