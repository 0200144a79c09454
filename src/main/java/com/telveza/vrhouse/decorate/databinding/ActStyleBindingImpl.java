/*
 * Connects the style screen layout to a StyleActivity. The constructor takes 26 views from the
 * inflated tree and creates 11 click listeners, all routed by source id into
 * _internalCallbackOnClick, then forces a full bind. The activity's uiStatus and name observables
 * are registered as local fields 0 and 1, and their change callbacks set dirty bits.
 * executeBindings reads those bits to update visibility and the name text. Edits typed into etName
 * flow back into name through an inverse listener, so the name is bound both ways. All pending
 * work is tracked in mDirtyFlags, which is changed only inside synchronized(this).
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

public class ActStyleBindingImpl extends ActStyleBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression get slots 14 to 25. Slots below 14 hold the
        // views that carry bindings.
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.stv_remind_bg, 15);
        sViewsWithIds.put(R.id.iv_remind, 16);
        sViewsWithIds.put(R.id.tv_remind, 17);
        sViewsWithIds.put(R.id.rv_list, 18);
        sViewsWithIds.put(R.id.tv_title_save, 19);
        sViewsWithIds.put(R.id.tv_style_name, 20);
        sViewsWithIds.put(R.id.stv_style_name_bg, 21);
        sViewsWithIds.put(R.id.iv_name_clear, 22);
        sViewsWithIds.put(R.id.tv_name_length_show, 23);
        sViewsWithIds.put(R.id.tv_thumbnail_name, 24);
        sViewsWithIds.put(R.id.v_pld, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views without an id are kept here privately instead of as public fields of the base
     * class.
     */
    @Nullable
    private final android.view.View mboundView1;
    @Nullable
    private final android.widget.ImageView mboundView11;
    @Nullable
    private final com.coorchice.library.SuperTextView mboundView4;
    @Nullable
    private final android.view.View mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback116;
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback121;
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback123;
    private final android.view.View.OnClickListener mCallback119;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // view.name
            androidx.databinding.ObservableField<java.lang.String> viewName = null;
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.name != null
            boolean viewNameJavaLangObjectNull = false;
            // view
            com.telveza.vrhouse.decorate.feature.style.StyleActivity view = mView;

            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {
                // view.name
                viewName = view.getName();

                viewNameJavaLangObjectNull = (viewName) != (null);
                if (viewNameJavaLangObjectNull) {
                    viewName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 means uiStatus changed, 0x2 means name changed, 0x4 means the view variable
     * was replaced, and 0x8 means full invalidation. Bits 0x10 to 0x80 record which branch
     * executeBindings took. The start value of -1 marks every bit dirty.
     */
    private long mDirtyFlags = -1L;
    public ActStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, covering slots 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables watched: uiStatus as local field 0 and name as local
        // field 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.coorchice.library.SuperTextView) bindings[15]
            , (com.coorchice.library.SuperTextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[25]
            );
        // Clears the tags that mapBindings used to find these views.
        this.clStyleList.setTag(null);
        this.clStyleSave.setTag(null);
        this.cvNext.setTag(null);
        this.cvSure.setTag(null);
        this.cvSureCover.setTag(null);
        this.etName.setTag(null);
        this.ivInactive.setTag(null);
        this.ivInactiveSave.setTag(null);
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (com.coorchice.library.SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        mCallback124 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 11);
        mCallback120 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 7);
        mCallback117 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 4);
        mCallback121 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 8);
        mCallback118 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 5);
        mCallback114 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        mCallback122 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 9);
        mCallback115 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallback123 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 10);
        mCallback119 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed. Both compute masks 0xd and 0xe include 0x8, so
                // a full bind still recomputes visibility and text.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the view variable's id, the same id setView passes to notifyPropertyChanged. Any
        // other id returns false.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.style.StyleActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.style.StyleActivity View) {
        // The field is assigned before the flag is set, so the next pass reads the new activity.
        // Bit 0x4 belongs to both masks, so uiStatus and name are read again and re-registered.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration indices in executeBindings: 0 for uiStatus
        // and 1 for name.
        switch (localFieldId) {
            case 0 :
                return onChangeViewUiStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewUiStatus(androidx.databinding.ObservableInt ViewUiStatus, int fieldId) {
        // fieldId 0 means the whole observable changed. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewName(androidx.databinding.ObservableField<java.lang.String> ViewName, int fieldId) {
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
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewNameGet = null;
        boolean viewUiStatusInt1 = false;
        boolean viewJavaLangObjectNull = false;
        androidx.databinding.ObservableInt viewUiStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewName = null;
        int viewUiStatusInt1ViewVISIBLEViewGONE = 0;
        boolean viewNameGetIsEmpty = false;
        int viewNameIsEmptyViewVISIBLEViewGONE = 0;
        com.telveza.vrhouse.decorate.feature.style.StyleActivity view = mView;
        int viewUiStatusInt = 0;

        // 0xf covers the four input bits: uiStatus, name, view and full invalidation.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x1, 0x4 and 0x8 combined. uiStatus is recomputed when it changed, when
                // the view was replaced, or on full invalidation, but not when only name changed.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read view != null
                        viewJavaLangObjectNull = (view) != (null);
                        if (viewJavaLangObjectNull) {
                            // read view.uiStatus
                            viewUiStatus = view.getUiStatus();
                    }
                    // This runs even with null, so a replaced or cleared view stops being observed
                    // and the old observable no longer triggers rebinds.
                    updateRegistration(0, viewUiStatus);


                    if (viewUiStatus != null) {
                        // read view.uiStatus.get()
                        viewUiStatusInt = viewUiStatus.get();
                    }


                    // read view.uiStatus.get() == 1
                    viewUiStatusInt1 = (viewUiStatusInt) == (1);
                    // Marks bit 0x20 when uiStatus is 1 and bit 0x10 otherwise. Examples: uiStatus
                    // 1 gives VISIBLE; 0, 2 or a null view (read as 0) gives GONE.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewUiStatusInt1) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // read view.uiStatus.get() == 1 ? View.VISIBLE : View.GONE
                        viewUiStatusInt1ViewVISIBLEViewGONE = ((viewUiStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xe is 0x2, 0x4 and 0x8 combined, the same rule as above applied to name.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read view != null
                        viewJavaLangObjectNull = (view) != (null);
                        if (viewJavaLangObjectNull) {
                            // read view.name
                            viewName = view.getName();
                    }
                    updateRegistration(1, viewName);


                    if (viewName != null) {
                        // read view.name.get()
                        viewNameGet = viewName.get();
                    }


                    // Null text counts as not empty. Examples: "" gives VISIBLE, while "abc" or
                    // null gives GONE for cvSureCover.
                    if (viewNameGet != null) {
                        // read view.name.get().isEmpty()
                        viewNameGetIsEmpty = viewNameGet.isEmpty();
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewNameGetIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read view.name.get().isEmpty() ? View.VISIBLE : View.GONE
                        viewNameIsEmptyViewVISIBLEViewGONE = ((viewNameGetIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        // Runs only on full invalidation. Listeners and the text watcher are attached once, and
        // setView alone, with bit 0x4, does not rewire them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clStyleList.setOnClickListener(mCallback115);
            this.clStyleSave.setOnClickListener(mCallback120);
            this.cvNext.setOnClickListener(mCallback118);
            this.cvSure.setOnClickListener(mCallback124);
            // A null listener means taps on the cover run no action.
            this.cvSureCover.setOnClickListener(null);
            // Passes the ids of the clear icon and the length label to the shared edit text
            // helper.
            com.telveza.widget.BindingViewKt.setEditText(this.etName, R.id.iv_name_clear, R.id.tv_name_length_show);
            // The three plain callbacks are null, and text changes reach only the inverse listener
            // that writes into view.name.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            this.ivInactive.setOnClickListener(mCallback116);
            this.ivInactiveSave.setOnClickListener(mCallback121);
            this.ivThumbnail.setOnClickListener(mCallback122);
            this.mboundView1.setOnClickListener(mCallback114);
            this.mboundView11.setOnClickListener(mCallback123);
            this.mboundView4.setOnClickListener(mCallback117);
            this.mboundView6.setOnClickListener(mCallback119);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // clStyleSave and mboundView6 always share one visibility, taken from uiStatus == 1.
            this.clStyleSave.setVisibility(viewUiStatusInt1ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewUiStatusInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.cvSureCover.setVisibility(viewNameIsEmptyViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips text equal to what is already shown. This stops
            // a loop with the inverse listener, which writes the same value back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewNameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewJavaLangObjectNull = false;
        // localize variables for thread safety
        // view
        com.telveza.vrhouse.decorate.feature.style.StyleActivity view = mView;
        // view != null
        viewJavaLangObjectNull = (view) != (null);
        if(viewJavaLangObjectNull) {
            switch(sourceId) {
                // Source ids 1, 3, 6 and 8 come from mboundView1, ivInactive, mboundView6 and
                // ivInactiveSave, and all of them go back.
                case 1: {
                    // view.backAction()
                    view.backAction();
                    break;
                }
                case 3: {
                    // view.backAction()
                    view.backAction();
                    break;
                }
                case 6: {
                    // view.backAction()
                    view.backAction();
                    break;
                }
                case 8: {
                    // view.backAction()
                    view.backAction();
                    break;
                }
                // Source id 4 comes from mboundView4.
                case 4: {
                    // view.openVideoAction()
                    view.openVideoAction();
                    break;
                }
                // Source ids 2 and 7 come from the containers clStyleList and clStyleSave.
                case 2: {
                    // view.doNothingAction()
                    view.doNothingAction();
                    break;
                }
                case 7: {
                    // view.doNothingAction()
                    view.doNothingAction();
                    break;
                }
                // Source id 5 comes from cvNext, and 11 below comes from cvSure.
                case 5: {
                    // view.nextAction()
                    view.nextAction();
                    break;
                }
                case 11: {
                    // view.sureAction()
                    view.sureAction();
                    break;
                }
                // Source ids 9 and 10 come from ivThumbnail and mboundView11, so both open the
                // same picture dialog.
                case 9: {
                    // view.openSelectPictureDialog()
                    view.openSelectPictureDialog();
                    break;
                }
                case 10: {
                    // view.openSelectPictureDialog()
                    view.openSelectPictureDialog();
                    break;
                }
            }
        }
    }
}
