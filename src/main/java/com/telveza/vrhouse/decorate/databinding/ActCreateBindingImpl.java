/*
 * Connects a layout to a CreateActivity held in mView. It pushes the activity's observable search
 * text and four show/hide values into views, and turns clicks on fourteen views into calls on the
 * activity. Work is driven by the bit set mDirtyFlags: setView, observable changes and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views tied to them. Text typed into etSearch flows
 * the other way, through a listener that writes it into mView's searchInput field. Every click
 * arrives at one dispatch method keyed by the listener's source id.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.generated.callback.OnClickListener;

/**
 * Implements the Listener interface so each of the fourteen OnClickListener objects built in the
 * constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class ActCreateBindingImpl extends ActCreateBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings is given no included sub-layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fixes a slot from 20 to 53 for each listed view id in the 54-slot array that mapBindings
        // returns. The private constructor casts bindings[n] by these same slot numbers, so a slot
        // changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 20);
        sViewsWithIds.put(R.id.iv_map, 21);
        sViewsWithIds.put(R.id.tv_map, 22);
        sViewsWithIds.put(R.id.stv_search, 23);
        sViewsWithIds.put(R.id.tv_history, 24);
        sViewsWithIds.put(R.id.rv_history, 25);
        sViewsWithIds.put(R.id.tv_community_hot, 26);
        sViewsWithIds.put(R.id.rv_community_hot, 27);
        sViewsWithIds.put(R.id.rv_list, 28);
        sViewsWithIds.put(R.id.stv_location, 29);
        sViewsWithIds.put(R.id.iv_create_location_up, 30);
        sViewsWithIds.put(R.id.tv_location_remind, 31);
        sViewsWithIds.put(R.id.g_location_remind, 32);
        sViewsWithIds.put(R.id.ml_bottom, 33);
        sViewsWithIds.put(R.id.gl_top, 34);
        sViewsWithIds.put(R.id.gl_bottom, 35);
        sViewsWithIds.put(R.id.stv_bg_f5, 36);
        sViewsWithIds.put(R.id.tv_find_title, 37);
        sViewsWithIds.put(R.id.stv_tab_bg, 38);
        sViewsWithIds.put(R.id.gl_middle, 39);
        sViewsWithIds.put(R.id.stv_tab_item_bg, 40);
        sViewsWithIds.put(R.id.tv_tab_room, 41);
        sViewsWithIds.put(R.id.tv_tab_leading, 42);
        sViewsWithIds.put(R.id.gl_reference, 43);
        sViewsWithIds.put(R.id.gl_reference_start, 44);
        sViewsWithIds.put(R.id.gl_reference_end, 45);
        sViewsWithIds.put(R.id.tv_find_subtitle, 46);
        sViewsWithIds.put(R.id.iv_remind1, 47);
        sViewsWithIds.put(R.id.iv_remind2, 48);
        sViewsWithIds.put(R.id.iv_remind3, 49);
        sViewsWithIds.put(R.id.line_room, 50);
        sViewsWithIds.put(R.id.rv_rooms_title, 51);
        sViewsWithIds.put(R.id.rv_rooms_content, 52);
        sViewsWithIds.put(R.id.iv_ring, 53);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept as a field only so it can receive the click listener with source id 2, which calls
     * jump2MapAction.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Its visibility follows isShowEmpty, and it is given a null click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback188;
    /**
     * The id passed to each listener, not the digits in its field name, picks the case in
     * _internalCallbackOnClick. For example, mCallback179 carries id 5, so a click on btnSearch
     * runs createSearchData(true).
     */
    private final android.view.View.OnClickListener mCallback176;
    private final android.view.View.OnClickListener mCallback184;
    private final android.view.View.OnClickListener mCallback180;
    private final android.view.View.OnClickListener mCallback177;
    private final android.view.View.OnClickListener mCallback185;
    private final android.view.View.OnClickListener mCallback181;
    private final android.view.View.OnClickListener mCallback178;
    private final android.view.View.OnClickListener mCallback186;
    private final android.view.View.OnClickListener mCallback182;
    private final android.view.View.OnClickListener mCallback179;
    private final android.view.View.OnClickListener mCallback175;
    private final android.view.View.OnClickListener mCallback187;
    private final android.view.View.OnClickListener mCallback183;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called through the text watcher attached to etSearch in executeBindings. It copies the
        // current text into mView.searchInput, and the text is dropped when mView or its
        // searchInput is null, for example before setView has run.
        @Override
        public void onChange() {
            // Inverse of mView.searchInput.get()
            //         is mView.searchInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // mView
            com.telveza.vrhouse.decorate.feature.create.CreateActivity mView = ActCreateBindingImpl.this.mView;
            // mView.searchInput
            androidx.databinding.ObservableField<java.lang.String> mViewSearchInput = null;
            // mView != null
            boolean mViewJavaLangObjectNull = false;
            // mView != null
            boolean mViewJavaLangObjectNull1 = false;
            // mView.searchInput != null
            boolean mViewSearchInputJavaLangObjectNull = false;



            mViewJavaLangObjectNull = (mView) != (null);
            if (mViewJavaLangObjectNull) {


                mViewJavaLangObjectNull1 = (mView) != (null);
                if (mViewJavaLangObjectNull1) {


                    mViewSearchInput = mView.getSearchInput();

                    mViewSearchInputJavaLangObjectNull = (mViewSearchInput) != (null);
                    if (mViewSearchInputJavaLangObjectNull) {




                        // The write goes through the activity's ObservableField. When that field
                        // notifies, this binding hears it through registration slot 0 and marks
                        // bit 0x1, which schedules setText on etSearch in a later pass.
                        mViewSearchInput.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 54-slot array, using sViewsWithIds
     * for the views found only by id.
     */
    public ActCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding tracks. It matches localFieldId 0
        // to 4 in onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (android.view.View) bindings[34]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[53]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[50]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (com.coorchice.library.SuperTextView) bindings[36]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[18]
            , (com.coorchice.library.SuperTextView) bindings[19]
            , (com.coorchice.library.SuperTextView) bindings[29]
            , (android.widget.ImageView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[23]
            , (com.coorchice.library.SuperTextView) bindings[38]
            , (com.coorchice.library.SuperTextView) bindings[40]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[12]
            );
        // Resets the tags of the views this class binds to, once mapBindings has used them to
        // locate each view.
        this.btnSearch.setTag(null);
        this.clContain.setTag(null);
        this.etSearch.setTag(null);
        this.ivBack.setTag(null);
        this.ivCamera.setTag(null);
        this.ivCityDown.setTag(null);
        this.ivRemind.setTag(null);
        this.llCommunityHot.setTag(null);
        this.llHistory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.stvChange.setTag(null);
        this.stvDraw.setTag(null);
        this.stvLeading.setTag(null);
        this.stvLocationClose.setTag(null);
        this.stvLocationOpen.setTag(null);
        this.tvCamera.setTag(null);
        this.tvCityName.setTag(null);
        this.vCoverBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new OnClickListener(this, 14);
        mCallback176 = new OnClickListener(this, 2);
        mCallback184 = new OnClickListener(this, 10);
        mCallback180 = new OnClickListener(this, 6);
        mCallback177 = new OnClickListener(this, 3);
        mCallback185 = new OnClickListener(this, 11);
        mCallback181 = new OnClickListener(this, 7);
        mCallback178 = new OnClickListener(this, 4);
        mCallback186 = new OnClickListener(this, 12);
        mCallback182 = new OnClickListener(this, 8);
        mCallback179 = new OnClickListener(this, 5);
        mCallback175 = new OnClickListener(this, 1);
        mCallback187 = new OnClickListener(this, 13);
        mCallback183 = new OnClickListener(this, 9);
        // Replaces the starting value of -1L with bit 0x40 and asks for the first binding pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, but every mask tested in executeBindings includes it: 0x61, 0x62, 0x64,
     * 0x68, 0x70 and 0x40. So the next pass re-reads all five observables, re-registers on them,
     * and reattaches every click listener and the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment any bit is set until executeBindings takes the bits and zeroes
     * mDirtyFlags.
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
     * Accepts only variable id 24, which is cast to CreateActivity and passed to setView. A value
     * of another type would fail that cast. Any other id changes nothing and returns false, so the
     * caller can tell the variable is unknown here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.create.CreateActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity before setting bit 0x20, so the pass reads the new value. Bit 0x20
     * belongs to the masks for all five observables but not to the 0x40-only listener block.
     * Listeners need no reattaching, because each click reads mView when it happens.
     */
    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.create.CreateActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is searchInput, 1 is showCamera, 2
     * is isShowEmpty, 3 is isShowHistory and 4 is isShowCommunityHot. Returning true means a bit
     * was set and a rebind is needed. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewSearchInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewShowCamera((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewIsShowEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewIsShowHistory((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewIsShowCommunityHot((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, reported as BR._all, marks bit 0x1. Any other fieldId is ignored
     * and returns false. A set on the field marks this bit, and the next pass then runs just the
     * 0x61 group.
     */
    private boolean onChangeViewSearchInput(androidx.databinding.ObservableField<java.lang.String> ViewSearchInput, int fieldId) {
        if (fieldId == com.telveza.vrhouse.decorate.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for showCamera with bit 0x2, which later drives the visibility of both ivCamera
     * and tvCamera.
     */
    private boolean onChangeViewShowCamera(androidx.databinding.ObservableBoolean ViewShowCamera, int fieldId) {
        if (fieldId == com.telveza.vrhouse.decorate.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for isShowEmpty with bit 0x4, which drives mboundView9.
     */
    private boolean onChangeViewIsShowEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewIsShowEmpty, int fieldId) {
        if (fieldId == com.telveza.vrhouse.decorate.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for isShowHistory with bit 0x8, which drives llHistory.
     */
    private boolean onChangeViewIsShowHistory(androidx.databinding.ObservableField<java.lang.Boolean> ViewIsShowHistory, int fieldId) {
        if (fieldId == com.telveza.vrhouse.decorate.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for isShowCommunityHot with bit 0x10, which drives llCommunityHot.
     */
    private boolean onChangeViewIsShowCommunityHot(androidx.databinding.ObservableField<java.lang.Boolean> ViewIsShowCommunityHot, int fieldId) {
        if (fieldId == com.telveza.vrhouse.decorate.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the bits and zeroes mDirtyFlags inside one lock, so a change that lands during the
     * pass sets fresh bits for another pass instead of being lost. Each group below runs when its
     * own bit, bit 0x20 (new activity) or bit 0x40 (full refresh) is present in the copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewSearchInputGet = null;
        int viewShowCameraViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewShowCamera = null;
        int viewIsShowEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewIsShowEmpty = null;
        androidx.databinding.ObservableField<java.lang.String> viewSearchInput = null;
        int viewIsShowHistoryViewVISIBLEViewGONE = 0;
        com.telveza.vrhouse.decorate.feature.create.CreateActivity view = mView;
        boolean safeUnboxViewIsShowEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewIsShowHistory = null;
        java.lang.Boolean viewIsShowEmptyGet = null;
        boolean safeUnboxViewIsShowHistoryGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewIsShowCommunityHot = null;
        int viewIsShowCommunityHotViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewIsShowCommunityHotGet = null;
        boolean safeUnboxViewIsShowCommunityHotGet = false;
        java.lang.Boolean viewIsShowHistoryGet = null;
        boolean viewShowCameraGet = false;

        // 0x7f covers bits 0 to 6, meaning any observable, the activity itself or a full refresh.
        // Without one of these, no values are read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a change to searchInput alone leaves 0x1 in the copy. 0x1 & 0x61 is
            // nonzero, so this group and the setText below run, while the camera and visibility
            // groups are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (view != null) {
                        // read view.searchInput
                        viewSearchInput = view.getSearchInput();
                    }
                    // Called even when viewSearchInput is null, so that a replaced or removed
                    // activity's old field stops feeding this binding through slot 0.
                    updateRegistration(0, viewSearchInput);


                    if (viewSearchInput != null) {
                        // read view.searchInput.get()
                        viewSearchInputGet = viewSearchInput.get();
                    }
            }
            // With a null activity or a null showCamera, viewShowCameraGet stays false and both
            // camera views become GONE.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (view != null) {
                        // read view.showCamera
                        viewShowCamera = view.getShowCamera();
                    }
                    updateRegistration(1, viewShowCamera);


                    if (viewShowCamera != null) {
                        // read view.showCamera.get()
                        viewShowCameraGet = viewShowCamera.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewShowCameraGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read view.showCamera.get() ? View.VISIBLE : View.GONE
                    viewShowCameraViewVISIBLEViewGONE = ((viewShowCameraGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isShowEmpty holds a Boolean that may be null. safeUnbox turns null into false, so a
            // missing value hides the view.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (view != null) {
                        // read view.isShowEmpty
                        viewIsShowEmpty = view.isShowEmpty();
                    }
                    updateRegistration(2, viewIsShowEmpty);


                    if (viewIsShowEmpty != null) {
                        // read view.isShowEmpty.get()
                        viewIsShowEmptyGet = viewIsShowEmpty.get();
                    }
                // read safeUnbox(view.isShowEmpty.get())
                safeUnboxViewIsShowEmptyGet = ViewDataBinding.safeUnbox(viewIsShowEmptyGet);
                if((dirtyFlags & 0x64L) != 0) {
                    if(safeUnboxViewIsShowEmptyGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // Example: TRUE gives View.VISIBLE, while FALSE or null gives View.GONE.
                    viewIsShowEmptyViewVISIBLEViewGONE = ((safeUnboxViewIsShowEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for isShowHistory in slot 3, read only when bit 0x8, 0x20 or 0x40 is
            // present.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (view != null) {
                        // read view.isShowHistory
                        viewIsShowHistory = view.isShowHistory();
                    }
                    updateRegistration(3, viewIsShowHistory);


                    if (viewIsShowHistory != null) {
                        // read view.isShowHistory.get()
                        viewIsShowHistoryGet = viewIsShowHistory.get();
                    }
                // read safeUnbox(view.isShowHistory.get())
                safeUnboxViewIsShowHistoryGet = ViewDataBinding.safeUnbox(viewIsShowHistoryGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(safeUnboxViewIsShowHistoryGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    viewIsShowHistoryViewVISIBLEViewGONE = ((safeUnboxViewIsShowHistoryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for isShowCommunityHot in slot 4, read only when bit 0x10, 0x20 or 0x40
            // is present.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (view != null) {
                        // read view.isShowCommunityHot
                        viewIsShowCommunityHot = view.isShowCommunityHot();
                    }
                    updateRegistration(4, viewIsShowCommunityHot);


                    if (viewIsShowCommunityHot != null) {
                        // read view.isShowCommunityHot.get()
                        viewIsShowCommunityHotGet = viewIsShowCommunityHot.get();
                    }
                // read safeUnbox(view.isShowCommunityHot.get())
                safeUnboxViewIsShowCommunityHotGet = ViewDataBinding.safeUnbox(viewIsShowCommunityHotGet);
                if((dirtyFlags & 0x70L) != 0) {
                    if(safeUnboxViewIsShowCommunityHotGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    viewIsShowCommunityHotViewVISIBLEViewGONE = ((safeUnboxViewIsShowCommunityHotGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only on a full refresh, which means once after construction unless invalidateAll is
        // called again. The handlers read mView at click time, so a later setView needs no
        // rewiring.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnSearch.setOnClickListener(mCallback179);
            // A null listener is set, so any listener set earlier on this view is replaced.
            this.clContain.setOnClickListener((android.view.View.OnClickListener)null);
            // Only the afterwards-change listener is passed. Every edit in etSearch therefore
            // reaches etSearchandroidTextAttrChanged.onChange and is written into searchInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback175);
            this.ivCamera.setOnClickListener(mCallback185);
            this.ivCityDown.setOnClickListener(mCallback178);
            this.ivRemind.setOnClickListener(mCallback184);
            this.mboundView2.setOnClickListener(mCallback176);
            this.mboundView9.setOnClickListener((android.view.View.OnClickListener)null);
            this.stvChange.setOnClickListener(mCallback183);
            this.stvDraw.setOnClickListener(mCallback187);
            this.stvLeading.setOnClickListener(mCallback188);
            this.stvLocationClose.setOnClickListener(mCallback181);
            this.stvLocationOpen.setOnClickListener(mCallback180);
            this.tvCamera.setOnClickListener(mCallback186);
            this.tvCityName.setOnClickListener(mCallback177);
            this.vCoverBg.setOnClickListener(mCallback182);
        }
        // A null searchInput or a null activity leaves viewSearchInputGet null, and that null is
        // what gets passed to setText.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewSearchInputGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Both camera views share one computed visibility, so they always appear or hide
            // together.
            this.ivCamera.setVisibility(viewShowCameraViewVISIBLEViewGONE);
            this.tvCamera.setVisibility(viewShowCameraViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.llCommunityHot.setVisibility(viewIsShowCommunityHotViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.llHistory.setVisibility(viewIsShowHistoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // mboundView9 is shown only when isShowEmpty holds TRUE.
            this.mboundView9.setVisibility(viewIsShowEmptyViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with. Every case reads mView once into
        // a local and does nothing when it is null, so clicks before setView or after
        // setView(null) are ignored.
        switch(sourceId) {
            // Id 14 belongs to the listener attached to stvLeading.
            case 14: {
                // localize variables for thread safety
                // mView != null
                boolean mViewJavaLangObjectNull = false;
                // mView
                com.telveza.vrhouse.decorate.feature.create.CreateActivity mView = this.mView;



                mViewJavaLangObjectNull = (mView) != (null);
                if (mViewJavaLangObjectNull) {


                    mView.gotoImportFloorPlanAction();
                }
                break;
            }
            // Id 2 belongs to the listener attached to mboundView2.
            case 2: {
                // localize variables for thread safety
                // mView != null
                boolean mViewJavaLangObjectNull = false;
                // mView
                com.telveza.vrhouse.decorate.feature.create.CreateActivity mView = this.mView;



                mViewJavaLangObjectNull = (mView) != (null);
                if (mViewJavaLangObjectNull) {


                    mView.jump2MapAction();
                }
                break;
            }
            // Id 10 belongs to the listener attached to ivRemind, which always passes the argument
            // 1.
            case 10: {
                // localize variables for thread safety
                // mView != null
                boolean mViewJavaLangObjectNull = false;
                // mView
                com.telveza.vrhouse.decorate.feature.create.CreateActivity mView = this.mView;



                mViewJavaLangObjectNull = (mView) != (null);
                if (mViewJavaLangObjectNull) {


                    mView.openVideoAction(1);
                }
                break;
            }
            // Id 6 belongs to the listener attached to stvLocationOpen.
            case 6: {
                // localize variables for thread safety
                // mView != null
                boolean mViewJavaLangObjectNull = false;
                // mView
                com.telveza.vrhouse.decorate.feature.create.CreateActivity mView = this.mView;



                mViewJavaLangObjectNull = (mView) != (null);
                if (mViewJavaLangObjectNull) {


                    mView.openLocationPermissionAction();
                }
                break;
            }
            // Id 3 belongs to the listener attached to tvCityName. Id 4, for ivCityDown, calls the
            // same method.
            case 3: {
                // localize variables for thread safety
                // mView != null
                boolean mViewJavaLangObjectNull = false;
                // mView
                com.telveza.vrhouse.decorate.feature.create.CreateActivity mView = this.mView;



                mViewJavaLangObjectNull = (mView) != (null);
                if (mViewJavaLangObjectNull) {


                    mView.gotoChangeCity();
                }
                break;
            }
            // Id 11 belongs to the listener attached to ivCamera. Id 12, for tvCamera, calls the
            // same method.
            case 11: {
                // localize variables for thread safety
                // mView != null
                boolean mViewJavaLangObjectNull = false;
                // mView
                com.telveza.vrhouse.decorate.feature.create.CreateActivity mView = this.mView;



                mViewJavaLangObjectNull = (mView) != (null);
                if (mViewJavaLangObjectNull) {


                    mView.gotoCollectByCameraAction();
                }
                break;
            }
            // Id 7 belongs to the listener attached to stvLocationClose.
            case 7: {
                // localize variables for thread safety
                // mView != null
                boolean mViewJavaLangObjectNull = false;
                // mView
                com.telveza.vrhouse.decorate.feature.create.CreateActivity mView = this.mView;



                mViewJavaLangObjectNull = (mView) != (null);
                if (mViewJavaLangObjectNull) {


                    mView.closeLocationRemindAction();
                }
                break;
            }
            // Id 4 belongs to the listener attached to ivCityDown.
            case 4: {
                // localize variables for thread safety
                // mView != null
                boolean mViewJavaLangObjectNull = false;
                // mView
                com.telveza.vrhouse.decorate.feature.create.CreateActivity mView = this.mView;



                mViewJavaLangObjectNull = (mView) != (null);
                if (mViewJavaLangObjectNull) {


                    mView.gotoChangeCity();
                }
                break;
            }
            // Id 12 belongs to the listener attached to tvCamera.
            case 12: {
                // localize variables for thread safety
                // mView != null
                boolean mViewJavaLangObjectNull = false;
                // mView
                com.telveza.vrhouse.decorate.feature.create.CreateActivity mView = this.mView;



                mViewJavaLangObjectNull = (mView) != (null);
                if (mViewJavaLangObjectNull) {


                    mView.gotoCollectByCameraAction();
                }
                break;
            }
            // Id 8 belongs to the listener attached to vCoverBg. Id 9, for stvChange, makes the
            // same call with -1.
            case 8: {
                // localize variables for thread safety
                // mView != null
                boolean mViewJavaLangObjectNull = false;
                // mView
                com.telveza.vrhouse.decorate.feature.create.CreateActivity mView = this.mView;



                mViewJavaLangObjectNull = (mView) != (null);
                if (mViewJavaLangObjectNull) {


                    mView.changeFindBottomAction(-1);
                }
                break;
            }
            // Id 5 belongs to the listener attached to btnSearch, which always passes true.
            case 5: {
                // localize variables for thread safety
                // mView != null
                boolean mViewJavaLangObjectNull = false;
                // mView
                com.telveza.vrhouse.decorate.feature.create.CreateActivity mView = this.mView;



                mViewJavaLangObjectNull = (mView) != (null);
                if (mViewJavaLangObjectNull) {


                    mView.createSearchData(true);
                }
                break;
            }
            // Id 13 belongs to the listener attached to stvDraw.
            case 13: {
                // localize variables for thread safety
                // mView != null
                boolean mViewJavaLangObjectNull = false;
                // mView
                com.telveza.vrhouse.decorate.feature.create.CreateActivity mView = this.mView;



                mViewJavaLangObjectNull = (mView) != (null);
                if (mViewJavaLangObjectNull) {


                    mView.gotoDrawAction();
                }
                break;
            }
            // Id 9 belongs to the listener attached to stvChange.
            case 9: {
                // localize variables for thread safety
                // mView != null
                boolean mViewJavaLangObjectNull = false;
                // mView
                com.telveza.vrhouse.decorate.feature.create.CreateActivity mView = this.mView;



                mViewJavaLangObjectNull = (mView) != (null);
                if (mViewJavaLangObjectNull) {


                    mView.changeFindBottomAction(-1);
                }
                break;
            }
            // Id 1 belongs to the listener attached to ivBack.
            case 1: {
                // localize variables for thread safety
                // mView != null
                boolean mViewJavaLangObjectNull = false;
                // mView
                com.telveza.vrhouse.decorate.feature.create.CreateActivity mView = this.mView;



                mViewJavaLangObjectNull = (mView) != (null);
                if (mViewJavaLangObjectNull) {


                    mView.backAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): view.searchInput
        flag 1 (0x2L): view.showCamera
        flag 2 (0x4L): view.isShowEmpty
        flag 3 (0x8L): view.isShowHistory
        flag 4 (0x10L): view.isShowCommunityHot
        flag 5 (0x20L): view
        flag 6 (0x40L): null
        flag 7 (0x80L): view.isShowEmpty.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): view.isShowEmpty.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): view.showCamera.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): view.showCamera.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): view.isShowCommunityHot.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): view.isShowCommunityHot.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): view.isShowHistory.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): view.isShowHistory.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
