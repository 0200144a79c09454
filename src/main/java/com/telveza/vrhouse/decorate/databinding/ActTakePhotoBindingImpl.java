/*
 * Wires two TextViews of the take-photo layout to backAction and sureAction on the
 * TakePhotoActivity passed to setView. The constructor pulls the views out of the inflated tree,
 * builds click wrappers numbered 1 and 2, and marks the binding dirty; executeBindings then
 * attaches those wrappers when the full-rebind bit is set. A click comes back into
 * _internalCallbackOnClick, which reads mView at that moment, so swapping the activity needs no
 * re-attach. mDirtyFlags is shared by the setters and the binding pass and is only touched inside
 * synchronized(this).
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

public class ActTakePhotoBindingImpl extends ActTakePhotoBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-looked-up view a fixed slot (3 to 7) in the bindings array; slots 0 to 2,
        // the root and the two clickable TextViews, are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_status, 3);
        sViewsWithIds.put(R.id.stv_title_bg, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_title, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback137;
    private final android.view.View.OnClickListener mCallback138;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActTakePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActTakePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mlRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        mCallback138 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value with just the full-rebind bit, so the first pass
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full rebind and bit 0x1 means the view changed; assigning instead
                // of OR-ing drops a pending 0x1, which a full pass covers anyway.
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
        // Id 24 is the view variable; any other id leaves the binding untouched and returns false.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.takephoto.TakePhotoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.takephoto.TakePhotoActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Bit 0x1 alone never re-runs the listener step in executeBindings; the existing listeners
        // still reach the new activity because they read mView at click time.
        super.requestRebind();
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
            // Copying and clearing in one locked step means a setter that runs during binding sets
            // fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.takephoto.TakePhotoActivity view = mView;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback137);
            this.mboundView2.setOnClickListener(mCallback138);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.takephoto.TakePhotoActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // Source 1 is the first TextView and calls backAction, source 2 the second and
                // calls sureAction; working on a local copy means a concurrent setView(null)
                // cannot cause a NullPointerException, and with no activity set the click is
                // ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.backAction();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.takephoto.TakePhotoActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.sureAction();
                }
                break;
            }
        }
    }
}
