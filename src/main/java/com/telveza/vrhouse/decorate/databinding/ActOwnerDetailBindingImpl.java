/*
 * Binds the owner detail screen's views to an OwnerDetailActivity (the "view" variable) and an
 * OwnerDetailViewModel. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, and refreshes only the views
 * that each set bit covers, following the flag mapping at the end. The viewModel's
 * nameAndPhoneShow and remarkShow LiveData are observed through registration slots 0 and 1, so
 * their changes come back through onFieldChange. Three fixed click listeners route into
 * _internalCallbackOnClick, which reads the current activity when the click happens.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailActivity;
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailViewModel;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

/**
 * Implements the click Listener so that each of the three callback objects can report its source
 * id back to this binding.
 */
public class ActOwnerDetailBindingImpl extends ActOwnerDetailBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist here, so null is what mapBindings receives for them.
        sIncludes = null;
        // Maps the layout ids of views that carry no binding expression to slots 8 through 15 of
        // the bindings array, while slots 0 through 7 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 8);
        sViewsWithIds.put(R.id.cl_head, 9);
        sViewsWithIds.put(R.id.cl_owner_info, 10);
        sViewsWithIds.put(R.id.iv_customer_head, 11);
        sViewsWithIds.put(R.id.tv_owner_house_title, 12);
        sViewsWithIds.put(R.id.vp_house, 13);
        sViewsWithIds.put(R.id.tl_manage, 14);
        sViewsWithIds.put(R.id.vp_contain, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback66;

    public ActOwnerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 passed to mapBindings is the size of the bindings array, one slot for each index
        // from 0 to 15 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActOwnerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields, matching LiveData registration slot 0
        // (nameAndPhoneShow) and slot 1 (remarkShow) used in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.coorchice.library.SuperTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCustomerInfoEdit.setTag(null);
        this.tvOwnerName.setTag(null);
        this.vSplitLine1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        mCallback66 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        // Marks the binding for a full refresh so that the first executeBindings attaches the
        // listeners and applies every binding, even before either variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the flag the mapping lists as null, and every mask tested in
                // executeBindings includes it, so a full invalidate refreshes every binding at
                // once.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any flag is still set, that is, between a change and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 24 routes to setView and id 25 to setViewModel. Any other id returns false and leaves
        // state unchanged, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailActivity) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable OwnerDetailActivity View) {
        this.mView = View;
        synchronized(this) {
            // Flag 0x4 drives only the ivBack back action. The three click listeners need no
            // rebinding because they read mView at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OwnerDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is part of masks 0x19 and 0x1a, so a new view model causes both LiveData to
            // be read again and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateLiveDataRegistration in
        // executeBindings, and an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameAndPhoneShow((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRemarkShow((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNameAndPhoneShow(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameAndPhoneShow, int fieldId) {
        // Only field id 0, which a LiveData change reports, marks nameAndPhoneShow dirty, and
        // returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemarkShow(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemarkShow, int fieldId) {
        // Same rule as above, but it sets flag 0x2, which only the remark text and visibility
        // masks test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means that a change made during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OwnerDetailActivity view = mView;
        com.ralmedex.stone.action.Command backAction = null;
        java.lang.String viewModelNameAndPhoneShowGet = null;
        java.lang.String viewModelRemarkShowGet = null;
        OwnerDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameAndPhoneShow = null;
        int viewModelRemarkShowViewModelInRemarkShowViewVISIBLEViewGONE = 0;
        int viewModelRemarkShowViewModelInRemarkShowViewVISIBLEViewGONE100 = 0;
        boolean viewModelRemarkShowInt0IsEmpty0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemarkShow = null;

        // 0x1b is the union of masks 0x19 and 0x1a below, so neither LiveData is read unless the
        // full-refresh flag, the viewModel flag or its own flag is set.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameAndPhoneShow
                        viewModelNameAndPhoneShow = viewModel.getNameAndPhoneShow();
                    }
                    // Runs even when viewModel is null, so that any observer on a previous
                    // LiveData in this slot is replaced, and the name text then binds to null.
                    updateLiveDataRegistration(0, viewModelNameAndPhoneShow);


                    if (viewModelNameAndPhoneShow != null) {
                        // read viewModel.nameAndPhoneShow.getValue()
                        viewModelNameAndPhoneShowGet = viewModelNameAndPhoneShow.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remarkShow
                        viewModelRemarkShow = viewModel.getRemarkShow();
                    }
                    updateLiveDataRegistration(1, viewModelRemarkShow);


                    if (viewModelRemarkShow != null) {
                        // read viewModel.remarkShow.getValue()
                        viewModelRemarkShowGet = viewModelRemarkShow.getValue();
                    }


                    // If remarkShow or its value is null, isEmpty stays false, so both the remark
                    // text and the split line end up VISIBLE with null text.
                    if (viewModelRemarkShowGet != null) {
                        // read viewModel.remarkShow.getValue().isEmpty()
                        viewModelRemarkShowInt0IsEmpty0 = viewModelRemarkShowGet.isEmpty();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelRemarkShowInt0IsEmpty0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.remarkShow.getValue().isEmpty() ? View.INVISIBLE : View.VISIBLE
                    viewModelRemarkShowViewModelInRemarkShowViewVISIBLEViewGONE = ((viewModelRemarkShowInt0IsEmpty0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read viewModel.remarkShow.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelRemarkShowViewModelInRemarkShowViewVISIBLEViewGONE100 = ((viewModelRemarkShowInt0IsEmpty0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {

                // With a null activity, backAction stays null and is still handed to
                // BindingViewKt.onClick below.
                if (view != null) {
                    // read view.getBackAction()
                    backAction = view.getBackAction();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            BindingViewKt.onClick(this.ivBack, backAction);
        }
        // The listeners are attached only on a full invalidate. They are the same three objects
        // each time.
        if ((dirtyFlags & 0x10L) != 0) {

            // mboundView2 leads to source id 1, mboundView7 to id 3 and tvCustomerInfoEdit to id
            // 2, through the callbacks built in the constructor.
            this.mboundView2.setOnClickListener(mCallback66);
            this.mboundView7.setOnClickListener(mCallback68);
            this.tvCustomerInfoEdit.setOnClickListener(mCallback67);
        }
        // Example: a remark of "" gives isEmpty true, so mboundView6 gets empty text and turns
        // GONE, while vSplitLine1 turns INVISIBLE and keeps its space. A non-empty remark makes
        // both VISIBLE.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRemarkShowGet);
            this.mboundView6.setVisibility(viewModelRemarkShowViewModelInRemarkShowViewVISIBLEViewGONE100);
            this.vSplitLine1.setVisibility(viewModelRemarkShowViewModelInRemarkShowViewVISIBLEViewGONE);
        }
        // Mask 0x19 refreshes the owner name on a full refresh, on a new view model or on a
        // nameAndPhoneShow change.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwnerName, viewModelNameAndPhoneShowGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        OwnerDetailActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // Each case tests the mView captured above, so a click before setView, or after the
        // activity is set to null, does nothing, and an unknown source id takes no action.
        switch(sourceId) {
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.edit();
                }
                break;
            }
            case 3: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.jump2HouseManage();
                }
                break;
            }
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.gotoClueDetail();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameAndPhoneShow
        flag 1 (0x2L): viewModel.remarkShow
        flag 2 (0x4L): view
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L), flag 7 (0x80L): viewModel.remarkShow.getValue() is not empty
        flag 6 (0x40L), flag 8 (0x100L): viewModel.remarkShow.getValue().isEmpty()
    flag mapping end*/
}
