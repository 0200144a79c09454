/*
 * Concrete binding for item_style_sample. It finds four child views by id and the root by its tag,
 * then exposes them through the parent class's fields. No variables or expressions are bound, so a
 * binding pass only resets mDirtyFlags. The constructor's invalidateAll sets that state and
 * schedules the first pass, after which hasPendingBindings reports false.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class ItemStyleSampleBindingImpl extends ItemStyleSampleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id goes to the slot the constructor casts: 1 cv_show to CardView, 2 iv_show to
        // ImageView, 3 and 4 to the two TextViews; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_show, 1);
        sViewsWithIds.put(R.id.iv_show, 2);
        sViewsWithIds.put(R.id.tv_style_describe, 3);
        sViewsWithIds.put(R.id.tv_style_name, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemStyleSampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root in slot 0 plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemStyleSampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings read to find it; the four other views were
        // located by id.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero flags mark a pending pass until executeBindings resets them.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout has no variables, so every id yields true and nothing is kept.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views here, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
