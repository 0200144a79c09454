/*
 * Binds the delete-code screen. etNewPhone and etTokenCode are kept two-way in step with the view
 * model's phoneNumber and tokenCode observables, three clicks go to the fragment, and the
 * fragment's checkClickAble command is bound onto etTokenCode. Setters and observable callbacks OR
 * a bit into mDirtyFlags under a lock and request a rebind, and executeBindings later snapshots
 * the bits and touches only the views whose mask matches. Bit 0x10, set by invalidateAll, is the
 * only bit under which listeners are installed.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.self.deleteaccount.VerifyDeleteCodeViewModel;
import com.ralmedex.stone.action.ParamCommand;

public class FrgVerifyDeleteCodeBindingImpl extends FrgVerifyDeleteCodeBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill bindings slots 6 to 12. Slots 0 to 5 hold the root and the views
        // that executeBindings or the click wiring touch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bar, 6);
        sViewsWithIds.put(R.id.deco_edit_title, 7);
        sViewsWithIds.put(R.id.view_line1, 8);
        sViewsWithIds.put(R.id.tv_new_phone, 9);
        sViewsWithIds.put(R.id.view_line2, 10);
        sViewsWithIds.put(R.id.tv_token_code, 11);
        sViewsWithIds.put(R.id.view_line3, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivBack;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mBackCallback;
    @Nullable
    private final android.view.View.OnClickListener mSureCallback;
    @Nullable
    private final android.view.View.OnClickListener mRequestCodeCallback;
    /**
     * Runs from the text watcher installed on etNewPhone during a full bind and copies the field's
     * current text into viewModel.phoneNumber. That set notifies this binding, which flags 0x1 and
     * rebinds; TextViewBindingAdapter.setText then finds the text unchanged and leaves the field
     * alone, so the round trip stops there.
     */
    private InverseBindingListener etNewPhoneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPhone);
            // viewModel
            VerifyDeleteCodeViewModel viewModel = mViewModel;
            // viewModel.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // If the view model or its phoneNumber is null at typing time, the edit is not stored,
            // and a later rebind of this field will replace what was typed.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPhoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {
                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as etNewPhoneAttrChanged, here from etTokenCode into viewModel.tokenCode,
     * whose change sets flag 0x2.
     */
    private InverseBindingListener etTokenCodeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tokenCode.get()
            //         is viewModel.tokenCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTokenCode);
            // viewModel
            VerifyDeleteCodeViewModel viewModel = mViewModel;
            // viewModel.tokenCode
            androidx.databinding.ObservableField<java.lang.String> viewModelTokenCode = null;
            // viewModel.tokenCode != null
            boolean viewModelTokenCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTokenCode = viewModel.getTokenCode();

                viewModelTokenCodeJavaLangObjectNull = (viewModelTokenCode) != (null);
                if (viewModelTokenCodeJavaLangObjectNull) {
                    viewModelTokenCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FrgVerifyDeleteCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FrgVerifyDeleteCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, which executeBindings fills with phoneNumber
        // and tokenCode and onFieldChange reads back by the same ids.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            );
        // Resets the tags of the views that were located by tag, so View.getTag is free for other
        // use afterwards.
        this.cvConfirm.setTag(null);
        this.etNewPhone.setTag(null);
        this.etTokenCode.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.tvGetTokenCode.setTag(null);
        setRootTag(root);
        // listeners
        mBackCallback = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        // Ids 1, 2 and 3 are the source ids that _internalCallbackOnClick switches on: 1 back, 2
        // request code, 3 confirm. The wrappers are built once and reused across rebinds.
        mSureCallback = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        mRequestCodeCallback = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        // Without this call no click listener or text watcher would ever be attached, because they
        // are set only when bit 0x10 is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 appears in every mask executeBindings tests (0x14,
                // 0x1b, 0x19, 0x1a and 0x10 itself), so it alone forces every branch and any other
                // bits would add nothing. It also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x10L;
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
        // Ids 24 and 25 are the only ones handled. Any other id returns false, while an object of
        // the wrong type under 24 or 25 fails the cast with ClassCastException.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.self.deleteaccount.VerifyDeleteCodeFragment) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.self.deleteaccount.VerifyDeleteCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.self.deleteaccount.VerifyDeleteCodeFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x14, so swapping the fragment re-reads checkClickAble but
            // leaves the text fields and click listeners as they are. Clicks still reach the new
            // fragment because _internalCallbackOnClick reads mView at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.self.deleteaccount.VerifyDeleteCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches 0x19 and 0x1a, so a new view model makes executeBindings re-read
            // both observables, move both registrations to the new objects and rewrite both
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for phoneNumber and 1 for
        // tokenCode. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTokenCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // ObservableField.set notifies with property id 0, so this is the case that marks the
        // field dirty. Returning true tells the superclass to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTokenCode(androidx.databinding.ObservableField<java.lang.String> ViewModelTokenCode, int fieldId) {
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
            // Bits are copied and cleared under the lock, so a change arriving while bindings run
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumberGet = null;
        // Stays null unless 0x4 or 0x10 is set and a fragment exists. Its only use, under mask
        // 0x14, is skipped whenever neither bit is set.
        ParamCommand viewCheckClickAble = null;
        com.telveza.vrhouse.decorate.feature.self.deleteaccount.VerifyDeleteCodeFragment view = mView;
        com.telveza.vrhouse.decorate.feature.self.deleteaccount.VerifyDeleteCodeViewModel viewModel = mViewModel;
        java.lang.String viewModelTokenCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTokenCode = null;
        // read view.checkClickAble
        viewCheckClickAble = (((dirtyFlags & 0x14L) != 0) && ((view) != (null))) ? view.getCheckClickAble() : (null);

        // 0x1b is the union of the two inner masks 0x19 and 0x1a, so the whole block is skipped
        // when only 0x4 is pending.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if ((viewModel) != (null)) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                // Called even when viewModelPhoneNumber is null, which removes the listener from a
                // previous view model's field so that field can no longer trigger rebinds here.
                updateRegistration(0, viewModelPhoneNumber);
                if ((viewModelPhoneNumber) != (null)) {
                    // read viewModel.phoneNumber.get()
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
            }
            // Example: a phoneNumber change leaves dirtyFlags at 0x1. Since 0x1 & 0x1a is 0,
            // tokenCode is neither read nor re-registered, and etTokenCode below is not touched.
            if ((dirtyFlags & 0x1aL) != 0) {
                if ((viewModel) != (null)) {
                    // read viewModel.tokenCode
                    viewModelTokenCode = viewModel.getTokenCode();
                }
                updateRegistration(1, viewModelTokenCode);
                if ((viewModelTokenCode) != (null)) {
                    // read viewModel.tokenCode.get()
                    viewModelTokenCodeGet = viewModelTokenCode.get();
                }
            }
        }

        // Runs on the first pass after invalidateAll and on any later full invalidation. The
        // watchers set here are what feed typed text to the two inverse listeners.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cvConfirm.setOnClickListener(mSureCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPhoneAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTokenCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTokenCodeAttrChanged);
            this.ivBack.setOnClickListener(mBackCallback);
            this.tvGetTokenCode.setOnClickListener(mRequestCodeCallback);
        }
        // Null text is passed through when the view model or its observable is null, so clearing
        // the view model empties the field.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPhone, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTokenCode, viewModelTokenCodeGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The first two command slots are passed as null. Only the third receives the
            // fragment's checkClickAble, which is null if no fragment is set.
            com.telveza.widget.BindingViewKt.editTextCommand(this.etTokenCode, (ParamCommand)(null), (ParamCommand)(null), viewCheckClickAble);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view
        com.telveza.vrhouse.decorate.feature.self.deleteaccount.VerifyDeleteCodeFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        // Each branch checks mView at click time, so a click after the fragment is cleared does
        // nothing. An unknown source id falls through with no action.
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
                    view.requestTokenCode();
                }
                break;
            }
            case 3: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.sureAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumber
        flag 1 (0x2L): viewModel.tokenCode
        flag 2 (0x4L): view
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
