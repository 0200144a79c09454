/*
 * Drives the copy-plan screen's views from its CopyPlanActivity variable. setView and the two
 * observed ObservableFields, customerManager and planNameInput, set bits in mDirtyFlags.
 * executeBindings copies and clears those bits, then re-reads only the expressions whose masks
 * match before it applies visibility, click commands and the plan name text. Edits in etName flow
 * back into planNameInput through an inverse binding listener, and four click listeners reach the
 * activity's customer or house selection through _internalCallbackOnClick by source id. Every
 * access to mDirtyFlags is under synchronized(this), so setter and field-callback writes can't
 * interleave with the copy-and-clear in executeBindings.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telveza.vrhouse.decorate.R;

public class ActCopyPlanBindingImpl extends ActCopyPlanBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line_bar, 14);
        sViewsWithIds.put(R.id.v_bg, 15);
        sViewsWithIds.put(R.id.cv_plan_name, 16);
        sViewsWithIds.put(R.id.tv_plan_title, 17);
        sViewsWithIds.put(R.id.tv_plan_name, 18);
        sViewsWithIds.put(R.id.iv_name_clear, 19);
        sViewsWithIds.put(R.id.tv_name_length_show, 20);
        sViewsWithIds.put(R.id.cv_styles, 21);
        sViewsWithIds.put(R.id.tv_styles_title, 22);
        sViewsWithIds.put(R.id.rv_list, 23);
        sViewsWithIds.put(R.id.piv_show, 24);
        sViewsWithIds.put(R.id.v_floor_bg, 25);
        sViewsWithIds.put(R.id.iv_plus, 26);
        sViewsWithIds.put(R.id.rv_plans_history, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback wraps this binding with a source id that _internalCallbackOnClick switches on:
     * 151 is 1, 152 is 2, 153 is 3 and 154 is 4.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback151;
    @NonNull
    private final android.view.View.OnClickListener mCallback152;
    @NonNull
    private final android.view.View.OnClickListener mCallback153;
    @NonNull
    private final android.view.View.OnClickListener mCallback154;

    // writes the edited text back into view.planNameInput
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads mView when the edit happens; if the activity or its planNameInput is null, the
        // edit is dropped. Setting the field fires onChangeViewPlanNameInput, which marks 0x2 and
        // leads to a rebind that writes the same string back.
        @Override
        public void onChange() {
            java.lang.String etNameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            com.telveza.vrhouse.decorate.feature.copyplan.CopyPlanActivity view = mView;
            if (view != null) {
                androidx.databinding.ObservableField<java.lang.String> viewPlanNameInput = view.getPlanNameInput();
                if (viewPlanNameInput != null) {
                    viewPlanNameInput.set(etNameText);
                }
            }
        }
    };

    public ActCopyPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 28: 14 tagged views in slots 0 to 13 plus 14 views found only by id in
        // slots 14 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActCopyPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, giving slot 0 to customerManager and slot 1 to
        // planNameInput; each cast must match the superclass constructor's parameter at that
        // position.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[14]
            , (com.telveza.widget.pinch.PinchImageView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            );
        // The tags that located these views during mapping are cleared once their slots are
        // filled.
        this.cvAdd.setTag(null);
        this.cvFloor.setTag(null);
        this.etName.setTag(null);
        this.ivBack.setTag(null);
        this.ivCustomerRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stvHouseName.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvCustomerNameTitle.setTag(null);
        this.tvHouseName.setTag(null);
        this.tvHouseNameTitle.setTag(null);
        this.vCover.setTag(null);
        this.vSplitLine.setTag(null);
        this.vSplitLine1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback152 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallback153 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        mCallback154 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 4);
        mCallback151 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        // Forces the first full binding pass, which attaches listeners and text watchers and reads
        // every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every branch in executeBindings tests a mask that contains 0x10 (0x17, 0x15,
                // 0x14, 0x16 and 0x10), so this one bit forces a full rebind.
                mDirtyFlags = 0x10L;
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
        // 24: view, 25: viewModel
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.copyplan.CopyPlanActivity) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.copyplan.CopyPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity and marks 0x4, which matches the 0x15, 0x14 and 0x16 masks, so
     * everything derived from it is re-read. It then notifies property 24 and schedules a rebind.
     */
    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.copyplan.CopyPlanActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.copyplan.CopyPlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewCustomerManager((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewPlanNameInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 so the next pass recomputes only the customer and house visibility.
     */
    private boolean onChangeViewCustomerManager(androidx.databinding.ObservableField<java.lang.Boolean> ViewCustomerManager, int fieldId) {
        // fieldId 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2 so the next pass re-reads planNameInput and rewrites etName's text.
     */
    private boolean onChangeViewPlanNameInput(androidx.databinding.ObservableField<java.lang.String> ViewPlanNameInput, int fieldId) {
        // fieldId 0: any property changed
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
        // The bits are copied and zeroed under the lock, so a change that arrives during this pass
        // sets new bits and is picked up by another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.copyplan.CopyPlanActivity view = mView;
        int viewCustomerManagerViewVISIBLEViewGONE = 0;
        com.ralmedex.stone.action.Command viewBackAction = null;
        com.ralmedex.stone.action.Command viewOpenImgShowAction = null;
        com.ralmedex.stone.action.Command viewAddAction = null;
        java.lang.String viewPlanNameInputGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewCustomerManager = null;
        java.lang.Boolean viewCustomerManagerGet = null;
        boolean safeUnboxViewCustomerManagerGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewPlanNameInput = null;

        // 0x17 is the union of the input bits and 0x10; when it doesn't match, no expression is
        // read and every value keeps its default.
        if ((dirtyFlags & 0x17L) != 0) {

            // Example: a customerManager change sets only 0x1. That matches 0x15 but not 0x14 or
            // 0x16, so only visibility is recomputed and the click commands and text are left
            // alone.
            if ((dirtyFlags & 0x15L) != 0) {

                if (view != null) {
                    // read view.customerManager
                    viewCustomerManager = view.getCustomerManager();
                }
                // Moves slot 0's listener to the current field and drops any previously observed
                // one; a null field simply unregisters the slot.
                updateRegistration(0, viewCustomerManager);

                if (viewCustomerManager != null) {
                    // read view.customerManager.get()
                    viewCustomerManagerGet = viewCustomerManager.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing activity, field or value
                // leaves the seven customer and house views GONE.
                safeUnboxViewCustomerManagerGet = androidx.databinding.ViewDataBinding.safeUnbox(viewCustomerManagerGet);
                if ((dirtyFlags & 0x15L) != 0) {
                    if (safeUnboxViewCustomerManagerGet) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read view.customerManager.get() ? View.VISIBLE : View.GONE
                viewCustomerManagerViewVISIBLEViewGONE = ((safeUnboxViewCustomerManagerGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Only a new view or a full rebind matches 0x14; field changes never re-read the three
            // Command values.
            if ((dirtyFlags & 0x14L) != 0) {

                if (view != null) {
                    // read view.backAction
                    viewBackAction = view.getBackAction();
                    // read view.openImgShowAction
                    viewOpenImgShowAction = view.getOpenImgShowAction();
                    // read view.addAction
                    viewAddAction = view.getAddAction();
                }
            }
            // Matches 0x2, 0x4 or 0x10. If view is null, slot 1 is unregistered and etName is
            // given null text.
            if ((dirtyFlags & 0x16L) != 0) {

                if (view != null) {
                    // read view.planNameInput
                    viewPlanNameInput = view.getPlanNameInput();
                }
                // Same re-registration as slot 0, but it keeps planNameInput observed so that
                // inverse edits and outside set() calls both trigger passes.
                updateRegistration(1, viewPlanNameInput);

                if (viewPlanNameInput != null) {
                    // read view.planNameInput.get()
                    viewPlanNameInputGet = viewPlanNameInput.get();
                }
            }
        }
        // cvFloor and vCover both receive openImgShowAction, and ivBack receives backAction.
        if ((dirtyFlags & 0x14L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.cvAdd, viewAddAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.cvFloor, viewOpenImgShowAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivBack, viewBackAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.vCover, viewOpenImgShowAction);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // This call writes only when the text differs from what etName holds, which keeps the
            // inverse listener from looping and the cursor from resetting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewPlanNameInputGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when 0x10 is set. It hands setEditText the ids of the clear icon and the
            // length label so they can be found relative to etName.
            com.telveza.widget.BindingViewKt.setEditText(this.etName, R.id.iv_name_clear, R.id.tv_name_length_show);
            // Installs etNameandroidTextAttrChanged as the text-change hook, so each edit reaches
            // planNameInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            // tvCustomerName and ivCustomerRight lead to selectCustomerAction (ids 1 and 2), while
            // tvHouseName and stvHouseName lead to gotoSelectHouseAction (ids 3 and 4).
            this.ivCustomerRight.setOnClickListener(mCallback152);
            this.stvHouseName.setOnClickListener(mCallback154);
            this.tvCustomerName.setOnClickListener(mCallback151);
            this.tvHouseName.setOnClickListener(mCallback153);
        }
        // One computed value is applied to all seven views, so they always appear or hide
        // together.
        if ((dirtyFlags & 0x15L) != 0) {

            this.ivCustomerRight.setVisibility(viewCustomerManagerViewVISIBLEViewGONE);
            this.tvCustomerName.setVisibility(viewCustomerManagerViewVISIBLEViewGONE);
            this.tvCustomerNameTitle.setVisibility(viewCustomerManagerViewVISIBLEViewGONE);
            this.tvHouseName.setVisibility(viewCustomerManagerViewVISIBLEViewGONE);
            this.tvHouseNameTitle.setVisibility(viewCustomerManagerViewVISIBLEViewGONE);
            this.vSplitLine.setVisibility(viewCustomerManagerViewVISIBLEViewGONE);
            this.vSplitLine1.setVisibility(viewCustomerManagerViewVISIBLEViewGONE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view.selectCustomerAction()
        com.telveza.vrhouse.decorate.feature.copyplan.CopyPlanActivity viewSelectCustomerAction = null;
        // view.gotoSelectHouseAction()
        com.telveza.vrhouse.decorate.feature.copyplan.CopyPlanActivity viewGotoSelectHouseAction = null;
        // view
        com.telveza.vrhouse.decorate.feature.copyplan.CopyPlanActivity view = mView;

        // mView is read at click time, so a later setView takes effect at once and a click with no
        // activity does nothing. Source ids 1 and 2 call selectCustomerAction, and ids 3 and 4
        // call gotoSelectHouseAction.
        switch(sourceId) {
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // view.selectCustomerAction()
                    viewSelectCustomerAction = view;
                    viewSelectCustomerAction.selectCustomerAction();
                }
                break;
            }
            case 3: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // view.gotoSelectHouseAction()
                    viewGotoSelectHouseAction = view;
                    viewGotoSelectHouseAction.gotoSelectHouseAction();
                }
                break;
            }
            case 4: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // view.gotoSelectHouseAction()
                    viewGotoSelectHouseAction = view;
                    viewGotoSelectHouseAction.gotoSelectHouseAction();
                }
                break;
            }
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // view.selectCustomerAction()
                    viewSelectCustomerAction = view;
                    viewSelectCustomerAction.selectCustomerAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.customerManager
        flag 1 (0x2L): view.planNameInput
        flag 2 (0x4L): view
        flag 4 (0x10L): null
        flag 5 (0x20L): view.customerManager.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): view.customerManager.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
