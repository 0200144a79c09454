/*
 * Connects dlg_middle_input to a MiddleDialog using an 8-bit dirty mask. Observable changes,
 * setView and invalidateAll each set bits, and executeBindings later clears the mask and writes
 * only the views whose bits were set. Six observable slots (0 to 5) follow the dialog's title,
 * text, hint, confirm text, confirm color and cancel text, and updateRegistration moves them to
 * whichever dialog is current. The commands and the cancel color are plain values, so they are
 * read again only when the dialog changes or everything is invalidated. An inverse listener on
 * etInput closes the two-way loop by writing typed text back into middleText.
 */
package com.telveza.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.widget.R;

/**
 * Binds dlg_middle_input to its MiddleDialog. The text field is two-way bound: typing writes view.middleText, which confirm hands back.
 */
public class DlgMiddleInputBindingImpl extends DlgMiddleInputBinding {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings needs only the bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called after every edit of etInput once executeBindings has installed this listener
        // through setTextWatcher. It reads the field's current content as a String.
        @Override
        public void onChange() {
            // Inverse of view.middleText.get()
            //         is view.middleText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // view
            com.telveza.widget.middle.MiddleDialog view = mView;
            // view.middleText
            androidx.databinding.ObservableField<java.lang.String> viewMiddleText = null;
            // view != null
            boolean viewJavaLangObjectNull = false;

            viewJavaLangObjectNull = (view) != (null);
            // Typed text goes back into view.middleText, which activeAction reports for WITH_INPUT.
            if (viewJavaLangObjectNull) {
                viewMiddleText = view.getMiddleText();
                // When either the dialog or its middleText is null, the typed text is dropped and
                // nothing is notified.
                if ((viewMiddleText) != (null)) {
                    // The set notifies slot 1, which marks 0x2 and triggers a rebind that writes
                    // the same text back to etInput. The adapter's setText ignores unchanged
                    // content, so typing is not disturbed.
                    viewMiddleText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public DlgMiddleInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five entries by index: 0 is the root LinearLayout, 1 the title, 2 the
        // input, 3 the cancel button and 4 the confirm button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DlgMiddleInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots that onFieldChange and updateRegistration use. The
        // casts put the views into the parent's order, which is confirm, cancel, input, title.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that layout processing placed on the bound views, now that they are
        // mapped.
        this.btnActive.setTag(null);
        this.btnInactive.setTag(null);
        this.etInput.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x80. Every mask in executeBindings
        // contains 0x80, so the first pass writes every view and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 7 is set, and it is also the sole bit that reinstalls etInput's text
                // watcher.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that has not yet been written to the views.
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
            // Any other id returns false, which tells the caller this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.widget.middle.MiddleDialog View) {
        // The field is written before the flag, so the scheduled pass reads the new dialog; null
        // is allowed and blanks the bound values.
        this.mView = View;
        synchronized(this) {
            // 0x40 is part of every mask checked in executeBindings, so a new dialog refreshes all
            // views and moves every observer registration to its fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        // Schedules executeBindings for a later pass instead of running it now, so several changes
        // in a row collapse into one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 middleText, 2
        // middleHint, 3 activeText, 4 activeColor, 5 inactiveText. Returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewMiddleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewMiddleHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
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
        // fieldId 0 is the whole-value notification that ObservableField.set sends. Any other id
        // is ignored and does not rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMiddleText(androidx.databinding.ObservableField<java.lang.String> ViewMiddleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMiddleHint(androidx.databinding.ObservableField<java.lang.String> ViewMiddleHint, int fieldId) {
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
    /**
     * ObservableInt.set also notifies with id 0, so activeColor follows the same rule as the
     * string fields.
     */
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mView is read once, so every view in this pass comes from the same dialog even if
        // setView runs concurrently.
        com.telveza.widget.middle.MiddleDialog view = mView;
        androidx.databinding.ObservableField<java.lang.String> viewTitle = null;
        java.lang.String viewTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewMiddleText = null;
        java.lang.String viewMiddleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewMiddleHint = null;
        java.lang.String viewMiddleHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewActiveText = null;
        java.lang.String viewActiveTextGet = null;
        androidx.databinding.ObservableInt viewActiveColor = null;
        // Stays 0 when the dialog or its activeColor is null, and that 0 is what setTextColor
        // receives.
        int viewActiveColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewInactiveText = null;
        java.lang.String viewInactiveTextGet = null;
        com.ralmedex.stone.action.Command viewActiveAction = null;
        com.ralmedex.stone.action.Command viewInactiveAction = null;
        // A plain int, not an observable, so a later change on the same dialog is picked up only
        // under the 0xc0 bits.
        int viewInactiveColor = 0;

        // 0xff covers all eight flags; when none are set, both the reads and the writes below are
        // skipped.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is title (0x1), view (0x40) and full rebind (0x80). The title is therefore
            // re-read when its field fires, when the dialog is replaced, or after invalidateAll.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (view != null) {
                        // read view.getTitle()
                        viewTitle = view.getTitle();
                    }
                    // Moves slot 0's listener to the current title observable and drops the old
                    // one; with null it only unregisters, so a replaced dialog's fields stop
                    // triggering rebinds.
                    updateRegistration(0, viewTitle);

                    if (viewTitle != null) {
                        // read view.getTitle().get()
                        viewTitleGet = viewTitle.get();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (view != null) {
                        // read view.getMiddleText()
                        viewMiddleText = view.getMiddleText();
                    }
                    updateRegistration(1, viewMiddleText);

                    if (viewMiddleText != null) {
                        // read view.getMiddleText().get()
                        viewMiddleTextGet = viewMiddleText.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (view != null) {
                        // read view.getMiddleHint()
                        viewMiddleHint = view.getMiddleHint();
                    }
                    updateRegistration(2, viewMiddleHint);

                    if (viewMiddleHint != null) {
                        // read view.getMiddleHint().get()
                        viewMiddleHintGet = viewMiddleHint.get();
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

            // 0xd0 is activeColor (0x10), view (0x40) and full rebind (0x80).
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

            // 0xe0 is inactiveText (0x20), view (0x40) and full rebind (0x80).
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
            // 0xc0 is only view or full rebind. Replacing a Command or the inactive color on the
            // same dialog does not show until setView or invalidateAll runs again.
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

            // Goes through the adapter rather than etInput.setText, because it skips equal content
            // and the echo from the inverse listener would otherwise reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewMiddleTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.etInput.setHint(viewMiddleHintGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // If activeText holds null, or there is no dialog, the confirm button shows
            // R.string.app_confirm.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnActive, viewActiveTextGet != null ? viewActiveTextGet : this.btnActive.getResources().getString(R.string.app_confirm));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.btnActive.setTextColor(viewActiveColorGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The click adapter receives the dialog's active Command, which is null when no dialog
            // is set.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.btnActive, viewActiveAction);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // If inactiveText holds null, or there is no dialog, the cancel button shows
            // R.string.app_cancel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnInactive, viewInactiveTextGet != null ? viewInactiveTextGet : this.btnInactive.getResources().getString(R.string.app_cancel));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.btnInactive.setTextColor(viewInactiveColor);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.btnInactive, viewInactiveAction);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only when 0x80 is set, meaning the first pass or after invalidateAll; setView
            // does not reinstall it. The listener reads mView on each change, so it always writes
            // to the current dialog.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.title
        flag 1 (0x2L): view.middleText
        flag 2 (0x4L): view.middleHint
        flag 3 (0x8L): view.activeText
        flag 4 (0x10L): view.activeColor
        flag 5 (0x20L): view.inactiveText
        flag 6 (0x40L): view
        flag 7 (0x80L): null
    flag mapping end*/
}
