/*
 * Binds the clue-management layout to a ClueManageFragment held as the binding variable. There are
 * four pull-down filter headers: source, share, time and status. Each header's arrow icon,
 * secondary icon and label colour depend on two things: whether that pull-down is open, and
 * whether its filter list is empty. The filter panel clFilter is shown while any pull-down is
 * open. setView, invalidateAll and the four observed ObservableField<Boolean> flags each OR a bit
 * into mDirtyFlags and schedule a rebind; executeBindings then takes and clears those bits and
 * rewrites only the views whose bits are set. Clicks on the five header views reach
 * _internalCallbackOnClick through numbered listeners, which then call the matching fragment
 * action.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.clue.manage.ClueManageFragment;
import com.telveza.vrhouse.decorate.feature.home.clue.manage.ClueManageViewModel;
import com.telveza.vrhouse.decorate.generated.callback.OnClickListener;
import com.ralmedex.stone.action.Command;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

import java.util.List;

public class FrgClueManageBindingImpl extends FrgClueManageBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to inflate or bind from other layout files.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to slots 20 to 27 of the 28-slot
        // bindings array; slots 0 to 19 are the views mapBindings locates by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.iv_search, 21);
        sViewsWithIds.put(R.id.et_search, 22);
        sViewsWithIds.put(R.id.divide_view, 23);
        sViewsWithIds.put(R.id.rv_clues, 24);
        sViewsWithIds.put(R.id.cl_empty, 25);
        sViewsWithIds.put(R.id.iv_empty, 26);
        sViewsWithIds.put(R.id.tv_empty, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout clRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mSourceListener;
    @Nullable
    private final android.view.View.OnClickListener mShareListener;
    @Nullable
    private final android.view.View.OnClickListener mSearchListener;
    @Nullable
    private final android.view.View.OnClickListener mStatusListener;
    @Nullable
    private final android.view.View.OnClickListener mTimeListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view once and fills a 28-entry array (slots 0 to 27) that the
     * private constructor then casts slot by slot into the typed fields.
     */
    public FrgClueManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FrgClueManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can register, matching local field
        // ids 0 to 3 used by updateRegistration and onFieldChange; the slot order passed here must
        // match the superclass field order.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[20]
        );
        // Resets the tags mapBindings used to find these views, so the tags are free again once
        // the views are held in fields.
        this.clFilter.setTag(null);
        this.cvClueShare.setTag(null);
        this.cvClueSource.setTag(null);
        this.cvClueStatus.setTag(null);
        this.cvClueTime.setTag(null);
        this.cvSearch.setTag(null);
        this.ivClueShare.setTag(null);
        this.ivClueShare2.setTag(null);
        this.ivClueSource.setTag(null);
        this.ivClueSource2.setTag(null);
        this.ivClueStatus.setTag(null);
        this.ivClueStatus2.setTag(null);
        this.ivClueTime.setTag(null);
        this.ivClueTime2.setTag(null);
        // Slot 0 is the layout root; it has no superclass field, so it is kept here.
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.srClues.setTag(null);
        this.tvClueShare.setTag(null);
        this.tvClueSource.setTag(null);
        this.tvClueStatus.setTag(null);
        this.tvClueTime.setTag(null);
        // Marks the root view with this binding so the binding can be looked up again from the
        // root.
        setRootTag(root);
        // listeners
        mSourceListener = new OnClickListener(this, 3);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 search,
        // 2 status, 3 source, 4 share, 5 time.
        mShareListener = new OnClickListener(this, 4);
        mSearchListener = new OnClickListener(this, 1);
        mStatusListener = new OnClickListener(this, 2);
        mTimeListener = new OnClickListener(this, 5);
        // Starts with a full invalidate so the first pass binds every view, including the click
        // listeners that only the 0x40 bit attaches.
        invalidateAll();
    }

    /**
     * Bit 0x40 is part of every mask executeBindings tests (0x5f, 0x50, 0x51, 0x52, 0x54, 0x58,
     * 0x40), so plain assignment is enough to force every view group to rebind. Other low bits:
     * 0x1 source flag, 0x2 share flag, 0x4 time flag, 0x8 status flag, 0x10 fragment replaced.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any pending bit until executeBindings clears the flags, including the all-ones
     * value the field starts with.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 24 is the fragment and 25 the view model; any other id returns false so the caller knows
     * this layout has no such variable. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setView((ClueManageFragment) variable);
        } else if (25 == variableId) {
            setViewModel((ClueManageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x10, which re-reads everything derived from the fragment but leaves out the 0x40-only
     * step, so click listeners are not reattached. notifyPropertyChanged(24) tells observers of
     * this binding that the variable changed.
     */
    @Override
    public void setView(@Nullable ClueManageFragment View) {
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Only stores the model: executeBindings reads nothing from it, so no dirty bit or rebind is
     * requested.
     */
    @Override
    public void setViewModel(@Nullable ClueManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Local ids 0 to 3 are the slots executeBindings registers for pullDownSource, pullDownShare,
     * pullDownTime and pullDownStatus. A true result makes the base class schedule a rebind;
     * false, including for unknown ids, leaves the views alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewPullDownSource((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewPullDownShare((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewPullDownTime((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewPullDownStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a set() with fieldId 0, so only that marks bit 0x1 and triggers a
     * rebind of the source header and the filter panel; any other field id is ignored.
     */
    private boolean onChangeViewPullDownSource(androidx.databinding.ObservableField<java.lang.Boolean> ViewPullDownSource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the source flag, marking bit 0x2 for the share header.
     */
    private boolean onChangeViewPullDownShare(androidx.databinding.ObservableField<java.lang.Boolean> ViewPullDownShare, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, marking bit 0x4 for the time header.
     */
    private boolean onChangeViewPullDownTime(androidx.databinding.ObservableField<java.lang.Boolean> ViewPullDownTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, marking bit 0x8 for the status header.
     */
    private boolean onChangeViewPullDownStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewPullDownStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every bound value first, then writes views in a final block guarded by the same
     * masks. Bits from 0x80 upward are added during the pass itself: they record which branch each
     * flag took, so later steps read a filter list or another flag only when the result needs it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a flag change during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fragment once; every later access goes through this local, so a concurrent
        // setView cannot mix two fragments in one pass.
        ClueManageFragment view = mView;
        List<String> viewTimeFilter = null;
        Command viewLoadMore;
        Command viewInterceptEvent;
        Command viewRefresh;
        ObservableField<Boolean> viewPullDownSource;
        Boolean viewPullDownSourceValue;
        boolean viewPullDownSourceGet;
        ObservableField<Boolean> viewPullDownShare;
        Boolean viewPullDownShareValue;
        boolean viewPullDownShareGet;
        ObservableField<Boolean> viewPullDownTime;
        Boolean viewPullDownTimeValue;
        boolean viewPullDownTimeGet;
        boolean viewPullDownStatusGet;
        Drawable ivClueSourceDrawable;
        Drawable ivClueShareDrawable;
        Drawable ivClueTimeDrawable;
        Drawable ivClueStatusDrawable;
        // 0x5f covers the four flag bits, 0x10 and 0x40, meaning something that feeds the headers
        // or the panel changed.
        if ((dirtyFlags & 0x5fL) != 0) {
            // The three commands come from the fragment only, so they are re-read only when the
            // fragment is replaced (0x10) or on a full invalidate (0x40).
            if ((dirtyFlags & 0x50L) != 0 && view != null) {
                // read view.loadMore, view.interceptEvent, view.refresh
                viewLoadMore = view.getLoadMore();
                viewInterceptEvent = view.getInterceptEvent();
                viewRefresh = view.getRefresh();
            } else {
                viewLoadMore = null;
                viewInterceptEvent = null;
                viewRefresh = null;
            }
            // Source group, entered on 0x1, 0x10 or 0x40. Registering slot 0 keeps observing the
            // current field and drops any field observed before.
            if ((dirtyFlags & 0x51L) != 0) {
                // read view.pullDownSource.get()
                if (view != null) {
                    viewPullDownSource = view.getPullDownSource();
                } else {
                    viewPullDownSource = null;
                }
                updateRegistration(0, viewPullDownSource);
                if (viewPullDownSource != null) {
                    viewPullDownSourceValue = viewPullDownSource.get();
                } else {
                    viewPullDownSourceValue = null;
                }
                // A null field or null value unboxes to false, so a missing flag counts as a
                // closed pull-down.
                viewPullDownSourceGet = ViewDataBinding.safeUnbox(viewPullDownSourceValue);
                // Open sets 0x100, 0x40000 and 0x10000000; closed sets 0x80, 0x20000 and
                // 0x8000000, and 0x80 and 0x8000000 later trigger the sourceFilter size read.
                if (viewPullDownSourceGet) {
                    dirtyFlags |= 0x100L | 0x40000L | 0x10000000L;
                } else {
                    dirtyFlags |= 0x80L | 0x20000L | 0x8000000L;
                }
                // read safeUnbox(view.pullDownSource.get()) ? @drawable/green_pull_up : @drawable/gray_pull_down
                Context context = ivClueSource.getContext();
                ivClueSourceDrawable = viewPullDownSourceGet ? AppCompatResources.getDrawable(context, R.drawable.green_pull_up) : AppCompatResources.getDrawable(context, R.drawable.gray_pull_down);
            } else {
                viewPullDownSource = null;
                viewPullDownSourceValue = null;
                ivClueSourceDrawable = null;
                viewPullDownSourceGet = false;
            }
            // Share group on the same pattern; in the closed case it sets 0x2000 and 0x8000, which
            // later trigger the shareIdFilter read.
            if ((dirtyFlags & 0x52L) != 0) {
                // read view.pullDownShare.get()
                if (view != null) {
                    viewPullDownShare = view.getPullDownShare();
                } else {
                    viewPullDownShare = null;
                }
                updateRegistration(1, viewPullDownShare);
                if (viewPullDownShare != null) {
                    viewPullDownShareValue = viewPullDownShare.get();
                } else {
                    viewPullDownShareValue = null;
                }
                viewPullDownShareGet = ViewDataBinding.safeUnbox(viewPullDownShareValue);
                if (viewPullDownShareGet) {
                    dirtyFlags |= 0x4000L | 0x10000L | 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000L | 0x8000L | 0x2000000000L;
                }
                // read safeUnbox(view.pullDownShare.get()) ? @drawable/green_pull_up : @drawable/gray_pull_down
                Context context = ivClueShare.getContext();
                ivClueShareDrawable = viewPullDownShareGet ? AppCompatResources.getDrawable(context, R.drawable.green_pull_up) : AppCompatResources.getDrawable(context, R.drawable.gray_pull_down);
            } else {
                ivClueShareDrawable = null;
                viewPullDownShare = null;
                viewPullDownShareValue = null;
                viewPullDownShareGet = false;
            }
            // Time group on the same pattern; in the closed case it sets 0x800000 and
            // 0x200000000000, which later trigger the timeFilter read.
            if ((dirtyFlags & 0x54L) != 0) {
                // read view.pullDownTime.get()
                if (view != null) {
                    viewPullDownTime = view.getPullDownTime();
                } else {
                    viewPullDownTime = null;
                }
                updateRegistration(2, viewPullDownTime);
                if (viewPullDownTime != null) {
                    viewPullDownTimeValue = viewPullDownTime.get();
                } else {
                    viewPullDownTimeValue = null;
                }
                viewPullDownTimeGet = ViewDataBinding.safeUnbox(viewPullDownTimeValue);
                if (viewPullDownTimeGet) {
                    dirtyFlags |= 0x1000000L | 0x400000000L | 0x400000000000L;
                } else {
                    dirtyFlags |= 0x800000L | 0x200000000L | 0x200000000000L;
                }
                // read safeUnbox(view.pullDownTime.get()) ? @drawable/green_pull_up : @drawable/gray_pull_down
                Context context = ivClueTime.getContext();
                ivClueTimeDrawable = viewPullDownTimeGet ? AppCompatResources.getDrawable(context, R.drawable.green_pull_up) : AppCompatResources.getDrawable(context, R.drawable.gray_pull_down);
            } else {
                viewPullDownTime = null;
                viewPullDownTimeValue = null;
                ivClueTimeDrawable = null;
                viewPullDownTimeGet = false;
            }
            // read view.pullDownStatus.get()
            ObservableField<Boolean> viewPullDownStatus;
            if (view != null) {
                viewPullDownStatus = view.getPullDownStatus();
            } else {
                viewPullDownStatus = null;
            }
            updateRegistration(3, viewPullDownStatus);
            viewPullDownStatusGet = ViewDataBinding.safeUnbox(viewPullDownStatus != null ? viewPullDownStatus.get() : null);
            // Closed adds 0x200000 and 0x800000000000, the bits that make the statusFilter size
            // read happen below.
            if ((dirtyFlags & 0x58L) != 0) {
                if (viewPullDownStatusGet) {
                    dirtyFlags |= 0x400000L | 0x100000000000L | 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x200000L | 0x80000000000L | 0x800000000000L;
                }
            }
            // 0x2000000000000 means status is closed, so the panel OR must go on to evaluate the
            // source flag.
            if ((dirtyFlags & 0x5fL) != 0) {
                if (viewPullDownStatusGet) {
                    dirtyFlags |= 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                // read safeUnbox(view.pullDownStatus.get()) ? @drawable/green_pull_up : @drawable/gray_pull_down
                ivClueStatusDrawable = viewPullDownStatusGet ? AppCompatResources.getDrawable(ivClueStatus.getContext(), R.drawable.green_pull_up) : AppCompatResources.getDrawable(ivClueStatus.getContext(), R.drawable.gray_pull_down);
            } else {
                ivClueStatusDrawable = null;
            }
        } else {
            ivClueStatusDrawable = null;
            viewInterceptEvent = null;
            viewRefresh = null;
            viewPullDownSource = null;
            viewPullDownSourceValue = null;
            viewLoadMore = null;
            ivClueShareDrawable = null;
            ivClueSourceDrawable = null;
            viewPullDownShare = null;
            viewPullDownShareValue = null;
            ivClueTimeDrawable = null;
            viewPullDownTime = null;
            viewPullDownTimeValue = null;
            viewPullDownStatusGet = false;
            viewPullDownSourceGet = false;
            viewPullDownShareGet = false;
            viewPullDownTimeGet = false;
        }
        boolean viewStatusFilterSizeZero = false;
        boolean viewStatusFilterSizePositive = false;
        // Only runs when status is closed and its header is being rebound. A null fragment or null
        // list counts as size 0.
        if ((dirtyFlags & 0x800000200000L) != 0) {
            // read view.statusFilter.size()
            List<Integer> viewStatusFilter = null;
            if (view != null) {
                viewStatusFilter = view.getStatusFilter();
            }
            int viewStatusFilterSize = 0;
            if (viewStatusFilter != null) {
                viewStatusFilterSize = viewStatusFilter.size();
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                viewStatusFilterSizeZero = viewStatusFilterSize == 0;
            }
            if ((dirtyFlags & 0x800000000000L) != 0) {
                viewStatusFilterSizePositive = viewStatusFilterSize > 0;
            }
        }
        // Reads the source flag again when the status flag alone cannot decide the panel, such as
        // when only the status bit changed and the source group was skipped above. The 0x51 check
        // re-adds source branch bits only when the source header is itself being redrawn.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            // pull-down status is closed: the source state is needed for the filter bar
            if (view != null) {
                viewPullDownSource = view.getPullDownSource();
            }
            updateRegistration(0, viewPullDownSource);
            viewPullDownSourceGet = ViewDataBinding.safeUnbox(viewPullDownSource != null ? viewPullDownSource.get() : viewPullDownSourceValue);
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewPullDownSourceGet) {
                    dirtyFlags |= 0x100L | 0x40000L | 0x10000000L;
                } else {
                    dirtyFlags |= 0x80L | 0x20000L | 0x8000000L;
                }
            }
        }
        int ivClueStatus2Visibility = 0;
        int tvClueStatusTextColor = 0;
        // Open status forces both booleans to true: the secondary icon is GONE and the label is
        // green. When closed with a statusFilter of 3 entries, sizeZero is false and sizePositive
        // true, giving a VISIBLE icon and a green label; with 0 entries the icon is GONE and the
        // label is black333333.
        if ((dirtyFlags & 0x58L) != 0) {
            if (viewPullDownStatusGet) {
                viewStatusFilterSizeZero = true;
                viewStatusFilterSizePositive = true;
            }
            dirtyFlags |= viewStatusFilterSizeZero ? 0x10000000000000L : 0x8000000000000L;
            dirtyFlags |= viewStatusFilterSizePositive ? 0x40000000000L : 0x20000000000L;
            ivClueStatus2Visibility = viewStatusFilterSizeZero ? View.GONE : View.VISIBLE;
            tvClueStatusTextColor = viewStatusFilterSizePositive ? getColorFromResource(tvClueStatus, R.color.green2BC689) : getColorFromResource(tvClueStatus, R.color.black333333);
        }
        // statusOrSourceOpen is the first half of the any-open test; when false, 0x8000000000 asks
        // for the share flag next.
        boolean statusOrSourceOpen = false;
        if ((dirtyFlags & 0x5fL) != 0) {
            statusOrSourceOpen = viewPullDownStatusGet || viewPullDownSourceGet;
            dirtyFlags |= statusOrSourceOpen ? 0x10000000000L : 0x8000000000L;
        }
        // Reads the share flag only when status and source are both closed, since otherwise the OR
        // is already true.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            // read view.pullDownShare.get()
            if (view != null) {
                viewPullDownShare = view.getPullDownShare();
            }
            updateRegistration(1, viewPullDownShare);
            viewPullDownShareGet = ViewDataBinding.safeUnbox(viewPullDownShare != null ? viewPullDownShare.get() : viewPullDownShareValue);
            if ((dirtyFlags & 0x52L) != 0) {
                if (viewPullDownShareGet) {
                    dirtyFlags |= 0x4000L | 0x10000L | 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000L | 0x8000L | 0x2000000000L;
                }
            }
        }
        boolean sourceFilterSizeZero = false;
        boolean sourceFilterSizePositive = false;
        // 0x80 and 0x8000000 are set only on the closed source branch, so an open pull-down skips
        // the list read; each result also needs its own bit.
        if ((dirtyFlags & 0x8000080L) != 0) {
            // read view.sourceFilter.size()
            List<Integer> sourceFilter = null;
            if (view != null) {
                sourceFilter = view.getSourceFilter();
            }
            int sourceFilterSize = 0;
            if (sourceFilter != null) {
                sourceFilterSize = sourceFilter.size();
            }
            sourceFilterSizeZero = (dirtyFlags & 0x80L) != 0 && sourceFilterSize == 0;
            sourceFilterSizePositive = (dirtyFlags & 0x8000000L) != 0 && sourceFilterSize > 0;
        }
        int ivClueSource2Visibility = 0;
        int tvClueSourceTextColor = 0;
        // Same rule as status: open gives a GONE secondary icon and a green label; closed shows
        // the icon and green only when sourceFilter has entries.
        if ((dirtyFlags & 0x51L) != 0) {
            if (viewPullDownSourceGet) {
                sourceFilterSizeZero = true;
                sourceFilterSizePositive = true;
            }
            dirtyFlags |= sourceFilterSizeZero ? 0x400L : 0x200L;
            dirtyFlags |= sourceFilterSizePositive ? 0x40000000L : 0x20000000L;
            ivClueSource2Visibility = sourceFilterSizeZero ? View.GONE : View.VISIBLE;
            tvClueSourceTextColor = sourceFilterSizePositive ? getColorFromResource(tvClueSource, R.color.green2BC689) : getColorFromResource(tvClueSource, R.color.black333333);
        }
        // When status, source and share are all closed, 0x800000000 makes the time flag be read
        // for the final OR.
        boolean statusSourceOrShareOpen = false;
        if ((dirtyFlags & 0x5fL) != 0) {
            statusSourceOrShareOpen = statusOrSourceOpen || viewPullDownShareGet;
            dirtyFlags |= statusSourceOrShareOpen ? 0x1000000000L : 0x800000000L;
        }
        boolean shareIdFilterSizeZero = false;
        boolean shareIdFilterSizePositive = false;
        // 0x2000 and 0x8000 come only from the closed share branch. A null fragment or list counts
        // as empty.
        if ((dirtyFlags & 0xa000L) != 0) {
            // read view.shareIdFilter.size()
            List<Integer> shareIdFilter = null;
            if (view != null) {
                shareIdFilter = view.getShareIdFilter();
            }
            int shareIdFilterSize = 0;
            if (shareIdFilter != null) {
                shareIdFilterSize = shareIdFilter.size();
            }
            shareIdFilterSizeZero = (dirtyFlags & 0x8000L) != 0 && shareIdFilterSize == 0;
            shareIdFilterSizePositive = (dirtyFlags & 0x2000L) != 0 && shareIdFilterSize > 0;
        }
        // Time is the last operand of the panel OR, read only when the other three are closed.
        if ((dirtyFlags & 0x800000000L) != 0) {
            // read view.pullDownTime.get()
            if (view != null) {
                viewPullDownTime = view.getPullDownTime();
            }
            updateRegistration(2, viewPullDownTime);
            viewPullDownTimeGet = ViewDataBinding.safeUnbox(viewPullDownTime != null ? viewPullDownTime.get() : viewPullDownTimeValue);
            if ((dirtyFlags & 0x54L) != 0) {
                if (viewPullDownTimeGet) {
                    dirtyFlags |= 0x1000000L | 0x400000000L | 0x400000000000L;
                } else {
                    dirtyFlags |= 0x800000L | 0x200000000L | 0x200000000000L;
                }
            }
        }
        int tvClueShareTextColor = 0;
        int ivClueShare2Visibility = 0;
        // Open share forces a GONE secondary icon and a green label; closed with 2 shareIdFilter
        // entries gives a VISIBLE icon and a green label.
        if ((dirtyFlags & 0x52L) != 0) {
            if (viewPullDownShareGet) {
                shareIdFilterSizePositive = true;
                shareIdFilterSizeZero = true;
            }
            dirtyFlags |= shareIdFilterSizePositive ? 0x4000000L : 0x2000000L;
            dirtyFlags |= shareIdFilterSizeZero ? 0x100000000L : 0x80000000L;
            tvClueShareTextColor = getColorFromResource(tvClueShare, shareIdFilterSizePositive ? R.color.green2BC689 : R.color.black333333);
            ivClueShare2Visibility = shareIdFilterSizeZero ? View.GONE : View.VISIBLE;
        }
        // Panel visibility: status closed, source closed, share open makes anyPullDownOpen true
        // and clFilter VISIBLE; all four closed gives INVISIBLE, which keeps its layout space.
        int clFilterVisibility = 0;
        if ((dirtyFlags & 0x5fL) != 0) {
            boolean anyPullDownOpen = statusSourceOrShareOpen || viewPullDownTimeGet;
            dirtyFlags |= anyPullDownOpen ? 0x40000000000000L : 0x20000000000000L;
            clFilterVisibility = anyPullDownOpen ? View.VISIBLE : View.INVISIBLE;
        }
        boolean viewTimeFilterSizeZero = false;
        boolean viewTimeFilterSizePositive = false;
        // 0x800000 and 0x200000000000 come only from the closed time branch. The list is stored in
        // the outer viewTimeFilter variable, but only its size is used.
        if ((dirtyFlags & 0x200000800000L) != 0) {
            // read view.timeFilter.size()
            if (view != null) {
                viewTimeFilter = view.getTimeFilter();
            }
            int viewTimeFilterSize = 0;
            if (viewTimeFilter != null) {
                viewTimeFilterSize = viewTimeFilter.size();
            }
            viewTimeFilterSizeZero = (dirtyFlags & 0x800000L) != 0 && viewTimeFilterSize == 0;
            viewTimeFilterSizePositive = (dirtyFlags & 0x200000000000L) != 0 && viewTimeFilterSize > 0;
        }
        int ivClueTime2Visibility = 0;
        int tvClueTimeTextColor = 0;
        // Open time forces a GONE secondary icon and a green label; when closed, an empty
        // timeFilter hides the icon and keeps the label black333333.
        if ((dirtyFlags & 0x54L) != 0) {
            if (viewPullDownTimeGet) {
                viewTimeFilterSizeZero = true;
                viewTimeFilterSizePositive = true;
            }
            dirtyFlags |= viewTimeFilterSizeZero ? 0x100000L : 0x80000L;
            dirtyFlags |= viewTimeFilterSizePositive ? 0x1000L : 0x800L;
            ivClueTime2Visibility = viewTimeFilterSizeZero ? View.GONE : View.VISIBLE;
            tvClueTimeTextColor = viewTimeFilterSizePositive ? getColorFromResource(tvClueTime, R.color.green2BC689) : getColorFromResource(tvClueTime, R.color.black333333);
        }
        // Click handling on the panel and the refresh and load-more commands of the refresh layout
        // change only when the fragment is replaced or everything is invalidated.
        if ((dirtyFlags & 0x50L) != 0) {
            BindingViewKt.onClick(this.clFilter, viewInterceptEvent);
            com.telveza.vrhouse.decorate.feature.bindingadapter.BindingViewKt.setRefreshLayout(this.srClues, viewRefresh, viewLoadMore);
        }
        // Applied whenever any input to the panel OR may have changed.
        if ((dirtyFlags & 0x5fL) != 0) {
            this.clFilter.setVisibility(clFilterVisibility);
        }
        // The listeners are final and never change, so attaching them once on a full invalidate is
        // enough.
        if ((dirtyFlags & 0x40L) != 0) {
            this.cvClueShare.setOnClickListener(mShareListener);
            this.cvClueSource.setOnClickListener(mSourceListener);
            this.cvClueStatus.setOnClickListener(mStatusListener);
            this.cvClueTime.setOnClickListener(mTimeListener);
            this.cvSearch.setOnClickListener(mSearchListener);
        }
        // Each header is written only under its own mask, so toggling one pull-down leaves the
        // other three headers untouched.
        if ((dirtyFlags & 0x52L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivClueShare, ivClueShareDrawable);
            this.ivClueShare2.setVisibility(ivClueShare2Visibility);
            this.tvClueShare.setTextColor(tvClueShareTextColor);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivClueSource, ivClueSourceDrawable);
            this.ivClueSource2.setVisibility(ivClueSource2Visibility);
            this.tvClueSource.setTextColor(tvClueSourceTextColor);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivClueStatus, ivClueStatusDrawable);
            this.ivClueStatus2.setVisibility(ivClueStatus2Visibility);
            this.tvClueStatus.setTextColor(tvClueStatusTextColor);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivClueTime, ivClueTimeDrawable);
            this.ivClueTime2.setVisibility(ivClueTime2Visibility);
            this.tvClueTime.setTextColor(tvClueTimeTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ClueManageFragment view = mView;
        // Reads the fragment once so one click uses a single fragment even if setView runs
        // meanwhile. With no fragment set, every click is ignored.
        boolean viewJavaLangObjectNull = false;

        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            // sourceId is the number each listener was built with in the constructor; an unknown
            // id does nothing.
            switch (sourceId) {
                case 1: {

                    view.toSearch();
                    break;
                }
                case 2: {

                    view.statusAction();
                    break;
                }
                case 3: {

                    view.sourceAction();
                    break;
                }
                case 4: {

                    view.shareAction();
                    break;
                }
                case 5: {

                    view.timeAction();
                    break;
                }
            }
        }
    }
}
