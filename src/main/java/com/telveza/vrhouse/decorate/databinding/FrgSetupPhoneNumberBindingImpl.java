/*
 * Connects the phone-number change screen's views to a SetupPhoneNumberFragment and a
 * SetupPhoneNumberViewModel. etNewPhone and etTokenCode are bound both ways to the view model's
 * phoneNumber and tokenCode observable fields: inverse listeners copy typed text into the fields,
 * and executeBindings copies field values back into the EditTexts. Clicks on the back image, the
 * get-code text and the confirm card go through numbered callbacks to the fragment's backAction,
 * requestTokenCode and sureAction. Setters and field-change callbacks mark bits in mDirtyFlags and
 * request a rebind; executeBindings later reads and clears those bits and refreshes only the views
 * whose inputs changed.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

public class FrgSetupPhoneNumberBindingImpl extends FrgSetupPhoneNumberBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 12 of the bindings array are for views that have an id but no binding
        // expression; slots 0 to 5 are located through their layout tags, which together make the
        // 13 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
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
    private final android.widget.ImageView backImage;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener newPhoneTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etNewPhone (the watcher is installed in executeBindings) and
        // copies the text into viewModel.phoneNumber; while the view model or its field is null,
        // the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
            // viewModel
            com.telveza.vrhouse.decorate.feature.self.changephone.SetupPhoneNumberViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber = viewModel.getPhoneNumber();


                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    // This set notifies onFieldChange (registration id 0, flag 0x1), and the
                    // rebind writes the same text back; TextViewBindingAdapter.setText leaves an
                    // EditText alone when its text already matches, so the round trip does not
                    // loop.
                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tokenCodeTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same scheme for etTokenCode: its text is copied into viewModel.tokenCode, and nothing is
        // stored while the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.tokenCode.get()
            //         is viewModel.tokenCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTokenCode);
            // localize variables for thread safety
            // viewModel.tokenCode != null
            boolean viewModelTokenCodeJavaLangObjectNull = false;
            // viewModel.tokenCode
            androidx.databinding.ObservableField<java.lang.String> viewModelTokenCode = null;
            // viewModel
            com.telveza.vrhouse.decorate.feature.self.changephone.SetupPhoneNumberViewModel viewModel = mViewModel;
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
    // Callback Actions
    private final android.view.View.OnClickListener confirmClickListener;
    /**
     * Each click listener carries a source id, set in the constructor, that
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener tokenCodeClickListener;
    private final android.view.View.OnClickListener backClickListener;

    public FrgSetupPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-slot array with index 0 as the
        // root; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FrgSetupPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is how many observable fields this binding can watch, matching registration ids 0
        // (phoneNumber) and 1 (tokenCode) in executeBindings. Each cast must match the slot number
        // fixed by sViewsWithIds or the layout tags; a mismatch gives a ClassCastException or
        // binds the wrong view.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            );
        // The tags were only needed to locate these views in mapBindings; they are cleared once
        // the views are held in fields.
        this.cvConfirm.setTag(null);
        this.etNewPhone.setTag(null);
        this.etTokenCode.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.tvGetTokenCode.setTag(null);
        // Stores this binding on the root view so that a later bind of the same root can find it.
        setRootTag(root);
        // listeners
        backClickListener = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        // Ids 1, 2 and 3 map to backAction, requestTokenCode and sureAction in
        // _internalCallbackOnClick; changing an id here means changing that switch too.
        tokenCodeClickListener = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        confirmClickListener = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        // Field initializers have already set mDirtyFlags to all ones; invalidateAll replaces that
        // with the single bit 0x10 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x14, 0x1b, 0x19, 0x1a and
                // 0x10), so this one bit refreshes every view and also attaches the click
                // listeners and text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id setView announces and 25 the one setViewModel announces; any other id is
        // ignored and reported back as false.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.self.changephone.SetupPhoneNumberFragment) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.self.changephone.SetupPhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.self.changephone.SetupPhoneNumberFragment View) {
        this.mView = View;
        // Flag 0x4 marks the fragment as changed; executeBindings tests it through mask 0x14 to
        // re-read checkClickAble.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.self.changephone.SetupPhoneNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 makes both text paths stale, since masks 0x19 and 0x1a include it. Example:
            // with only 0x8 set, both fields are re-read and re-registered, while the listener
            // block (0x10) and checkClickAble (0x14) are skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id passed to updateRegistration: 0 for
        // viewModel.phoneNumber, 1 for viewModel.tokenCode.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTokenCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what ObservableField sends for a change of its whole value, as set()
            // does; other field ids are not tracked and return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTokenCode(androidx.databinding.ObservableField<java.lang.String> ViewModelTokenCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while this pass
        // runs sets fresh bits and is bound in a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // View.checkClickAble
        com.ralmedex.stone.action.ParamCommand<java.lang.String> viewCheckClickAble = null;
        // viewModel.tokenCode.get()
        java.lang.String viewModelTokenCodeGet = null;
        // viewModel.phoneNumber.get()
        java.lang.String viewModelPhoneNumberGet = null;
        // viewModel
        com.telveza.vrhouse.decorate.feature.self.changephone.SetupPhoneNumberViewModel viewModel = mViewModel;
        // View
        com.telveza.vrhouse.decorate.feature.self.changephone.SetupPhoneNumberFragment View = mView;
        // viewModel.tokenCode
        androidx.databinding.ObservableField<java.lang.String> viewModelTokenCode = null;
        // viewModel.phoneNumber
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;

        // Mask 0x14 is view (0x4) or full refresh (0x10); only then is checkClickAble fetched
        // again.
        if ((dirtyFlags & 0x14L) != 0) {



                if (View != null) {
                    // read View.checkClickAble
                    viewCheckClickAble = View.getCheckClickAble();
                }
        }
        // 0x1b covers every bit that can affect either text field: phoneNumber, tokenCode,
        // viewModel and full refresh.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    // Called even when the field is null, so a field from an older view model
                    // stops notifying this binding; id 0 must stay in step with case 0 in
                    // onFieldChange.
                    updateRegistration(0, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tokenCode
                        viewModelTokenCode = viewModel.getTokenCode();
                    }
                    // Registration id 1 must match case 1 in onFieldChange.
                    updateRegistration(1, viewModelTokenCode);


                    if (viewModelTokenCode != null) {
                        // read viewModel.tokenCode.get()
                        viewModelTokenCodeGet = viewModelTokenCode.get();
                    }
            }
        }
        // Listeners and watchers are attached only on a full refresh; they read mView and
        // mViewModel when they fire, so later setter calls need no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cvConfirm.setOnClickListener(confirmClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPhoneTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTokenCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tokenCodeTextAttrChanged);
            this.backImage.setOnClickListener(backClickListener);
            this.tvGetTokenCode.setOnClickListener(tokenCodeClickListener);
        }
        // Mask 0x19: etNewPhone's text is set when phoneNumber or the view model changed, or on a
        // full refresh; a null view model or field passes null.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPhone, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTokenCode, viewModelTokenCodeGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // Re-applied when the fragment or full-refresh bit is set; with no fragment the
                // command argument is null.
                com.telveza.widget.BindingViewKt.editTextCommand(this.etTokenCode, (com.ralmedex.stone.action.ParamCommand)null, (com.ralmedex.stone.action.ParamCommand)null, (com.ralmedex.stone.action.ParamCommand<java.lang.String>)viewCheckClickAble);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; mView is read at
        // click time, so a click while no fragment is set does nothing.
        switch(sourceId) {
            case 1: {
                // View
                com.telveza.vrhouse.decorate.feature.self.changephone.SetupPhoneNumberFragment View = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {


                    View.backAction();
                }
                break;
            }
            case 2: {
                // View
                com.telveza.vrhouse.decorate.feature.self.changephone.SetupPhoneNumberFragment View = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {


                    View.requestTokenCode();
                }
                break;
            }
            case 3: {
                // View
                com.telveza.vrhouse.decorate.feature.self.changephone.SetupPhoneNumberFragment View = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {


                    View.sureAction();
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
