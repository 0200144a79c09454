/*
 * Binds a community search screen's views to the CommunitySearchFragment held in mView. The search
 * EditText follows the fragment's nameInput in both directions, and the clear icon shows only
 * while that text is non-empty. The empty-state image and text follow showEmpty, and the clear and
 * cancel views run the fragment's clear and back commands. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and resets those bits
 * under the object lock and pushes only the affected values to the views.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class FrgCommunitySelectSearchBindingImpl extends FrgCommunitySelectSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 6 to 8 in the bindings
        // array; slots 0 to 5 are the views cast and cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stv_search, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.nameInput.get()
            //         is view.nameInput.set((string) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view
            com.telveza.vrhouse.decorate.feature.communityselect.CommunitySearchFragment view = mView;
            // view.nameInput
            androidx.databinding.ObservableField<java.lang.String> viewNameInput = null;
            // view != null
            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {




                viewNameInput = view.getNameInput();

                boolean viewNameInputJavaLangObjectNull = false;

                viewNameInputJavaLangObjectNull = (viewNameInput) != (null);
                if (viewNameInputJavaLangObjectNull) {




                    viewNameInput.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FrgCommunitySelectSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total number of view slots, indices 0 to 8, that mapBindings fills from the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FrgCommunitySelectSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can register, matching local field
        // ids 0 (showEmpty) and 1 (nameInput) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The tags held the binding markers that mapBindings read; clearing them gives the views
        // back a null tag.
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        this.ivEmptyData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones, but this overwrites it with 0x8 only; the first bind
        // still recomputes everything because each section mask (0xc, 0xd, 0xe) includes 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 stands for a full refresh: it is part of every mask tested in
                // executeBindings, and on its own it selects the one-time text watcher install.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from invalidateAll, setView or a field change, means
        // executeBindings has not consumed it yet.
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
        // 24 is the id of the "view" variable; any other id leaves the binding unchanged and
        // returns false, telling the caller this layout does not use that variable.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.communityselect.CommunitySearchFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.communityselect.CommunitySearchFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x4 marks the fragment itself as replaced, which through masks 0xc, 0xd and 0xe
            // makes the next bind re-read both commands and re-register both observable fields
            // from the new fragment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for showEmpty, 1 for nameInput;
        // returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewNameInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewShowEmpty(androidx.databinding.ObservableBoolean ViewShowEmpty, int fieldId) {
        // fieldId 0 means the observable's whole value changed, as on a set call; other property
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewNameInput(androidx.databinding.ObservableField<java.lang.String> ViewNameInput, int fieldId) {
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
        // Copying and zeroing mDirtyFlags under the lock means changes made while binding set new
        // bits for the next pass instead of being lost. Example: after only setView, dirtyFlags is
        // 0x4, so the 0xc, 0xd and 0xe sections all run, but the 0x8-only text watcher step does
        // not.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewShowEmptyViewVISIBLEViewGONE = 0;
        com.ralmedex.stone.action.Command viewClearAction = null;
        java.lang.String viewNameInputGet = null;
        boolean viewNameInputGetLengthInt0 = false;
        boolean viewShowEmptyGet = false;
        int viewNameInputGetLengthInt0ViewVISIBLEViewGONE = 0;
        int viewNameInputGetLength = 0;
        com.ralmedex.stone.action.Command viewBackAction = null;
        com.telveza.vrhouse.decorate.feature.communityselect.CommunitySearchFragment view = mView;
        androidx.databinding.ObservableBoolean viewShowEmpty = null;
        androidx.databinding.ObservableField<java.lang.String> viewNameInput = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xcL) != 0) {
                        if (view != null) {
                            // read view.backAction
                            viewBackAction = view.getBackAction();
                            // read view.clearAction
                            viewClearAction = view.getClearAction();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (view != null) {
                            // read view.showEmpty
                            viewShowEmpty = view.getShowEmpty();
                        }
                    // Re-registering moves the observer to the current showEmpty, or drops it when
                    // that is null, so a replaced fragment's old field no longer triggers rebinds.
                    updateRegistration(0, viewShowEmpty);


                    if (viewShowEmpty != null) {
                        // read view.showEmpty.get()
                        viewShowEmptyGet = viewShowEmpty.get();
                    }

                    // Example: showEmpty true adds 0x20 to the local flags and yields VISIBLE;
                    // false adds 0x10 and yields GONE, which is also the result when view or
                    // showEmpty is null because viewShowEmptyGet stays false.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewShowEmptyGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read view.showEmpty.get() ? View.VISIBLE : View.GONE
                        viewShowEmptyViewVISIBLEViewGONE = ((viewShowEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (view != null) {
                            // read view.nameInput
                            viewNameInput = view.getNameInput();
                        }
                    updateRegistration(1, viewNameInput);


                    if (viewNameInput != null) {
                        // read view.nameInput.get()
                        viewNameInputGet = viewNameInput.get();
                    }


                    // A null text leaves the length at 0, so the clear icon is GONE for both null
                    // and empty input; "ab" gives length 2 and VISIBLE.
                    if (viewNameInputGet != null) {
                        // read view.nameInput.get().length()
                        viewNameInputGetLength = viewNameInputGet.length();
                    }


                    // read view.nameInput.get().length() > 0
                    viewNameInputGetLengthInt0 = (viewNameInputGetLength) > (0);

                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewNameInputGetLengthInt0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read view.nameInput.get().length() > 0 ? View.VISIBLE : View.GONE
                        viewNameInputGetLengthInt0ViewVISIBLEViewGONE = ((viewNameInputGetLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // The text and clear-icon visibility are pushed when nameInput changed, the fragment was
        // replaced, or a full refresh was asked for.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewNameInputGet);
            this.ivClear.setVisibility(viewNameInputGetLengthInt0ViewVISIBLEViewGONE);
        }
        // Attached only on a full refresh, so ordinary rebinds leave the watcher that drives
        // etSearchandroidTextAttrChanged in place.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (null), (null), (null), etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The commands are not observable, so they are reapplied only when the fragment
            // changes or on a full refresh; a null fragment passes null commands to both views.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivClear, viewClearAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.tvCancel, viewBackAction);
        }
        if ((dirtyFlags & 0xdL) != 0) {


                // The empty-state image and the text in slot 5 share one visibility value.
                this.ivEmptyData.setVisibility(viewShowEmptyViewVISIBLEViewGONE);
                this.mboundView5.setVisibility(viewShowEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.showEmpty
        flag 1 (0x2L): view.nameInput
        flag 2 (0x4L): view
        flag 3 (0x8L): null
        flag 4 (0x10L): view.showEmpty.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): view.showEmpty.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): view.nameInput.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): view.nameInput.get().length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
