/*
 * Binds the owner house-management layout to a HouseManageActivity. Tapping the back image runs
 * the activity's back action, and tapping the add-house text calls jump2HouseAdd through a click
 * callback identified by an id. setView sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes a copy of the flags under the lock and clears them, rebinds the back
 * action when either bit is set, and attaches the add listener only when 0x2 is set. Until setView
 * (or setVariable with id 24) supplies an activity, the back image is bound with a null action and
 * add clicks are dropped.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class ActOwnerHouseManageBindingImpl extends ActOwnerHouseManageBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3 and 4 of the bindings array hold views that have ids but no expressions. The
        // constructor's casts show slots 0–2 are the root, ivBack and tvAddHouse.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvAddHouse;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mAddHouseListener;

    public ActOwnerHouseManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 5-slot array, indexed the way the
        // private constructor casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActOwnerHouseManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange never
        // has anything to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Each bound view has its tag cleared once mapBindings has used it to locate the view.
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAddHouse = (android.widget.TextView) bindings[2];
        this.tvAddHouse.setTag(null);
        setRootTag(root);
        // listeners
        mAddHouseListener = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        // The first binding pass is scheduled with flag 0x2, which makes executeBindings set both
        // the back action and the add listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. A pending 0x1 is still covered, because
                // executeBindings tests the mask 0x3.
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
        // Id 24 is the only accepted variable. Any other id leaves the binding unchanged and
        // returns false.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.owner.house.manage.HouseManageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.owner.house.manage.HouseManageActivity View) {
        this.mView = View;
        synchronized(this) {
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
        com.ralmedex.stone.action.Command viewBackAction = null;
        com.telveza.vrhouse.decorate.feature.owner.house.manage.HouseManageActivity View = mView;

        // Example: after setView alone (flags 0x1), 0x1 & 0x3 is nonzero, so the back action is
        // re-read and rebound. 0x1 & 0x2 is zero, so the add listener is not set again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (View != null) {
                    // read View.backAction
                    viewBackAction = View.getBackAction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivBack, viewBackAction);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvAddHouse.setOnClickListener(mAddHouseListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // View != null
        boolean viewJavaLangObjectNull = false;
        // View
        com.telveza.vrhouse.decorate.feature.owner.house.manage.HouseManageActivity View = mView;



        // mView is read once into a local, so the null check and the jump2HouseAdd call both use
        // the same activity.
        viewJavaLangObjectNull = (View) != (null);
        if (viewJavaLangObjectNull) {




            View.jump2HouseAdd();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
