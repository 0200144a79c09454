/*
 * Keeps dlg_middle_img's title, picture and buttons in step with a MiddleDialog by means of an
 * 8-bit dirty mask. Each of six observables on the dialog has its own bit and registration slot;
 * bit 0x40 stands for the dialog itself and 0x80 for invalidate-all. setView and onFieldChange set
 * bits and request a rebind. executeBindings snapshots and clears the mask, re-reads only the
 * fields whose bits are set, and applies them, falling back to the app_confirm and app_cancel
 * strings when a button text is null.
 */
package com.telveza.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.widget.R;

/**
 * Binds dlg_middle_img to its MiddleDialog: the picture takes showSrc and imgHeight, the buttons run inactiveAction and activeAction.
 */
public class DlgMiddleImgBindingImpl extends DlgMiddleImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout is bound, so none is mapped by id only. bindings[0..4] hold
        // the root, tvTitle, stvContent, btnInactive and btnActive.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DlgMiddleImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and the four bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DlgMiddleImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields match registrations 0 to 5: title, showSrc, imgHeight, activeText,
        // activeColor and inactiveText.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnActive.setTag(null);
        this.btnInactive.setTag(null);
        this.stvContent.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask below, so invalidation redraws all views.
                mDirtyFlags = 0x80L;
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
            // 0x40 also appears in every mask, so a new dialog re-reads all nine values and moves
            // all six registrations.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewShowSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewImgHeight((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeViewActiveText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewActiveColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewInactiveText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to showSrc sets 0x2, which re-runs only showImg on stvContent.
     */
    private boolean onChangeViewShowSrc(androidx.databinding.ObservableInt ViewShowSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to imgHeight sets 0x4, which re-runs only setChangeHeight on stvContent.
     */
    private boolean onChangeViewImgHeight(androidx.databinding.ObservableFloat ViewImgHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewActiveText(androidx.databinding.ObservableField<java.lang.String> ViewActiveText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewActiveColor(androidx.databinding.ObservableInt ViewActiveColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewInactiveText(androidx.databinding.ObservableField<java.lang.String> ViewInactiveText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock guards only the swap of flags; the reads and view updates below run outside it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.widget.middle.MiddleDialog view = mView;
        androidx.databinding.ObservableField<java.lang.String> viewTitle = null;
        java.lang.String viewTitleGet = null;
        androidx.databinding.ObservableInt viewShowSrc = null;
        int viewShowSrcGet = 0;
        androidx.databinding.ObservableFloat viewImgHeight = null;
        float viewImgHeightGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewActiveText = null;
        java.lang.String viewActiveTextGet = null;
        androidx.databinding.ObservableInt viewActiveColor = null;
        int viewActiveColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewInactiveText = null;
        java.lang.String viewInactiveTextGet = null;
        com.ralmedex.stone.action.Command viewActiveAction = null;
        com.ralmedex.stone.action.Command viewInactiveAction = null;
        int viewInactiveColor = 0;

        // 0xff is any of the eight bits.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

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

            // 0xc2 is showSrc, view and invalidate-all together. For example, if only showSrc
            // changed, the mask is 0x2: every other block tests 0 against it and is skipped, so
            // only showImg runs.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (view != null) {
                        // read view.getShowSrc()
                        viewShowSrc = view.getShowSrc();
                    }
                    updateRegistration(1, viewShowSrc);

                    // With no dialog or a null showSrc, viewShowSrcGet stays 0, and that 0 is
                    // passed to showImg.
                    if (viewShowSrc != null) {
                        // read view.getShowSrc().get()
                        viewShowSrcGet = viewShowSrc.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (view != null) {
                        // read view.getImgHeight()
                        viewImgHeight = view.getImgHeight();
                    }
                    updateRegistration(2, viewImgHeight);

                    if (viewImgHeight != null) {
                        // read view.getImgHeight().get()
                        viewImgHeightGet = viewImgHeight.get();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (view != null) {
                        // read view.getActiveText()
                        viewActiveText = view.getActiveText();
                    }
                    updateRegistration(3, viewActiveText);

                    if (viewActiveText != null) {
                        // read view.getActiveText().get()
                        viewActiveTextGet = viewActiveText.get();
                    }
            }

            // 0xd0 is activeColor, view and invalidate-all together.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (view != null) {
                        // read view.getActiveColor()
                        viewActiveColor = view.getActiveColor();
                    }
                    updateRegistration(4, viewActiveColor);

                    if (viewActiveColor != null) {
                        // read view.getActiveColor().get()
                        viewActiveColorGet = viewActiveColor.get();
                    }
            }

            if ((dirtyFlags & 0xe0L) != 0) {

                    if (view != null) {
                        // read view.getInactiveText()
                        viewInactiveText = view.getInactiveText();
                    }
                    updateRegistration(5, viewInactiveText);

                    if (viewInactiveText != null) {
                        // read view.getInactiveText().get()
                        viewInactiveTextGet = viewInactiveText.get();
                    }
            }
            // activeAction, inactiveAction and inactiveColor are plain values, read only when the
            // dialog is set or everything is invalidated (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (view != null) {
                        // read view.getActiveAction()
                        viewActiveAction = view.getActiveAction();
                        // read view.getInactiveAction()
                        viewInactiveAction = view.getInactiveAction();
                        // read view.getInactiveColor()
                        viewInactiveColor = view.getInactiveColor();
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.telveza.widget.BindingViewKt.showImg(this.stvContent, viewShowSrcGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.telveza.widget.BindingViewKt.setChangeHeight(this.stvContent, viewImgHeightGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A null activeText falls back to R.string.app_confirm. An empty string is shown as it
            // is, because only null is checked.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnActive, viewActiveTextGet != null ? viewActiveTextGet : this.btnActive.getResources().getString(R.string.app_confirm));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // With no dialog or a null activeColor, setTextColor receives 0.
            this.btnActive.setTextColor(viewActiveColorGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The click command is rebound on each setView; a null dialog gives the button a null
            // command.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.btnActive, viewActiveAction);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // A null inactiveText falls back to R.string.app_cancel; as with the confirm button,
            // an empty string is kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnInactive, viewInactiveTextGet != null ? viewInactiveTextGet : this.btnInactive.getResources().getString(R.string.app_cancel));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // inactiveColor is not observable, so a change to it after setView appears only after
            // another setView or invalidateAll.
            this.btnInactive.setTextColor(viewInactiveColor);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.btnInactive, viewInactiveAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.title
        flag 1 (0x2L): view.showSrc
        flag 2 (0x4L): view.imgHeight
        flag 3 (0x8L): view.activeText
        flag 4 (0x10L): view.activeColor
        flag 5 (0x20L): view.inactiveText
        flag 6 (0x40L): view
        flag 7 (0x80L): null
    flag mapping end*/
}
