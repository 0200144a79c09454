/*
 * Wires the add-community-plan screen to its fragment and view model. setView, setViewModel and
 * changes in observed fields each OR a bit into mDirtyFlags (0x4 view, 0x8 view model, 0x1
 * searchInput, 0x2 showEmpty; invalidateAll uses 0x10) and request a rebind. executeBindings then
 * recomputes only the groups whose masks overlap those bits. Two-way binding keeps etSearch and
 * the fragment's searchInput in step: the observable drives the text and the clear icon's
 * visibility, and a text watcher writes edits back. The empty-state container follows showEmpty,
 * and the click, refresh and search commands come from the fragment.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

public class FrgAddCommunityPlanBindingImpl extends FrgAddCommunityPlanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id; each id maps to its slot in the
        // bindings array, after the eight tagged slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 8);
        sViewsWithIds.put(R.id.stv_search, 9);
        sViewsWithIds.put(R.id.iv_search, 10);
        sViewsWithIds.put(R.id.rv_show, 11);
        sViewsWithIds.put(R.id.cv_bottom, 12);
        sViewsWithIds.put(R.id.iv_empty, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Tagged SuperTextView with no public field; executeBindings gives it the fragment's
     * createAction as its click.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView6;
    /**
     * Container whose visibility tracks the view model's showEmpty flag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    /**
     * Runs when the text watcher sees etSearch change and copies the text into the fragment's
     * searchInput; the text is dropped if there is no fragment or no searchInput.
     */
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of View.searchInput.get()
            //         is View.searchInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // View
            com.telveza.vrhouse.decorate.feature.communityown.add.AddCommunityPlanFragment view = mView;
            // View.searchInput != null
            boolean viewSearchInputJavaLangObjectNull = false;
            // View.searchInput
            androidx.databinding.ObservableField<java.lang.String> viewSearchInput = null;



            viewSearchInputJavaLangObjectNull = (view) != (null);
            if (viewSearchInputJavaLangObjectNull) {


                viewSearchInput = view.getSearchInput();

                viewSearchInputJavaLangObjectNull = (viewSearchInput) != (null);
                if (viewSearchInputJavaLangObjectNull) {




                    viewSearchInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FrgAddCommunityPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the eight tagged views plus the six id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FrgAddCommunityPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the fragment's searchInput and 1 for the view model's
        // showEmpty.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views located by tag are cleared here.
        this.etSearch.setTag(null);
        this.homeSmartRefresh.setTag(null);
        this.ivBack.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.coorchice.library.SuperTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask that executeBindings tests (0x1a, 0x15, 0x14 and 0x10),
                // so this bit alone redoes all bindings, including installing the text watcher.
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
        // variable ids of "view" and "viewModel"
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.communityown.add.AddCommunityPlanFragment) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.communityown.add.AddCommunityPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.communityown.add.AddCommunityPlanFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x4 falls in masks 0x15 and 0x14, so the search text, the clear icon and every
            // command are re-read from the new fragment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.communityown.add.AddCommunityPlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls only in mask 0x1a, so only the empty-state visibility is recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; unknown slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewSearchInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSearchInput(androidx.databinding.ObservableField<java.lang.String> ViewSearchInput, int fieldId) {
        // A whole-value change (field id 0) sets 0x1, which reaches only mask 0x15: the search
        // text and the clear icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        // Sets 0x2, which reaches only mask 0x1a: the empty-state visibility.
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
        // Copies and zeroes the flags under the lock, so changes that arrive during the pass
        // schedule another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmedex.stone.action.Command viewLoadMore = null;
        com.ralmedex.stone.action.Command viewCancelAction = null;
        com.telveza.vrhouse.decorate.feature.communityown.add.AddCommunityPlanViewModel viewModel = mViewModel;
        boolean viewModelShowEmptyGet = false;
        int viewModelShowEmptyViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewSearchInputGet = null;
        com.ralmedex.stone.action.Command viewRefresh = null;
        com.ralmedex.stone.action.ParamCommand<String> viewCheckSearch = null;
        int viewSearchInputNotEmptyViewVISIBLEViewGONE = 0;
        com.telveza.vrhouse.decorate.feature.communityown.add.AddCommunityPlanFragment view = mView;
        androidx.databinding.ObservableBoolean viewModelShowEmpty = null;
        com.ralmedex.stone.action.Command viewBackAction = null;
        androidx.databinding.ObservableField<java.lang.String> viewSearchInput = null;
        com.ralmedex.stone.action.Command viewCreateAction = null;
        com.ralmedex.stone.action.Command viewClearAction = null;
        boolean viewSearchInputNotEmpty = false;

        // Runs for a showEmpty change (0x2), a new view model (0x8) or a full invalidate (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.showEmpty
                    viewModelShowEmpty = viewModel.getShowEmpty();
                }
                // Registered again on every such pass, so a replaced or null view model moves or
                // drops the observation.
                updateRegistration(1, viewModelShowEmpty);


                if (viewModelShowEmpty != null) {
                    // read ViewModel.showEmpty.get()
                    viewModelShowEmptyGet = viewModelShowEmpty.get();
                }
                else {
                    // A missing view model or flag counts as false, which hides the empty state
                    // with INVISIBLE.
                    viewModelShowEmptyGet = false;
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelShowEmptyGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read ViewModel.showEmpty ? View.VISIBLE : View.INVISIBLE
                viewModelShowEmptyViewVISIBLEViewINVISIBLE = ((viewModelShowEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Runs for a searchInput change (0x1), a new fragment (0x4) or a full invalidate (0x10).
        if ((dirtyFlags & 0x15L) != 0) {



                if (view != null) {
                    // read View.searchInput
                    viewSearchInput = view.getSearchInput();
                }
                updateRegistration(0, viewSearchInput);


                // A null field or null text counts as length 0: "ab" gives 2 > 0 and VISIBLE for
                // ivClear, while null or "" gives GONE.
                if (viewSearchInput != null) {
                    // read View.searchInput.get()
                    viewSearchInputGet = viewSearchInput.get();
                }


                // read View.searchInput.get().length() > 0
                viewSearchInputNotEmpty = ((viewSearchInputGet != null) ? viewSearchInputGet.length() : 0) > 0;
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewSearchInputNotEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read View.searchInput.get().length() > 0 ? View.VISIBLE : View.GONE
                viewSearchInputNotEmptyViewVISIBLEViewGONE = ((viewSearchInputNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Commands are re-read only for a new fragment or a full invalidate; changes in observed
        // fields leave the listeners as they are.
        if ((dirtyFlags & 0x14L) != 0) {

                if (view != null) {
                    // read View.loadMore
                    viewLoadMore = view.getLoadMore();
                    // read View.backAction
                    viewBackAction = view.getBackAction();
                    // read View.clearAction
                    viewClearAction = view.getClearAction();
                    // read View.createAction
                    viewCreateAction = view.getCreateAction();
                    // read View.checkSearch
                    viewCheckSearch = view.getCheckSearch();
                    // read View.cancelAction
                    viewCancelAction = view.getCancelAction();
                    // read View.refresh
                    viewRefresh = view.getRefresh();
                }
        }

        if ((dirtyFlags & 0x15L) != 0) {

            // Pushes the observed text into etSearch; the watcher installed below carries the
            // user's edits the other way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewSearchInputGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // GONE takes the clear icon out of the layout while the search text is empty.
            this.ivClear.setVisibility(viewSearchInputNotEmptyViewVISIBLEViewGONE);
        }
        // Bit 0x10 is set only by invalidateAll, so the watcher is installed on the first bind and
        // on later full invalidations, not on every text change.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the inverse listener is given; the before, on and after text callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Only the third command argument, the fragment's checkSearch, is supplied; the other
            // two are null.
            com.telveza.widget.BindingViewKt.editTextCommand(this.etSearch, (com.ralmedex.stone.action.ParamCommand) null, (com.ralmedex.stone.action.ParamCommand) null, viewCheckSearch);
            // The refresh and load-more commands both come from the fragment; with a null fragment
            // every call in this block receives null.
            com.telveza.vrhouse.decorate.feature.bindingadapter.BindingViewKt.setRefreshLayout(this.homeSmartRefresh, viewRefresh, viewLoadMore);
            // The back, clear, create and cancel clicks map to the fragment's matching commands.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivBack, viewBackAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivClear, viewClearAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView6, viewCreateAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.tvCancel, viewCancelAction);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // INVISIBLE, unlike the clear icon's GONE, keeps the container's space in the layout
            // while it is hidden.
            this.mboundView7.setVisibility(viewModelShowEmptyViewVISIBLEViewINVISIBLE);
        }
    }
    /**
     * All ones at construction; the constructor's invalidateAll replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
