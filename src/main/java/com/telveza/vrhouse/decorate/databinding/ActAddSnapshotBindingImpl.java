/*
 * Concrete binding for act_add_snapshot. The constructor collects the layout's ten views into an
 * array: slot 0 is the root, slot 1 is the back image and slots 2–9 are the views listed by id. It
 * passes the named views up, then marks everything dirty. The first executeBindings pass installs
 * one shared click listener on the image. A click goes through _internalCallbackOnClick to the
 * current activity.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

/**
 * Binds the back button to view.back(); the texts and the list are filled by the activity.
 */
public class ActAddSnapshotBindingImpl extends ActAddSnapshotBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The root (slot 0) and the image
        // (slot 1) are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_community_name_title, 3);
        sViewsWithIds.put(R.id.tv_community_name_value, 4);
        sViewsWithIds.put(R.id.tv_owner_name_title, 5);
        sViewsWithIds.put(R.id.tv_owner_name_value, 6);
        sViewsWithIds.put(R.id.tv_spaceno_title, 7);
        sViewsWithIds.put(R.id.tv_spaceno_value, 8);
        sViewsWithIds.put(R.id.rv_add_snapshot, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActAddSnapshotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActAddSnapshotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        // Leaves bit 0x2 set, so the first binding pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, because executeBindings reads nothing from view;
                // installing the listener is the only work a full rebind needs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still set, whether from invalidateAll or
            // setView.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 24 is the one setView announces. Any other id returns false, telling the
        // caller the variable was not used.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.createnew.addsnapshot.AddSnapshotActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.createnew.addsnapshot.AddSnapshotActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 records the new activity. executeBindings never tests it, because the click
            // callback reads mView when the click happens.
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
        // Dirty bits are read and cleared under the same lock setView uses, so a change arriving
        // during this pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.createnew.addsnapshot.AddSnapshotActivity view = mView;
        // The listener is attached only on a full invalidation, so a later setView does not
        // reattach it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callbacks
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.telveza.vrhouse.decorate.feature.createnew.addsnapshot.AddSnapshotActivity view = mView;
        switch(sourceId) {
            case 1: {
                // A click before setView, or after setView(null), does nothing.
                if ((view) != (null)) {
                    view.back();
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
    //end
}
