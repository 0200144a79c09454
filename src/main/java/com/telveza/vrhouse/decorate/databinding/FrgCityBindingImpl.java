/*
 * Keeps the frg_city views in step with a CityFragment: the search field's text, the shared
 * visibility of the clear button and result list, a search command on the edit text, and four
 * click handlers. Setters and observable changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views each
 * bit covers. Text typed into etSearch flows back into the fragment's searchInput through an
 * inverse listener. Clicks arrive in _internalCallbackOnClick by numeric source id and go to
 * whatever fragment is held at click time.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class FrgCityBindingImpl extends FrgCityBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to fixed slots 7 to 12 of the bindings array built in the constructor.
        // The constructor casts each slot to a view type, so these indexes must agree with its
        // casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 7);
        sViewsWithIds.put(R.id.stv_search, 8);
        sViewsWithIds.put(R.id.iv_search, 9);
        sViewsWithIds.put(R.id.ml_tab, 10);
        sViewsWithIds.put(R.id.iv_tab_indicator, 11);
        sViewsWithIds.put(R.id.vp_container, 12);
    }
    /**
     * Each callback carries the source id given to its OnClickListener in the constructor (4, 2, 3
     * and 1 here). _internalCallbackOnClick switches on that id, not on the field name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Does nothing when no fragment is set or its searchInput is null, so text typed then
        // stays only in the EditText. Once executeBindings has registered the field, the set()
        // call comes back through onFieldChange as slot 0 and schedules a rebind.
        @Override
        public void onChange() {
            // Writes the edited text back into View.searchInput
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // View
            com.telveza.vrhouse.decorate.feature.home.city.CityFragment view = mView;

            if (view != null) {
                androidx.databinding.ObservableField<java.lang.String> viewSearchInput = view.getSearchInput();

                if (viewSearchInput != null) {

                    viewSearchInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit 0x1 means the observed searchInput changed, 0x2 means setView was called, and 0x4 means
     * a full rebind. The constructor overwrites this starting value through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FrgCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array from the root's tagged views and from sViewsWithIds;
        // there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FrgCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for searchInput.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // Resets the tags on the views reached through tags. setRootTag then attaches this binding
        // to the root view.
        this.clRoot.setTag(null);
        this.etSearch.setTag(null);
        this.ivBack.setTag(null);
        this.ivClear.setTag(null);
        this.rvSearch.setTag(null);
        this.tvTabCity.setTag(null);
        this.tvTabDistrict.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 and requests a rebind. The first pass therefore binds the text, visibility,
        // text watcher, click listeners and search command all at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending 0x1 or 0x2 bits are dropped. That
                // is harmless because 0x4 already satisfies every mask executeBindings tests (0x7,
                // 0x4 and 0x6).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, that is, between a setter or field change and
        // the next executeBindings.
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
        // 24 is the same property id that setView reports through notifyPropertyChanged. Any other
        // id is refused with false and leaves the binding unchanged.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.home.city.CityFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.home.city.CityFragment View) {
        // The field is written before the bit is set, so a pass that sees 0x2 reads the new
        // fragment. Passing null makes the next pass clear the text, hide the clear button and
        // results, and drop the searchInput observer.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the searchInput field registered in executeBindings. No other slot exists, so
        // every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewSearchInput(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewSearchInput(androidx.databinding.ObservableField<java.lang.String> ViewSearchInput, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField.set sends, and only it
        // sets bit 0x1. Returning true tells the base class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside the lock keeps any bits another thread sets
            // during this pass for the next pass, instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field current value = View
        com.telveza.vrhouse.decorate.feature.home.city.CityFragment view = mView;
        java.lang.String viewSearchInputGet = null;
        com.ralmedex.stone.action.ParamCommand viewCheckSearch = null;
        int searchVisibility = 0;
        // Mask 0x7 covers all three sources, so searchInput is re-read on any change. For example,
        // "ab" gives length 2 and hasSearchInput true, so searchVisibility stays 0 (View.VISIBLE).
        // A null or empty input, including the case of no fragment, gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewSearchInput = null;
            if (view != null) {
                viewSearchInput = view.getSearchInput();
            }
            // Registering slot 0, even with null, replaces the previously observed field. Swapping
            // fragments therefore stops updates from the old fragment's searchInput.
            updateRegistration(0, viewSearchInput);
            if (viewSearchInput != null) {
                viewSearchInputGet = viewSearchInput.get();
            }
            // clear button and search results are only shown while there is input
            boolean hasSearchInput = (viewSearchInputGet != null ? viewSearchInputGet.length() : 0) > 0;
            dirtyFlags |= hasSearchInput ? 0x10L : 0x8L;
            if (!hasSearchInput) {
                searchVisibility = android.view.View.GONE;
            }
            // The check-search command is fetched only when the fragment was set or everything was
            // invalidated. A text change alone (0x1) leaves it null and also skips the block that
            // applies it.
            if ((dirtyFlags & 0x6L) != 0 && view != null) {
                viewCheckSearch = view.getCheckSearch();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Pushes the current input into etSearch and gives the clear button and the result
            // list the same visibility, so both hide together when the input is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewSearchInputGet);
            this.ivClear.setVisibility(searchVisibility);
            this.rvSearch.setVisibility(searchVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on a full invalidation, which the constructor triggers once. The
            // watcher reports edits to the inverse listener, which writes them back into
            // searchInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            // The listeners look up mView only when clicked, so later setView calls need no
            // re-attachment.
            this.ivBack.setOnClickListener(mCallback22);
            this.ivClear.setOnClickListener(mCallback23);
            this.tvTabCity.setOnClickListener(mCallback24);
            this.tvTabDistrict.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Passes null for the first two command arguments and the fragment's check-search
                // command for the third. The third is null when no fragment is set.
                com.telveza.widget.BindingViewKt.editTextCommand(this.etSearch, (com.ralmedex.stone.action.ParamCommand)null, (com.ralmedex.stone.action.ParamCommand)null, viewCheckSearch);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match the constructor: 1 is ivBack, 2 is ivClear, 3 is tvTabCity and 4 is
        // tvTabDistrict. A click with no fragment set does nothing, and an unknown id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // View
                com.telveza.vrhouse.decorate.feature.home.city.CityFragment view = mView;

                if (view != null) {

                    view.backAction();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // View
                com.telveza.vrhouse.decorate.feature.home.city.CityFragment view = mView;

                if (view != null) {

                    view.clearAction();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // View
                com.telveza.vrhouse.decorate.feature.home.city.CityFragment view = mView;

                if (view != null) {

                    view.tabCityAction();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // View
                com.telveza.vrhouse.decorate.feature.home.city.CityFragment view = mView;

                if (view != null) {

                    view.tabDistrictAction();
                }
                break;
            }
        }
    }
}
