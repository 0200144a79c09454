/*
 * Concrete binding for frg_owner_search that keeps three ObservableFields from the fragment in
 * sync with the screen. searchInput drives the EditText text and the clear icon, isShowList drives
 * the RecyclerView and isShowEmpty drives the TextView in slot 4. Each field has its own dirty
 * bit, set by onFieldChange, and executeBindings recomputes only the blocks whose masks match.
 * Text typed into etSearch flows back through the inverse listener into searchInput. Two click
 * callbacks route ivClear and tvCancel to the fragment by source id, reading mView at click time.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class FrgOwnerSearchBindingImpl extends FrgOwnerSearchBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have an id but no expression, so they are looked up by id into slots 6
        // to 8.
        sViewsWithIds.put(R.id.line_bar, 6);
        sViewsWithIds.put(R.id.stv_search, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its visibility follows isShowEmpty.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View.OnClickListener mCallback233;
    @NonNull
    private final android.view.View.OnClickListener mCallback232;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Becomes active once executeBindings installs it as the text watcher on etSearch. Setting
        // searchInput raises flag 0x1, and the rebind writes the same text back; the text adapter
        // skips an EditText whose contents already match, which stops a loop.
        @Override
        public void onChange() {
            // Inverse of view.searchInput.get()
            //         is view.searchInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.searchInput != null
            boolean viewSearchInputJavaLangObjectNull = false;
            // view.searchInput
            androidx.databinding.ObservableField<java.lang.String> viewSearchInput = null;
            // view
            com.telveza.vrhouse.decorate.feature.home.manage.owner.OwnerSearchFragment view = mView;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {




                viewSearchInput = view.getSearchInput();

                viewSearchInputJavaLangObjectNull = (viewSearchInput) != (null);
                if (viewSearchInputJavaLangObjectNull) {




                    viewSearchInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FrgOwnerSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FrgOwnerSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slot 0 searchInput, slot 1 isShowList, slot 2 isShowEmpty, matching
        // the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvList.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback233 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallback232 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setup bit 0x10 is part of masks 0x19, 0x1a and 0x1c, so a full invalidate
                // recomputes all three fields and also installs the watcher and click listeners.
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
        // Variable id 24 is the only one this layout accepts; any other id returns false.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.home.manage.owner.OwnerSearchFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.home.manage.owner.OwnerSearchFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new fragment makes every block re-read its field
            // and move the registration to the new observable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change; returning true marks work and
        // triggers a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewSearchInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewIsShowList((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewIsShowEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSearchInput(androidx.databinding.ObservableField<java.lang.String> ViewSearchInput, int fieldId) {
        // ObservableField.set notifies with property id 0, so only whole-value changes set the
        // bit; other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewIsShowList(androidx.databinding.ObservableField<java.lang.Boolean> ViewIsShowList, int fieldId) {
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
    private boolean onChangeViewIsShowEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewIsShowEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock lets changes made during this pass
            // queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewSearchInputGet = null;
        int viewIsShowListJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewIsShowEmptyJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewIsShowListGet = null;
        java.lang.Boolean viewIsShowEmptyGet = null;
        boolean safeUnboxViewIsShowListGet = false;
        boolean safeUnboxViewIsShowEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewSearchInput = null;
        com.telveza.vrhouse.decorate.feature.home.manage.owner.OwnerSearchFragment view = mView;
        androidx.databinding.ObservableField<java.lang.Boolean> viewIsShowList = null;
        boolean viewSearchInputViewSearchInputGetLengthGt0 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewIsShowEmpty = null;
        int viewSearchInputViewSearchInputGetLengthGt0ViewVISIBLEViewGONE = 0;

        // 0x1f is the union of every input bit; if none is set, only the later blocks' own checks
        // remain and they all fail.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (view != null) {
                    // read view.searchInput
                    viewSearchInput = view.getSearchInput();
                }
                // Observes the current field and drops any earlier one; with a null field it only
                // unregisters, so a detached fragment stops causing rebinds.
                updateRegistration(0, viewSearchInput);


                if (viewSearchInput != null) {
                    // read view.searchInput.get()
                    viewSearchInputGet = viewSearchInput.get();
                }


                // read view.searchInput.get().length() > 0
                viewSearchInputViewSearchInputGetLengthGt0 = (viewSearchInputGet) != (null) ? (viewSearchInputGet.length() > 0) : false;
                // The 0x100 and 0x80 bits are set only in the local copy, marking which branch was
                // taken. Example: "ab" has length 2, so the result is 0x100 and VISIBLE; null or
                // "" gives 0x80 and GONE.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewSearchInputViewSearchInputGetLengthGt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read view.searchInput.get().length() > 0 ? View.VISIBLE : View.GONE
                viewSearchInputViewSearchInputGetLengthGt0ViewVISIBLEViewGONE = ((viewSearchInputViewSearchInputGetLengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (view != null) {
                    // read view.isShowList
                    viewIsShowList = view.isShowList();
                }
                updateRegistration(1, viewIsShowList);


                if (viewIsShowList != null) {
                    // read view.isShowList.get()
                    viewIsShowListGet = viewIsShowList.get();
                }


                // read view.isShowList.get(), null counts as false
                safeUnboxViewIsShowListGet = androidx.databinding.ViewDataBinding.safeUnbox(viewIsShowListGet);
                // Example: TRUE sets 0x400 and shows the list; FALSE or null sets 0x200 and hides
                // it with GONE.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(safeUnboxViewIsShowListGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read view.isShowList.get() ? View.VISIBLE : View.GONE
                viewIsShowListJavaLangObjectNullViewVISIBLEViewGONE = ((safeUnboxViewIsShowListGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (view != null) {
                    // read view.isShowEmpty
                    viewIsShowEmpty = view.isShowEmpty();
                }
                updateRegistration(2, viewIsShowEmpty);


                if (viewIsShowEmpty != null) {
                    // read view.isShowEmpty.get()
                    viewIsShowEmptyGet = viewIsShowEmpty.get();
                }


                // read view.isShowEmpty.get(), null counts as false
                safeUnboxViewIsShowEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewIsShowEmptyGet);
                // Example: TRUE sets 0x40 and shows the slot-4 TextView; FALSE or null sets 0x20
                // and hides it.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(safeUnboxViewIsShowEmptyGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read view.isShowEmpty.get() ? View.VISIBLE : View.GONE
                viewIsShowEmptyJavaLangObjectNullViewVISIBLEViewGONE = ((safeUnboxViewIsShowEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Text and clear-icon visibility come from the same read, so the icon is visible only
        // while there is text.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewSearchInputGet);
            this.ivClear.setVisibility(viewSearchInputViewSearchInputGetLengthGt0ViewVISIBLEViewGONE);
        }
        // Runs only on a full invalidate. setTextWatcher replaces any watcher it installed before,
        // so repeated passes do not stack listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ivClear.setOnClickListener(mCallback232);
            this.tvCancel.setOnClickListener(mCallback233);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView4.setVisibility(viewIsShowEmptyJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.rvList.setVisibility(viewIsShowListJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.telveza.vrhouse.decorate.feature.home.manage.owner.OwnerSearchFragment view = mView;



        // Reads the fragment once so that the null check and the call use the same reference; with
        // no fragment, clicks are dropped.
        switch(sourceId) {
            case 1: {
                // view.clearAction()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.clearAction();
                }
                break;
            }
            case 2: {
                // view.backAction()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.backAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.searchInput
        flag 1 (0x2L): view.isShowList
        flag 2 (0x4L): view.isShowEmpty
        flag 3 (0x8L): view
        flag 4 (0x10L): null
        flag 5 (0x20L): view.isShowEmpty.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): view.isShowEmpty.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): view.searchInput.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): view.searchInput.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): view.isShowList.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): view.isShowList.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
