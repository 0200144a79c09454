/*
 * Binds a floor-plan list screen's layout to a fragment (`view`) and a filter menu view model
 * (`viewModel`), driving three filter menu items (bedroom, area and sort), a filter panel,
 * empty-data hints, a top notice and a "no more" footer. Setters and observable-field callbacks
 * only set bits in `mDirtyFlags` and request a rebind. `executeBindings` later takes those bits
 * under the lock and recomputes and applies only the view properties whose source bits are set.
 * Each observed `ObservableField` is registered under a fixed local id (0 to 8), and that id maps
 * straight to the dirty bit of the same position. Clicks on the three menu items come back through
 * `_internalCallbackOnClick`, which forwards to the fragment.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.community.detail.FloorPlanFragment;
import com.telveza.vrhouse.decorate.feature.community.detail.filterOptions.FilterMenuBarViewModel;
import com.telveza.vrhouse.decorate.feature.community.detail.filterOptions.FloorplanAreaOption;
import com.telveza.vrhouse.decorate.feature.community.detail.filterOptions.FloorplanBedroomOption;
import com.telveza.vrhouse.decorate.feature.community.detail.filterOptions.FloorplanSortOption;
import com.ralmedex.stone.action.Command;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

/**
 * Implements the callback listener interface so that one `_internalCallbackOnClick` method can
 * serve all three menu-item click listeners, which are told apart by the source id each was built
 * with.
 */
public class FrgCommunityDetailFloorPlanBindingImpl extends FrgCommunityDetailFloorPlanBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 18 to 26 of the bindings array. These views are only looked up
     * and get no expressions. Slots 0 to 17 are filled from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the indexes read in the private constructor. For
        // example, slot 22 is cast to `RecyclerView` there.
        sViewsWithIds.put(R.id.filter_menu_bar, 18);
        sViewsWithIds.put(R.id.nsv_show, 19);
        sViewsWithIds.put(R.id.nsv_top_notice_bg, 20);
        sViewsWithIds.put(R.id.nsv_top_notice_icon, 21);
        sViewsWithIds.put(R.id.rv_list, 22);
        sViewsWithIds.put(R.id.cv_more, 23);
        sViewsWithIds.put(R.id.stv_more, 24);
        sViewsWithIds.put(R.id.iv_more, 25);
        sViewsWithIds.put(R.id.tv_more, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * The image views come in pairs, one pair per menu: 3 and 4 for bedroom, 7 and 8 for area, 11
     * and 12 for sort. In each pair the first shows while that menu is being selected, and the
     * second shows the gray or green pull-down drawable.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Each listener is created once in the constructor and attached to the menu items on the
     * full-rebind pass. The suffix does not match the source id: 19 is id 1, 20 is id 2 and 21 is
     * id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    /**
     * Scans the inflated root into a 27-slot array (18 tagged views plus 9 id-only views) before
     * handing it to the private constructor.
     */
    public FrgCommunityDetailFloorPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FrgCommunityDetailFloorPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable-field ids this binding tracks, matching cases 0
        // to 8 in `onFieldChange`. The array order must match the field order the superclass
        // constructor expects.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags read during the scan, so the tags no longer hold layout
        // bookkeeping once the views are captured.
        this.areaMenuItem.setTag(null);
        this.bedroomMenuItem.setTag(null);
        this.clFilter.setTag(null);
        this.ivEmptyData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.nsvTopNotice.setTag(null);
        this.sortMenuItem.setTag(null);
        this.stvNomore.setTag(null);
        this.tvEmptyData.setTag(null);
        this.tvMenuText1.setTag(null);
        this.tvMenuText2.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 are the values later switched on in `_internalCallbackOnClick` and
        // passed on to `doSelectFilterMenu`.
        mCallback21 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass with only the "all bindings" bit set. Every block in
        // `executeBindings` tests a mask that includes 0x1000, so the first pass computes and
        // applies every property, including the click listeners.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, any pending bits with 0x1000, because that bit alone already
     * forces every block to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters and field callbacks use. A change made on
     * another thread is therefore seen as pending until `executeBindings` clears it.
     */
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
     * Routes a variable by id to its typed setter. For example, id 24 reaches `setView` and id 25
     * reaches `setViewModel`. Returns false for any other id so the caller knows the variable was
     * not taken; a wrong object type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setCommunity((com.telveza.vrhouse.decorate.data.entity.CommunityDetailsModel) variable);
        }
        else if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.community.detail.FloorPlanFragment) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.community.detail.filterOptions.FilterMenuBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only. Unlike the other two setters, it sets no dirty bit, fires no property
     * change and requests no rebind, so nothing on screen is recomputed from it here.
     */
    @Override
    public void setCommunity(@Nullable com.telveza.vrhouse.decorate.data.entity.CommunityDetailsModel Community) {
        this.mCommunity = Community;
    }
    /**
     * Setting bit 0x400 makes the next pass refetch every value read from the fragment: the empty
     * flag (mask 0x1404), the intercept command (0x1400) and the footer text (0x1480). It also
     * re-registers the fragment's observable fields, dropping the old fragment's ones.
     */
    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.community.detail.FloorPlanFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is part of every view-model block mask (0x1801 through 0x1900), so a new view
     * model recomputes all menu texts, colors, arrows and visibilities. Fragment-derived views are
     * left alone.
     */
    @Override
    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.community.detail.filterOptions.FilterMenuBarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. The local id is the index given to
     * `updateRegistration` in `executeBindings`, so case n marks dirty bit n. Returning true tells
     * the base class to schedule a rebind; an unknown id returns false and nothing is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAreaCondition((androidx.databinding.ObservableField<com.telveza.vrhouse.decorate.feature.community.detail.filterOptions.FloorplanAreaOption>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelecting((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewIsShowEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSortCondition((androidx.databinding.ObservableField<com.telveza.vrhouse.decorate.feature.community.detail.filterOptions.FloorplanSortOption>) object, fieldId);
            case 4 :
                return onChangeViewModelBedroomCondition((androidx.databinding.ObservableField<com.telveza.vrhouse.decorate.feature.community.detail.filterOptions.FloorplanBedroomOption>) object, fieldId);
            case 5 :
                return onChangeViewModelAreaFilterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSortFilterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewFooterNoMoreStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelBedroomFilterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id an `ObservableField` reports when its whole value is set, marks the
     * bit. Any other field id returns false and schedules no rebind. The eight handlers below
     * follow the same rule with their own bit.
     */
    private boolean onChangeViewModelAreaCondition(androidx.databinding.ObservableField<com.telveza.vrhouse.decorate.feature.community.detail.filterOptions.FloorplanAreaOption> ViewModelAreaCondition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelecting(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsSelecting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewIsShowEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewIsShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortCondition(androidx.databinding.ObservableField<com.telveza.vrhouse.decorate.feature.community.detail.filterOptions.FloorplanSortOption> ViewModelSortCondition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBedroomCondition(androidx.databinding.ObservableField<com.telveza.vrhouse.decorate.feature.community.detail.filterOptions.FloorplanBedroomOption> ViewModelBedroomCondition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaFilterText(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaFilterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortFilterText(androidx.databinding.ObservableField<java.lang.String> ViewModelSortFilterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFooterNoMoreStr(androidx.databinding.ObservableField<java.lang.String> ViewFooterNoMoreStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBedroomFilterText(androidx.databinding.ObservableField<java.lang.String> ViewModelBedroomFilterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags in one locked step. A change that arrives while this runs
     * sets fresh bits and triggers another pass, instead of being lost. Example: only the sort
     * filter text changes, setting 0x40. Only the 0x1840 block reads a value, and only `tvTag`'s
     * text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        FloorPlanFragment view = mView;
        // Copied to locals so that a setter call on another thread during this pass cannot swap
        // the fragment or view model between the null checks and the reads.
        FilterMenuBarViewModel viewModel = mViewModel;
        int viewIsShowEmptyTopNoticeVisibility = 0;
        int viewIsShowEmptyEmptyDataVisibility = 0;
        Command viewInterceptEvent = null;
        String viewFooterNoMoreStrGet = null;
        int colorTvMenuText2 = 0;
        Drawable drawableMboundView8 = null;
        int visibilityMboundView4 = 0;
        int visibilityMboundView3 = 0;
        int visibilityMboundView8 = 0;
        int visibilityMboundView7 = 0;
        int visibilityClFilter = 0;
        int visibilityMboundView11 = 0;
        int visibilityMboundView12 = 0;
        Drawable drawableMboundView12 = null;
        int colorTvTag = 0;
        Drawable drawableMboundView4 = null;
        int colorTvMenuText1 = 0;
        String viewModelAreaFilterTextGet = null;
        String viewModelSortFilterTextGet = null;
        String viewModelBedroomFilterTextGet = null;

        // 0x1484 is 0x1000, 0x400, 0x80 and 0x4 combined: a full rebind, a new fragment, a footer
        // text change or an empty-flag change. These are the only triggers that need values from
        // the fragment.
        if ((dirtyFlags & 0x1484L) != 0) {
            if ((dirtyFlags & 0x1404L) != 0) {
                ObservableField<Boolean> viewIsShowEmpty = null;
                if (view != null) {
                    viewIsShowEmpty = view.isShowEmpty();
                }
                // Registers under local id 2, or unregisters when null. This is how a later `set`
                // on the fragment's field comes back through `onFieldChange` case 2.
                updateRegistration(2, viewIsShowEmpty);
                // `safeUnbox` turns a missing field or a null value into false. With no fragment,
                // the top notice and footer are VISIBLE and the empty image and text are
                // INVISIBLE.
                boolean viewIsShowEmptyGet = ViewDataBinding.safeUnbox(viewIsShowEmpty != null ? viewIsShowEmpty.get() : null);
                if (viewIsShowEmptyGet) {
                    dirtyFlags |= 0x1000000000L | 0x4000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000L | 0x2000000000L;
                }
                // the top notice and the "no more" footer hide while the empty hint shows
                viewIsShowEmptyTopNoticeVisibility = viewIsShowEmptyGet ? View.INVISIBLE : View.VISIBLE;
                viewIsShowEmptyEmptyDataVisibility = viewIsShowEmptyGet ? View.VISIBLE : View.INVISIBLE;
            }
            // The command is only read when the fragment itself changes or on a full rebind. It is
            // not observable, so replacing it later on the same fragment is not picked up until
            // `setView` or `invalidateAll` is called again.
            if ((dirtyFlags & 0x1400L) != 0 && view != null) {
                viewInterceptEvent = view.getInterceptEvent();
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                ObservableField<String> viewFooterNoMoreStr = null;
                if (view != null) {
                    viewFooterNoMoreStr = view.getFooterNoMoreStr();
                }
                updateRegistration(7, viewFooterNoMoreStr);
                if (viewFooterNoMoreStr != null) {
                    viewFooterNoMoreStrGet = viewFooterNoMoreStr.get();
                }
            }
        }
        // 0x197b covers the full-rebind bit, the view-model bit and each view-model field bit
        // (0x1, 0x2, 0x8, 0x10, 0x20, 0x40, 0x100). Each inner block then narrows to one field
        // plus those two shared bits.
        if ((dirtyFlags & 0x197bL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<FloorplanAreaOption> viewModelAreaCondition = null;
                if (viewModel != null) {
                    viewModelAreaCondition = viewModel.getAreaCondition();
                }
                updateRegistration(0, viewModelAreaCondition);
                FloorplanAreaOption viewModelAreaConditionGet = null;
                if (viewModelAreaCondition != null) {
                    viewModelAreaConditionGet = viewModelAreaCondition.get();
                }
                boolean viewModelAreaConditionGetIsDEFAULT = false;
                if (viewModelAreaConditionGet != null) {
                    viewModelAreaConditionGetIsDEFAULT = viewModelAreaConditionGet.isDEFAULT();
                }
                if (viewModelAreaConditionGetIsDEFAULT) {
                    dirtyFlags |= 0x100000000L | 0x10000000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L | 0x8000000000L;
                }
                // A null condition or a null option counts as not default, so the menu shows the
                // green color and green arrow. Only an option whose `isDEFAULT()` is true gets
                // black text and the gray arrow.
                colorTvMenuText2 = getColorFromResource(this.tvMenuText2, viewModelAreaConditionGetIsDEFAULT ? R.color.black333333 : R.color.green2BC689);
                drawableMboundView8 = AppCompatResources.getDrawable(this.mboundView8.getContext(), viewModelAreaConditionGetIsDEFAULT ? R.drawable.gray_pull_down : R.drawable.green_pull_down);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<Integer> viewModelIsSelecting = null;
                if (viewModel != null) {
                    viewModelIsSelecting = viewModel.isSelecting();
                }
                updateRegistration(1, viewModelIsSelecting);
                // A missing field or a null value unboxes to 0, which matches none of the four
                // cases. In that state every menu shows its pull-down arrow and `clFilter` stays
                // VISIBLE, because only -1 hides it.
                int viewModelIsSelectingGet = ViewDataBinding.safeUnbox(viewModelIsSelecting != null ? viewModelIsSelecting.get() : null);
                // The selecting codes 1, 2 and 3 are the same numbers the bedroom, area and sort
                // click callbacks pass to `doSelectFilterMenu`. -1 means no menu is selected.
                boolean selectingBedroom = viewModelIsSelectingGet == 1;
                boolean selectingArea = viewModelIsSelectingGet == 2;
                boolean selectingNone = viewModelIsSelectingGet == -1;
                boolean selectingSort = viewModelIsSelectingGet == 3;
                if (selectingBedroom) {
                    dirtyFlags |= 0x10000L | 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x8000L | 0x800000L;
                }
                if (selectingArea) {
                    dirtyFlags |= 0x40000L | 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x20000L | 0x8000000L;
                }
                dirtyFlags |= selectingNone ? 0x4000L : 0x2000L;
                if (selectingSort) {
                    dirtyFlags |= 0x40000000L | 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L | 0x200000000L;
                }
                // the selected menu shows its fold-up arrow in place of the pull-down one
                visibilityMboundView4 = selectingBedroom ? View.GONE : View.VISIBLE;
                visibilityMboundView3 = selectingBedroom ? View.VISIBLE : View.GONE;
                visibilityMboundView8 = selectingArea ? View.GONE : View.VISIBLE;
                visibilityMboundView7 = selectingArea ? View.VISIBLE : View.GONE;
                // INVISIBLE, not GONE, so the filter panel keeps its layout space while hidden.
                visibilityClFilter = selectingNone ? View.INVISIBLE : View.VISIBLE;
                visibilityMboundView11 = selectingSort ? View.VISIBLE : View.GONE;
                visibilityMboundView12 = selectingSort ? View.GONE : View.VISIBLE;
            }
            // Same scheme as the area block, applied to the sort menu's arrow (`mboundView12`) and
            // label (`tvTag`) under local id 3.
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<FloorplanSortOption> viewModelSortCondition = null;
                if (viewModel != null) {
                    viewModelSortCondition = viewModel.getSortCondition();
                }
                updateRegistration(3, viewModelSortCondition);
                FloorplanSortOption viewModelSortConditionGet = null;
                if (viewModelSortCondition != null) {
                    viewModelSortConditionGet = viewModelSortCondition.get();
                }
                boolean viewModelSortConditionGetIsDEFAULT = false;
                if (viewModelSortConditionGet != null) {
                    viewModelSortConditionGetIsDEFAULT = viewModelSortConditionGet.isDEFAULT();
                }
                if (viewModelSortConditionGetIsDEFAULT) {
                    dirtyFlags |= 0x100000L | 0x40000000000L;
                }
                else {
                    dirtyFlags |= 0x80000L | 0x20000000000L;
                }
                drawableMboundView12 = AppCompatResources.getDrawable(this.mboundView12.getContext(), viewModelSortConditionGetIsDEFAULT ? R.drawable.gray_pull_down : R.drawable.green_pull_down);
                colorTvTag = getColorFromResource(this.tvTag, viewModelSortConditionGetIsDEFAULT ? R.color.black333333 : R.color.green2BC689);
            }
            // Same scheme again for the bedroom menu's arrow (`mboundView4`) and label
            // (`tvMenuText1`) under local id 4.
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<FloorplanBedroomOption> viewModelBedroomCondition = null;
                if (viewModel != null) {
                    viewModelBedroomCondition = viewModel.getBedroomCondition();
                }
                updateRegistration(4, viewModelBedroomCondition);
                FloorplanBedroomOption viewModelBedroomConditionGet = null;
                if (viewModelBedroomCondition != null) {
                    viewModelBedroomConditionGet = viewModelBedroomCondition.get();
                }
                boolean viewModelBedroomConditionGetIsDEFAULT = false;
                if (viewModelBedroomConditionGet != null) {
                    viewModelBedroomConditionGetIsDEFAULT = viewModelBedroomConditionGet.isDEFAULT();
                }
                if (viewModelBedroomConditionGetIsDEFAULT) {
                    dirtyFlags |= 0x400000L | 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x200000L | 0x2000000L;
                }
                drawableMboundView4 = AppCompatResources.getDrawable(this.mboundView4.getContext(), viewModelBedroomConditionGetIsDEFAULT ? R.drawable.gray_pull_down : R.drawable.green_pull_down);
                colorTvMenuText1 = getColorFromResource(this.tvMenuText1, viewModelBedroomConditionGetIsDEFAULT ? R.color.black333333 : R.color.green2BC689);
            }
            // The three filter-text blocks register their fields under ids 5, 6 and 8 and read the
            // current string. When the view model or the field is missing, the text stays null.
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<String> viewModelAreaFilterText = null;
                if (viewModel != null) {
                    viewModelAreaFilterText = viewModel.getAreaFilterText();
                }
                updateRegistration(5, viewModelAreaFilterText);
                if (viewModelAreaFilterText != null) {
                    viewModelAreaFilterTextGet = viewModelAreaFilterText.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<String> viewModelSortFilterText = null;
                if (viewModel != null) {
                    viewModelSortFilterText = viewModel.getSortFilterText();
                }
                updateRegistration(6, viewModelSortFilterText);
                if (viewModelSortFilterText != null) {
                    viewModelSortFilterTextGet = viewModelSortFilterText.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<String> viewModelBedroomFilterText = null;
                if (viewModel != null) {
                    viewModelBedroomFilterText = viewModel.getBedroomFilterText();
                }
                updateRegistration(8, viewModelBedroomFilterText);
                if (viewModelBedroomFilterText != null) {
                    viewModelBedroomFilterTextGet = viewModelBedroomFilterText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {
            // Attached only on a full rebind, since these listeners never change. Bedroom gets
            // source id 1, area id 2 and sort id 3.
            this.areaMenuItem.setOnClickListener(mCallback20);
            this.bedroomMenuItem.setOnClickListener(mCallback19);
            this.sortMenuItem.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // Rebound on a fragment change as well, because the command comes from the fragment.
            // With no fragment, a null command is passed.
            BindingViewKt.onClick(this.clFilter, viewInterceptEvent);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // All seven visibilities come from the one `isSelecting` value computed above, so they
            // are always applied together in one step.
            this.clFilter.setVisibility(visibilityClFilter);
            this.mboundView11.setVisibility(visibilityMboundView11);
            this.mboundView12.setVisibility(visibilityMboundView12);
            this.mboundView3.setVisibility(visibilityMboundView3);
            this.mboundView4.setVisibility(visibilityMboundView4);
            this.mboundView7.setVisibility(visibilityMboundView7);
            this.mboundView8.setVisibility(visibilityMboundView8);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            // The empty image and text share one value, and the top notice and footer share the
            // other, so each pair always shows or hides together.
            this.ivEmptyData.setVisibility(viewIsShowEmptyEmptyDataVisibility);
            this.nsvTopNotice.setVisibility(viewIsShowEmptyTopNoticeVisibility);
            this.stvNomore.setVisibility(viewIsShowEmptyTopNoticeVisibility);
            this.tvEmptyData.setVisibility(viewIsShowEmptyEmptyDataVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // The sort, bedroom and area blocks each set one arrow drawable and one label color
            // from the same isDEFAULT result, so the arrow and the label always agree.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView12, drawableMboundView12);
            this.tvTag.setTextColor(colorTvTag);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, drawableMboundView4);
            this.tvMenuText1.setTextColor(colorTvMenuText1);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, drawableMboundView8);
            this.tvMenuText2.setTextColor(colorTvMenuText2);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            // A null string from a missing fragment or field goes straight to the adapter.
            TextViewBindingAdapter.setText(this.stvNomore, viewFooterNoMoreStrGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.tvMenuText1, viewModelBedroomFilterTextGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.tvMenuText2, viewModelAreaFilterTextGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.tvTag, viewModelSortFilterTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.telveza.vrhouse.decorate.feature.community.detail.FloorPlanFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;


        // The fragment is read when the click happens, not when the listener was made. A click
        // that comes while no fragment is set is ignored, and an unknown source id falls through
        // doing nothing.
        switch(sourceId) {
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // Each case forwards its own source id as the menu number. The ids match the
                // `isSelecting` codes tested in `executeBindings`.
                if (viewJavaLangObjectNull) {
                    // view.doSelectFilterMenu(1)

                    view.doSelectFilterMenu(1);
                }
                break;
            }
            case 3: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // view.doSelectFilterMenu(3)

                    view.doSelectFilterMenu(3);
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // view.doSelectFilterMenu(2)

                    view.doSelectFilterMenu(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.areaCondition
        flag 1 (0x2L): viewModel.isSelecting
        flag 2 (0x4L): view.isShowEmpty
        flag 3 (0x8L): viewModel.sortCondition
        flag 4 (0x10L): viewModel.bedroomCondition
        flag 5 (0x20L): viewModel.areaFilterText
        flag 6 (0x40L): viewModel.sortFilterText
        flag 7 (0x80L): view.footerNoMoreStr
        flag 8 (0x100L): viewModel.bedroomFilterText
        flag 9 (0x200L): community
        flag 10 (0x400L): view
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): all bindings
    flag mapping end*/
}
