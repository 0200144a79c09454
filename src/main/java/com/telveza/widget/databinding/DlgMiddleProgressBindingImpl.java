/*
 * Keeps the progress dialog's title in step with a MiddleDialog and leaves the progress view
 * untouched. setView and changes to the dialog's observable title set bits in mDirtyFlags and
 * queue a rebind. executeBindings swaps the bits out under the lock and, if any bit is set,
 * rereads the title, re-registers its listener in slot 0 and sets tvTitle.
 */
package com.telveza.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.widget.R;

/**
 * Binds dlg_middle_progress and dlg_middle_progress_new (same views) to their MiddleDialog: only the title is bound.
 */
public class DlgMiddleProgressBindingImpl extends DlgMiddleProgressBinding {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // kfp_loading has no bound expression, so mapBindings finds it by id at index 2. The root
        // and title are found by tag at 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kfp_loading, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DlgMiddleProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views, while super receives 1 observable slot for the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DlgMiddleProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.telveza.widget.KFProgress) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Drops the lookup tags once the views are held in fields. kfpLoading was found by id, so
        // it has no such tag to clear.
        this.tvTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil find this binding from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) falls inside the 0x7 mask, so the first pass reads and applies the
                // title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the three bits is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id of the "view" variable (BR.view).
        if (24 == variableId) {
            setView((com.telveza.widget.middle.MiddleDialog) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than the view's, leaving state unchanged.
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.widget.middle.MiddleDialog View) {
        this.mView = View;
        synchronized(this) {
            // Bit 1 also falls inside 0x7, so a new dialog rereads its title and moves the
            // listener to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewTitle, int fieldId) {
        // Id 0 is a whole-value change from ObservableField.set. Returning true makes
        // ViewDataBinding queue a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during this pass queues another pass
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.widget.middle.MiddleDialog view = mView;
        androidx.databinding.ObservableField<java.lang.String> viewTitle = null;
        java.lang.String viewTitleGet = null;

        // With a single bound value, every mask is 0x7. A title change (0x1), a new dialog (0x2)
        // or invalidateAll (0x4) each cause a reread and reapply.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (view != null) {
                        // read view.getTitle()
                        viewTitle = view.getTitle();
                    }
                    // Re-registers slot 0 on the current title observable. With no dialog it
                    // receives null, and the title is set to null text.
                    updateRegistration(0, viewTitle);

                    if (viewTitle != null) {
                        // read view.getTitle().get()
                        viewTitleGet = viewTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.title
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
