/*
 * Connects the community detail screen's layout to two inputs, a CommunityDetailsModel and a
 * DetailFragment, and to the fragment's observable title. The setters and the title listener set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. The fragment's commands are attached as click
 * handlers, and the collect button's text and image come from the fragment but are chosen by the
 * model's collected state. One more click handler goes through _internalCallbackOnClick to the
 * fragment's create action.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.generated.callback.OnClickListener;

public class FrgCommunityDetailBindingImpl extends FrgCommunityDetailBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The layout is scanned into a 21-slot array, and these ten ids are given slots 11 to 20;
        // the constructor casts each slot to its view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 11);
        sViewsWithIds.put(R.id.cl_head, 12);
        sViewsWithIds.put(R.id.abl_show, 13);
        sViewsWithIds.put(R.id.abl_show_toolbar, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.cl_contain, 16);
        sViewsWithIds.put(R.id.v_tl_background, 17);
        sViewsWithIds.put(R.id.tl_type, 18);
        sViewsWithIds.put(R.id.vp_list, 19);
        sViewsWithIds.put(R.id.cl_bottom, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final OnClickListener mCallback3;

    /**
     * This public entry finds all 21 views under root and passes the array to the private
     * constructor.
     */
    public FrgCommunityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FrgCommunityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding listens to; only the fragment's
        // title is registered, at local slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            );
        // Each bound view's tag is reset to null once the view has been taken from the array.
        this.ivAddress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.coorchice.library.SuperTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.stvCollect.setTag(null);
        this.stvEdit.setTag(null);
        this.stvGenerateMiniCode.setTag(null);
        this.topBarCreateNew.setTag(null);
        this.topBarShowHidden.setTag(null);
        this.tvAddress.setTag(null);
        // After the root tag is set, mCallback3 is created with source id 1, and invalidateAll
        // runs so that the first pass binds every view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // executes binding immediately
        invalidateAll();
    }

    /**
     * Sets only flag 3 (0x8), and every mask in executeBindings contains that bit: 0xe, 0xa, 0xd,
     * 0xc and the 0x8 check all match it, so this one bit forces a full refresh. It replaces any
     * pending flags instead of OR-ing them, because the full pass re-reads every input anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag is set, that is, between a setter call or title change and the
     * next executeBindings.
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
     * Variable id 7 selects the community and id 24 selects the view. Any other id leaves both
     * untouched and returns false, so the caller knows the variable was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setCommunity((com.telveza.vrhouse.decorate.data.entity.CommunityDetailsModel) variable);
        }
        else if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.community.detail.DetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets flag 1 (0x2), notifies property 7 and schedules a rebind. A null
     * model makes collected, isCustom and canModify read as false and the address as null, so the
     * address views become GONE.
     */
    public void setCommunity(@Nullable com.telveza.vrhouse.decorate.data.entity.CommunityDetailsModel Community) {
        this.mCommunity = Community;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Follows the same pattern for the fragment, with flag 2 (0x4) and property 24. A null
     * fragment leaves every command, text and the title null, and each image id 0.
     */
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.community.detail.DetailFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Local field 0 is the title ObservableField; any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change signal, sets flag 0 (0x1); any other property id is
     * ignored and returns false.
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
     * The flags are copied and zeroed under the lock before any reads. A setter called during this
     * pass therefore sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.data.entity.CommunityDetailsModel community = mCommunity;
        androidx.databinding.ObservableField<java.lang.String> viewTitle = null;
        int communityIsCustomVISIBLEGONE = 0;
        java.lang.String viewTitleGet = null;
        java.lang.String communityAddress = null;
        com.telveza.vrhouse.decorate.feature.community.detail.DetailFragment view = mView;
        boolean communityIsCustom = false;
        boolean communityCanModify = false;
        boolean communityCollected = false;
        boolean communityAddressNotEmpty = false;
        int communityAddressVISIBLEGONE = 0;
        java.lang.String viewCollectText = null;
        java.lang.String viewAlCollectText = null;
        int viewCollectImg = 0;
        int viewAlCollectImg = 0;
        java.lang.String communityCollectedViewCollectText = null;
        int communityCollectedViewCollectImg = 0;
        com.ralmedex.stone.action.Command viewEditActionValueEditAction = null;
        com.ralmedex.stone.action.Command viewBackActionValueBackAction = null;
        com.ralmedex.stone.action.Command viewCreateNewActionValueCreateNewAction = null;
        com.ralmedex.stone.action.Command viewGenerateCodeActionValueJump2MiniProgram = null;
        com.ralmedex.stone.action.Command viewShowHiddenActionValueShowHiddenAction = null;
        com.ralmedex.stone.action.Command viewCollectActionValueCollectAction = null;

        // 0xe covers the community, the view and a full refresh. Collected state is read whenever
        // either input changes, because it decides which fragment texts are used.
        if ((dirtyFlags & 0xeL) != 0) {

                if (community != null) {
                    // read community.collected()
                    communityCollected = community.collected();
                }
                // These bits decide which fragment getters run below: collected sets 0x20 and
                // 0x800 (alCollect text and image), otherwise 0x10 and 0x400 (collect text and
                // image). They exist only in the local copy of the flags.
                if ((dirtyFlags & 0xeL) != 0) {
                    if(communityCollected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                }

            // 0xa covers only the community or a full refresh, since these values come from the
            // model alone.
            if ((dirtyFlags & 0xaL) != 0) {
                if (community != null) {
                    // read community.isCustom()
                    communityIsCustom = community.isCustom();
                    // read community.getAddress()
                    communityAddress = community.getAddress();
                    // read community.canModify()
                    communityCanModify = community.canModify();
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if(communityIsCustom) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read community.isCustom() ? View.GONE : View.VISIBLE
                communityIsCustomVISIBLEGONE = ((communityIsCustom) ? (View.GONE) : (View.VISIBLE));

                // read (community.getAddress() != null ? community.getAddress().length() : 0) > 0
                communityAddressNotEmpty = ((communityAddress != null) ? (communityAddress.length()) : (0)) > 0;
                // For example, an address "abc" has length 3, so it is not empty and the address
                // views become VISIBLE. A null or empty address gives length 0 and GONE.
                if ((dirtyFlags & 0xaL) != 0) {
                    if(communityAddressNotEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read (community.getAddress() != null ? community.getAddress().length() : 0) > 0 ? View.VISIBLE : View.GONE
                communityAddressVISIBLEGONE = ((communityAddressNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // 0xd covers the title, the view or a full refresh. The title is re-read when the fragment
        // changes and when its title field fires.
        if ((dirtyFlags & 0xdL) != 0) {

            // The commands depend only on the fragment, so a change to the title alone (0x1) skips
            // re-reading them.
            if ((dirtyFlags & 0xcL) != 0) {
                if (view != null) {
                    // read view.getEditAction()
                    viewEditActionValueEditAction = view.getEditAction();
                    // read view.getBackAction()
                    viewBackActionValueBackAction = view.getBackAction();
                    // read view.getCreateNewAction()
                    viewCreateNewActionValueCreateNewAction = view.getCreateNewAction();
                    // read view.getJump2MiniProgram()
                    viewGenerateCodeActionValueJump2MiniProgram = view.getJump2MiniProgram();
                    // read view.getShowHiddenAction()
                    viewShowHiddenActionValueShowHiddenAction = view.getShowHiddenAction();
                    // read view.getCollectAction()
                    viewCollectActionValueCollectAction = view.getCollectAction();
                }
            }

                if (view != null) {
                    // read view.getTitle()
                    viewTitle = view.getTitle();
                }
            // Registers slot 0 on the current title field so that its later changes reach
            // onChangeViewTitle.
            updateRegistration(0, viewTitle);

            if (viewTitle != null) {
                // read viewTitle.get()
                viewTitleGet = viewTitle.get();
            }
        }
        // 0xc30 is the union of the four branch bits, so this block runs only in a pass where the
        // 0xe block set them. Only the getters for the chosen branch are called: with collected
        // true, getAlCollectText and getAlCollectImg run and the other two do not.
        if ((dirtyFlags & 0xc30L) != 0) {

            if ((dirtyFlags & 0x10L) != 0) {
                if (view != null) {
                    // read view.getCollectText()
                    viewCollectText = view.getCollectText();
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (view != null) {
                    // read view.getCollectImg()
                    viewCollectImg = view.getCollectImg();
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if (view != null) {
                    // read view.getAlCollectText()
                    viewAlCollectText = view.getAlCollectText();
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (view != null) {
                    // read view.getAlCollectImg()
                    viewAlCollectImg = view.getAlCollectImg();
                }
            }
        }
        // The values for the branch not taken stay null and 0, and only the matching branch's
        // values are picked here.
        if ((dirtyFlags & 0xeL) != 0) {
                // read community.collected() ? view.alCollectText : view.collectText
                communityCollectedViewCollectText = ((communityCollected) ? (viewAlCollectText) : (viewCollectText));
                // read community.collected() ? view.alCollectImg : view.collectImg
                communityCollectedViewCollectImg = ((communityCollected) ? (viewAlCollectImg) : (viewCollectImg));
        }
        // Sets the title text on mboundView1; with a null fragment or null title, viewTitleGet
        // stays null.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewTitleGet);
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView10.setOnClickListener(mCallback3);
        }
        // Each command is passed to the onClick adapter whenever the fragment changes; with a null
        // fragment, all six receive null.
        if ((dirtyFlags & 0xcL) != 0) {
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView2, viewBackActionValueBackAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.stvCollect, viewCollectActionValueCollectAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.stvEdit, viewEditActionValueEditAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.stvGenerateMiniCode, viewGenerateCodeActionValueJump2MiniProgram);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.topBarCreateNew, viewCreateNewActionValueCreateNewAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.topBarShowHidden, viewShowHiddenActionValueShowHiddenAction);
        }
        // The collect button's text and image follow the collected state and are refreshed when
        // either input changes.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvCollect, communityCollectedViewCollectText);
            com.telveza.widget.BindingViewKt.showImg(this.stvCollect, communityCollectedViewCollectImg);
        }
        // stvCollect first gets its visibility from isCustom and is then passed to isVisible with
        // canModify, which runs after the setVisibility call. The address icon and the address
        // text share one visibility, derived from the address length.
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivAddress.setVisibility(communityAddressVISIBLEGONE);
            this.stvCollect.setVisibility(communityIsCustomVISIBLEGONE);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.stvCollect, communityCanModify);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.stvGenerateMiniCode, communityCanModify);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, communityAddress);
            this.tvAddress.setVisibility(communityAddressVISIBLEGONE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.telveza.vrhouse.decorate.feature.community.detail.DetailFragment view = mView;



        // This is the target of mCallback3, and sourceId is not checked because only one such
        // listener exists. The fragment is read at click time, so a click while no fragment is set
        // does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {

            view.jump2CreateAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.title
        flag 1 (0x2L): community
        flag 2 (0x4L): view
        flag 3 (0x8L): null
        flag 4 (0x10L): community.collected() ? view.alCollectText : view.collectText
        flag 5 (0x20L): community.collected() ? view.alCollectText : view.collectText
        flag 6 (0x40L): (community.getAddress() != null ? community.getAddress().length() : 0) > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): (community.getAddress() != null ? community.getAddress().length() : 0) > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): community.isCustom() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): community.isCustom() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): community.collected() ? view.alCollectImg : view.collectImg
        flag 11 (0x800L): community.collected() ? view.alCollectImg : view.collectImg
    flag mapping end*/
}
