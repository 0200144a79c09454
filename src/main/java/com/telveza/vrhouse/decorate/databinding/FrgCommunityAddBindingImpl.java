/*
 * Keeps the community-add screen in step with an AddFragment and a DecorateCommunityViewModel.
 * Setters and observed changes set bits in mDirtyFlags and request a rebind; executeBindings takes
 * and clears those bits, recomputes only the values whose masks match, then pushes them onto the
 * views. Search text flows both ways: a text watcher writes edits into the fragment's searchInput
 * field, and changes to that field write back into etSearch and toggle the clear button. The
 * bottom button's label and click command switch between create and add according to the view
 * model's isNewCreate live data.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityViewModel;
import com.telveza.vrhouse.decorate.feature.community.add.AddFragment;
import com.telveza.widget.BindingViewKt;
import com.ralmedex.stone.action.Command;
import com.ralmedex.stone.action.ParamCommand;

public class FrgCommunityAddBindingImpl extends FrgCommunityAddBinding  {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots 8 to 12 of the bindings array that mapBindings fills, so
        // those views are located by id; slots 0 to 7 hold the root and the views that receive
        // bound values or handlers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 8);
        sViewsWithIds.put(R.id.stv_search, 9);
        sViewsWithIds.put(R.id.iv_search, 10);
        sViewsWithIds.put(R.id.rv_show, 11);
        sViewsWithIds.put(R.id.cv_bottom, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Empty-state text; shown and hidden together with ivEmptyData.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Bottom button whose text and click command switch between create and add.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etSearch's text changes, through the watcher installed in executeBindings;
        // copies the new text into the fragment's searchInput field and does nothing when no
        // AddFragment is bound or that field is null. Setting the field fires
        // onChangeViewSearchInput, which schedules the rebind that toggles ivClear.
        @Override
        public void onChange() {
            // Inverse of viewSearchInput.get()
            //         is viewSearchInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.getSearchInput()
            androidx.databinding.ObservableField<java.lang.String> viewSearchInput = null;
            // view
            com.telveza.vrhouse.decorate.feature.community.add.AddFragment view = mView;
            // view.getSearchInput() != null
            boolean viewSearchInputJavaLangObjectNull = false;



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

    public FrgCommunityAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: indices 0 to 7 for bound views and 8 to 12 for the id-only views in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FrgCommunityAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the ids 0 to 2 handled in onFieldChange; each cast picks the
        // slot of the matching view.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the bound views once they have been located.
        this.etSearch.setTag(null);
        this.ivBack.setTag(null);
        this.ivClear.setTag(null);
        this.ivEmptyData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.coorchice.library.SuperTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Sets flag 0x20, which every mask in executeBindings contains, so the first pass computes
        // every value and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x20 alone, which is enough because every recompute
                // mask includes it.
                mDirtyFlags = 0x20L;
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
        // Ids 3 and 24 are the only variables this layout accepts; any other id returns false so
        // the caller knows the variable was not set here.
        boolean variableSet = true;
        // 3: actViewModel
        if (3 == variableId) {
            setActViewModel((com.telveza.vrhouse.decorate.feature.community.DecorateCommunityViewModel) variable);
        }
        // 24: view
        else if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.community.add.AddFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActViewModel(@Nullable com.telveza.vrhouse.decorate.feature.community.DecorateCommunityViewModel ActViewModel) {
        // The field is stored before the flag is raised so the next executeBindings reads the new
        // value.
        this.mActViewModel = ActViewModel;
        synchronized(this) {
            // 0x8 appears only in mask 0x3a, so a new view model recomputes the isNewCreate
            // registration and the bottom button and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.community.add.AddFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x10 is in every recompute mask, so a new fragment refreshes all values and click
            // handlers; only the watcher block, gated on 0x20 alone, is skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 search input, 1 isNewCreate, 2 showEmpty. Returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewSearchInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActViewModelIsNewCreate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSearchInput(androidx.databinding.ObservableField<java.lang.String> ViewSearchInput, int fieldId) {
        // Only fieldId 0 counts as a change; any other property id returns false and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActViewModelIsNewCreate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActViewModelIsNewCreate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewShowEmpty(androidx.databinding.ObservableBoolean ViewShowEmpty, int fieldId) {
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
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DecorateCommunityViewModel actViewModel = mActViewModel;
        AddFragment view = mView;
        boolean actViewModelIsNewCreate = false;
        String viewSearchInputGet = null;
        int viewClearVisibility = 0;
        int viewEmptyVisibility = 0;
        Command viewBackAction = null;
        Command viewClearAction = null;
        ParamCommand<String> viewCheckSearch = null;
        Command viewCancelAction = null;
        Command viewCreateAction = null;
        String viewTextCreate = null;
        Command viewAddAction = null;
        String viewTextAdd = null;
        Command bottomAction = null;
        String bottomText = null;

        if ((dirtyFlags & 0x3aL) != 0) {
            MutableLiveData<Boolean> actViewModelNewCreate = null;
            if (actViewModel != null) {
                actViewModelNewCreate = actViewModel.isNewCreate();
            }
            // Moves observation under local id 1 to the current LiveData, so a replaced instance
            // is no longer watched and later value changes come back through onFieldChange case 1.
            updateLiveDataRegistration(1, actViewModelNewCreate);
            // safeUnbox turns a null value into false, so with no view model, no LiveData or no
            // value yet the add branch is chosen.
            actViewModelIsNewCreate = ViewDataBinding.safeUnbox(actViewModelNewCreate != null ? actViewModelNewCreate.getValue() : null);
            if (actViewModelIsNewCreate) {
                // Bits 0x100 to 0x800 are choice bits that gate which fragment getters are read
                // below; for example isNewCreate true sets 0x200 and 0x800, so only getTEXT_CREATE
                // and getCreateAction are called.
                dirtyFlags |= 0x200L | 0x800L;
            } else {
                dirtyFlags |= 0x100L | 0x400L;
            }
        }
        if ((dirtyFlags & 0x35L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewSearchInput = null;
                if (view != null) {
                    viewSearchInput = view.getSearchInput();
                }
                updateRegistration(0, viewSearchInput);
                if (viewSearchInput != null) {
                    viewSearchInputGet = viewSearchInput.get();
                }
                // Example: input "ab" has length 2, so hasInput is true and ivClear becomes
                // VISIBLE; a null field or an empty string gives GONE.
                boolean hasInput = (viewSearchInputGet != null ? viewSearchInputGet.length() : 0) > 0;
                dirtyFlags |= hasInput ? 0x2000L : 0x1000L;
                // clear button is only shown while there is search input
                viewClearVisibility = hasInput ? View.VISIBLE : View.GONE;
            }
            // Handlers are read only on full invalidation or a fragment change; with no fragment
            // they stay null and are passed on as null.
            if ((dirtyFlags & 0x30L) != 0 && view != null) {
                viewBackAction = view.getBackAction();
                viewClearAction = view.getClearAction();
                viewCheckSearch = view.getCheckSearch();
                viewCancelAction = view.getCancelAction();
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean viewShowEmpty = null;
                if (view != null) {
                    viewShowEmpty = view.getShowEmpty();
                }
                // Re-registers under local id 2 so changes to the current showEmpty field reach
                // onChangeViewShowEmpty.
                updateRegistration(2, viewShowEmpty);
                boolean showEmpty = false;
                if (viewShowEmpty != null) {
                    showEmpty = viewShowEmpty.get();
                }
                dirtyFlags |= showEmpty ? 0x80L : 0x40L;
                viewEmptyVisibility = showEmpty ? View.VISIBLE : View.GONE;
            }
        }
        // 0xf00 covers the four choice bits set earlier in this pass.
        if ((dirtyFlags & 0xf00L) != 0) {
            if ((dirtyFlags & 0x800L) != 0 && view != null) {
                viewCreateAction = view.getCreateAction();
            }
            if ((dirtyFlags & 0x200L) != 0 && view != null) {
                viewTextCreate = view.getTEXT_CREATE();
            }
            if ((dirtyFlags & 0x400L) != 0 && view != null) {
                viewAddAction = view.getAddAction();
            }
            if ((dirtyFlags & 0x100L) != 0 && view != null) {
                viewTextAdd = view.getTEXT_ADD();
            }
        }
        // bottom button creates a new community or adds the chosen one
        if ((dirtyFlags & 0x3aL) != 0) {
            // Example: isNewCreate false with a fragment bound gives getTEXT_ADD and getAddAction;
            // with no fragment both text and action are null.
            bottomText = actViewModelIsNewCreate ? viewTextCreate : viewTextAdd;
            bottomAction = actViewModelIsNewCreate ? viewCreateAction : viewAddAction;
        }
        // Update Android components
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText leaves unchanged text alone, which stops the
            // watcher-to-field-to-view round trip from repeating.
            TextViewBindingAdapter.setText(this.etSearch, viewSearchInputGet);
            this.ivClear.setVisibility(viewClearVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Gated on 0x20 alone, so the watcher is installed only on a full invalidation and not
            // on every rebind.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Only the third command slot is filled, with the fragment's checkSearch; the other
            // two are passed as null.
            BindingViewKt.editTextCommand(this.etSearch, (ParamCommand) null, (ParamCommand) null, viewCheckSearch);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivBack, viewBackAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivClear, viewClearAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.tvCancel, viewCancelAction);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.ivEmptyData.setVisibility(viewEmptyVisibility);
            // Both views share one computed visibility, so the empty image and text always appear
            // together.
            this.mboundView6.setVisibility(viewEmptyVisibility);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Action and label are assigned in the same pass, so the button never shows one mode's
            // text with the other's action.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView7, bottomAction);
            TextViewBindingAdapter.setText(this.mboundView7, bottomText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewSearchInput
        flag 1 (0x2L): actViewModel.isNewCreate
        flag 2 (0x4L): viewShowEmpty
        flag 3 (0x8L): actViewModel
        flag 4 (0x10L): view
        flag 5 (0x20L): null
    flag mapping end*/

}
