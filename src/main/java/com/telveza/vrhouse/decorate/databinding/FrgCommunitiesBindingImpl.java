/*
 * Binds the communities screen to a CommunitiesFragment held in mView. setView and changes in the
 * fragment's four observable fields set bits in mDirtyFlags. executeBindings snapshots those bits,
 * re-reads only the affected fields and re-registers them at slots 0 to 3. It then updates
 * visibility, text colour, image sources and the district text. Clicks on four views go through
 * listeners built with ids 1 to 4 into _internalCallbackOnClick, which calls the fragment if one
 * is set. The flag map at the end of the class names the input behind each low bit.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

public class FrgCommunitiesBindingImpl extends FrgCommunitiesBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views with no binding expression or listener are found by id, and they fill slots
        // 13 to 17. Slots 0 to 12 hold the bound views, so the array size is 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 13);
        sViewsWithIds.put(R.id.stv_search, 14);
        sViewsWithIds.put(R.id.iv_search, 15);
        sViewsWithIds.put(R.id.rv_list, 16);
        sViewsWithIds.put(R.id.line_split, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View districtMask;
    @NonNull
    private final android.widget.ImageView ivDistrictArrow;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View remindLine;
    @NonNull
    private final android.widget.ImageView remindIcon;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FrgCommunitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FrgCommunitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of watched observable fields, matching the slots 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.coorchice.library.SuperTextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that each bound view carried so mapBindings could place it in the array.
        // ivBack, ivDistrict and the other superclass fields are reached through the inherited
        // names.
        this.ivBack.setTag(null);
        this.ivDistrict.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.districtMask = (android.view.View) bindings[12];
        this.districtMask.setTag(null);
        this.ivDistrictArrow = (android.widget.ImageView) bindings[6];
        this.ivDistrictArrow.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.remindLine = (android.view.View) bindings[8];
        this.remindLine.setTag(null);
        this.remindIcon = (android.widget.ImageView) bindings[9];
        this.remindIcon.setTag(null);
        this.rvDistrictList.setTag(null);
        this.tvDistrict.setTag(null);
        this.tvDistrictGreen.setTag(null);
        this.tvRemindMiddle.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 4);
        // Listeners are assigned before invalidateAll, so any pass it triggers already sees them.
        // The field names do not match the ids: for example, mCallback5 is built with id 4 and
        // mCallback1 with id 2.
        mCallback1 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but it lies inside every block mask (0x31, 0x32, 0x34,
                // 0x38). The next pass therefore refreshes all four observables and also attaches
                // the click listeners, which are set only under 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set by setView or by an observable
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24: id of the "view" variable
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.map.CommunitiesFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.map.CommunitiesFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x10 is in every block mask, so a new fragment makes the next pass re-read and
            // re-register all four observables. The listeners are not reassigned, because 0x20
            // stays clear.
            mDirtyFlags |= 0x10L;
        }
        // The new value is stored before the notification, so anything reacting to property 24
        // reads the updated fragment.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration gave each observable. Returning true
        // makes the base class request a rebind, and any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewIsShowDistrictList((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewSelectedDistrictText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewIsShowEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewSelectedDistrict((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // fieldId 0: the whole observable changed
    private boolean onChangeViewIsShowDistrictList(androidx.databinding.ObservableField<java.lang.Boolean> ViewIsShowDistrictList, int fieldId) {
        // Only a whole-value change sets bit 0x1. Notifications for other field ids return false
        // and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which makes the next pass re-run only the text block (mask 0x32).
     */
    private boolean onChangeViewSelectedDistrictText(androidx.databinding.ObservableField<java.lang.String> ViewSelectedDistrictText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4, which triggers only the empty-state block (mask 0x34).
     */
    private boolean onChangeViewIsShowEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewIsShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x8, which triggers only the selection block (mask 0x38).
     */
    private boolean onChangeViewSelectedDistrict(androidx.databinding.ObservableField<java.lang.Integer> ViewSelectedDistrict, int fieldId) {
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
        // The locals start at null, 0 or false. When a block's mask does not match, both its reads
        // and the setters that use its results are skipped, because both test the same mask.
        long dirtyFlags = 0;
        androidx.databinding.ObservableField<java.lang.String> viewSelectedDistrictText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewIsShowEmpty = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewSelectedDistrict = null;
        int viewIsShowDistrictListViewGREEN2BC689ViewBLACK333333 = 0;
        int viewGetSelectedDistrict0 = 0;
        java.lang.String viewSelectedDistrictText1 = null;
        int viewGetSelectedDistrictViewVISIBLEViewGONE = 0;
        int viewDOWNDOWN_BLACK = 0;
        int viewUPViewDOWNDOWN_BLACK = 0;
        int viewGetSelectedDistrictViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewIsShowDistrictList = null;
        java.lang.Boolean viewIsShowDistrictList0 = null;
        boolean viewIsShowDistrictList1 = false;
        int viewUP = 0;
        int viewIsShowDistrictListViewVISIBLEViewGONE = 0;
        int viewIsShowEmptyViewVISIBLEViewGONE = 0;
        int viewDOWN = 0;
        java.lang.Boolean viewIsShowEmpty0 = null;
        boolean viewIsShowEmpty1 = false;
        java.lang.Integer viewSelectedDistrict0 = null;
        int viewUPViewDOWN = 0;
        boolean viewGetSelectedDistrict = false;

        synchronized(this) {
            // Snapshot and clear under the lock; changes that arrive during the pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mView is read once, so the whole pass works on one fragment even if setView runs
        // meanwhile.
        com.telveza.vrhouse.decorate.feature.map.CommunitiesFragment view = mView;
        // 0x3f covers the six input bits. The higher bits tested after this block are set only
        // inside it, in the local copy.
        if (((dirtyFlags & 0x3fL) != 0)) {


            // 0x31 is isShowDistrictList (0x1), view (0x10) and the initial pass (0x20) combined.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (view != null) {
                        // read view.isShowDistrictList
                        viewIsShowDistrictList = view.isShowDistrictList();
                    }
                    // Called even when the observable is null, so after a fragment swap or a null
                    // field the old registration at slot 0 is dropped.
                    updateRegistration(0, viewIsShowDistrictList);


                    if (viewIsShowDistrictList != null) {
                        // read view.isShowDistrictList.get()
                        viewIsShowDistrictList0 = viewIsShowDistrictList.get();
                    }
                    // read safeUnbox(view.isShowDistrictList.get())
                    viewIsShowDistrictList1 = androidx.databinding.ViewDataBinding.safeUnbox(viewIsShowDistrictList0);
                // A null fragment, observable or value unboxes to false. In that case bits 0x100
                // and 0x10000 ask for the DOWN and DOWN_BLACK reads below, while a true value sets
                // 0x200 and 0x20000, which ask for UP.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewIsShowDistrictList1) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read safeUnbox(view.isShowDistrictList.get()) ? View.VISIBLE : View.GONE
                    viewIsShowDistrictListViewVISIBLEViewGONE = ((viewIsShowDistrictList1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(view.isShowDistrictList.get()) ? @color/green2BC689 : @color/black333333
                    viewIsShowDistrictListViewGREEN2BC689ViewBLACK333333 = ((viewIsShowDistrictList1) ? (getColorFromResource(tvDistrict, R.color.green2BC689)) : (getColorFromResource(tvDistrict, R.color.black333333)));
            }
            // The text is passed on as-is. If the fragment or observable is null,
            // viewSelectedDistrictText1 stays null and tvDistrictGreen gets null text.
            if (((dirtyFlags & 0x32L) != 0)) {

                    if (view != null) {
                        // read view.selectedDistrictText
                        viewSelectedDistrictText = view.getSelectedDistrictText();
                    }
                    // Registers slot 1, so later changes to the text arrive in onFieldChange as
                    // case 1.
                    updateRegistration(1, viewSelectedDistrictText);


                    if (viewSelectedDistrictText != null) {
                        // read view.selectedDistrictText.get()
                        viewSelectedDistrictText1 = viewSelectedDistrictText.get();
                    }
            }
            // A null fragment, observable or value unboxes to false here too, so the three
            // empty-state views become GONE.
            if (((dirtyFlags & 0x34L) != 0)) {

                    if (view != null) {
                        // read view.isShowEmpty
                        viewIsShowEmpty = view.isShowEmpty();
                    }
                    updateRegistration(2, viewIsShowEmpty);


                    if (viewIsShowEmpty != null) {
                        // read view.isShowEmpty.get()
                        viewIsShowEmpty0 = viewIsShowEmpty.get();
                    }
                    // read safeUnbox(view.isShowEmpty.get())
                    viewIsShowEmpty1 = androidx.databinding.ViewDataBinding.safeUnbox(viewIsShowEmpty0);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewIsShowEmpty1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(view.isShowEmpty.get()) ? View.VISIBLE : View.GONE
                    viewIsShowEmptyViewVISIBLEViewGONE = ((viewIsShowEmpty1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Selection means value >= 0, and a null value unboxes to 0, so it counts as selected.
            // Example: -1 gives false, so ivDistrict and tvDistrict are VISIBLE and the arrow and
            // green text are GONE. 0 or null gives the reverse, with ivDistrict and tvDistrict
            // INVISIBLE rather than GONE.
            if (((dirtyFlags & 0x38L) != 0)) {

                    if (view != null) {
                        // read view.selectedDistrict
                        viewSelectedDistrict = view.getSelectedDistrict();
                    }
                    updateRegistration(3, viewSelectedDistrict);


                    if (viewSelectedDistrict != null) {
                        // read view.selectedDistrict.get()
                        viewSelectedDistrict0 = viewSelectedDistrict.get();
                    }
                    // read safeUnbox(view.selectedDistrict.get())
                    viewGetSelectedDistrict0 = androidx.databinding.ViewDataBinding.safeUnbox(viewSelectedDistrict0);
                    // read (safeUnbox(view.selectedDistrict.get())) >= (0)
                    viewGetSelectedDistrict = (viewGetSelectedDistrict0) >= (0);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewGetSelectedDistrict) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read (safeUnbox(view.selectedDistrict.get())) >= (0) ? View.VISIBLE : View.GONE
                    viewGetSelectedDistrictViewVISIBLEViewGONE = ((viewGetSelectedDistrict) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (safeUnbox(view.selectedDistrict.get())) >= (0) ? View.INVISIBLE : View.VISIBLE
                    viewGetSelectedDistrictViewINVISIBLEViewVISIBLE = ((viewGetSelectedDistrict) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // UP, DOWN and DOWN_BLACK are read only when the branch bits show they will be used, so a
        // closed list never calls getUP. With a null fragment they stay 0.
        if ((((dirtyFlags & 0x100L) != 0)) && (view != null)) {
            // read view.DOWN
            viewDOWN = view.getDOWN();
        }
        if ((((dirtyFlags & 0x20200L) != 0)) && (view != null)) {
            // read view.UP
            viewUP = view.getUP();
        }
        if ((((dirtyFlags & 0x10000L) != 0)) && (view != null)) {
            // read view.DOWN_BLACK
            viewDOWNDOWN_BLACK = view.getDOWN_BLACK();
        }

        // Example: with the list shown, ivDistrict and ivDistrictArrow both get UP. With it
        // hidden, ivDistrict gets DOWN_BLACK and the arrow gets DOWN.
        if (((dirtyFlags & 0x31L) != 0)) {

                // read safeUnbox(view.isShowDistrictList.get()) ? view.UP : view.DOWN
                viewUPViewDOWN = ((viewIsShowDistrictList1) ? (viewUP) : (viewDOWN));
                // read safeUnbox(view.isShowDistrictList.get()) ? view.UP : view.DOWN_BLACK
                viewUPViewDOWNDOWN_BLACK = ((viewIsShowDistrictList1) ? (viewUP) : (viewDOWNDOWN_BLACK));
        }

        // Listeners are attached only under bit 0x20, which only invalidateAll sets, so setView
        // alone does not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivBack.setOnClickListener(mCallback3);
            this.districtMask.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback4);
            this.tvSearch.setOnClickListener(mCallback1);
        }
        // This uses the same mask as the reading block, so every value used here was computed
        // earlier in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.setImageSrc(this.ivDistrict, viewUPViewDOWNDOWN_BLACK);
            this.districtMask.setVisibility(viewIsShowDistrictListViewVISIBLEViewGONE);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.setImageSrc(this.ivDistrictArrow, viewUPViewDOWN);
            this.rvDistrictList.setVisibility(viewIsShowDistrictListViewVISIBLEViewGONE);
            // The colour is green while the list is shown and black otherwise; both are resolved
            // through tvDistrict.
            this.tvDistrict.setTextColor(viewIsShowDistrictListViewGREEN2BC689ViewBLACK333333);
        }
        // The pairs ivDistrict/tvDistrict and ivDistrictArrow/tvDistrictGreen swap, so exactly one
        // pair is visible for any selection value.
        if ((dirtyFlags & 0x38L) != 0) {

            this.ivDistrict.setVisibility(viewGetSelectedDistrictViewINVISIBLEViewVISIBLE);
            this.ivDistrictArrow.setVisibility(viewGetSelectedDistrictViewVISIBLEViewGONE);
            this.tvDistrict.setVisibility(viewGetSelectedDistrictViewINVISIBLEViewVISIBLE);
            this.tvDistrictGreen.setVisibility(viewGetSelectedDistrictViewVISIBLEViewGONE);
        }
        // All three empty-state views share one visibility value, so they always appear or
        // disappear together.
        if ((dirtyFlags & 0x34L) != 0) {

            this.remindLine.setVisibility(viewIsShowEmptyViewVISIBLEViewGONE);
            this.remindIcon.setVisibility(viewIsShowEmptyViewVISIBLEViewGONE);
            this.tvRemindMiddle.setVisibility(viewIsShowEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The district text is set only on tvDistrictGreen, which is visible only while a
            // district is selected.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistrictGreen, viewSelectedDistrictText1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.telveza.vrhouse.decorate.feature.map.CommunitiesFragment view = mView;



        // Dispatches on the id each listener was built with: 1 (ivBack) calls backAction, 2
        // (tvSearch) calls searchAction, and 3 (mboundView7) and 4 (districtMask) both call
        // changeShowDistrictList. mView is read at click time, so a click while no fragment is set
        // does nothing.
        switch(sourceId) {
            case 4: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // view != null
                if (viewJavaLangObjectNull) {


                    view.changeShowDistrictList();
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // view != null
                if (viewJavaLangObjectNull) {


                    view.searchAction();
                }
                break;
            }
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // view != null
                if (viewJavaLangObjectNull) {


                    view.backAction();
                }
                break;
            }
            case 3: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // view != null
                if (viewJavaLangObjectNull) {


                    view.changeShowDistrictList();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.isShowDistrictList
        flag 1 (0x2L): view.selectedDistrictText
        flag 2 (0x4L): view.isShowEmpty
        flag 3 (0x8L): view.selectedDistrict
        flag 4 (0x10L): view
        flag 5 (0x20L): null
    flag mapping end*/
}
