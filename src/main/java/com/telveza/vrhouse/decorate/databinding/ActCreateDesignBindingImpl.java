/*
 * Keeps a create-design screen in sync with a NewDesignActivity held as the "view" variable. Three
 * of the activity's observable string fields drive the customer, space and design-name texts, and
 * a fourth drives the name-length label. Edits to the design EditText are written back into
 * designNameShow, and six clickable views forward taps to activity methods through numbered
 * callbacks. Changes to the view variable or its fields only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose bits are set, and the full-rebind bit from invalidateAll is what installs the
 * listeners.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import com.telveza.vrhouse.decorate.R;

public class ActCreateDesignBindingImpl extends ActCreateDesignBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {


    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by resource id and placed at indices 11 to 23
        // of the bindings array; indices 0 to 10 hold the root and the views that carry
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_vertical, 11);
        sViewsWithIds.put(R.id.cv_info, 12);
        sViewsWithIds.put(R.id.tv_customer_name_title, 13);
        sViewsWithIds.put(R.id.line_horizontal_1, 14);
        sViewsWithIds.put(R.id.tv_space_title, 15);
        sViewsWithIds.put(R.id.line_horizontal_2, 16);
        sViewsWithIds.put(R.id.tv_design_title, 17);
        sViewsWithIds.put(R.id.tv_title_modes, 18);
        sViewsWithIds.put(R.id.tv_draw, 19);
        sViewsWithIds.put(R.id.tv_leading, 20);
        sViewsWithIds.put(R.id.tv_camera, 21);
        sViewsWithIds.put(R.id.iv_camera, 22);
        sViewsWithIds.put(R.id.g_camera, 23);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback39;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback37;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback40;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback38;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback36;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback41;
    // dirty flags: 0x1 customerNameShow, 0x2 spaceNameShow, 0x4 designNameShow,
    // 0x8 designNameLengthShow, 0x10 view, 0x40 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once into a 24-slot array (indices 0 to 23), and the
     * private constructor then casts it slot by slot into the typed view fields.
     */
    public ActCreateDesignBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActCreateDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observable slots to track; it matches localFieldId 0
        // to 3 in onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        // The views that carry expressions were located through their layout tags, so each tag is
        // cleared once the view is stored in its field.
        this.etDesign.setTag(null);
        this.ivClear.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.stvCamera.setTag(null);
        this.stvDraw.setTag(null);
        this.stvLeading.setTag(null);
        this.stvSearch.setTag(null);
        this.tvDesignNameLength.setTag(null);
        // Records this binding on the root view so later lookups from the root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback39 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 4);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1
        // ivClear, 2 stvDraw, 3 stvLeading, 4 stvCamera, 5 stvSearch, 6 ivClose. They are attached
        // to the views only in the full-rebind pass.
        mCallback37 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 5);
        mCallback38 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 6);
        // Must come last, because the first executeBindings it schedules reads the listener fields
        // created just above.
        invalidateAll();
    }

    /**
     * Setting 0x40 alone refreshes everything, because every mask tested in executeBindings
     * includes 0x40. For example, 0x40 & 0x51 is nonzero, so the customer name is reread.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any change or invalidateAll until the executeBindings that zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 24 routes to setView and id 25 to setViewModel; any other id returns false so callers can
     * tell the variable is not part of this layout. A value of the wrong type for 24 or 25 fails
     * the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.createnew.design.NewDesignActivity) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.createnew.design.NewDesignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every read mask (0x51, 0x52, 0x54, 0x58, 0x50). A new activity therefore
     * causes all four fields and designNameInput to be reread and re-registered, or cleared to
     * null when the activity is null.
     */
    public void setView(@androidx.annotation.Nullable com.telveza.vrhouse.decorate.feature.createnew.design.NewDesignActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding hear of the change under variable id 24 before the rebind is
        // scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Only stores the model: no dirty bit is set and no rebind is requested, and executeBindings
     * never reads mViewModel.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.telveza.vrhouse.decorate.feature.createnew.design.NewDesignViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * localFieldId is the slot passed to updateRegistration (0 customer, 1 space, 2 design name, 3
     * name length). Returning true tells the base class a rebind is needed, and unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewCustomerNameShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewSpaceNameShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewDesignNameShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewDesignNameLengthShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change id that ObservableField.set reports. Only that id marks
     * bit 0x1; other ids leave the flags untouched.
     */
    private boolean onChangeViewCustomerNameShow(androidx.databinding.ObservableField<java.lang.String> ViewCustomerNameShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the space-name slot, which marks bit 0x2.
     */
    private boolean onChangeViewSpaceNameShow(androidx.databinding.ObservableField<java.lang.String> ViewSpaceNameShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the design-name slot, which marks bit 0x4; this is also reached when the
     * inverse listener writes edited text back into the field.
     */
    private boolean onChangeViewDesignNameShow(androidx.databinding.ObservableField<java.lang.String> ViewDesignNameShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the name-length slot, which marks bit 0x8.
     */
    private boolean onChangeViewDesignNameLengthShow(androidx.databinding.ObservableField<java.lang.String> ViewDesignNameLengthShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshotting and zeroing the flags under the lock means a change that arrives during the
     * view updates sets fresh bits for the next pass instead of being lost. Example: if only
     * designNameShow changed, the flags are 0x4; the 0x5f guard passes, only the 0x54 block reads
     * the field, and only etDesign's text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.createnew.design.NewDesignActivity view = mView;
        java.lang.String viewCustomerNameShowGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewCustomerNameShow = null;
        androidx.databinding.ObservableField<java.lang.String> viewSpaceNameShow = null;
        java.lang.String viewSpaceNameShowGet = null;
        java.lang.String viewDesignNameShowGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewDesignNameShow = null;
        androidx.databinding.ObservableField<java.lang.String> viewDesignNameLengthShow = null;
        java.lang.String viewDesignNameLengthShowGet = null;
        com.ralmedex.stone.action.ParamCommand viewDesignNameInput = null;

        // 0x5f is the union of all read masks: the four field bits, the view bit 0x10 and full
        // rebind 0x40.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (view != null) {
                        // read view.customerNameShow
                        viewCustomerNameShow = view.getCustomerNameShow();
                    }
                    // Registering even a null field drops the listener on any earlier field object
                    // in slot 0, so a replaced or missing field stops triggering rebinds.
                    updateRegistration(0, viewCustomerNameShow);


                    // A null activity or field leaves the string null, which empties the TextView
                    // below.
                    if (viewCustomerNameShow != null) {
                        // read view.customerNameShow.get()
                        viewCustomerNameShowGet = viewCustomerNameShow.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (view != null) {
                        // read view.spaceNameShow
                        viewSpaceNameShow = view.getSpaceNameShow();
                    }
                    updateRegistration(1, viewSpaceNameShow);


                    if (viewSpaceNameShow != null) {
                        // read view.spaceNameShow.get()
                        viewSpaceNameShowGet = viewSpaceNameShow.get();
                    }
            }
            // designNameInput is a plain property rather than an observable. It is reread only
            // when the activity changes or on a full rebind, and no slot is registered for it.
            if ((dirtyFlags & 0x50L) != 0) {

                    if (view != null) {
                        // read view.designNameInput
                        viewDesignNameInput = view.getDesignNameInput();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (view != null) {
                        // read view.designNameShow
                        viewDesignNameShow = view.getDesignNameShow();
                    }
                    // Slot 2 is the field the inverse listener writes to, so edits come back
                    // through this registration as bit 0x4.
                    updateRegistration(2, viewDesignNameShow);


                    if (viewDesignNameShow != null) {
                        // read view.designNameShow.get()
                        viewDesignNameShowGet = viewDesignNameShow.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (view != null) {
                        // read view.designNameLengthShow
                        viewDesignNameLengthShow = view.getDesignNameLengthShow();
                    }
                    updateRegistration(3, viewDesignNameLengthShow);


                    if (viewDesignNameLengthShow != null) {
                        // read view.designNameLengthShow.get()
                        viewDesignNameLengthShowGet = viewDesignNameLengthShow.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x54L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text already matches. Because
            // of this, the EditText's own text coming back through designNameShow does not reset
            // it and start a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDesign, viewDesignNameShowGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watcher is installed only on a full rebind; after each text change it fires
            // etDesignandroidTextAttrChanged, which pushes the text into designNameShow.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDesign, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDesignandroidTextAttrChanged);
            // The callback objects never change, so they are attached once, in the full-rebind
            // pass.
            this.ivClear.setOnClickListener(mCallback36);
            this.ivClose.setOnClickListener(mCallback41);
            this.stvCamera.setOnClickListener(mCallback39);
            this.stvDraw.setOnClickListener(mCallback37);
            this.stvLeading.setOnClickListener(mCallback38);
            this.stvSearch.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The command goes in as the third argument with the first two null, and is reapplied
            // only under bit 0x10 or 0x40.
            com.telveza.widget.BindingViewKt.editTextCommand(this.etDesign, (com.ralmedex.stone.action.ParamCommand) null, (com.ralmedex.stone.action.ParamCommand) null, viewDesignNameInput);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewCustomerNameShowGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewSpaceNameShowGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesignNameLength, viewDesignNameLengthShowGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener received in the constructor, and an id
        // outside 1 to 6 does nothing. In every case a null activity turns the tap into a no-op.
        switch(sourceId) {
            // Id 4 belongs to stvCamera.
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.createnew.design.NewDesignActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.gotoCollectByCameraAction();
                }
                break;
            }
            // Id 2 belongs to stvDraw.
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.createnew.design.NewDesignActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.gotoDrawAction();
                }
                break;
            }
            // Id 5 belongs to stvSearch.
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.createnew.design.NewDesignActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.gotoSearchFloorPlanAction();
                }
                break;
            }
            // Id 3 belongs to stvLeading, yet it calls gotoImportFloorPlanAction.
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.createnew.design.NewDesignActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.gotoImportFloorPlanAction();
                }
                break;
            }
            // Id 1 belongs to ivClear.
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.createnew.design.NewDesignActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clearNameAction();
                }
                break;
            }
            // Id 6 belongs to ivClose.
            case 6: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.createnew.design.NewDesignActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.backAction();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etDesignandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit to etDesign and stores the current text in view.designNameShow,
        // skipping the write if the activity or field is null. The set marks bit 0x4 through
        // onChangeViewDesignNameShow and schedules a rebind, whose setText finds the text
        // unchanged and leaves the EditText alone.
        @Override
        public void onChange() {
            // Inverse of view.designNameShow.get()
            //         is view.designNameShow.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDesign);
            // localize variables for thread safety
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.designNameShow != null
            boolean viewViewDesignNameShowJavaLangObjectNull = false;
            // view
            com.telveza.vrhouse.decorate.feature.createnew.design.NewDesignActivity view = mView;
            // view.designNameShow
            androidx.databinding.ObservableField<java.lang.String> viewDesignNameShow = null;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {


                viewDesignNameShow = view.getDesignNameShow();

                viewViewDesignNameShowJavaLangObjectNull = (viewDesignNameShow) != (null);
                if (viewViewDesignNameShowJavaLangObjectNull) {




                    viewDesignNameShow.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
