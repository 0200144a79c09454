/*
 * Wires the clue search screen's views to a ClueSearchFragment. The constructor maps the inflated
 * tree into a nine-slot array, passes the id-found views to the base class, keeps the root and the
 * clear icon itself, and builds two click callbacks with source ids 1 and 2. A dirty-flag word,
 * read and reset under a lock, decides what executeBindings redoes, and only the invalidate flag
 * attaches the listeners. Clicks come back through _internalCallbackOnClick, which reads the
 * current fragment at click time and calls clearInPut or backAction, doing nothing while no
 * fragment is set.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.clue.search.ClueSearchFragment;
import com.telveza.vrhouse.decorate.feature.home.clue.search.ClueSearchViewModel;

public class FrgClueSearchBindingImpl extends FrgClueSearchBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings places only this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view's resource id to its slot in the bindings array. Slots 0 to 2 have no entry
        // and are found by their binding tags instead, so the array spans slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_top_bar, 3);
        sViewsWithIds.put(R.id.cv_search, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.rv_search_clue, 7);
        sViewsWithIds.put(R.id.tv_empty_remind, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView clearView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackClearInput;
    @Nullable
    private final android.view.View.OnClickListener mCallbackBackAction;

    public FrgClueSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must exceed the highest slot used, here 8 for the empty-remind text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FrgClueSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false. Each cast must match the type of the view at its slot, or the constructor
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.clearView = (android.widget.ImageView) bindings[1];
        this.clearView.setTag(null);
        this.tvCancel.setTag(null);
        // Records this binding on the root so a later lookup for the root view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallbackBackAction = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallbackClearInput = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        // Sets the one-time flag so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending view flag; nothing is lost because
                // executeBindings acts only on 0x4.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist, so a nonzero flag word is the only pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 and 25 are the variable ids for view and viewModel. Any other id leaves the binding
        // unchanged and returns false, so the caller knows the layout lacks that variable; an
        // object of the wrong type throws ClassCastException at the cast.
        if (24 == variableId) {
            setView((ClueSearchFragment) variable);
        }
        else if (25 == variableId) {
            setViewModel((ClueSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable ClueSearchFragment View) {
        this.mView = View;
        synchronized(this) {
            // Sets flag 0x1 and announces property 24, but executeBindings ignores 0x1 alone; the
            // listeners need no rebinding because they read mView only when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ClueSearchViewModel ViewModel) {
        // Stores the view model only: no flag is set, no property change is sent and no rebind is
        // requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a flag set by another thread during binding
        // waits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClueSearchFragment view = mView;

        // After construction the flags are 0x4, so both listeners are set; a later setView gives
        // 0x1 and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
                this.clearView.setOnClickListener(mCallbackClearInput);
                this.tvCancel.setOnClickListener(mCallbackBackAction);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.telveza.vrhouse.decorate.feature.home.clue.search.ClueSearchFragment view = mView;



        // A click before setView, or after setView(null), finds view null and does nothing in
        // either case.
        switch(sourceId) {
            case 1: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.clearInPut();
                }
                break;
            }
            case 2: {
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
        flag 0 (0x1L): view
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
