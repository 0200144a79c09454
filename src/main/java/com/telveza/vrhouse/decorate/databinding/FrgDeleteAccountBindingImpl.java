/*
 * Binds the delete-account layout to a DeleteAccountFragment through four click listeners instead
 * of observed data. The listeners are created once in the constructor and attached only on a full
 * refresh. Each listener carries a source id, and _internalCallbackOnClick maps that id to a
 * fragment method, reading mView at click time. Because no listener holds the fragment itself,
 * setView only needs to store it, and no view is rewritten when the fragment changes.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

public class FrgDeleteAccountBindingImpl extends FrgDeleteAccountBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 11 are views with an id but no binding expression. The bindings array has 12
        // slots in all, with 0 to 4 holding the views bound below.
        sViewsWithIds.put(R.id.cl_bar, 5);
        sViewsWithIds.put(R.id.deco_edit_title, 6);
        sViewsWithIds.put(R.id.view_line1, 7);
        sViewsWithIds.put(R.id.iv_delete, 8);
        sViewsWithIds.put(R.id.tv_delete, 9);
        sViewsWithIds.put(R.id.tv_delete2, 10);
        sViewsWithIds.put(R.id.tv_delete_remind, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * 0x1 marks a new fragment and 0x2 a full refresh. The constructor's invalidateAll replaces
     * this all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback173;
    private final android.view.View.OnClickListener mCallback171;
    private final android.view.View.OnClickListener mCallback172;
    private final android.view.View.OnClickListener mCallback170;

    public FrgDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FrgDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing in this layout is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.cvDelete.setTag(null);
        this.ivReadRemind2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDeleteRemind2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback173 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 4);
        // Each listener is built with this class as its Listener and a source id: 1 for the back
        // image, 2 for ivReadRemind2, 3 for tvDeleteRemind2 and 4 for cvDelete. These match the
        // views in executeBindings and the cases in _internalCallbackOnClick.
        mCallback171 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallback172 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        mCallback170 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners are built, because the full refresh it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 24 is the same id that setView passes to notifyPropertyChanged. Any other id returns
        // false and stores nothing.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.self.deleteaccount.DeleteAccountFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.self.deleteaccount.DeleteAccountFragment View) {
        this.mView = View;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings never tests it, so the pass it triggers
            // changes no view. Clicks still reach the new fragment because they read mView when
            // they happen.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.self.deleteaccount.DeleteAccountFragment view = mView;
        // Listeners are attached only on a full refresh (0x2). They do not depend on the fragment,
        // so reattaching them after setView would change nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cvDelete.setOnClickListener(mCallback173);
            this.ivReadRemind2.setOnClickListener(mCallback171);
            this.mboundView1.setOnClickListener(mCallback170);
            this.tvDeleteRemind2.setOnClickListener(mCallback172);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once so that the null check and the call use the same fragment even if setView runs
        // in the meantime.
        com.telveza.vrhouse.decorate.feature.self.deleteaccount.DeleteAccountFragment view = mView;
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.telveza.vrhouse.decorate.feature.self.deleteaccount.DeleteAccountFragment view1 = null;


        // With no fragment set, any click is ignored.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            // An id with no case does nothing.
            switch(sourceId) {
                // Id 4 comes from cvDelete.
                case 4: {
                    // view
                    view1 = view;
                    // view::confirmDelete()
                    view1.confirmDelete();
                    break;
                }
                // The two read-remind views, ids 2 and 3, both call clickRead.
                case 2: {
                    // view
                    view1 = view;
                    // view::clickRead()
                    view1.clickRead();
                    break;
                }
                case 3: {
                    // view
                    view1 = view;
                    // view::clickRead()
                    view1.clickRead();
                    break;
                }
                // Id 1 comes from the back image mboundView1.
                case 1: {
                    // view
                    view1 = view;
                    // view::backAction()
                    view1.backAction();
                    break;
                }
            }
        }
    }
}
