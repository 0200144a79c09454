/*
 * Implements the menu binding with no bound expressions. mapBindings puts the root
 * ConstraintLayout, the image and the text into three slots. The adapter and url setters only
 * store their values, and executeBindings only clears the dirty bits, so the views keep whatever
 * the layout inflated.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class ItemMenuBindingImpl extends ItemMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image and text have ids but no expressions, so they get fixed slots 1 and 2; the
        // root takes slot 0.
        sViewsWithIds.put(R.id.iv_menu, 1);
        sViewsWithIds.put(R.id.tv_menu, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x4 is the full invalidate; starting at -1 keeps hasPendingBindings true until the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public ItemMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the same
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, so the caller knows the variable was not taken.
        boolean variableSet = true;
        // 5: adapter, 23: url
        if (5 == variableId) {
            setAdapter((com.telveza.vrhouse.decorate.feature.aigc.BannerAdapter) variable);
        }
        else if (23 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.telveza.vrhouse.decorate.feature.aigc.BannerAdapter Adapter) {
        // No dirty bit or rebind follows, because executeBindings reads neither variable.
        this.mAdapter = Adapter;
    }
    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local observable slots nothing is registered, so no field change can reach
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
