/*
 * Connects the owner edit screen's views to an OwnerEditActivity in both directions. The
 * constructor collects the layout's views into a 21-slot array, keeps them, creates a click
 * listener and invalidates everything so that the first bind runs. Observable fields on the
 * activity report changes through onFieldChange, which sets one dirty bit per field, and setView
 * sets the view bit. executeBindings takes and clears the dirty mask under the object lock,
 * rereads only the fields whose bits (or the view or initial-bind bits) are set, re-registers them
 * and pushes their values into the views. Text watchers installed on the first bind copy typed
 * text back into the matching fields, and clicks on the save text go to the activity's saveAction.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

/**
 * Implements the click callback interface so that the one listener created with source id 1 can
 * call back into _internalCallbackOnClick.
 */
public class ActOwnerEditBindingImpl extends ActOwnerEditBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings gets no nested-binding
     * information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expressions to their slots 8 to 20; slots 0 to 7
        // hold the tagged views, which together make the 21 entries passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 8);
        sViewsWithIds.put(R.id.tv_owner_name, 9);
        sViewsWithIds.put(R.id.tv_name_length_show, 10);
        sViewsWithIds.put(R.id.iv_name_clear, 11);
        sViewsWithIds.put(R.id.v_split_line1, 12);
        sViewsWithIds.put(R.id.tv_owner_phone, 13);
        sViewsWithIds.put(R.id.tv_phone_length_show, 14);
        sViewsWithIds.put(R.id.iv_phone_clear, 15);
        sViewsWithIds.put(R.id.v_split_line2, 16);
        sViewsWithIds.put(R.id.tv_owner_from, 17);
        sViewsWithIds.put(R.id.v_split_line3, 18);
        sViewsWithIds.put(R.id.tv_owner_remark, 19);
        sViewsWithIds.put(R.id.stv_remark, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 2 of the bindings array; it receives the save click listener on the first bind.
     */
    @NonNull
    private final android.widget.TextView saveText;
    /**
     * Created once in the constructor and attached only to saveText.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // dirty flag bits: 0x1..0x20 observable fields, 0x40 view variable, 0x80 initial bind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 21-slot array from the tagged views and
     * sViewsWithIds, then hands it to the private constructor.
     */
    public ActOwnerEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActOwnerEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, one slot for each observable field that executeBindings
        // registers with ids 0 to 5; each array index picks the view for one superclass field.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            );
        // The tags that let mapBindings find these views are cleared once the views are held in
        // fields.
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etRemark.setTag(null);
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveText = (android.widget.TextView) bindings[2];
        this.saveText.setTag(null);
        this.stvOwnerForm.setTag(null);
        this.tvRemarkLengthShow.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        clickListener = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x80 bit, and every mask tested in executeBindings includes 0x80, so the
        // first pass takes every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x80 alone already selects every read and
                // write branch.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x80 before the first bind, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id for the view variable; any other id leaves the binding unchanged and
        // returns false so that the caller knows nothing was applied.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.owner.edit.OwnerEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every read branch in executeBindings also tests 0x40, so setting a new activity rereads and
     * re-registers all six observable fields and fetches the three commands again.
     */
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.owner.edit.OwnerEditActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on this binding that property 24, the view, changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 remark input, 1 form color, 2
        // remark length, 3 name input, 4 phone input, 5 form text, each mapped to its own bit from
        // 0x1 to 0x20. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewOwnerRemarkInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewFormColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewRemarkLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewOwnerNameInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewOwnerPhoneInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewFormShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewOwnerRemarkInput(androidx.databinding.ObservableField<java.lang.String> ViewOwnerRemarkInput, int fieldId) {
        // ObservableField.set notifies with field id 0, meaning the whole value changed. Only that
        // case marks bit 0x1 and returns true, which makes the superclass schedule a rebind; other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the form color field, bit 0x2.
     */
    private boolean onChangeViewFormColor(androidx.databinding.ObservableField<java.lang.Integer> ViewFormColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the remark length field, bit 0x4.
     */
    private boolean onChangeViewRemarkLength(androidx.databinding.ObservableField<java.lang.String> ViewRemarkLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the name input field, bit 0x8.
     */
    private boolean onChangeViewOwnerNameInput(androidx.databinding.ObservableField<java.lang.String> ViewOwnerNameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the phone input field, bit 0x10.
     */
    private boolean onChangeViewOwnerPhoneInput(androidx.databinding.ObservableField<java.lang.String> ViewOwnerPhoneInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the form text field, bit 0x20.
     */
    private boolean onChangeViewFormShow(androidx.databinding.ObservableField<java.lang.String> ViewFormShow, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewOwnerRemarkInputGet = null;
        com.ralmedex.stone.action.Command viewOpenFormDialog = null;
        androidx.databinding.ObservableField<java.lang.String> viewOwnerRemarkInput = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewFormColor = null;
        java.lang.String viewRemarkLengthGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewRemarkLength = null;
        androidx.databinding.ObservableField<java.lang.String> viewOwnerNameInput = null;
        androidx.databinding.ObservableField<java.lang.String> viewOwnerPhoneInput = null;
        com.ralmedex.stone.action.ParamCommand viewRemarkInput = null;
        com.ralmedex.stone.action.Command viewBackAction = null;
        java.lang.Integer viewFormColorGet = null;
        // Reads mView once, so the whole pass uses one activity even if setView runs meanwhile.
        com.telveza.vrhouse.decorate.feature.owner.edit.OwnerEditActivity view = mView;
        java.lang.String viewOwnerNameInputGet = null;
        java.lang.String viewOwnerPhoneInputGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewFormShow = null;
        java.lang.String viewFormShowGet = null;
        int viewFormColorGetViewDataBindingSafeUnboxViewFormColorGet = 0;

        // 0xff covers all eight bits, so with nothing dirty the read phase is skipped entirely.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 initial, 0x40 view and 0x1 remark field. Typing a remark sets only 0x1,
            // so only this read and the etRemark write below run.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (view != null) {
                        // read view.ownerRemarkInput
                        viewOwnerRemarkInput = view.getOwnerRemarkInput();
                    }
                    // Re-registering slot 0 stops listening to a previously registered field
                    // object and listens to the current one, or to nothing when it is null, so
                    // that replacing the field on the activity keeps change tracking right.
                    updateRegistration(0, viewOwnerRemarkInput);


                    if (viewOwnerRemarkInput != null) {
                        // read view.ownerRemarkInput.get()
                        viewOwnerRemarkInputGet = viewOwnerRemarkInput.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (view != null) {
                        // read view.formColor
                        viewFormColor = view.getFormColor();
                    }
                    updateRegistration(1, viewFormColor);


                    if (viewFormColor != null) {
                        // read view.formColor.get()
                        viewFormColorGet = viewFormColor.get();
                    }


                    // read ViewDataBinding.safeUnbox(view.formColor.get())
                    viewFormColorGetViewDataBindingSafeUnboxViewFormColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewFormColorGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (view != null) {
                        // read view.remarkLength
                        viewRemarkLength = view.getRemarkLength();
                    }
                    updateRegistration(2, viewRemarkLength);


                    if (viewRemarkLength != null) {
                        // read view.remarkLength.get()
                        viewRemarkLengthGet = viewRemarkLength.get();
                    }
            }
            // The three commands are plain getters, not observables, so they are fetched only on
            // the first bind or after setView, the bits in 0xc0.
            if (((dirtyFlags & 0xc0L) != 0)) {
                    if (view != null) {
                        // read view.openFormDialog
                        viewOpenFormDialog = view.getOpenFormDialog();
                        // read view.remarkInput
                        viewRemarkInput = view.getRemarkInput();
                        // read view.backAction
                        viewBackAction = view.getBackAction();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (view != null) {
                        // read view.ownerNameInput
                        viewOwnerNameInput = view.getOwnerNameInput();
                    }
                    updateRegistration(3, viewOwnerNameInput);


                    if (viewOwnerNameInput != null) {
                        // read view.ownerNameInput.get()
                        viewOwnerNameInputGet = viewOwnerNameInput.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (view != null) {
                        // read view.ownerPhoneInput
                        viewOwnerPhoneInput = view.getOwnerPhoneInput();
                    }
                    updateRegistration(4, viewOwnerPhoneInput);


                    if (viewOwnerPhoneInput != null) {
                        // read view.ownerPhoneInput.get()
                        viewOwnerPhoneInputGet = viewOwnerPhoneInput.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (view != null) {
                        // read view.formShow
                        viewFormShow = view.getFormShow();
                    }
                    updateRegistration(5, viewFormShow);


                    if (viewFormShow != null) {
                        // read view.formShow.get()
                        viewFormShowGet = viewFormShow.get();
                    }
            }
        }
        // Each write uses the same mask as its read. For example, 0xc8 pushes the name text only
        // when the name field, the view or the initial bit is dirty.
        if ((dirtyFlags & 0xc8L) != 0) {

            // TextViewBindingAdapter.setText skips text that is unchanged, so echoing typed text
            // back from the field doesn't reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewOwnerNameInputGet);
        }
        // Runs only on the first pass, or after invalidateAll. It wires the clear icon and length
        // label for name and phone, adds watchers that feed typed text back through the inverse
        // listeners, and attaches the save click listener.
        if ((dirtyFlags & 0x80L) != 0) {

            // Passes the resource ids of the clear icon and length label, not the views
            // themselves.
            com.telveza.widget.BindingViewKt.setEditText(this.etName, R.id.iv_name_clear, R.id.tv_name_length_show);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameTextAttrChanged);
            com.telveza.widget.BindingViewKt.setEditText(this.etPhone, R.id.iv_phone_clear, R.id.tv_phone_length_show);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneTextAttrChanged);
            // The remark field gets only a watcher here, without the setEditText wiring used for
            // name and phone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarkTextAttrChanged);
            this.saveText.setOnClickListener(clickListener);
            // This watcher copies the label's own text back into remarkLength, and the 0xc4 branch
            // below writes that field into the same label.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRemarkLengthShow, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRemarkLengthShowTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewOwnerPhoneInputGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, viewOwnerRemarkInputGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Only the third command argument is filled with the activity's remarkInput; the first
            // two are null.
            com.telveza.widget.BindingViewKt.editTextCommand(this.etRemark, (com.ralmedex.stone.action.ParamCommand)null, (com.ralmedex.stone.action.ParamCommand)null, viewRemarkInput);
            // With no activity bound, both commands are null when passed to onClick.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivBack, viewBackAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.stvOwnerForm, viewOpenFormDialog);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvOwnerForm, viewFormShowGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Uses the unboxed color from the read phase, which is 0 when the field or its value
            // is absent.
            this.stvOwnerForm.setTextColor(viewFormColorGetViewDataBindingSafeUnboxViewFormColorGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarkLengthShow, viewRemarkLengthGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.telveza.vrhouse.decorate.feature.owner.edit.OwnerEditActivity view = mView;



        // A click with no activity bound does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            // All save handling is delegated to the activity.
            view.saveAction();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads etName's current text and stores it in ownerNameInput. That set notifies slot 3
        // and marks 0x8, and the rebind writes the same text back, which setText skips because it
        // is unchanged.
        @Override
        public void onChange() {
            // Inverse of view.ownerNameInput.get()
            //         is view.ownerNameInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view
            com.telveza.vrhouse.decorate.feature.owner.edit.OwnerEditActivity view = mView;
            // view.ownerNameInput
            androidx.databinding.ObservableField<java.lang.String> viewOwnerNameInput = null;
            // view.ownerNameInput != null
            boolean viewOwnerNameInputJavaLangObjectNull = false;



            // An edit made while no activity or no name field is present is dropped rather than
            // stored.
            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {




                viewOwnerNameInput = view.getOwnerNameInput();

                viewOwnerNameInputJavaLangObjectNull = (viewOwnerNameInput) != (null);
                if (viewOwnerNameInputJavaLangObjectNull) {




                    viewOwnerNameInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for etPhone into ownerPhoneInput, which marks bit 0x10 on change.
     */
    private androidx.databinding.InverseBindingListener etPhoneTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.ownerPhoneInput.get()
            //         is view.ownerPhoneInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.ownerPhoneInput != null
            boolean viewOwnerPhoneInputJavaLangObjectNull = false;
            // view.ownerPhoneInput
            androidx.databinding.ObservableField<java.lang.String> viewOwnerPhoneInput = null;
            // view
            com.telveza.vrhouse.decorate.feature.owner.edit.OwnerEditActivity view = mView;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {




                viewOwnerPhoneInput = view.getOwnerPhoneInput();

                viewOwnerPhoneInputJavaLangObjectNull = (viewOwnerPhoneInput) != (null);
                // Without a phone field on the activity, the typed text is not stored anywhere.
                if (viewOwnerPhoneInputJavaLangObjectNull) {




                    viewOwnerPhoneInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for etRemark into ownerRemarkInput, which marks bit 0x1 on change.
     */
    private androidx.databinding.InverseBindingListener etRemarkTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.ownerRemarkInput.get()
            //         is view.ownerRemarkInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRemark);
            // localize variables for thread safety
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.ownerRemarkInput
            androidx.databinding.ObservableField<java.lang.String> viewOwnerRemarkInput = null;
            // view
            com.telveza.vrhouse.decorate.feature.owner.edit.OwnerEditActivity view = mView;
            // view.ownerRemarkInput != null
            boolean viewOwnerRemarkInputJavaLangObjectNull = false;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {




                viewOwnerRemarkInput = view.getOwnerRemarkInput();

                viewOwnerRemarkInputJavaLangObjectNull = (viewOwnerRemarkInput) != (null);
                if (viewOwnerRemarkInputJavaLangObjectNull) {




                    viewOwnerRemarkInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvRemarkLengthShow's text into remarkLength, which marks bit 0x4; the following
     * rebind writes that value back into the same label.
     */
    private androidx.databinding.InverseBindingListener tvRemarkLengthShowTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.remarkLength.get()
            //         is view.remarkLength.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRemarkLengthShow);
            // localize variables for thread safety
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view
            com.telveza.vrhouse.decorate.feature.owner.edit.OwnerEditActivity view = mView;
            // view.remarkLength != null
            boolean viewRemarkLengthJavaLangObjectNull = false;
            // view.remarkLength
            androidx.databinding.ObservableField<java.lang.String> viewRemarkLength = null;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {




                viewRemarkLength = view.getRemarkLength();

                viewRemarkLengthJavaLangObjectNull = (viewRemarkLength) != (null);
                if (viewRemarkLengthJavaLangObjectNull) {




                    viewRemarkLength.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
