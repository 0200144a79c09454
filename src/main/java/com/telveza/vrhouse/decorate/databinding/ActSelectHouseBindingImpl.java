/*
 * Binds the select-house screen, where the only bound behaviour is the back arrow: clicking it
 * calls back() on the bound activity. setView raises bit 0x1 and requests a rebind, while
 * invalidateAll raises bit 0x4. executeBindings attaches the click listener only under bit 0x4. No
 * observables are tracked, so field-change callbacks do nothing.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.createnew.selecthouse.SelectOwnerSpaceActivity;
import com.telveza.vrhouse.decorate.feature.createnew.selecthouse.SelectOwnerSpaceViewModel;
import com.telveza.vrhouse.decorate.generated.callback.OnClickListener;

public class ActSelectHouseBindingImpl extends ActSelectHouseBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 2 to 4; slot 0 is the root and slot 1 is ivBack.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.rv_select_house, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback280;

    public ActSelectHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActSelectHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is registered for this layout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback280 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call leaves only 0x4, which is the bit executeBindings tests.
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
        if (24 == variableId) {
            setView((SelectOwnerSpaceActivity) variable);
        }
        else if (25 == variableId) {
            setViewModel((SelectOwnerSpaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable SelectOwnerSpaceActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so the rebind changes nothing on screen.
            // The click handler reads mView at click time, so the new activity still receives
            // back().
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SelectOwnerSpaceViewModel ViewModel) {
        // Only stores the model; no bit is raised and no rebind is requested, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectOwnerSpaceActivity view = mView;
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached on a full invalidate only; later rebinds leave it in place.
            this.ivBack.setOnClickListener(mCallback280);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SelectOwnerSpaceActivity view = mView;

        // Null check: with no activity bound, the back click does nothing.
        boolean viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
