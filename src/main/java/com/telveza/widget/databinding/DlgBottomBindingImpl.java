/*
 * Keeps dlg_bottom's views in step with a BottomDialog by means of a bitmask of dirty flags.
 * setView and the three observable callbacks set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears the mask under the lock, re-reads only the dialog fields
 * whose bits are set, and pushes them to tvTitle and tvActive. Registrations 0 to 2 tie the
 * dialog's title, active and activeStartDrawable observables to onFieldChange, so later changes
 * rebind without another setView.
 */
package com.telveza.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.widget.R;

/**
 * Binds dlg_bottom to its BottomDialog: the title, and the action (text, start icon, click) shown only while it has a name.
 */
public class DlgBottomBindingImpl extends DlgBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // line_top and container have ids but no expressions, so they are mapped by id into slots
        // 3 and 4. Slots 1 and 2 hold the bound text views and slot 0 holds the root.
        sViewsWithIds.put(R.id.line_top, 3);
        sViewsWithIds.put(R.id.container, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DlgBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DlgBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields match the registration slots 0, 1 and 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Once bindings[] holds the views, the tags used to find them while mapping are no longer
        // needed, so they are cleared.
        this.tvActive.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind of the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit. Every mask in executeBindings includes it, so
                // invalidation refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the mask. The initial all-ones value makes a
            // fresh binding pending even before invalidateAll runs.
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
            setView((com.telveza.widget.bottom.BottomDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.widget.bottom.BottomDialog View) {
        // Bit 0x8 covers every expression rooted at the dialog, so replacing the dialog re-reads
        // title, active, its drawable and the click command.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on the binding itself that the view variable (id 24) changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration: 0 is title, 1 is active and 2 is activeStartDrawable. Returning true
     * makes the runtime request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewActive((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewActiveStartDrawable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewTitle, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField and ObservableInt report on
        // set. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewActive(androidx.databinding.ObservableField<java.lang.String> ViewActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewActiveStartDrawable(androidx.databinding.ObservableInt ViewActiveStartDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means changes that arrive during binding set
     * new bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.widget.bottom.BottomDialog view = mView;
        androidx.databinding.ObservableField<java.lang.String> viewTitle = null;
        java.lang.String viewTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewActive = null;
        java.lang.String viewActiveGet = null;
        androidx.databinding.ObservableInt viewActiveStartDrawable = null;
        int viewActiveStartDrawableGet = 0;
        com.ralmedex.stone.action.Command viewActiveAction = null;

        // 0x1f is the union of all five flags; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is title (0x1), view (0x8) and invalidate-all (0x10) together, so the title is
            // re-read when it changes or when the dialog is replaced.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (view != null) {
                        // read view.getTitle()
                        viewTitle = view.getTitle();
                    }
                    // Registering the current observable, which may be null, moves the listener to
                    // the new dialog's field and drops the old one, so a replaced dialog no longer
                    // triggers rebinds.
                    updateRegistration(0, viewTitle);

                    if (viewTitle != null) {
                        // read view.getTitle().get()
                        viewTitleGet = viewTitle.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (view != null) {
                        // read view.getActive()
                        viewActive = view.getActive();
                    }
                    updateRegistration(1, viewActive);

                    if (viewActive != null) {
                        // read view.getActive().get()
                        viewActiveGet = viewActive.get();
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (view != null) {
                        // read view.getActiveStartDrawable()
                        viewActiveStartDrawable = view.getActiveStartDrawable();
                    }
                    updateRegistration(2, viewActiveStartDrawable);

                    if (viewActiveStartDrawable != null) {
                        // read view.getActiveStartDrawable().get()
                        viewActiveStartDrawableGet = viewActiveStartDrawable.get();
                    }
            }
            // The action is a plain getter, not an observable, so it is re-read only when the
            // dialog itself changes or everything is invalidated (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (view != null) {
                        // read view.getActiveAction()
                        viewActiveAction = view.getActiveAction();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewTitleGet);
        }
        // 0x1e joins active and its drawable with view and invalidate-all, because showText takes
        // both the text and the icon.
        if ((dirtyFlags & 0x1eL) != 0) {

            com.telveza.widget.BindingViewKt.showText(this.tvActive, viewActiveGet, viewActiveStartDrawableGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The action stays hidden while its text is null or empty. For example, a dialog whose
            // active field holds "" shows only the title.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.tvActive, !android.text.TextUtils.isEmpty(viewActiveGet));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.tvActive, viewActiveAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.title
        flag 1 (0x2L): view.active
        flag 2 (0x4L): view.activeStartDrawable
        flag 3 (0x8L): view
        flag 4 (0x10L): null
    flag mapping end*/
}
