/*
 * Implements the indicator binding with no bound expressions. The three setters only store their
 * values, nothing is observed, and executeBindings only clears the dirty bits, so this class never
 * writes to the SuperTextView. The constructor maps the single root view, clears its tag, stores
 * the binding on it and runs invalidateAll.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemIndicatorBindingImpl extends ItemIndicatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views and no includes, mapBindings fills just slot 0 with the root.
        sViewsWithIds = null;
    }
    /**
     * -1 marks every bit dirty; invalidateAll then sets 0x8, and the first executeBindings clears
     * everything, so hasPendingBindings is true only until that pass.
     */
    private long mDirtyFlags = -1L;

    public ItemIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[0]
            );
        this.stvBannerItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false, so the caller can tell the variable was ignored.
        boolean variableSet = true;
        // 17: position, 5: adapter, 16: name
        if (17 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setAdapter((com.telveza.vrhouse.decorate.feature.aigc.IndicatorAdapter) variable);
        }
        else if (16 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // No dirty bit is set and no rebind is requested, since executeBindings reads none of
        // these variables.
        this.mPosition = Position;
    }
    @Override
    public void setAdapter(@Nullable com.telveza.vrhouse.decorate.feature.aigc.IndicatorAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, because no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
