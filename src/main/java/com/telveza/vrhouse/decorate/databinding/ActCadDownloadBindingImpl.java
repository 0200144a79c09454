/*
 * Implements the CAD download screen's binding by tracking which inputs changed as bits in
 * mDirtyFlags, so that executeBindings pushes only the affected values into the views. Three
 * events each set a bit and request a rebind: setting the activity, a toggle of its showMoreStyles
 * flag, and a new value in its currentStyleModel live data. The rebind reads showMoreStyles to
 * show or hide the style-down arrow, and writes the current style's name into the style label.
 * Four click listeners, numbered 1 to 4, all call back into _internalCallbackOnClick, which routes
 * each one to an activity method. The listeners are attached only on a full invalidation, which
 * the constructor triggers.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

public class ActCadDownloadBindingImpl extends ActCadDownloadBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry no binding expression to their slots 6 to 17 in the bindings
        // array. Slots 0 to 5 are filled from views whose layout tags mark them as bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_first, 6);
        sViewsWithIds.put(R.id.line_bar, 7);
        sViewsWithIds.put(R.id.tv_act_title, 8);
        sViewsWithIds.put(R.id.v_bg, 9);
        sViewsWithIds.put(R.id.tv_select_style_title, 10);
        sViewsWithIds.put(R.id.stv_select_style, 11);
        sViewsWithIds.put(R.id.tv_select_cad_title, 12);
        sViewsWithIds.put(R.id.iv_select_cad_title_bg, 13);
        sViewsWithIds.put(R.id.tv_cad_title_2d, 14);
        sViewsWithIds.put(R.id.rv_cads, 15);
        sViewsWithIds.put(R.id.cl_styles, 16);
        sViewsWithIds.put(R.id.rv_styles, 17);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Each callback field is created once in the constructor with a fixed source id (98 gets 1, 99
     * gets 2, 100 gets 3, 101 gets 4) and is reused on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    public ActCadDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the total slot count: six tagged views plus the twelve listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActCadDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for showMoreStyles and slot 1 for
        // currentStyleModel, matching the ids used by the registration calls and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            );
        // These six views held layout tags used only to find them, and those tags are cleared.
        // setRootTag then stores this binding on the root, so bind on the same root can return it.
        this.ivBack.setTag(null);
        this.ivStyleDown.setTag(null);
        this.mlRoot.setTag(null);
        this.tvCadTitle3d.setTag(null);
        this.tvSelectStyle.setTag(null);
        this.vBgStyles.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        mCallback99 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallback98 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        mCallback101 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty so the first pass attaches the click listeners and computes the
        // arrow visibility and the label text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It is part of masks 0x15, 0x16 and 0x17, so on its
                // own it recomputes every output, and assigning it cannot drop a pending update.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings for later rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by an observable change, means the views are out of
            // date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout doesn't declare, so callers can tell the variable was
        // not applied.
        boolean variableSet = true;
        // 24: view, 25: viewModel
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.cad.CADDownloadActivity) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.cad.CADDownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.cad.CADDownloadActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 is in both 0x15 and 0x16, so the next pass rereads and re-registers both
            // observables from the new activity. It is not in 0x10, so the listeners are not
            // reattached; their handlers read mView when clicked.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that property 24, the view variable, changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.cad.CADDownloadViewModel ViewModel) {
        // Only stores the reference; this method sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration.
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewShowMoreStyles((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewCurrentStyleModel((androidx.lifecycle.MutableLiveData<com.telveza.vrhouse.decorate.data.entity.DiyStyleModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewShowMoreStyles(androidx.databinding.ObservableBoolean ViewShowMoreStyles, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 feeds only mask 0x15 (0x17 just gates the reads), so a toggle
                    // recomputes the arrow's visibility but not the style label.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCurrentStyleModel(androidx.lifecycle.MutableLiveData<com.telveza.vrhouse.decorate.data.entity.DiyStyleModel> ViewCurrentStyleModel, int fieldId) {
        // Live data reports every new value with field id 0.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds only mask 0x16, so a new style model refreshes the label but
                    // not the arrow.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A change that arrives during this
        // pass then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String viewCurrentStyleModelViewName = null;
        androidx.databinding.ObservableBoolean viewShowMoreStyles = null;
        com.telveza.vrhouse.decorate.feature.cad.CADDownloadActivity view = mView;
        int viewShowMoreStylesVrvisibilityGone = 0;
        com.telveza.vrhouse.decorate.data.entity.DiyStyleModel viewCurrentStyleModelValue = null;
        boolean viewShowMoreStylesGet = false;
        androidx.lifecycle.MutableLiveData<com.telveza.vrhouse.decorate.data.entity.DiyStyleModel> viewCurrentStyleModel = null;

        if ((dirtyFlags & 0x17L) != 0) {


            // Example: after setView with showMoreStyles false, dirtyFlags is 0x4 and 0x4 & 0x15
            // is nonzero. get() yields false, the negation gives true, and the arrow becomes GONE;
            // when the flag is true the arrow becomes VISIBLE. A null activity or observable also
            // leaves the flag false, so the arrow is hidden.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (view != null) {
                        // read view.showMoreStyles
                        viewShowMoreStyles = view.getShowMoreStyles();
                    }
                    // Registration runs even when the value is null, which detaches the listener
                    // from a previous activity's observable, so its later changes no longer mark
                    // this binding dirty.
                    updateRegistration(0, viewShowMoreStyles);


                    if (viewShowMoreStyles != null) {
                        // read view.showMoreStyles.get()
                        viewShowMoreStylesGet = viewShowMoreStyles.get();
                    }
                if ((dirtyFlags & 0x15L) != 0) {
                    if(viewShowMoreStylesGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read !view.showMoreStyles.get()
                    viewShowMoreStylesGet = !viewShowMoreStylesGet;

                    // read !view.showMoreStyles.get() ? View.GONE : View.VISIBLE
                    viewShowMoreStylesVrvisibilityGone = ((viewShowMoreStylesGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x16L) != 0) {


                    if (view != null) {
                        // read view.currentStyleModel
                        viewCurrentStyleModel = view.getCurrentStyleModel();
                    }
                    // Slot 1 is re-registered on every pass through this branch, so swapping in
                    // null or a new live data instance drops the previous registration.
                    updateLiveDataRegistration(1, viewCurrentStyleModel);


                    if (viewCurrentStyleModel != null) {
                        // read view.currentStyleModel.getValue()
                        viewCurrentStyleModelValue = viewCurrentStyleModel.getValue();
                    }


                    // A null live data, value or name leaves the text passed to the label as null.
                    if (viewCurrentStyleModelValue != null) {
                        // read view.currentStyleModel.getValue().viewName
                        viewCurrentStyleModelViewName = viewCurrentStyleModelValue.getViewName();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener objects never change, so they are attached only on the full-refresh
            // bit.
            this.ivBack.setOnClickListener(mCallback98);
            this.ivStyleDown.setOnClickListener(mCallback99);
            this.tvCadTitle3d.setOnClickListener(mCallback100);
            this.vBgStyles.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.ivStyleDown.setVisibility(viewShowMoreStylesVrvisibilityGone);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectStyle, viewCurrentStyleModelViewName);
        }
    }
    // callback impls
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.telveza.vrhouse.decorate.feature.cad.CADDownloadActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // A click before setView, or after setView(null), is ignored.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            // Back icon, source id 1.
            view.onBackPressed();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.telveza.vrhouse.decorate.feature.cad.CADDownloadActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            // Style-down arrow, source id 2.
            view.openStyles();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.telveza.vrhouse.decorate.feature.cad.CADDownloadActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            // 3D title text, source id 3.
            view.show3dAction();
        }
    }
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.telveza.vrhouse.decorate.feature.cad.CADDownloadActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            // Styles backdrop, source id 4.
            view.closeStyles();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; any id outside 1 to 4
        // falls through and does nothing.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
