/*
 * Binds the decorate home fragment's layout to a DecorateFragment and a DecorateViewModel. The
 * setters, the observable callbacks and invalidateAll each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them, recomputes only the
 * values whose masks they touch, and pushes the results into the views. The viewModel's
 * showUnUpload ObservableBoolean and its tabStateId LiveData are registered as observed local
 * fields 0 and 1, so their changes come back through onFieldChange. The fragment only supplies the
 * two click commands. The superclass holds most of the view references, while the two hint views
 * are kept in this class.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;

public class FrgDecorateHomeBindingImpl extends FrgDecorateHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots 12–17 in the bindings
     * array, so mapBindings can find them by id. sIncludes is null, so no included layout bindings
     * are resolved.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top_bg, 12);
        sViewsWithIds.put(R.id.ml_tab, 13);
        sViewsWithIds.put(R.id.line_split, 14);
        sViewsWithIds.put(R.id.iv_tab_menu, 15);
        sViewsWithIds.put(R.id.tv_tab_menu, 16);
        sViewsWithIds.put(R.id.vp_list, 17);
    }

    /**
     * The views at slots 10 and 11 of the bindings array are held only in this class, and both
     * follow the visibility of showUnUpload.
     */
    private final TextView tvUnUploadHint;
    private final SuperTextView stvUnUploadHint;

    /**
     * Set of pending work: 0x1 means showUnUpload changed, 0x2 tabStateId changed, 0x4 view set,
     * 0x8 viewModel set, 0x10 everything. The starting value of -1 marks every bit pending until
     * the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    public FrgDecorateHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 18-slot array (indices 0–17) with the views
        // it finds, either by tag or through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FrgDecorateHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which matches the ids 0 and 1 used by
        // updateRegistration and updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            );
        // Clears the tags that mapBindings read to locate each bound view, so the views no longer
        // carry that layout bookkeeping.
        this.clList.setTag(null);
        this.ivRemind.setTag(null);
        this.ivSearch.setTag(null);
        this.tvUnUploadHint = (android.widget.TextView) bindings[10];
        this.tvUnUploadHint.setTag(null);
        this.stvUnUploadHint = (com.coorchice.library.SuperTextView) bindings[11];
        this.stvUnUploadHint.setTag(null);
        this.stvUnUpload.setTag(null);
        this.tvArchiveTab.setTag(null);
        this.tvDesignTab.setTag(null);
        this.tvEnterpriseLibTab.setTag(null);
        this.vTabIndicator.setTag(null);
        this.vTabIndicator1.setTag(null);
        this.vTabIndicator2.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so the views are filled without waiting for a
        // setter to run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 passes every mask that executeBindings
                // checks (0x14, 0x19, 0x18, 0x1a) and makes any earlier bits redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter, an observer or invalidateAll means executeBindings has not
            // yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 and 25 are the same ids these setters pass to notifyPropertyChanged. An unknown id
        // changes nothing and returns false.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.home.list.DecorateFragment) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.home.list.DecorateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.home.list.DecorateFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x4 only reaches the click-action block (mask 0x14), so setting the fragment
            // recomputes no value that depends on the viewModel.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.home.list.DecorateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the masks 0x19, 0x18 and 0x1a but not of 0x14. A new viewModel
            // therefore re-reads all its properties and re-registers its observables, while the
            // click actions stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration.
        // Returning true tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowUnUpload((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTabStateId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowUnUpload(androidx.databinding.ObservableBoolean ViewModelShowUnUpload, int fieldId) {
        // Only the whole-object change id marks the field dirty; any other field id returns false
        // and triggers no rebind.
        if (fieldId == com.telveza.vrhouse.decorate.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabStateId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTabStateId, int fieldId) {
        // Follows the same rule for the LiveData slot. Setting 0x2 reruns only the block for tab
        // colors and indicators (mask 0x1a).
        if (fieldId == com.telveza.vrhouse.decorate.BR._all) {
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
        // Taking the snapshot and clearing it under the lock means a setter that runs during this
        // pass sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.home.list.DecorateFragment view = mView;
        com.ralmedex.stone.action.Command viewGotoSearchAction = null;
        java.lang.Integer viewModelTabStateId = null;
        com.ralmedex.stone.action.Command viewOpenListAction = null;
        boolean viewModelEnterpriseVisibleView2 = false;
        int viewModelSnapshotVisibleViewModelHasSnapshotViewVISIBLEViewGONE = 0;
        int viewModelTabStateIdViewColorBlack333333ViewColorGray828289 = 0;
        int viewModelDesignVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelTabStateId1 = false;
        androidx.databinding.ObservableBoolean viewModelShowUnUpload = null;
        int viewModelEnterpriseVisibleView = 0;
        int viewModelTabStateId2 = 0;
        boolean viewModelHasDesign = false;
        boolean viewModelHasSnapshot = false;
        boolean viewModelArchiveVisibleVISIBLEGONE = false;
        int viewModelEnterpriseVisibleVISIBLEGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTabStateId3 = null;
        com.telveza.vrhouse.decorate.feature.home.list.DecorateViewModel viewModel = mViewModel;
        int viewModelDesignVisibleViewModelHasDesignViewVISIBLEViewGONE = 0;
        boolean viewModelHasEnterprise = false;
        boolean viewModelShowUnUploadGet = false;
        int viewModelShowUnUploadViewVISIBLEViewGONE = 0;
        int viewModelTabStateIdViewVISIBLEViewGONE = 0;
        int viewModelTabStateIdViewColorBlack333333ViewColorGray8282891 = 0;
        int viewModelEnterpriseVisibleView3TabStateId4ViewColorBlack3333ViewColorGray828289 = 0;

        // The click commands come from the fragment. When view is null both stay null, and they
        // are still handed to the onClick adapter at the end.
        if ((dirtyFlags & 0x14L) != 0) {
            if (view != null) {
                // read view.gotoSearchAction
                viewGotoSearchAction = view.getGotoSearchAction();
                // read view.openListAction
                viewOpenListAction = view.getOpenListAction();
            }
        }
        // 0x1b is the union of every mask that depends on the viewModel. Inside it, each block
        // reruns only when its own bits are set.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showUnUpload
                        viewModelShowUnUpload = viewModel.getShowUnUpload();
                    }
                    // Runs even when viewModel is null. Registering null drops the listener left
                    // on an earlier viewModel's ObservableBoolean, so that object's changes stop
                    // setting 0x1.
                    updateRegistration(0, viewModelShowUnUpload);


                    if (viewModelShowUnUpload != null) {
                        // read viewModel.showUnUpload.get()
                        viewModelShowUnUploadGet = viewModelShowUnUpload.get();
                    }
                // The high bits ORed here and in the blocks below only record which branch was
                // taken, and only in the local copy; mDirtyFlags is not touched.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelShowUnUploadGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewModel.showUnUpload.get() ? View.VISIBLE : View.GONE
                    viewModelShowUnUploadViewVISIBLEViewGONE = ((viewModelShowUnUploadGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // hasSnapshot, hasDesign and hasEnterprise are plain getters with no registration.
            // Tab-label visibility is therefore refreshed only when the viewModel is set again or
            // invalidateAll runs.
            if ((dirtyFlags & 0x18L) != 0) {

                    // A null viewModel leaves all three flags false, which hides all three tab
                    // labels.
                    if (viewModel != null) {
                        // read viewModel.hasSnapshot
                        viewModelHasSnapshot = viewModel.getHasSnapshot();
                        // read viewModel.hasDesign
                        viewModelHasDesign = viewModel.getHasDesign();
                        // read viewModel.hasEnterprise
                        viewModelHasEnterprise = viewModel.getHasEnterprise();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelHasSnapshot) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelHasDesign) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelHasEnterprise) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.hasSnapshot ? View.VISIBLE : View.GONE
                    viewModelSnapshotVisibleViewModelHasSnapshotViewVISIBLEViewGONE = viewModelHasSnapshot ? View.VISIBLE : View.GONE;
                    // read viewModel.hasDesign ? View.VISIBLE : View.GONE
                    viewModelDesignVisibleViewModelHasDesignViewVISIBLEViewGONE = viewModelHasDesign ? View.VISIBLE : View.GONE;
                    // read viewModel.hasEnterprise ? View.VISIBLE : View.GONE
                    viewModelEnterpriseVisibleVISIBLEGONE = viewModelHasEnterprise ? View.VISIBLE : View.GONE;
            }

                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tabStateId
                            viewModelTabStateId3 = viewModel.getTabStateId();
                        }
                        // Registers the LiveData as local field 1, so its updates arrive as
                        // onFieldChange(1, ...) and set 0x2. Passing null drops the previous
                        // registration.
                        updateLiveDataRegistration(1, viewModelTabStateId3);


                        if (viewModelTabStateId3 != null) {
                            // read viewModel.tabStateId.getValue()
                            viewModelTabStateId = viewModelTabStateId3.getValue();
                        }
                    // safeUnbox turns a null Integer into 0, which matches none of the tab ids 1,
                    // 2 or 4. With a null viewModel or an unset LiveData, every indicator is GONE
                    // and every label is gray. Example: a value of 2 makes only the archive label
                    // black333333 and only vTabIndicator1 visible.
                    viewModelTabStateId2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabStateId);


                    // read viewModel.tabStateId == 1
                    viewModelTabStateId1 = ((viewModelTabStateId2) == (1));
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelTabStateId1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelTabStateId1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.tabStateId == 1 ? View.VISIBLE : View.GONE
                    viewModelDesignVisibleViewVISIBLEViewGONE = ((viewModelTabStateId1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read viewModel.tabStateId == 1 ? @color/black333333 : @color/gray828289
                    viewModelTabStateIdViewColorBlack333333ViewColorGray828289 = ((viewModelTabStateId1) ? (getColorFromResource(tvDesignTab, R.color.black333333)) : (getColorFromResource(tvDesignTab, R.color.gray828289)));

                    // read viewModel.tabStateId == 2
                    viewModelArchiveVisibleVISIBLEGONE = ((viewModelTabStateId2) == (2));
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelArchiveVisibleVISIBLEGONE) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelArchiveVisibleVISIBLEGONE) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read viewModel.tabStateId == 2 ? View.VISIBLE : View.GONE
                    viewModelTabStateIdViewVISIBLEViewGONE = ((viewModelArchiveVisibleVISIBLEGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.tabStateId == 2 ? @color/black333333 : @color/gray828289
                    viewModelTabStateIdViewColorBlack333333ViewColorGray8282891 = ((viewModelArchiveVisibleVISIBLEGONE) ? (getColorFromResource(tvArchiveTab, R.color.black333333)) : (getColorFromResource(tvArchiveTab, R.color.gray828289)));

                    // read viewModel.tabStateId == 4
                    viewModelEnterpriseVisibleView2 = ((viewModelTabStateId2) == (4));
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelEnterpriseVisibleView2) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelEnterpriseVisibleView2) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read viewModel.tabStateId == 4 ? View.VISIBLE : View.GONE
                    viewModelEnterpriseVisibleView = ((viewModelEnterpriseVisibleView2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read viewModel.tabStateId == 4 ? @color/black333333 : @color/gray828289
                viewModelEnterpriseVisibleView3TabStateId4ViewColorBlack3333ViewColorGray828289 = ((viewModelEnterpriseVisibleView2) ? (getColorFromResource(tvEnterpriseLibTab, R.color.black333333)) : (getColorFromResource(tvEnterpriseLibTab, R.color.gray828289)));
            }
        }
        // Mask 0x19: the four unUpload views share one visibility. It is refreshed when
        // showUnUpload flips, when the viewModel changes, or on a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {

            this.ivRemind.setVisibility(viewModelShowUnUploadViewVISIBLEViewGONE);
            this.tvUnUploadHint.setVisibility(viewModelShowUnUploadViewVISIBLEViewGONE);
            this.stvUnUploadHint.setVisibility(viewModelShowUnUploadViewVISIBLEViewGONE);
            this.stvUnUpload.setVisibility(viewModelShowUnUploadViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Each tab label's visibility follows its own has* flag, while its color below follows
            // the selected tab id, and the code computes the two separately.
            this.tvArchiveTab.setVisibility(viewModelSnapshotVisibleViewModelHasSnapshotViewVISIBLEViewGONE);
            this.tvDesignTab.setVisibility(viewModelDesignVisibleViewModelHasDesignViewVISIBLEViewGONE);
            this.tvEnterpriseLibTab.setVisibility(viewModelEnterpriseVisibleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // tabStateId 1 selects design, 2 selects archive and 4 selects enterprise. The
            // matching label gets black333333 and its indicator is shown, while the others get
            // gray828289 and GONE. Colors are resolved through each label's own context.
            this.tvArchiveTab.setTextColor(viewModelTabStateIdViewColorBlack333333ViewColorGray8282891);
            this.tvDesignTab.setTextColor(viewModelTabStateIdViewColorBlack333333ViewColorGray828289);
            this.tvEnterpriseLibTab.setTextColor(viewModelEnterpriseVisibleView3TabStateId4ViewColorBlack3333ViewColorGray828289);
            this.vTabIndicator.setVisibility(viewModelDesignVisibleViewVISIBLEViewGONE);
            this.vTabIndicator1.setVisibility(viewModelTabStateIdViewVISIBLEViewGONE);
            this.vTabIndicator2.setVisibility(viewModelEnterpriseVisibleView);
        }
        // Reached only when a new fragment is set or on a full rebind. ivSearch is bound to
        // gotoSearchAction and stvUnUpload to openListAction through the library's onClick
        // adapter.
        if ((dirtyFlags & 0x14L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivSearch, viewGotoSearchAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.stvUnUpload, viewOpenListAction);
        }
    }
}
