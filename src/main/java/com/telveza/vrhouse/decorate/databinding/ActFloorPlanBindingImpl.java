/*
 * Concrete binding for the floor plan screen that attaches click callbacks to three views and
 * routes clicks to the bound activity. The constructor resolves views into a nine-slot array and
 * hands them to the parent. It then builds three listener wrappers tagged 1 to 3 and calls
 * invalidateAll so the first executeBindings attaches them. Clicks come back through
 * _internalCallbackOnClick, which reads mView at that moment, so a later setView takes effect
 * without reattaching listeners. mDirtyFlags, guarded by synchronized(this), records what changed
 * between a setter or invalidateAll and the next executeBindings.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class ActFloorPlanBindingImpl extends ActFloorPlanBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the views not listed take slots 0
        // to 3 through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_container, 4);
        sViewsWithIds.put(R.id.piv_show, 5);
        sViewsWithIds.put(R.id.tv_layout, 6);
        sViewsWithIds.put(R.id.tv_area, 7);
        sViewsWithIds.put(R.id.line_bottom, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;

    public ActFloorPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8: four views found by tag and five by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActFloorPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange
        // never reports a change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.telveza.widget.pinch.PinchImageView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the binding tags set at inflation frees these views' tags for other use; only
        // the tag-indexed views need it.
        this.clImgShow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stvClose.setTag(null);
        this.stvNext.setTag(null);
        // Marks the root so the library can later find this binding from the view.
        setRootTag(root);
        // listeners
        mCallback14 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        // Without this the listeners would never be attached, because executeBindings sets them
        // only when flag 0x2 is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 is the only flag that executeBindings
                // acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id of the view variable; any other id leaves everything unchanged and returns
        // false.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity View) {
        this.mView = View;
        synchronized(this) {
            // Sets only the view flag, which executeBindings does not act on, because the click
            // handlers read mView on every click.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 24 changed.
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
            // Copying and clearing the flags under the lock keeps changes that arrive during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity view = mView;
        // Listeners are attached once per invalidateAll; they do not hold mView, so setView alone
        // need not re-run this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clImgShow.setOnClickListener(mCallback13);
            this.stvClose.setOnClickListener(mCallback14);
            this.stvNext.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the int passed to each listener wrapper in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // Reading mView once into a local keeps the check and the call on the same object
                // even if setView runs meanwhile; a null view makes the click do nothing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.imgCloseAction();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // Same null guard as the close case, so a click before setView does nothing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.imgNextAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
