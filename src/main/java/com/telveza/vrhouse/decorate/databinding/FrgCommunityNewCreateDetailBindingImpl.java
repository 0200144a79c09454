/*
 * Binds the community detail screen's views to a CommunityDetailsModel and a
 * CommunityDetailFragment by turning setter calls and observable-field changes into bits in
 * mDirtyFlags. Each setter or field callback sets its bit and asks for a rebind. executeBindings
 * later takes a snapshot of the bits, clears them, and recomputes and applies only the updates
 * whose mask overlaps that snapshot. The fragment supplies four click commands plus two
 * ObservableFields, the floor-plan count text and the empty-state Boolean, which are registered so
 * their changes come back through onFieldChange. The model supplies the address text and the
 * canModify switch for three action views.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.ralmedex.stone.action.Command;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

public class FrgCommunityNewCreateDetailBindingImpl extends FrgCommunityNewCreateDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings needs only the id table below.
        sIncludes = null;
        // Slots 10 to 15 of the 16-slot bindings array come from these ids; slots 0 to 9 hold the
        // root and the views that take binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.iv_address, 12);
        sViewsWithIds.put(R.id.cl_remind, 13);
        sViewsWithIds.put(R.id.tv_remind, 14);
        sViewsWithIds.put(R.id.bg_list, 15);
    }
    // views
    @NonNull
    private final TextView tvFloorPlanCount;
    @NonNull
    private final TextView tvEmpty;
    @NonNull
    private final SuperTextView stvMiniProgram;
    @NonNull
    private final ImageView ivBack;
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.floorPlanCountStr
        flag 1 (0x2L): view.isShowEmpty
        flag 2 (0x4L): community
        flag 3 (0x8L): view
        flag 5 (0x20L): null
        flag 6 (0x40L) .. flag 9 (0x200L): view.isShowEmpty branches
    flag mapping end*/
    public FrgCommunityNewCreateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 16 slots, which the private
        // constructor casts one by one to the view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FrgCommunityNewCreateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is how many observable fields this binding can watch, matching local ids 0 and 1
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[15]
            , (LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Each mapped view's tag is reset to null now that the view is held in a field; the root
        // instead receives the binding through setRootTag.
        this.ivEmptyData.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFloorPlanCount = (android.widget.TextView) bindings[5];
        this.tvFloorPlanCount.setTag(null);
        this.tvEmpty = (android.widget.TextView) bindings[7];
        this.tvEmpty.setTag(null);
        this.stvMiniProgram = (com.coorchice.library.SuperTextView) bindings[9];
        this.stvMiniProgram.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.rvList.setTag(null);
        this.stvEdit.setTag(null);
        this.stvFloorPlanAdd.setTag(null);
        this.tvAddress.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones, but invalidateAll replaces it with 0x20, a bit that
        // every mask in executeBindings includes, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 has no variable behind it; because it is part of 0x24, 0x28, 0x29, 0x2a and
                // 0x2b, setting only this bit forces a full rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones raised while a rebind is already queued, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell this layout has no such variable; for
        // known ids the cast throws ClassCastException on a value of the wrong type.
        boolean variableSet = true;
        if (7 == variableId) {
            setCommunity((com.telveza.vrhouse.decorate.data.entity.CommunityDetailsModel) variable);
        }
        else if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.communityown.details.CommunityDetailFragment) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.communityown.details.CommunityDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 drives the address text and the visibility of the mini-program, edit and add views;
     * notifyPropertyChanged tells listeners on this binding before the rebind is queued.
     */
    public void setCommunity(@Nullable com.telveza.vrhouse.decorate.data.entity.CommunityDetailsModel Community) {
        this.mCommunity = Community;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is inside the 0x28, 0x29 and 0x2a masks, so a new fragment re-reads all four click
     * commands and re-registers both observable fields.
     */
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.communityown.details.CommunityDetailFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Only stores the value: no expression here reads mViewModel, so no dirty bit is set and no
     * rebind is requested.
     */
    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.communityown.details.CommunityDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for the count field and 1 for
        // the empty-state field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewFloorPlanCountStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewIsShowEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewFloorPlanCountStr(androidx.databinding.ObservableField<java.lang.String> ViewFloorPlanCountStr, int fieldId) {
        // Only fieldId 0 counts as a change; returning true lets the caller schedule a rebind, and
        // bit 0x1 limits it to the count text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewIsShowEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewIsShowEmpty, int fieldId) {
        // Same rule as the count field, but bit 0x2 limits the rebind to the empty-state and list
        // visibility.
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
            // Taking the bits and zeroing them under the lock means a change that arrives while
            // views are being set raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String communityAddress = null;
        java.lang.String viewFloorPlanCountStrGet = null;
        com.telveza.vrhouse.decorate.feature.communityown.details.CommunityDetailFragment view = mView;
        androidx.databinding.ObservableField<java.lang.String> viewFloorPlanCountStr = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewIsShowEmpty = null;
        boolean communityCanModify = false;
        com.telveza.vrhouse.decorate.data.entity.CommunityDetailsModel community = mCommunity;
        java.lang.Boolean viewIsShowEmptyGet = null;
        Command viewEditAction = null;
        Command viewBackAction = null;
        Command viewJump2MiniProgram = null;
        Command viewAddAction = null;
        int emptyVisibility = 0;
        int listVisibility = 0;

        // 0x24 is the community bit plus the full-rebind bit; with a null community the address
        // stays null and canModify stays false for the three action views.
        if ((dirtyFlags & 0x24L) != 0) {

                if (community != null) {
                    // read community.address
                    communityAddress = community.getAddress();
                    // read community.canModify()
                    communityCanModify = community.canModify();
                }
        }
        // 0x2b is the union of the count, empty-state, fragment and full-rebind bits, so this
        // block is skipped when only the community changed.
        if ((dirtyFlags & 0x2bL) != 0) {

                if ((dirtyFlags & 0x28L) != 0) {

                        // With a null fragment all four commands stay null and are still passed to
                        // the click bindings below.
                        if (view != null) {
                            viewEditAction = view.getEditAction();
                            viewBackAction = view.getBackAction();
                            viewJump2MiniProgram = view.getJump2MiniProgram();
                            viewAddAction = view.getAddAction();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {

                        if (view != null) {
                            // read view.floorPlanCountStr
                            viewFloorPlanCountStr = view.getFloorPlanCountStr();
                        }
                        // Registering under slot 0 replaces whatever field was watched there
                        // before, so a swapped fragment stops reporting changes from its old
                        // field.
                        updateRegistration(0, viewFloorPlanCountStr);

                        if (viewFloorPlanCountStr != null) {
                            // read view.floorPlanCountStr.get()
                            viewFloorPlanCountStrGet = viewFloorPlanCountStr.get();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (view != null) {
                            // read view.isShowEmpty
                            viewIsShowEmpty = view.isShowEmpty();
                        }
                        // Slot 1 holds the empty-state field; its changes reach
                        // onChangeViewIsShowEmpty.
                        updateRegistration(1, viewIsShowEmpty);

                        if (viewIsShowEmpty != null) {
                            // read view.isShowEmpty.get()
                            viewIsShowEmptyGet = viewIsShowEmpty.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(view.isShowEmpty.get())
                    boolean viewIsShowEmptyGetAndroidxDatabindingViewDataBindingSafeUnboxViewIsShowEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewIsShowEmptyGet);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewIsShowEmptyGetAndroidxDatabindingViewDataBindingSafeUnboxViewIsShowEmptyGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(view.isShowEmpty.get()) ? View.VISIBLE : View.GONE
                    emptyVisibility = viewIsShowEmptyGetAndroidxDatabindingViewDataBindingSafeUnboxViewIsShowEmptyGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(view.isShowEmpty.get()) ? View.GONE : View.VISIBLE
                    listVisibility = viewIsShowEmptyGetAndroidxDatabindingViewDataBindingSafeUnboxViewIsShowEmptyGet ? android.view.View.GONE : android.view.View.VISIBLE;
                }
        }
        // batch finished

        if ((dirtyFlags & 0x2aL) != 0) {
            // The two visibilities are always opposites: isShowEmpty holding true gives VISIBLE
            // for the empty image and text and GONE for the list, while a null field or null value
            // unboxes to false and shows the list.
            this.ivEmptyData.setVisibility(emptyVisibility);
            this.tvEmpty.setVisibility(emptyVisibility);
            this.rvList.setVisibility(listVisibility);
        }
        // Runs when the fragment changes or on a full rebind; each clickable view is handed its
        // command, which is null when there is no fragment.
        if ((dirtyFlags & 0x28L) != 0) {
            BindingViewKt.onClick(this.ivBack, viewBackAction);
            BindingViewKt.onClick(this.stvMiniProgram, viewJump2MiniProgram);
            BindingViewKt.onClick(this.stvEdit, viewEditAction);
            BindingViewKt.onClick(this.stvFloorPlanAdd, viewAddAction);
        }
        // 0x29 covers the count field's own change and a fragment swap; a null field or value
        // passes null text.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.tvFloorPlanCount, viewFloorPlanCountStrGet);
        }
        // stvMiniProgram gets its click command from the fragment but its visibility from
        // canModify, so the two can change independently.
        if ((dirtyFlags & 0x24L) != 0) {
            BindingViewKt.isVisible(this.stvMiniProgram, communityCanModify);
            BindingViewKt.isVisible(this.stvEdit, communityCanModify);
            BindingViewKt.isVisible(this.stvFloorPlanAdd, communityCanModify);
            TextViewBindingAdapter.setText(this.tvAddress, communityAddress);
        }
    }
}
