/*
 * Connects the location dialog layout to a LocationServiceDialog by routing clicks on its two
 * buttons to that dialog. Two dirty bits track state: 0x1 is set when the view variable changes
 * and 0x2 marks a full invalidate. executeBindings takes and clears both bits under the lock, and
 * it attaches the two click listeners only when 0x2 is set. Each click reaches
 * _internalCallbackOnClick with source id 1 or 2, which reads mView at click time, so setting a
 * new dialog changes the target without rebinding listeners.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.generated.callback.OnClickListener;

public class DlgLocationServiceBindingImpl extends DlgLocationServiceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids of views that have no binding expression to their slots in the bindings
        // array (3 to 5). Slots 0 to 2 hold the root and the two buttons, which mapBindings finds
        // by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_subtext, 4);
        sViewsWithIds.put(R.id.iv_show, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback258;
    @Nullable
    private final android.view.View.OnClickListener mCallback259;

    public DlgLocationServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DlgLocationServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence 0. Slot 2 is the active button and slot 1 the
        // inactive one, so the argument order must match these indices.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags that were used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.stvActive.setTag(null);
        this.stvInactive.setTag(null);
        setRootTag(root);
        // The ids passed here are the source ids seen in _internalCallbackOnClick: 1 calls
        // inactiveAction and 2 calls activeAction.
        mCallback258 = new OnClickListener(this, 1);
        mCallback259 = new OnClickListener(this, 2);
        // Sets bit 0x2, so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. 0x2 is the only bit that
                // executeBindings acts on.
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
        // 24 is the id of the "view" variable
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.dlg.LocationServiceDialog) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that the id is not a variable of this layout; only 24 is
            // accepted.
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.dlg.LocationServiceDialog View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is not checked by executeBindings, so changing the dialog never re-attaches
            // listeners. Clicks pick up the new mView on their own.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding that the view variable (id
        // 24) changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means changes made during execution
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.dlg.LocationServiceDialog view = mView;
        if ((dirtyFlags & 0x2L) != 0) {

            // The pairing crosses over: the active button gets mCallback259 (id 2, activeAction)
            // and the inactive button gets mCallback258 (id 1, inactiveAction).
            this.stvActive.setOnClickListener(mCallback259);
            this.stvInactive.setOnClickListener(mCallback258);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.telveza.vrhouse.decorate.feature.dlg.LocationServiceDialog view = mView;
        boolean viewJavaLangObjectNull = false;

        // The flag is true when view is non-null, so a click while no dialog is set does nothing.
        viewJavaLangObjectNull = (view) != (null);
        switch (sourceId) {
            case 1:
                // inactive button
                if (viewJavaLangObjectNull) {
                    view.inactiveAction();
                }
                break;
            case 2:
                // active button
                if (viewJavaLangObjectNull) {
                    view.activeAction();
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
