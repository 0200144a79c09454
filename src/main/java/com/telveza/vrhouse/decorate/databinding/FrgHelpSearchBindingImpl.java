/*
 * Sets up the search field of frg_help_search and two click listeners that forward to the bound
 * SearchFragment. The constructor maps an 11-slot array, hands the typed views to the parent and
 * clears tags. It then creates listeners with source ids 1 and 2 and calls invalidateAll. On the
 * rebind that follows, executeBindings passes etSearch and the iv_clear id to
 * BindingViewKt.setEditText and attaches both listeners. Each click id ends in backAction on mView
 * when mView is not null.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class FrgHelpSearchBindingImpl extends FrgHelpSearchBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 10 are found by id. Slots 0 to 3 hold the views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.stv_search, 4);
        sViewsWithIds.put(R.id.iv_clear, 5);
        sViewsWithIds.put(R.id.tv_question_title, 6);
        sViewsWithIds.put(R.id.rv_question, 7);
        sViewsWithIds.put(R.id.rv_show, 8);
        sViewsWithIds.put(R.id.iv_nodata, 9);
        sViewsWithIds.put(R.id.tv_nodata, 10);
    }
    /**
     * Every bit is set until invalidateAll in the constructor narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This TextView in slot 2 has no public field and is reachable only here; its clicks go
     * through mCallback8.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FrgHelpSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, indexes 0 to 10, matching the highest slot read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FrgHelpSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.etSearch.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that makes executeBindings do any work.
                mDirtyFlags = 0x2L;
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
        // Only id 24 is accepted, and other ids return false. A value that is not a SearchFragment
        // throws ClassCastException.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.helpcenter.SearchFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.helpcenter.SearchFragment View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings does not test bit 0x1, so the new fragment takes effect on the next
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setView during the bind leaves a
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.helpcenter.SearchFragment view = mView;
        if ((dirtyFlags & 0x2L) != 0) {

            // Hands over the clear button by resource id rather than by reference, with null for
            // the Integer argument. Like the listeners, this runs only on a full invalidation.
            com.telveza.widget.BindingViewKt.setEditText(this.etSearch, (int) com.telveza.vrhouse.decorate.R.id.iv_clear,
                (java.lang.Integer) null);
            this.ivBack.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids call backAction, so tapping ivBack or mboundView2 has the same effect.
        // If mView is null, either click does nothing.
        switch(sourceId) {
            case 1: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.helpcenter.SearchFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.backAction();
                }
                break;
            }
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.helpcenter.SearchFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.backAction();
                }
                break;
            }
        }
    }
}
