/*
 * Connects a management screen to a ManageFragment. The back icon and the search text view get
 * click Commands read from the fragment. There are no observable fields: the local field count is
 * 0 and onFieldChange always returns false. Views are therefore rebound only after setView or
 * invalidateAll. Each pass reads both actions whenever either dirty bit is set and hands them to
 * the onClick adapter.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.communityselect.manage.ManageFragment;
import com.ralmedex.stone.action.Command;

public class FrgCommunitySelectManageBindingImpl extends FrgCommunitySelectManageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Untagged views take slots 3–6, and the tagged views fill slots 0–2.
        sViewsWithIds.put(R.id.line_bar, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.tl_manage, 5);
        sViewsWithIds.put(R.id.vp_list, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FrgCommunitySelectManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0–6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FrgCommunitySelectManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means there are no observable fields to register.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clears the lookup tags on the views that were found by tag.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stvSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the setup bit. It falls inside the 0x3 mask, so a full invalidate rebinds
                // the click actions.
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
        // Only variable id 24 is handled. Any other id returns false.
        if (24 == variableId) {
            setView((ManageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable ManageFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x1 marks a new fragment, and the next pass re-reads both actions.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Command jumpToSearchAction = null;
        com.ralmedex.stone.action.Command backAction = null;

        // others vars
        ManageFragment view = mView;

        // 0x3 is the fragment bit (0x1) or the setup bit (0x2). When the fragment is null, both
        // actions stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                // localize variables for thread safety

                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // read view.getJumpToSearchAction()
                    jumpToSearchAction = view.getJumpToSearchAction();
                    // read view.getBackAction()
                    backAction = view.getBackAction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When no fragment is bound, null Commands are passed to the onClick adapter.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivBack, backAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.stvSearch, jumpToSearchAction);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
