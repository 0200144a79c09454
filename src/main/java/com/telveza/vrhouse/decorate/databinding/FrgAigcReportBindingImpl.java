/*
 * Connects the report layout's views to the FrgAigcReportBinding fields and runs one setup call on
 * the TextView in slot 1. The constructor maps a 7-slot array, passes slots 2 to 6 to the base
 * class, keeps the root (0) and that TextView (1) in private fields, then invalidates. The first
 * executeBindings pass sees bit 0x2 and calls withRedStar on the TextView; setView only stores the
 * fragment and sets no bit.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

public class FrgAigcReportBindingImpl extends FrgAigcReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are found by id; slot 0 is the root and slot 1 the TextView kept in
        // mboundView1.
        sViewsWithIds.put(R.id.line_bar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.stv_bg, 4);
        sViewsWithIds.put(R.id.et_report, 5);
        sViewsWithIds.put(R.id.stv_commit, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FrgAigcReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FrgAigcReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: R.id.et_report is put at slot 5, so bindings[5] is cast to EditText and
        // becomes etReport, the first base parameter; the other four follow the same path from
        // their ids.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 24 is accepted, cast to AIGCReportFragment; any other id returns false.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.aigc.AIGCReportFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment only, with no dirty bit, notification or rebind, because executeBindings
     * never reads mView.
     */
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.aigc.AIGCReportFragment View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so withRedStar runs after construction and after
        // each later invalidateAll, never because of setView.
        if ((dirtyFlags & 0x2L) != 0) {

            com.telveza.widget.BindingViewKt.withRedStar(this.mboundView1, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
