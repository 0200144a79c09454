/*
 * Connects the share layout to a ShareFragment: on setView or a full refresh, the back icon and
 * the view in slot 2 get the fragment's back and share commands as click handlers. Nothing here is
 * observable, so only setView and invalidateAll mark the binding dirty, and executeBindings takes
 * those marks under the lock and reapplies both handlers together.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class FrgCommunityShareBindingImpl extends FrgCommunityShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 hold views that are only looked up; slots 0 to 2 are the root, back icon
        // and share text that take bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.cv_bottom, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView2;

    public FrgCommunityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the total number of view slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FrgCommunityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.coorchice.library.SuperTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means full refresh; together with the fragment bit 0x1 it makes up mask 0x3
                // used in executeBindings.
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
        // 24 is the id of the "view" variable; any other id is rejected with false.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.community.share.ShareFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.community.share.ShareFragment View) {
        // The field is stored before the bit is set, so the bind that follows reads the new
        // fragment.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.community.share.ShareFragment view = mView;
        com.ralmedex.stone.action.Command viewShareAction = null;
        com.ralmedex.stone.action.Command viewBackAction = null;

        // Example: setView(null) sets 0x1, so 0x1 & 0x3 is non-zero, view is null, both commands
        // stay null, and both views receive null click commands.
        if ((dirtyFlags & 0x3L) != 0) {


                if (view != null) {
                    // read view.backAction
                    viewBackAction = view.getBackAction();
                    // read view.shareAction
                    viewShareAction = view.getShareAction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivBack, viewBackAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView2, viewShareAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
