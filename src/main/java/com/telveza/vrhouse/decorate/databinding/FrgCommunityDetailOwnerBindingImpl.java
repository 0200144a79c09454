/*
 * Keeps the empty-state image and text of the owner list in step with the fragment's isShowEmpty
 * observable. setView and changes to the observable only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later reads and clears those bits under the object lock, re-reads
 * isShowEmpty, re-registers the listener on it and applies one visibility to both empty-state
 * views. The flag bits are 0x1 for a change in the observable, 0x2 for a new fragment and 0x4 for
 * a full invalidation.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class FrgCommunityDetailOwnerBindingImpl extends FrgCommunityDetailOwnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list gets an id-based slot, index 3. Slots 1 and 2 are tagged views, because
        // their visibility is bound.
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FrgCommunityDetailOwnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: 0 is the root, 1 the image, 2 the text and 3 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FrgCommunityDetailOwnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves local field 0 for the isShowEmpty observable.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivEmptyData.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEmptyData.setTag(null);
        // The root tag lets bind() find this binding again. invalidateAll queues the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is still enough here, because 0x4 falls inside the
                // 0x7 mask that executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true, because the field begins with every bit set, and stays true until an
            // executeBindings pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.community.detail.OwnerListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.community.detail.OwnerListFragment View) {
        this.mView = View;
        synchronized(this) {
            // Marks a new fragment. notifyPropertyChanged then informs observers of this binding,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewIsShowEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewIsShowEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewIsShowEmpty, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value is set. Other ids
        // return false and cause no rebind.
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock means changes that arrive during this
            // pass set fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewIsShowEmptyGet = null;
        boolean viewIsShowEmptyGetIsShowEmptyJavaLangBooleanFalse = false;
        com.telveza.vrhouse.decorate.feature.community.detail.OwnerListFragment View = mView;
        int viewIsShowEmptyVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (View != null) {
                    // read view.isShowEmpty
                    viewIsShowEmptyGet = View.isShowEmpty();
                }
                // Re-registers local field 0 on the observable now held by the fragment. A null
                // fragment or null observable passes null, which drops any earlier listener.
                updateRegistration(0, viewIsShowEmptyGet);


                // safeUnbox turns a null Boolean into false. So a missing fragment, a missing
                // observable or an unset value all hide the views as GONE.
                if (viewIsShowEmptyGet != null) {
                    // read view.isShowEmpty.get()
                    viewIsShowEmptyGetIsShowEmptyJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewIsShowEmptyGet.get());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewIsShowEmptyGetIsShowEmptyJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // empty-state views are shown only while the list is empty
                viewIsShowEmptyVisibility = viewIsShowEmptyGetIsShowEmptyJavaLangBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Both views always get the same visibility, e.g. isShowEmpty true gives VISIBLE for
            // both.
            this.ivEmptyData.setVisibility(viewIsShowEmptyVisibility);
            this.tvEmptyData.setVisibility(viewIsShowEmptyVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.isShowEmpty
        flag 1 (0x2L): view
        flag 2 (0x4L): null
        flag 3 (0x8L): view.isShowEmpty == false
        flag 4 (0x10L): view.isShowEmpty == true
        flag mapping end*/
}
