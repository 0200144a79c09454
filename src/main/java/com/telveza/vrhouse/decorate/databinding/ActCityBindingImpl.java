/*
 * Binds the city screen layout to a CityActivity set as its view variable. It holds the laid-out
 * views and keeps the search EditText in two-way sync with the activity's searchInput field. It
 * shows the clear icon and the search results list only while that text is non-empty, and forwards
 * four view clicks to activity actions. setView, onChangeViewSearchInput and invalidateAll record
 * pending work as bits in mDirtyFlags, and executeBindings later consumes those bits to decide
 * which views to update. Clicks and text edits read mView when they happen and do nothing while it
 * is null.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.generated.callback.OnClickListener;

public class ActCityBindingImpl extends ActCityBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views with no binding expressions fixed slots 7 to 15 in the bindings array; slots
        // 0 to 6 hold the root and the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 7);
        sViewsWithIds.put(R.id.stv_search, 8);
        sViewsWithIds.put(R.id.iv_search, 9);
        sViewsWithIds.put(R.id.nsv_show, 10);
        sViewsWithIds.put(R.id.iv_gps, 11);
        sViewsWithIds.put(R.id.iv_reset_location, 12);
        sViewsWithIds.put(R.id.rv_hot_cities, 13);
        sViewsWithIds.put(R.id.rv_cities, 14);
        sViewsWithIds.put(R.id.initial_bar, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    /**
     * This is the inverse half of the two-way text binding. executeBindings registers it as the
     * EditText's after-change watcher, and on each edit it copies the current text into the
     * activity's searchInput.
     */
    private InverseBindingListener etSearchTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into view.getSearchInput()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // view
            com.telveza.vrhouse.decorate.feature.city.CityActivity view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.getSearchInput()
            androidx.databinding.ObservableField<java.lang.String> viewSearchInput = null;
            // view.getSearchInput() != null
            boolean viewSearchInputJavaLangObjectNull = false;

            // Both null checks turn an edit into a silent no-op when it comes before setView or on
            // an activity whose searchInput is null.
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

    /**
     * Bit 0x1 marks a searchInput value change, 0x2 a new view variable and 0x4 a full rebind. The
     * field starts with all bits set, and invalidateAll in the constructor overwrites it with 0x4.
     */
    private long mDirtyFlags = -1;
    public ActCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count, 0 through 15, that mapBindings fills from the layout tags
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, id 0, which executeBindings fills by
        // registering view.getSearchInput().
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.telveza.vrhouse.decorate.feature.home.city.InitialBar) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that marked these views for mapBindings, now that each view is held in a
        // field.
        this.etSearch.setTag(null);
        this.ivBack.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSearch.setTag(null);
        this.tvCityName.setTag(null);
        this.tvResetLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 2);
        // Schedules the first executeBindings with bit 0x4, which attaches the text watcher and
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any pending bits. 0x4 still
                // matches every mask that executeBindings tests (0x7, 0x6 and 0x4).
                mDirtyFlags = 0x4L;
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
        // 24 is the id this binding uses for the view variable, the same id setView passes to
        // notifyPropertyChanged. Any other id sets nothing and returns false.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.city.CityActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity before raising bit 0x2, so the rebind it requests reads the new value. A
     * null activity gives null text, GONE for both views and a null check-search command.
     */
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.city.CityActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the searchInput observable that executeBindings registers with
                // updateRegistration(0, ...); no other local field exists.
                return onChangeViewSearchInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSearchInput(androidx.databinding.ObservableField<java.lang.String> ViewSearchInput, int fieldId) {
        // fieldId 0 means the observable's whole value changed, so the text and visibility
        // bindings under mask 0x7 must rerun. Other property ids are ignored.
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
        // Takes and clears the pending bits under the lock. A change that arrives during the pass
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // view
        com.telveza.vrhouse.decorate.feature.city.CityActivity view = mView;
        // view.searchInput
        androidx.databinding.ObservableField<java.lang.String> viewSearchInput = null;
        // viewSearchInput != null
        boolean viewSearchInputJavaLangObjectNull = false;
        // viewSearchInput.get()
        java.lang.String viewSearchInputGet = null;
        // viewSearchInput.get() != null
        boolean viewSearchInputGetJavaLangObjectNull1 = false;
        // viewSearchInput.get().length() > 0
        boolean viewSearchInputGetLength0 = false;
        int viewSearchInputGetJavaLangStringLength = 0;
        // viewSearchInput.get().length() > 0 ? View.VISIBLE : View.GONE
        int viewSearchInputGetLength0View = 0;
        // view != null
        boolean viewJavaLangObjectNull = false;
        com.ralmedex.stone.action.ParamCommand viewGetCheckSearch = null;

        // Any one of the three bits makes the search-input values be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {

                viewSearchInput = view.getSearchInput();
            }
            // Moves observation to the current searchInput field, so replacing the activity or its
            // field moves the change listener with it; a null field drops the listener.
            updateRegistration(0, viewSearchInput);

            viewSearchInputJavaLangObjectNull = (viewSearchInput) != (null);
            if (viewSearchInputJavaLangObjectNull) {

                viewSearchInputGet = viewSearchInput.get();
            }

            viewSearchInputGetJavaLangObjectNull1 = (viewSearchInputGet) != (null);
            if (viewSearchInputGetJavaLangObjectNull1) {
                viewSearchInputGetJavaLangStringLength = viewSearchInputGet.length();
            }
            // Example: text "ab" has length 2, so the result is true and both views get VISIBLE;
            // null or "" leaves the length at 0, so the result is false and both get GONE.
            viewSearchInputGetLength0 = (viewSearchInputGetJavaLangStringLength) > (0);
            // Records which branch of the visibility choice was taken as bit 0x10 or 0x8, in the
            // local copy only; none of the masks tested below includes these bits.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewSearchInputGetLength0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            viewSearchInputGetLength0View = ((viewSearchInputGetLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // getCheckSearch is read only when the activity itself changed or everything is
            // invalidated, not on a plain text change.
            if ((dirtyFlags & 0x6L) != 0 && viewJavaLangObjectNull) {
                viewGetCheckSearch = view.getCheckSearch();
            }
        }
        // The clear icon and the search results list share one visibility value, so they appear
        // and disappear together.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewSearchInputGet);
            this.ivClear.setVisibility(viewSearchInputGetLength0View);
            this.rvSearch.setVisibility(viewSearchInputGetLength0View);
        }
        // Only a full invalidation reattaches the text watcher and click listeners, since they
        // don't depend on the variable; mView is read when they fire.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback2);
            this.ivClear.setOnClickListener(mCallback3);
            this.tvCityName.setOnClickListener(mCallback4);
            this.tvResetLocation.setOnClickListener(mCallback5);
        }
        // Passes the activity's check-search command to the EditText helper with the other two
        // command slots null; with no activity the command passed is null.
        if ((dirtyFlags & 0x6L) != 0) {

            com.telveza.widget.BindingViewKt.editTextCommand(this.etSearch, (com.ralmedex.stone.action.ParamCommand)null, (com.ralmedex.stone.action.ParamCommand)null, viewGetCheckSearch);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the OnClickListener instances built in the constructor; an unknown
        // id matches no case and does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.city.CityActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.changeNativeCity();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.city.CityActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.backAction();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.city.CityActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.resetLocationAction();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.city.CityActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.clearAction();
                }
                break;
            }
        }
    }
}
