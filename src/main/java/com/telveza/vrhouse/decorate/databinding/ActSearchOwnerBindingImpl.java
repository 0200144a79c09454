/*
 * Keeps the search-owner screen in step with two observables: the activity's editing flag and the
 * view model's search text. Setters and observable callbacks OR bits into mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits, re-reads only what they cover, and
 * updates text, visibility and listeners. Typing in etSearch flows back into the view model
 * through an inverse listener, which marks the text dirty again. Four click listeners share one
 * callback that dispatches on a source id to the bound activity.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.createnew.searchowner.SearchOwnerActivity;
import com.telveza.vrhouse.decorate.feature.createnew.searchowner.SearchOwnerViewModel;
import com.telveza.vrhouse.decorate.generated.callback.OnClickListener;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

public class ActSearchOwnerBindingImpl extends ActSearchOwnerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions take slots 6 to 12 of the bindings array; slots 0
        // to 5 hold the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_top_bar, 6);
        sViewsWithIds.put(R.id.cv_search, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.rv_search_owner, 9);
        sViewsWithIds.put(R.id.cl_empty, 10);
        sViewsWithIds.put(R.id.iv_empty, 11);
        sViewsWithIds.put(R.id.tv_empty, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Clear-input icon: shown only while the search text is non-empty, and its click calls
     * clearInput.
     */
    @NonNull
    private final ImageView mboundView3;
    /**
     * Overlay shown only while editing with an empty search text; its click calls emptyClick.
     */
    @NonNull
    private final View mboundView5;
    // listeners
    private final View.OnClickListener mCallback55;
    /**
     * Each listener holds a source id, and _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback53;

    // Writes the edited text back into viewModel.searchEditText
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each edit of etSearch. It writes back only when both the view model and its
            // searchEditText exist, so text typed before a model is bound does not reach any
            // model.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            SearchOwnerViewModel viewModel = mViewModel;
            ObservableField<String> viewModelSearchEditText = null;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSearchEditText = viewModel.getSearchEditText();

                boolean viewModelSearchEditTextJavaLangObjectNull = (viewModelSearchEditText) != (null);
                if (viewModelSearchEditTextJavaLangObjectNull) {
                    viewModelSearchEditText.set(callbackArg_0);
                }
            }
        }
    };

    public ActSearchOwnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-slot array, using the tags and sViewsWithIds
        // to place each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActSearchOwnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observables tracked here: slot 0 is view.editing and
        // slot 1 is viewModel.searchEditText.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            );
        // Clears the marker tags that mapBindings used to locate these views.
        this.etSearch.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 3);
        mCallback56 = new OnClickListener(this, 4);
        mCallback54 = new OnClickListener(this, 2);
        mCallback53 = new OnClickListener(this, 1);
        // The first executeBindings therefore wires all listeners and reads both observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because masks 0x1f, 0x1a and 0x15 each
                // include 0x10, so this one bit triggers every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits stay set from any setter or field change until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 is the one setView announces and 25 the one setViewModel announces; any other id
        // returns false and leaves the binding unchanged.
        if (24 == variableId) {
            setView((SearchOwnerActivity) variable);
        }
        else if (25 == variableId) {
            setViewModel((SearchOwnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable SearchOwnerActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 falls in masks 0x1f and 0x15, so a new activity re-reads editing and the
            // back and cancel visibility. The text is re-read only if editing turns out true
            // (0x80).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SearchOwnerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in 0x1f and 0x1a, so a new model re-reads the search text, the clear
            // icon and the overlay.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewEditing((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchEditText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewEditing(ObservableField<Boolean> ViewEditing, int fieldId) {
        // Only fieldId 0, the whole-value notice that ObservableField.set sends, marks the binding
        // dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls in 0x1f and 0x15: an editing change recomputes back and cancel
                    // visibility and the overlay.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchEditText(ObservableField<String> ViewModelSearchEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls in 0x1f and 0x1a: a text change updates etSearch, the clear
                    // icon and the overlay.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSearchEditTextGetLength = 0;
        int emptyViewVisibility = 0;
        String viewModelSearchEditTextGet = null;
        boolean safeUnboxViewEditing = false;
        boolean notViewEditing = false;
        boolean safeUnboxNotViewEditing = false;
        boolean hideEmptyView = true;
        boolean viewModelSearchEditTextGetLengthGt0 = false;
        SearchOwnerActivity view = mView;
        ObservableField<String> viewModelSearchEditText = null;
        Boolean viewViewEditing = null;
        ObservableField<Boolean> viewEditing = null;
        SearchOwnerViewModel viewModel = mViewModel;

        // Mask 0x1f covers all five input bits, and every case needs the editing flag because it
        // decides the overlay.
        if ((dirtyFlags & 0x1fL) != 0) {
            // read view.editing
            if (view != null) {
                viewEditing = view.getEditing();
            }
            // Points slot 0 at the current observable, or drops it when null, so a replaced
            // editing field is still watched.
            updateRegistration(0, viewEditing);

            if (viewEditing != null) {
                viewViewEditing = viewEditing.get();
            }
            // safeUnbox turns null into false, so a missing activity or field counts as not
            // editing.
            safeUnboxViewEditing = ViewDataBinding.safeUnbox(viewViewEditing);
            notViewEditing = !safeUnboxViewEditing;
            if (notViewEditing) {
                    // Bits 0x100 and 0x80 live only in this local copy and record whether editing
                    // is false or true for the checks below.
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }

            // Back and cancel visibility is recomputed only when editing changed, the activity
            // changed or everything is invalid.
            if ((dirtyFlags & 0x15L) != 0) {
                safeUnboxNotViewEditing = ViewDataBinding.safeUnbox(notViewEditing);
            }
        }
        // Mask 0x1a is text changed, model changed or full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {
            // read viewModel.searchEditText
            viewModelSearchEditText = ((viewModel != null) ? (viewModel.getSearchEditText()) : (null));

            updateRegistration(1, viewModelSearchEditText);

            if (viewModelSearchEditText != null) {
                viewModelSearchEditTextGet = viewModelSearchEditText.get();
            }

            if (viewModelSearchEditTextGet != null) {
                viewModelSearchEditTextGetLength = viewModelSearchEditTextGet.length();
            }

            // For example, null or "" gives length 0 and false, while "ab" gives 2 and true.
            viewModelSearchEditTextGetLengthGt0 = viewModelSearchEditTextGetLength > 0;
        }
        // Bit 0x80 was set above when editing is true, so the text is read even when only the
        // editing flag or the activity changed; the overlay depends on it. Registering slot 1
        // again with the same observable keeps one listener.
        if ((dirtyFlags & 0x80L) != 0) {
            // the search text is only needed here while editing
            if (viewModel != null) {
                viewModelSearchEditText = viewModel.getSearchEditText();
            }
            updateRegistration(1, viewModelSearchEditText);

            if (viewModelSearchEditText != null) {
                viewModelSearchEditTextGet = viewModelSearchEditText.get();
            }

            if (viewModelSearchEditTextGet != null) {
                viewModelSearchEditTextGetLength = viewModelSearchEditTextGet.length();
            }

            viewModelSearchEditTextGetLengthGt0 = viewModelSearchEditTextGetLength > 0;
        }
        // Trace: editing true with "" gives hideEmptyView false, so the overlay is VISIBLE;
        // editing true with "ab" gives GONE; editing false keeps the default true, so GONE.
        if ((dirtyFlags & 0x1fL) != 0) {
            // hidden unless editing with an empty search text
            if (!notViewEditing) {
                hideEmptyView = viewModelSearchEditTextGetLengthGt0;
            }
            if (hideEmptyView) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }

            emptyViewVisibility = ((hideEmptyView) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Text and clear-icon visibility are pushed only when the text or the model changed.
            TextViewBindingAdapter.setText(this.etSearch, viewModelSearchEditTextGet);
            BindingViewKt.isVisible(this.mboundView3, viewModelSearchEditTextGetLengthGt0);
        }
        // Bit 0x10 is raised only by invalidateAll, so the text watcher and click listeners are
        // attached on full rebinds, not on every change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback53);
            this.mboundView3.setOnClickListener(mCallback54);
            this.mboundView5.setOnClickListener(mCallback56);
            this.tvCancel.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Back and cancel swap: back shows when not editing, cancel shows while editing.
            BindingViewKt.isVisible(this.ivBack, safeUnboxNotViewEditing);
            BindingViewKt.isVisible(this.tvCancel, safeUnboxViewEditing);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Applied for any input bit, because the overlay depends on both observables.
            this.mboundView5.setVisibility(emptyViewVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SearchOwnerActivity view = mView;
        // The activity is read once, so a setView arriving during dispatch does not split one
        // click; with no activity bound, every click is ignored.
        boolean viewJavaLangObjectNull = false;

        switch(sourceId) {
            // Id 3 is tvCancel.
            case 3: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.cancel();
                }
                break;
            }
            // Id 4 is the empty overlay.
            case 4: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.emptyClick();
                }
                break;
            }
            // Id 2 is the clear-input icon.
            case 2: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.clearInput();
                }
                break;
            }
            // Id 1 is ivBack.
            case 1: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
