/*
 * Binds the enterprise folder detail layout to an EnterpriseFolderDetailActivity held as the
 * "view" variable. Its observable title_2 string is shown in tvTitle, and taps on ivBack call the
 * activity's back(). Changes only set bits in mDirtyFlags (0x1 title, 0x2 view, 0x8 full rebind)
 * and request a rebind. executeBindings then takes and clears the bits under the lock,
 * re-registers and reads the title, and attaches the click listener only on a full rebind. The
 * view model is stored but never read here.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import com.telveza.vrhouse.decorate.R;

public class ActEnterpriseFolderDetailBindingImpl extends ActEnterpriseFolderDetailBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {


    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions are found by id into slots 3 to 8 of the 9-slot array; slots 0
        // to 2 hold the root, ivBack and tvTitle.
        sViewsWithIds.put(R.id.cv_top_bar, 3);
        sViewsWithIds.put(R.id.home_smart_refresh, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.cl_empty, 6);
        sViewsWithIds.put(R.id.iv_empty, 7);
        sViewsWithIds.put(R.id.tv_empty, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback62;
    // dirty flags: 0x1 title_2, 0x2 view, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActEnterpriseFolderDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActEnterpriseFolderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for title_2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        // Must follow creation of mCallback62, the only listener and source id 1, because the
        // first executeBindings scheduled here attaches it.
        invalidateAll();
    }

    /**
     * Bit 0x8 lies in every mask tested later, so on its own it rereads the title and attaches the
     * back listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Id 24 routes to setView and id 25 to setViewModel; any other id returns false, and a value
     * of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseFolderDetailActivity) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseFolderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies in mask 0xb, so a new activity causes title_2 to be reread and its registration
     * moved to the new field, or dropped when the activity is null.
     */
    public void setView(@androidx.annotation.Nullable com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseFolderDetailActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Stores the model only: no bit is set and no rebind is requested.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseFolderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id ObservableField.set reports, marks bit 0x1; other ids are ignored and
     * return false.
     */
    private boolean onChangeViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after the title field changes, the flags are 0x1. Since 0x1 & 0xb is nonzero the
     * title is reread and set, while 0x1 & 0x8 is zero so the listener is not reattached.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseFolderDetailActivity view = mView;
        androidx.databinding.ObservableField<java.lang.String> viewTitle = null;
        java.lang.String viewTitleGet = null;

        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (view != null) {
                        // read view.title_2
                        viewTitle = view.getTitle_2();
                    }
                    // Registering null releases any earlier title field so it stops triggering
                    // rebinds.
                    updateRegistration(0, viewTitle);


                    if (viewTitle != null) {
                        // read view.title_2.get()
                        viewTitleGet = viewTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback never changes, so it is attached only in the full-rebind pass.
            this.ivBack.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseFolderDetailActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // sourceId is not checked because mCallback62 is the only listener; a null activity makes
        // the tap do nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.back();
        }
    }
}
