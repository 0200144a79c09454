/*
 * Binds the invitation-code screen, with the fragment as its only variable. The fragment's
 * codeInput observable is bound two-way to etCode, its back and check-code handlers receive clicks
 * from ivBack and stvCheckCode, and the root gets fitSystemStatus on a full bind. mDirtyFlags
 * records 0x1 for a codeInput change, 0x2 for a new fragment and 0x4 for a full refresh.
 * executeBindings consumes these bits under a lock.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.self.verifyinvitationcode.VerifyInvitationCodeFragment;

public class FrgVerifyInvitationCodeBindingImpl extends FrgVerifyInvitationCodeBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only line_bar and stv_bg are found by id, at slots 4 and 5. Slots 0 to 3 are the root,
        // ivBack, etCode and stvCheckCode.
        sViewsWithIds.put(R.id.line_bar, 4);
        sViewsWithIds.put(R.id.stv_bg, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.coorchice.library.SuperTextView stvCheckCode;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mBackCallback;
    @Nullable
    private final android.view.View.OnClickListener mCheckCodeCallback;
    /**
     * Called by the watcher on etCode to store the typed text in view.codeInput. That set flags
     * 0x1 and rebinds, after which setText sees identical text and makes no change.
     */
    private InverseBindingListener etCodeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.codeInput.get()
            //         is view.codeInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // view.codeInput != null
            boolean viewCodeInputJavaLangObjectNull = false;
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.codeInput
            androidx.databinding.ObservableField<java.lang.String> viewCodeInput = null;
            // view
            VerifyInvitationCodeFragment view = mView;

            viewJavaLangObjectNull = (view) != (null);
            // With no fragment, or a fragment whose codeInput is null, the typed text is not
            // stored anywhere.
            if (viewJavaLangObjectNull) {
                viewCodeInput = view.getCodeInput();

                viewCodeInputJavaLangObjectNull = (viewCodeInput) != (null);
                if (viewCodeInputJavaLangObjectNull) {
                    viewCodeInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FrgVerifyInvitationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers bindings slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FrgVerifyInvitationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, used for view.codeInput.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[5]
            );
        this.etCode.setTag(null);
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stvCheckCode = (com.coorchice.library.SuperTextView) bindings[3];
        this.stvCheckCode.setTag(null);
        setRootTag(root);
        // listeners
        mBackCallback = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        mCheckCodeCallback = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        // Sets 0x4, the only bit under which the watcher, the click listeners and fitSystemStatus
        // are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so a full refresh also re-reads codeInput and rewrites
                // etCode.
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
        // 24 is the only id handled; any other id returns false.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.self.verifyinvitationcode.VerifyInvitationCodeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.self.verifyinvitationcode.VerifyInvitationCodeFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x2 falls inside 0x7, so swapping the fragment moves the codeInput registration to
            // the new fragment's field and rewrites etCode. Listeners stay installed and still
            // reach the new fragment, because clicks read mView when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewCodeInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCodeInput(androidx.databinding.ObservableField<java.lang.String> ViewCodeInput, int fieldId) {
        // Property id 0 is what ObservableField.set reports, so each set marks 0x1, and returning
        // true schedules a rebind.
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
        synchronized(this) {
            // Taken and cleared under the lock, so a codeInput change during this pass is queued
            // for the next one rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewCodeInputGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewCodeInput = null;
        com.telveza.vrhouse.decorate.feature.self.verifyinvitationcode.VerifyInvitationCodeFragment view = mView;

        // Mask 0x7 covers every bit, so any pending change re-reads codeInput. Example: with
        // dirtyFlags at 0x1 the mask matches, codeInput is read again and etCode is updated.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((view) != (null)) {
                // read view.codeInput
                viewCodeInput = view.getCodeInput();
            }
            // Passing null here, when there is no fragment or it has no codeInput, drops the
            // listener on whatever field was registered before.
            updateRegistration(0, viewCodeInput);
            if ((viewCodeInput) != (null)) {
                // read view.codeInput.get()
                viewCodeInputGet = viewCodeInput.get();
            }
        }
        // Uses the same mask as the read above, so etCode is rewritten on every pass, with null
        // text when no value could be read.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewCodeInputGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeAttrChanged);
            this.ivBack.setOnClickListener(mBackCallback);
            // Applied with true only on a full refresh, not on fragment or codeInput changes
            // alone.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.fitSystemStatus(this.rootLayout, true);
            this.stvCheckCode.setOnClickListener(mCheckCodeCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view
        com.telveza.vrhouse.decorate.feature.self.verifyinvitationcode.VerifyInvitationCodeFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        // Source id 1 is the back wrapper and 2 the check-code wrapper, as set in the constructor.
        // Each does nothing when no fragment is set.
        switch(sourceId) {
            case 1: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.backAction();
                }
                break;
            }
            case 2: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.checkCodeAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.codeInput
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
