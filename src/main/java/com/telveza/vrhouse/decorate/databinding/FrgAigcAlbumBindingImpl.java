/*
 * Connects the album layout to an AIGCAlbumFragment by routing three clicks to it: the back icon,
 * the empty-state button and the network button. The three listeners are built once in the
 * constructor, each with a fixed source id, and attached on the first executeBindings pass. A
 * click calls back into _internalCallbackOnClick through the Listener interface this class
 * implements, and that method reads mView at that moment and calls the fragment method for the id.
 * Because the fragment is looked up at click time, setView only marks bit 0 and requests a rebind;
 * no listener is attached again.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

public class FrgAigcAlbumBindingImpl extends FrgAigcAlbumBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts to map.
        sIncludes = null;
        // Views found by resource id fill slots 4 to 14 of the bindings array. Slots 0 to 3 hold
        // the root, the back icon and the two buttons that the constructor untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_bar, 4);
        sViewsWithIds.put(R.id.tv_album_title, 5);
        sViewsWithIds.put(R.id.divide_line, 6);
        sViewsWithIds.put(R.id.aigc_smart_refresh, 7);
        sViewsWithIds.put(R.id.rv_aigc, 8);
        sViewsWithIds.put(R.id.cl_empty, 9);
        sViewsWithIds.put(R.id.iv_empty, 10);
        sViewsWithIds.put(R.id.tv_empty, 11);
        sViewsWithIds.put(R.id.cl_network, 12);
        sViewsWithIds.put(R.id.iv_network, 13);
        sViewsWithIds.put(R.id.tv_network, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mEmptyClickListener;
    @Nullable
    private final android.view.View.OnClickListener mNetworkClickListener;
    @Nullable
    private final android.view.View.OnClickListener mBackClickListener;

    public FrgAigcAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FrgAigcAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: this binding observes no fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        this.btnEmpty.setTag(null);
        this.btnNetwork.setTag(null);
        this.ivBack.setTag(null);
        // The root layout has no public field in the parent type, so it is kept privately here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mEmptyClickListener = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mNetworkClickListener = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        mBackClickListener = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        // Sets 0x2, so the first pass attaches the three listeners.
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
        // 24 is the only variable id this layout has; any other id returns false.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.aigc.AIGCAlbumFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.aigc.AIGCAlbumFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0 has no block of its own in executeBindings, so the rebind it requests changes
            // no view; the callbacks read mView themselves.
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
        com.telveza.vrhouse.decorate.feature.aigc.AIGCAlbumFragment view = mView;
        // Only the full-refresh bit attaches listeners. A later setView leaves the same listener
        // objects in place, and they reach the new fragment through mView.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnEmpty.setOnClickListener(mEmptyClickListener);
            this.btnNetwork.setOnClickListener(mNetworkClickListener);
            this.ivBack.setOnClickListener(mBackClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id with no case does nothing, and a null mView at click time makes the click do
        // nothing.
        switch(sourceId) {
            case 3: {
            // localize variables for thread safety
            // view
            com.telveza.vrhouse.decorate.feature.aigc.AIGCAlbumFragment view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;



            // mView is read once into a local, so the null test and the call use the same fragment
            // even if setView runs between them.
            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {




                // The network button asks the fragment to refresh.
                view.refreshAction();
            }
            break;
            }
            case 1: {
            // localize variables for thread safety
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view
            com.telveza.vrhouse.decorate.feature.aigc.AIGCAlbumFragment view = mView;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {




                // The back icon hands back navigation to the fragment.
                view.backAction();
            }
            break;
            }
            case 2: {
            // localize variables for thread safety
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view
            com.telveza.vrhouse.decorate.feature.aigc.AIGCAlbumFragment view = mView;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {




                // The empty-state button calls turn2Main on the fragment.
                view.turn2Main();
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
