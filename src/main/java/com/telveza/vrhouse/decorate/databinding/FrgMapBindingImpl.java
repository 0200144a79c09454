/*
 * Concrete binding for frg_map. The constructor takes nine views from the mapped array, clears
 * their binding tags and creates one click callback per clickable card, each with its own source
 * id. executeBindings attaches those callbacks when the setup flag is set, and
 * _internalCallbackOnClick turns a source id into a call on the current MapFragment. mDirtyFlags
 * is shared by setView, invalidateAll and executeBindings under the instance lock. Clicks read
 * mView at click time, so a later setView changes the target without re-attaching listeners.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class FrgMapBindingImpl extends FrgMapBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no expression and are placed by id into slots 6 to 8 of the
        // nine-slot array; slots 0 to 5 carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.tv_city, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback227;
    @NonNull
    private final android.view.View.OnClickListener mCallback228;
    @NonNull
    private final android.view.View.OnClickListener mCallback230;
    @NonNull
    private final android.view.View.OnClickListener mCallback231;
    @NonNull
    private final android.view.View.OnClickListener mCallback229;

    public FrgMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FrgMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. Slot order is not parameter order: slot 2 is
        // stvSearch and slot 3 is cvGps, so each cast must stay paired with its index.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.cvBack.setTag(null);
        this.cvGps.setTag(null);
        this.cvList.setTag(null);
        this.cvReset.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stvSearch.setTag(null);
        // Tagging the root lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // listeners
        mCallback227 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        mCallback228 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallback230 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 4);
        mCallback231 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 5);
        mCallback229 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the setup bit, which is the bit executeBindings checks before
                // attaching listeners; during construction this overwrites the field's all-ones
                // start value.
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
        // Only variable id 24 belongs to this layout; for any other id, false tells the caller the
        // value was not applied.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.map.MapFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.map.MapFragment View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings never tests this bit, so the following rebind attaches nothing new;
            // clicks simply pick up the new mView.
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
        // Copying and clearing under the lock means changes made during binding set fresh bits and
        // cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.map.MapFragment view = mView;

        if ((dirtyFlags & 0x2L) != 0) {
            this.cvBack.setOnClickListener(mCallback227);
            this.cvGps.setOnClickListener(mCallback229);
            this.cvList.setOnClickListener(mCallback231);
            this.cvReset.setOnClickListener(mCallback230);
            this.stvSearch.setOnClickListener(mCallback228);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.telveza.vrhouse.decorate.feature.map.MapFragment view = mView;



        // With no fragment set, clicks are dropped. Example: tapping cvGps arrives as source id 3
        // and calls gotoCityListAction.
        switch(sourceId) {
            case 1: {
                // view.backAction()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.backAction();
                }
                break;
            }
            case 2: {
                // view.searchAction()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.searchAction();
                }
                break;
            }
            case 4: {
                // view.resetAction()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.resetAction();
                }
                break;
            }
            case 5: {
                // view.openListAction()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.openListAction();
                }
                break;
            }
            case 3: {
                // view.gotoCityListAction()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.gotoCityListAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
