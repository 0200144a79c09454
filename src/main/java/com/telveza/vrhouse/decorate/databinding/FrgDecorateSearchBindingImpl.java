/*
 * Keeps the search screen's views in step with a DecoSearchFragment. The search box is two-way
 * bound to nameInput, and the clear button shows only while that text is non-empty. Three tab
 * labels show or hide from the fragment's has* flags and take their color and indicator from
 * tabStateId, while the tab menu shows searchTabType. showEmptyData swaps the result list for an
 * empty-state message. Each change only sets a bit in mDirtyFlags under the instance lock and asks
 * for a rebind; executeBindings later takes and clears those bits, recomputes just the affected
 * groups and writes them to the views.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.editandsearch.DecoSearchFragment;
import com.ralmedex.stone.action.Command;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

public class FrgDecorateSearchBindingImpl extends FrgDecorateSearchBinding  {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view reached only by id to its slot in the bindings array, 16 to 23; slots 0
        // to 15 are the views whose tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_bar_with_search, 16);
        sViewsWithIds.put(R.id.stv_bg, 17);
        sViewsWithIds.put(R.id.stv_search, 18);
        sViewsWithIds.put(R.id.iv_search, 19);
        sViewsWithIds.put(R.id.view_divide_line, 20);
        sViewsWithIds.put(R.id.ml_tab, 21);
        sViewsWithIds.put(R.id.iv_tab_menu, 22);
        sViewsWithIds.put(R.id.v_tab_cover, 23);
    }
    /**
     * Slot 12 of the bindings array, kept here because the base constructor does not take it; its
     * visibility follows showEmptyData.
     */
    @NonNull
    private final android.widget.TextView tvEmptyData;
    /**
     * Slot 14, a refresh header whose visibility follows showEmptyData the same way as the refresh
     * layout and the list.
     */
    @NonNull
    private final com.scwang.smartrefresh.layout.header.ClassicsHeader mboundView14;

    // Writes the edited search text back into view.getNameInput()
    private InverseBindingListener etSearchTextListener = new InverseBindingListener() {
        // Runs when the EditText reports a text change. It reads the current text as a String and
        // stores it in the fragment's nameInput, which marks bit 0x2 and schedules a rebind that
        // refreshes the clear button. If mView or its nameInput is null at that moment, the typed
        // text is not stored anywhere.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            com.telveza.vrhouse.decorate.feature.home.editandsearch.DecoSearchFragment view = mView;
            if (view != null) {
                androidx.databinding.ObservableField<java.lang.String> viewNameInput = view.getNameInput();
                if (viewNameInput != null) {
                    viewNameInput.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills an array of 24 views, slots 0 to 23, which the
     * private constructor then hands out.
     */
    public FrgDecorateSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FrgDecorateSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables this binding registers on, matching registration ids 0 to
        // 3 in executeBindings and onFieldChange; each cast must match the slot its view was
        // mapped to.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.coorchice.library.SuperTextView) bindings[17]
            , (com.coorchice.library.SuperTextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[20]
            );
        // The tags used to find bound views during mapping are cleared, so the views' tags are
        // free again.
        this.clList.setTag(null);
        this.etSearch.setTag(null);
        this.homeSmartRefresh.setTag(null);
        this.ivClear.setTag(null);
        this.ivEmptyData.setTag(null);
        this.tvEmptyData = (android.widget.TextView) bindings[12];
        this.tvEmptyData.setTag(null);
        this.mboundView14 = (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[14];
        this.mboundView14.setTag(null);
        this.rvPlans.setTag(null);
        this.tvArchiveTab.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDesignTab.setTag(null);
        this.tvEnterpriseLibTab.setTag(null);
        this.tvTabMenu.setTag(null);
        this.vTabIndicator.setTag(null);
        this.vTabIndicator1.setTag(null);
        this.vTabIndicator2.setTag(null);
        // setRootTag attaches this binding to the root so it can be looked up from the view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every group mask below (0x30, 0x31, 0x32, 0x34, 0x38), so
                // setting only it recomputes every value; it is also the only bit that attaches
                // the text watcher to etSearch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a change that has not been bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id of the view variable; any other id returns false so the caller knows this
        // binding does not hold it, and nothing changes.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.home.editandsearch.DecoSearchFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.home.editandsearch.DecoSearchFragment view) {
        // mView is written before the dirty bit so the rebind reads the new fragment. Bit 0x10
        // lies in every group mask, so replacing the fragment re-reads all its values and moves
        // the four registrations to its fields; with null, every value reads as null, false or
        // zero.
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration: 0 tabStateId, 1
        // nameInput, 2 searchTabType, 3 showEmptyData. Any other id returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTabStateId((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewNameInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewSearchTabType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewShowEmptyData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTabStateId(androidx.databinding.ObservableInt ViewTabStateId, int fieldId) {
        // fieldId 0 is the whole-object change an observable reports from set(). Only then is bit
        // 0x1 marked and true returned, which lets the base class schedule a rebind; other field
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewNameInput(androidx.databinding.ObservableField<java.lang.String> ViewNameInput, int fieldId) {
        // Same pattern with bit 0x2, which covers the search text and the clear button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSearchTabType(androidx.databinding.ObservableField<java.lang.String> ViewSearchTabType, int fieldId) {
        // Bit 0x4 covers only the tab menu text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewShowEmptyData(androidx.databinding.ObservableBoolean ViewShowEmptyData, int fieldId) {
        // Bit 0x8 covers the list and empty-state visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and is bound on a later pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DecoSearchFragment view = mView;
        Command viewBackAction = null;
        Command viewClearAction = null;
        int viewHasEnterpriseVISIBLEGONE = 0;
        int viewHasSnapshotVISIBLEGONE = 0;
        int viewHasDesignVISIBLEGONE = 0;
        int tvArchiveTabColor = 0;
        int tvDesignTabColor = 0;
        int tvEnterpriseLibTabColor = 0;
        int viewTabStateIdArchiveVISIBLEGONE = 0;
        int viewTabStateIdDesignVISIBLEGONE = 0;
        int viewTabStateIdEnterpriseVISIBLEGONE = 0;
        java.lang.String viewNameInputGet = null;
        int viewNameInputLengthVISIBLEGONE = 0;
        java.lang.String viewSearchTabTypeGet = null;
        int viewShowEmptyDataVISIBLEGONE = 0;
        int viewShowEmptyDataGONEVISIBLE = 0;

        // 0x3f is the union of the input bits 0x1 to 0x20; the higher bits set inside this block
        // only record which side of each condition was taken in this pass.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The has* flags and the two commands come from plain getters, not observables, so
            // they refresh only when the fragment is replaced or everything is invalidated. With a
            // null fragment all three tabs become GONE and the commands stay null.
            if ((dirtyFlags & 0x30L) != 0) {
                boolean viewHasEnterprise = false;
                boolean viewHasSnapshot = false;
                boolean viewHasDesign = false;
                if (view != null) {
                    viewHasEnterprise = view.getHasEnterprise();
                    viewBackAction = view.getBackAction();
                    viewClearAction = view.getClearAction();
                    viewHasSnapshot = view.getHasSnapshot();
                    viewHasDesign = view.getHasDesign();
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    dirtyFlags |= viewHasEnterprise ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    dirtyFlags |= viewHasSnapshot ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    dirtyFlags |= viewHasDesign ? 0x20000000L : 0x10000000L;
                }
                // read view.hasEnterprise ? View.VISIBLE : View.GONE
                viewHasEnterpriseVISIBLEGONE = ((viewHasEnterprise) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read view.hasSnapshot ? View.VISIBLE : View.GONE
                viewHasSnapshotVISIBLEGONE = ((viewHasSnapshot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read view.hasDesign ? View.VISIBLE : View.GONE
                viewHasDesignVISIBLEGONE = ((viewHasDesign) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableInt viewTabStateId = null;
                if (view != null) {
                    // read view.tabStateId
                    viewTabStateId = view.getTabStateId();
                }
                // Moves the change listener to the current observable, or drops it when null, so
                // later set() calls land in onChangeViewTabStateId.
                updateRegistration(0, viewTabStateId);
                int viewTabStateIdGet = 0;
                if (viewTabStateId != null) {
                    // read view.tabStateId.get()
                    viewTabStateIdGet = viewTabStateId.get();
                }
                // Only values 1, 2 and 4 select a tab. For example, tabStateId 2 turns the archive
                // label black333333 and shows vTabIndicator1, while the design and enterprise
                // labels turn gray828289 and their indicators go GONE; 0 or any other value leaves
                // all three gray with no indicator.
                boolean viewTabStateIdArchive = viewTabStateIdGet == 2;
                boolean viewTabStateIdDesign = viewTabStateIdGet == 1;
                boolean viewTabStateIdEnterprise = viewTabStateIdGet == 4;
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewTabStateIdArchive) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewTabStateIdDesign) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewTabStateIdEnterprise) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                tvArchiveTabColor = viewTabStateIdArchive ? getColorFromResource(this.tvArchiveTab, R.color.black333333) : getColorFromResource(this.tvArchiveTab, R.color.gray828289);
                viewTabStateIdArchiveVISIBLEGONE = ((viewTabStateIdArchive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                tvDesignTabColor = viewTabStateIdDesign ? getColorFromResource(this.tvDesignTab, R.color.black333333) : getColorFromResource(this.tvDesignTab, R.color.gray828289);
                viewTabStateIdDesignVISIBLEGONE = ((viewTabStateIdDesign) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                tvEnterpriseLibTabColor = viewTabStateIdEnterprise ? getColorFromResource(this.tvEnterpriseLibTab, R.color.black333333) : getColorFromResource(this.tvEnterpriseLibTab, R.color.gray828289);
                viewTabStateIdEnterpriseVISIBLEGONE = ((viewTabStateIdEnterprise) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<java.lang.String> viewNameInput = null;
                if (view != null) {
                    // read view.nameInput
                    viewNameInput = view.getNameInput();
                }
                updateRegistration(1, viewNameInput);
                if (viewNameInput != null) {
                    // read view.nameInput.get()
                    viewNameInputGet = viewNameInput.get();
                }
                // read view.nameInput.get().length() > 0
                boolean viewNameInputNotEmpty = (viewNameInputGet != null ? viewNameInputGet.length() : 0) > 0;
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= viewNameInputNotEmpty ? 0x8000000L : 0x4000000L;
                }
                viewNameInputLengthVISIBLEGONE = ((viewNameInputNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<java.lang.String> viewSearchTabType = null;
                if (view != null) {
                    // read view.searchTabType
                    viewSearchTabType = view.getSearchTabType();
                }
                // The raw string, null included, goes to tvTabMenu unchanged.
                updateRegistration(2, viewSearchTabType);
                if (viewSearchTabType != null) {
                    // read view.searchTabType.get()
                    viewSearchTabTypeGet = viewSearchTabType.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean viewShowEmptyData = null;
                if (view != null) {
                    // read view.showEmptyData
                    viewShowEmptyData = view.getShowEmptyData();
                }
                updateRegistration(3, viewShowEmptyData);
                // Defaults to false, so a null fragment or observable shows the list and hides the
                // empty state. When true, ivEmptyData and tvEmptyData become VISIBLE while the
                // refresh layout, its header and rvPlans become GONE; the two visibility values
                // are always opposite.
                boolean viewShowEmptyDataGet = false;
                if (viewShowEmptyData != null) {
                    // read view.showEmptyData.get()
                    viewShowEmptyDataGet = viewShowEmptyData.get();
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewShowEmptyDataGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read view.showEmptyData.get() ? View.VISIBLE : View.GONE
                viewShowEmptyDataVISIBLEGONE = ((viewShowEmptyDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read view.showEmptyData.get() ? View.GONE : View.VISIBLE
                viewShowEmptyDataGONEVISIBLE = ((viewShowEmptyDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // On the first pass the text is written before the watcher below is attached, so the
            // starting value is not echoed back into nameInput.
            TextViewBindingAdapter.setText(this.etSearch, viewNameInputGet);
            this.ivClear.setVisibility(viewNameInputLengthVISIBLEGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on passes carrying bit 0x20, so setView alone does not reattach it;
            // the listener still follows a new fragment because it reads mView each time it fires.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchTextListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.homeSmartRefresh.setVisibility(viewShowEmptyDataGONEVISIBLE);
            this.ivEmptyData.setVisibility(viewShowEmptyDataVISIBLEGONE);
            this.tvEmptyData.setVisibility(viewShowEmptyDataVISIBLEGONE);
            this.mboundView14.setVisibility(viewShowEmptyDataGONEVISIBLE);
            this.rvPlans.setVisibility(viewShowEmptyDataGONEVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingViewKt.onClick(this.ivClear, viewClearAction);
            // Each label follows its own flag: archive from hasSnapshot, design from hasDesign,
            // enterprise from hasEnterprise.
            this.tvArchiveTab.setVisibility(viewHasSnapshotVISIBLEGONE);
            BindingViewKt.onClick(this.tvCancel, viewBackAction);
            this.tvDesignTab.setVisibility(viewHasDesignVISIBLEGONE);
            this.tvEnterpriseLibTab.setVisibility(viewHasEnterpriseVISIBLEGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.tvArchiveTab.setTextColor(tvArchiveTabColor);
            this.tvDesignTab.setTextColor(tvDesignTabColor);
            this.tvEnterpriseLibTab.setTextColor(tvEnterpriseLibTabColor);
            // Indicators pair with tab states: vTabIndicator with 1, vTabIndicator1 with 2,
            // vTabIndicator2 with 4.
            this.vTabIndicator.setVisibility(viewTabStateIdDesignVISIBLEGONE);
            this.vTabIndicator1.setVisibility(viewTabStateIdArchiveVISIBLEGONE);
            this.vTabIndicator2.setVisibility(viewTabStateIdEnterpriseVISIBLEGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvTabMenu, viewSearchTabTypeGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
