/*
 * Binds a two-tab waiting-upload screen, with design and snapshot tabs, to its
 * DecorateWaitListFragment and a Typeface variable. The fragment supplies the back and tab click
 * commands and an observable currentIsDesign. executeBindings registers for that observable and
 * uses its value to show the matching RecyclerView. It gives the typeface to the matching tab
 * label and null to the other. setView, setTypeface and changes to currentIsDesign each set one
 * dirty bit, and executeBindings takes a snapshot of the bits and clears them before updating only
 * the affected views.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

/**
 * Bit 0 is view.currentIsDesign, bits 1 and 2 the view and typeface variables and bit 3 a full
 * rebind. The chosen tab gets the typeface, and only the list of the chosen tab is visible.
 */
public class FrgDecorateWaitListBindingImpl extends FrgDecorateWaitListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no bindings are mapped by id into slots 6 to 9: line_bar,
        // waiting_uploading_top, guideline_vertical and stv_bg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 6);
        sViewsWithIds.put(R.id.waiting_uploading_top, 7);
        sViewsWithIds.put(R.id.guideline_vertical, 8);
        sViewsWithIds.put(R.id.stv_bg, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FrgDecorateWaitListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indexes 0 to 9. Slots 1 to 5 hold the views with bindings, found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FrgDecorateWaitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, used for the fragment's currentIsDesign.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvWaitingUploadDesign.setTag(null);
        this.rvWaitingUploadSnapshot.setTag(null);
        this.tvWaitingUploadArchive.setTag(null);
        this.tvWaitingUploadDesign.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask below (0xb, 0xa, 0xf), so this single bit reruns the whole
                // pass.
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
        boolean variableSet = true;
        // 24 is the id setView notifies and 22 the one setTypeface notifies. Other ids return
        // false.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.home.wait.DecorateWaitListFragment) variable);
        }
        else if (22 == variableId) {
            setTypeface((android.graphics.Typeface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 re-reads currentIsDesign and all three commands, and it moves the observable
     * registration to the new fragment.
     */
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.home.wait.DecorateWaitListFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Bit 0x4 appears only in the 0xf mask, so a new typeface re-applies the tab typefaces without
     * re-reading the fragment.
     */
    public void setTypeface(@Nullable android.graphics.Typeface Typeface) {
        this.mTypeface = Typeface;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewCurrentIsDesign((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCurrentIsDesign(androidx.databinding.ObservableBoolean ViewCurrentIsDesign, int fieldId) {
        // Only BR._all, which an ObservableBoolean reports on set, marks currentIsDesign dirty.
        if (fieldId == com.telveza.vrhouse.decorate.BR._all) {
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
        synchronized(this) {
            // Copied and cleared under the lock so changes during the pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.home.wait.DecorateWaitListFragment view = mView;
        android.graphics.Typeface typeface = mTypeface;
        androidx.databinding.ObservableBoolean viewCurrentIsDesign = null;
        // Stays false when the fragment or its field is null, which shows the snapshot list and
        // gives the typeface to the archive tab.
        boolean viewCurrentIsDesignGet = false;
        com.ralmedex.stone.action.Command viewGetBackAction = null;
        com.ralmedex.stone.action.Command viewGetClickDesign = null;
        com.ralmedex.stone.action.Command viewGetClickSnapShot = null;

        // 0xb is currentIsDesign (0x1), view (0x2) and full rebind (0x8), and it leaves out the
        // typeface bit because the flag does not depend on it.
        if ((dirtyFlags & 0xbL) != 0) {

                if (view != null) {
                    // read view.currentIsDesign
                    viewCurrentIsDesign = view.getCurrentIsDesign();
                }
                // Registering even a null value keeps slot 0 tied to the current fragment's field
                // only.
                updateRegistration(0, viewCurrentIsDesign);

                if (viewCurrentIsDesign != null) {
                    viewCurrentIsDesignGet = viewCurrentIsDesign.get();
                }
        }
        // 0xa is view or full rebind: the commands change only when the fragment does.
        if ((dirtyFlags & 0xaL) != 0) {

                if (view != null) {
                    // read view.getBackAction()
                    viewGetBackAction = view.getBackAction();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                if (view != null) {
                    // read view.getClickDesign()
                    viewGetClickDesign = view.getClickDesign();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                if (view != null) {
                    // read view.getClickSnapShot()
                    viewGetClickSnapShot = view.getClickSnapShot();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Back image, design tab and archive tab each get one fragment command, or null when
            // there is no fragment.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView1, viewGetBackAction);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.tvWaitingUploadDesign, viewGetClickDesign);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.tvWaitingUploadArchive, viewGetClickSnapShot);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The two lists take opposite values of the same flag, so exactly one is VISIBLE and
            // the other GONE.
            this.rvWaitingUploadDesign.setVisibility(viewCurrentIsDesignGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.rvWaitingUploadSnapshot.setVisibility(!viewCurrentIsDesignGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0xf runs on any bit, because the result depends on both the flag and the typeface. For
        // example, with currentIsDesign true and typeface T, the design tab gets T and the archive
        // tab gets null, and when the flag flips the two swap.
        if ((dirtyFlags & 0xfL) != 0) {

            this.tvWaitingUploadDesign.setTypeface(viewCurrentIsDesignGet ? typeface : null);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.tvWaitingUploadArchive.setTypeface(viewCurrentIsDesignGet ? null : typeface);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.currentIsDesign
        flag 1 (0x2L): view
        flag 2 (0x4L): typeface
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
