/*
 * Binds a SelectCommunityFloorPlanFragment to its layout only through clicks. On the first pass
 * the back image (mboundView1) and tvSave get listeners with source ids 1 and 2. A click goes to
 * _internalCallbackOnClick, which calls backAction or confirmClick on whichever fragment is
 * current at that moment. No observable fields are tracked. Bit 0x1 marks a fragment change and
 * bit 0x2 the one-time setup.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

public class FrgSelectCommunityFloorPlanBindingImpl extends FrgSelectCommunityFloorPlanBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3–7 hold views referenced without expressions; slots 0–2 are the root, the back
        // image and tvSave.
        sViewsWithIds.put(R.id.cl_topbar, 3);
        sViewsWithIds.put(R.id.deco_edit_title, 4);
        sViewsWithIds.put(R.id.tv_community_name, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
        sViewsWithIds.put(R.id.cl_bottom, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback254;
    @Nullable
    private final android.view.View.OnClickListener mCallback255;

    public FrgSelectCommunityFloorPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indexes 0–7, cover every view listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FrgSelectCommunityFloorPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots; onFieldChange therefore never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback254 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        mCallback255 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2 so the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, leaving only the setup bit before the rebind.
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
        // 24 is the "view" variable id; any other id returns false and changes nothing.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.community.miniprogram.SelectCommunityFloorPlanFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.community.miniprogram.SelectCommunityFloorPlanFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings. The click handlers read mView at click
            // time, so a new fragment takes effect without reattaching listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the bits under the lock so a change during this pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.community.miniprogram.SelectCommunityFloorPlanFragment view = mView;

        // Listeners are attached only when the setup bit is present, that is, on the first pass or
        // after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback254);
            this.tvSave.setOnClickListener(mCallback255);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId selects the action: 1 is the back image, 2 is tvSave; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.community.miniprogram.SelectCommunityFloorPlanFragment view = mView;



                // The check runs on a local copy, so a concurrent setView(null) cannot null the
                // fragment between the check and the call. A click with no fragment set is
                // dropped.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    // The back image calls the fragment's backAction.
                    view.backAction();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.community.miniprogram.SelectCommunityFloorPlanFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    // tvSave calls the fragment's confirmClick, under the same null rule as case
                    // 1.
                    view.confirmClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
