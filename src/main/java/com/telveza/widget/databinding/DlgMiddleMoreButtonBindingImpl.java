/*
 * Connects dlg_middle_more_button to a MiddleDialog with a 4-bit dirty mask: title, inactiveText,
 * view and full rebind. Two observable slots follow the title and the cancel text. The cancel
 * command and color are read only when the dialog changes or after invalidateAll. rvBtnMore is
 * found by id and only exposed, with no expression written to it.
 */
package com.telveza.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.widget.R;

/**
 * Binds dlg_middle_more_button to its MiddleDialog: the title and the cancel button; the dialog fills rvBtnMore itself.
 */
public class DlgMiddleMoreButtonBindingImpl extends DlgMiddleMoreButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rv_btn_more has no binding expression, so it is listed by id and mapBindings places it
        // at index 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_btn_more, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DlgMiddleMoreButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four entries are 0 the root, 1 the title, 2 the cancel button and 3 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DlgMiddleMoreButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for title and 1 for inactiveText.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // rvBtnMore is skipped because it was matched by id, not through a binding tag.
        this.btnInactive.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x8, flag 3, which every mask in executeBindings includes, so the first
        // pass writes all bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 24 is the id of the "view" variable (BR.view).
        if (24 == variableId) {
            setView((com.telveza.widget.middle.MiddleDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.widget.middle.MiddleDialog View) {
        this.mView = View;
        synchronized(this) {
            // 0x4 is inside 0xd, 0xe and 0xc, so a new dialog, or null, refreshes the title, the
            // cancel text, and the cancel command and color.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title and slot 1 the inactiveText; returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewInactiveText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewTitle, int fieldId) {
        // Only fieldId 0, the whole-value notification from ObservableField.set, marks the field
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewInactiveText(androidx.databinding.ObservableField<java.lang.String> ViewInactiveText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change during the pass sets
            // new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.widget.middle.MiddleDialog view = mView;
        androidx.databinding.ObservableField<java.lang.String> viewTitle = null;
        java.lang.String viewTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewInactiveText = null;
        java.lang.String viewInactiveTextGet = null;
        com.ralmedex.stone.action.Command viewInactiveAction = null;
        int viewInactiveColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is title (0x1), view (0x4) and full rebind (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (view != null) {
                        // read view.getTitle()
                        viewTitle = view.getTitle();
                    }
                    updateRegistration(0, viewTitle);

                    if (viewTitle != null) {
                        // read view.getTitle().get()
                        viewTitleGet = viewTitle.get();
                    }
            }

            // 0xe is inactiveText (0x2), view (0x4) and full rebind (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (view != null) {
                        // read view.getInactiveText()
                        viewInactiveText = view.getInactiveText();
                    }
                    updateRegistration(1, viewInactiveText);

                    if (viewInactiveText != null) {
                        // read view.getInactiveText().get()
                        viewInactiveTextGet = viewInactiveText.get();
                    }
            }
            // 0xc is only view or full rebind, so a Command or color changed later on the same
            // dialog appears only after setView or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (view != null) {
                        // read view.getInactiveAction()
                        viewInactiveAction = view.getInactiveAction();
                        // read view.getInactiveColor()
                        viewInactiveColor = view.getInactiveColor();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null inactiveText, or no dialog at all, makes the button show R.string.app_cancel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnInactive, viewInactiveTextGet != null ? viewInactiveTextGet : this.btnInactive.getResources().getString(R.string.app_cancel));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Color is 0 and the command null when no dialog is set.
            this.btnInactive.setTextColor(viewInactiveColor);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.btnInactive, viewInactiveAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.title
        flag 1 (0x2L): view.inactiveText
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
