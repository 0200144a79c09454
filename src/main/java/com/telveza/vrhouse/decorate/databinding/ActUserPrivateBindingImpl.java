/*
 * Wires the three clickable views of the user-agreement screen to UserPrivateActivity through
 * numbered callbacks, and binds no data. The local field count is 0 and onFieldChange always
 * returns false, so nothing is observed. executeBindings installs the three listeners only when
 * the first-pass bit 0x4 is set. Each listener forwards its source id to _internalCallbackOnClick,
 * which reads the current activity and calls back() or turnToWeb.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

/**
 * Binds the back button to view.back() and the two rows to view.turnToWeb with 1 for the user agreement and 2 for the privacy policy.
 */
public class ActUserPrivateBindingImpl extends ActUserPrivateBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with only an id take slots 4 to 8, after the root and the three clickable views in
        // slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.tv_version_name, 5);
        sViewsWithIds.put(R.id.tv_item_title, 6);
        sViewsWithIds.put(R.id.tv_eula_title, 7);
        sViewsWithIds.put(R.id.tv_company, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Attached to clOpenPrivateWeb. Its source id 2 makes a click call turnToWeb(2).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Attached to clOpenEulaWeb. Its source id 3 makes a click call turnToWeb(1), so the source id
     * and the page number differ.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActUserPrivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots, 0 to 8, which reaches the highest id-only slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActUserPrivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because no expression in this layout reads an observable value.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.clOpenPrivateWeb.setTag(null);
        this.clOpenEulaWeb.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        // The three listeners exist before the pass that installs them is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only here, so the listeners are attached once per invalidation and
                // not on setView or setViewModel.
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
        boolean variableSet = true;
        // An unknown id returns false. A known id with a value of the wrong type fails its cast.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.self.UserPrivateActivity) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.self.UserPrivateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.self.UserPrivateActivity View) {
        // The activity is read again on each click, so replacing it needs no listener reset. Its
        // bit, 0x1, matches no mask in executeBindings.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.self.UserPrivateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps any bit set during the pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.self.UserPrivateActivity view = mView;
        com.telveza.vrhouse.decorate.feature.self.UserPrivateViewModel viewModel = mViewModel;
        // Only the first-pass bit installs listeners; the other bits are cleared with nothing to
        // apply.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.clOpenPrivateWeb.setOnClickListener(mCallback2);
            this.clOpenEulaWeb.setOnClickListener(mCallback3);
        }
    }
    // callbacks
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null activity turns every click into a no-op.
        com.telveza.vrhouse.decorate.feature.self.UserPrivateActivity view = mView;
        com.telveza.vrhouse.decorate.feature.self.UserPrivateViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                if ((view) != (null)) {
                    view.back();
                }
                break;
            }
            case 2: {
                if ((view) != (null)) {
                    // Source id 2 belongs to clOpenPrivateWeb and passes 2.
                    view.turnToWeb(2);
                }
                break;
            }
            case 3: {
                if ((view) != (null)) {
                    // Source id 3 belongs to clOpenEulaWeb and passes 1, the value the class
                    // comment gives for the user agreement.
                    view.turnToWeb(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
