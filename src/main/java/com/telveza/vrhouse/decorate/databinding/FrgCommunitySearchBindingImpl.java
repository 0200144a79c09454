/*
 * Connects a search screen layout to a CommunitySearchFragment. The text field is two-way bound to
 * the fragment's searchInput field. The result list is shown only while that input is non-empty.
 * Two containers follow the isShowHistory and isShowEmpty flags, and the back icon calls
 * backAction. Every change sets bits in mDirtyFlags under a lock and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the groups whose bits are set
 * and writes them to the views. The three observable fields are registered as local ids 0–2, so
 * onFieldChange can map their change events back to the bits 0x1, 0x2 and 0x4.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.telveza.vrhouse.decorate.R;

public class FrgCommunitySearchBindingImpl extends FrgCommunitySearchBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression get fixed slots 6–12 in the bindings array.
        // Slots 0–5 are the views found by their binding tags.
        sViewsWithIds.put(R.id.line_bar, 6);
        sViewsWithIds.put(R.id.stv_search, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.iv_clear, 9);
        sViewsWithIds.put(R.id.tv_search_history, 10);
        sViewsWithIds.put(R.id.rv_history, 11);
        sViewsWithIds.put(R.id.tv_empty, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Two-way half of the search text. On each edit it copies the EditText's text into the
     * fragment's searchInput field. It does nothing when no fragment is bound or the field is
     * null. Setting the field raises field change 0x1, which schedules executeBindings to write
     * the text back to the EditText.
     */
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.getSearchInput()
            //         is view.getSearchInput().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // view
            com.telveza.vrhouse.decorate.feature.map.CommunitySearchFragment view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.getSearchInput()
            androidx.databinding.ObservableField<java.lang.String> viewSearchInput = null;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {




                viewSearchInput = view.getSearchInput();

                if (viewSearchInput != null) {
                    viewSearchInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FrgCommunitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 must cover the highest slot used, 12, which holds tv_empty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FrgCommunitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can listen to, and it matches
        // local ids 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags used during view lookup so they are not left on the views. setRootTag
        // then links the root view to this binding.
        this.etSearch.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        // Marks the one-time setup bit so that the first executeBindings binds every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the setup bit. Each group mask (0x19, 0x1a, 0x1c) includes it, so a full
                // invalidate also recomputes all three groups. For example, 0x10 & 0x19 = 0x10,
                // which is non-zero. This assignment replaces the all-ones starting value of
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
        // Only variable id 24 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable was not set.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.map.CommunitySearchFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.map.CommunitySearchFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x8 marks a new fragment. All three group masks contain 0x8, so every value is
            // re-read from the new fragment on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration for that
        // field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewSearchInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewIsShowHistory((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewIsShowEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSearchInput(androidx.databinding.ObservableField<java.lang.String> ViewSearchInput, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField sends from set(). Any
        // other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewIsShowHistory(androidx.databinding.ObservableField<java.lang.Boolean> ViewIsShowHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewIsShowEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewIsShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock. A change that arrives while
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewViewVISIBLEViewViewINVISIBLE = 0;
        java.lang.String viewSearchInputGet = null;
        boolean viewIsShowHistoryGet = false;
        int viewSearchInputJavaLangStringLength = 0;
        androidx.databinding.ObservableField<java.lang.String> viewSearchInput = null;
        boolean viewSearchInputGetLengthViewINVISIBLEViewVISIBLE = false;
        com.telveza.vrhouse.decorate.feature.map.CommunitySearchFragment view = mView;
        androidx.databinding.ObservableField<java.lang.Boolean> viewIsShowHistory = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewIsShowEmpty = null;
        boolean viewIsShowEmptyGet = false;
        int viewViewVISIBLEViewViewGONE = 0;
        int viewIsShowEmptyGetViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewIsShowEmptyGetJavaLangObjectNull = null;
        java.lang.Boolean viewIsShowHistoryGetJavaLangObjectNull = null;

        // 0x1f covers bits 0–4. If none of them is set, there is nothing to re-read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is searchInput (0x1), fragment (0x8) and setup (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    // read view.getSearchInput()
                    viewSearchInput = null;
                if (view != null) {
                    // read view.getSearchInput()
                    viewSearchInput = view.getSearchInput();
                }
                // Moves the listener for local id 0 onto the current field object, so an
                // ObservableField that has been replaced no longer triggers rebinds.
                updateRegistration(0, viewSearchInput);


                if (viewSearchInput != null) {
                    // read view.getSearchInput().get()
                    viewSearchInputGet = viewSearchInput.get();
                }


                    // read view.getSearchInput().get().length()
                    viewSearchInputJavaLangStringLength = 0;
                // A null field, a null value or an empty string all give length 0, which makes the
                // list GONE. For example, "ab" gives length 2 and the list is VISIBLE.
                if (viewSearchInputGet != null) {
                    // read view.getSearchInput().get().length()
                    viewSearchInputJavaLangStringLength = viewSearchInputGet.length();
                }


                    // read view.getSearchInput().get().length() > 0
                    viewSearchInputGetLengthViewINVISIBLEViewVISIBLE = (viewSearchInputJavaLangStringLength) > (0);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewSearchInputGetLengthViewINVISIBLEViewVISIBLE) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read view.getSearchInput().get().length() > 0 ? View.VISIBLE : View.GONE
                    viewViewVISIBLEViewViewINVISIBLE = ((viewSearchInputGetLengthViewINVISIBLEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is showHistory (0x2), fragment (0x8) and setup (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read view.isShowHistory()
                    viewIsShowHistory = null;
                if (view != null) {
                    // read view.isShowHistory()
                    viewIsShowHistory = view.isShowHistory();
                }
                updateRegistration(1, viewIsShowHistory);


                    // read view.isShowHistory().get()
                    viewIsShowHistoryGetJavaLangObjectNull = null;
                // A missing field or a null Boolean unboxes to false through safeUnbox, which
                // hides the history container.
                if (viewIsShowHistory != null) {
                    // read view.isShowHistory().get()
                    viewIsShowHistoryGetJavaLangObjectNull = viewIsShowHistory.get();
                }


                    // read view.isShowHistory().get()
                    viewIsShowHistoryGet = androidx.databinding.ViewDataBinding.safeUnbox(viewIsShowHistoryGetJavaLangObjectNull);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewIsShowHistoryGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read view.isShowHistory().get() ? View.VISIBLE : View.GONE
                    viewViewVISIBLEViewViewGONE = ((viewIsShowHistoryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is showEmpty (0x4), fragment (0x8) and setup (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read view.isShowEmpty()
                    viewIsShowEmpty = null;
                if (view != null) {
                    // read view.isShowEmpty()
                    viewIsShowEmpty = view.isShowEmpty();
                }
                updateRegistration(2, viewIsShowEmpty);


                    // read view.isShowEmpty().get()
                    viewIsShowEmptyGetJavaLangObjectNull = null;
                // As with history, a null field or null value unboxes to false and hides the
                // empty-state container.
                if (viewIsShowEmpty != null) {
                    // read view.isShowEmpty().get()
                    viewIsShowEmptyGetJavaLangObjectNull = viewIsShowEmpty.get();
                }


                    // read view.isShowEmpty().get()
                    viewIsShowEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewIsShowEmptyGetJavaLangObjectNull);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewIsShowEmptyGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read view.isShowEmpty().get() ? View.VISIBLE : View.GONE
                    viewIsShowEmptyGetViewVISIBLEViewGONE = ((viewIsShowEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The text and the list visibility are written only when the search group was recomputed
        // in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewSearchInputGet);
            this.rvList.setVisibility(viewViewVISIBLEViewViewINVISIBLE);
        }
        // This runs only on passes that carry the setup bit. The text watcher and click listener
        // are attached once and read mView when an event fires, so setView does not need to
        // re-attach them.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            com.telveza.widget.BindingViewKt.setEditText(this.etSearch, R.id.iv_clear, (Integer)null);
            this.ivBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The container mboundView3 follows isShowHistory.
            this.mboundView3.setVisibility(viewViewVISIBLEViewViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The container mboundView5 follows isShowEmpty.
            this.mboundView5.setVisibility(viewIsShowEmptyGetViewVISIBLEViewGONE);
        }
    }
    /**
     * Only one click callback exists, so sourceId is not checked. A click while no fragment is
     * bound does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.telveza.vrhouse.decorate.feature.map.CommunitySearchFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.backAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.searchInput
        flag 1 (0x2L): view.showHistory
        flag 2 (0x4L): view.showEmpty
        flag 3 (0x8L): view
        flag 4 (0x10L): null
        flag 5 (0x20L): view.showEmpty ? View.VISIBLE : View.GONE
        flag 6 (0x40L): view.showEmpty ? View.VISIBLE : View.GONE
        flag 7 (0x80L): view.showHistory ? View.VISIBLE : View.GONE
        flag 8 (0x100L): view.showHistory ? View.VISIBLE : View.GONE
        flag 9 (0x200L): view.searchInput.length() > 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): view.searchInput.length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
