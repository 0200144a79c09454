/*
 * Keeps the space-edit screen's views in step with observable string fields on a SpaceEditActivity
 * held in mView, in both directions. A change to one of those fields, or a new mView, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * lock, re-reads only the fields whose bits are set, re-registers their observers and writes the
 * values into the text views. Text typed into the five EditTexts flows back through the inverse
 * listeners into the matching fields, and four clicks are routed by source id through
 * _internalCallbackOnClick to methods on mView. Text watchers and click listeners are attached
 * only on the full pass that invalidateAll requests.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

/**
 * Implementing OnClickListener.Listener lets the four click listeners built in the constructor
 * report back into this one object. Each listener carries a source id from 1 to 4, and
 * _internalCallbackOnClick switches on that id.
 */
public class ActSpaceEditBindingImpl extends ActSpaceEditBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each listed view id its slot in the bindings array, slots 12 through 26, so
     * mapBindings can place views that have no binding expression of their own. No included
     * layouts are bound, which is why sIncludes stays null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_bar, 12);
        sViewsWithIds.put(R.id.deco_edit_title, 13);
        sViewsWithIds.put(R.id.cl_edit, 14);
        sViewsWithIds.put(R.id.tv_community_name_title, 15);
        sViewsWithIds.put(R.id.view_devide1, 16);
        sViewsWithIds.put(R.id.tv_community_address_title, 17);
        sViewsWithIds.put(R.id.view_devide2, 18);
        sViewsWithIds.put(R.id.tv_space_no_title, 19);
        sViewsWithIds.put(R.id.view_devide3, 20);
        sViewsWithIds.put(R.id.tv_space_layout_title, 21);
        sViewsWithIds.put(R.id.tv_space_layout_unit1, 22);
        sViewsWithIds.put(R.id.tv_space_layout_unit2, 23);
        sViewsWithIds.put(R.id.view_devide4, 24);
        sViewsWithIds.put(R.id.tv_space_area_title, 25);
        sViewsWithIds.put(R.id.tv_space_layout_unit, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1, mboundView2 and mboundView4 exist only to receive click listeners, for source
     * ids 1, 2 and 3. mboundView0 comes from slot 0 and only has its tag cleared.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback196;
    /**
     * mCallback196 to mCallback199 carry source ids 1 to 4 in that order. They are built once in
     * the constructor, and executeBindings attaches them to views only on the full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback197;
    @Nullable
    private final android.view.View.OnClickListener mCallback198;
    @Nullable
    private final android.view.View.OnClickListener mCallback199;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCommunityAddressValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each change to the address EditText's text once setTextWatcher has wired it in,
        // and copies the text into view.communityAddress. This is the reverse direction of the
        // setText call in executeBindings.
        @Override
        public void onChange() {
            // Inverse of view.communityAddress.get()
            //         is view.communityAddress.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCommunityAddressValue);
            // localize variables for thread safety
            // view
            com.telveza.vrhouse.decorate.feature.home.editandsearch.spaceedit.SpaceEditActivity view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.communityAddress
            androidx.databinding.ObservableField<java.lang.String> viewCommunityAddress = null;
            // view.communityAddress != null
            boolean viewCommunityAddressJavaLangObjectNull = false;

            // If mView is null, or its field is null, the typed text is dropped with no error and
            // nothing is stored.
            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {



                viewCommunityAddress = view.getCommunityAddress();

                viewCommunityAddressJavaLangObjectNull = (viewCommunityAddress) != (null);
                if (viewCommunityAddressJavaLangObjectNull) {




                    // Setting the field notifies its observer when executeBindings has registered
                    // it in slot 3, so onFieldChange raises bit 0x8 and a rebind follows.
                    // TextViewBindingAdapter.setText then finds that the text already matches and
                    // does not rewrite the EditText, so the loop ends there.
                    viewCommunityAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the area EditText: the text goes into view.communityArea, and a change
     * to that field raises bit 0x20.
     */
    private androidx.databinding.InverseBindingListener etSpaceAreaValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.communityArea.get()
            //         is view.communityArea.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSpaceAreaValue);
            // localize variables for thread safety
            // view
            com.telveza.vrhouse.decorate.feature.home.editandsearch.spaceedit.SpaceEditActivity view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.communityArea
            androidx.databinding.ObservableField<java.lang.String> viewCommunityArea = null;
            // view.communityArea != null
            boolean viewCommunityAreaJavaLangObjectNull = false;

            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {



                viewCommunityArea = view.getCommunityArea();

                viewCommunityAreaJavaLangObjectNull = (viewCommunityArea) != (null);
                if (viewCommunityAreaJavaLangObjectNull) {




                    viewCommunityArea.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the first layout EditText, writing view.communityLayout1, which is
     * registered in slot 4 and raises bit 0x10.
     */
    private androidx.databinding.InverseBindingListener etSpaceLayoutValue1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.communityLayout1.get()
            //         is view.communityLayout1.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSpaceLayoutValue1);
            // localize variables for thread safety
            // view
            com.telveza.vrhouse.decorate.feature.home.editandsearch.spaceedit.SpaceEditActivity view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.communityLayout1
            androidx.databinding.ObservableField<java.lang.String> viewCommunityLayout1 = null;
            // view.communityLayout1 != null
            boolean viewCommunityLayout1JavaLangObjectNull = false;

            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {



                viewCommunityLayout1 = view.getCommunityLayout1();

                viewCommunityLayout1JavaLangObjectNull = (viewCommunityLayout1) != (null);
                if (viewCommunityLayout1JavaLangObjectNull) {




                    viewCommunityLayout1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the second layout EditText, writing view.communityLayout2, which is
     * registered in slot 1 and raises bit 0x2.
     */
    private androidx.databinding.InverseBindingListener etSpaceLayoutValue2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.communityLayout2.get()
            //         is view.communityLayout2.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSpaceLayoutValue2);
            // localize variables for thread safety
            // view
            com.telveza.vrhouse.decorate.feature.home.editandsearch.spaceedit.SpaceEditActivity view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.communityLayout2
            androidx.databinding.ObservableField<java.lang.String> viewCommunityLayout2 = null;
            // view.communityLayout2 != null
            boolean viewCommunityLayout2JavaLangObjectNull = false;

            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {



                viewCommunityLayout2 = view.getCommunityLayout2();

                viewCommunityLayout2JavaLangObjectNull = (viewCommunityLayout2) != (null);
                if (viewCommunityLayout2JavaLangObjectNull) {




                    viewCommunityLayout2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the space-number EditText, writing view.communitySpaceNo, which is
     * registered in slot 6 and raises bit 0x40.
     */
    private androidx.databinding.InverseBindingListener etSpaceNoValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.communitySpaceNo.get()
            //         is view.communitySpaceNo.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSpaceNoValue);
            // localize variables for thread safety
            // view
            com.telveza.vrhouse.decorate.feature.home.editandsearch.spaceedit.SpaceEditActivity view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.communitySpaceNo
            androidx.databinding.ObservableField<java.lang.String> viewCommunitySpaceNo = null;
            // view.communitySpaceNo != null
            boolean viewCommunitySpaceNoJavaLangObjectNull = false;

            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {



                viewCommunitySpaceNo = view.getCommunitySpaceNo();

                viewCommunitySpaceNoJavaLangObjectNull = (viewCommunitySpaceNo) != (null);
                if (viewCommunitySpaceNoJavaLangObjectNull) {




                    // Only communitySpaceNo is written here. tvSpaceNoLength is refreshed only
                    // when view.spaceNoLength itself changes (bit 0x1) or on a pass that re-reads
                    // all fields.
                    viewCommunitySpaceNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-work bits: bits 0 to 6 stand for the seven observed fields, bit 7 for a new mView
     * and bit 8 for the full pass. The starting -1 is replaced by 0x100 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree once and fills a 27-slot array. It uses the layout's
     * tags and sViewsWithIds to decide which slot each view lands in.
     */
    public ActSpaceEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActSpaceEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of observable slots, matching registrations 0 to 6 in
        // executeBindings and the cases in onFieldChange. The remaining arguments hand the
        // superclass's view fields their slots from the array, for example slot 5 becomes
        // etCommunityAddressValue.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            );
        // Clears the tags that mapBindings used to find these views, so none of the bound views
        // keeps a leftover binding tag.
        this.etCommunityAddressValue.setTag(null);
        this.etSpaceAreaValue.setTag(null);
        this.etSpaceLayoutValue1.setTag(null);
        this.etSpaceLayoutValue2.setTag(null);
        this.etSpaceNoValue.setTag(null);
        this.ivSpaceNoClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCommunityNameValue.setTag(null);
        this.tvSpaceNoLength.setTag(null);
        // Ties this binding to the root view so that it can later be found from the root.
        setRootTag(root);
        // listeners
        mCallback196 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        mCallback197 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallback198 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        mCallback199 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 4);
        // Requests the first full pass. requestRebind carries it out rather than this call, so the
        // view fields and the four listeners assigned above are already in place when the watchers
        // and clicks are attached.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x100 rather than ORing them in. That one bit falls inside every
     * mask in executeBindings, so all seven fields are read again, every view is set, and the
     * watchers and click listeners are attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit still awaits executeBindings. It reads the flags under the same
     * lock that every flag writer uses.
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
     * Accepts only variable id 24, the same id that setView announces through
     * notifyPropertyChanged, and casts the value to SpaceEditActivity. Null is accepted, a value
     * of another type throws ClassCastException, and any other id changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.home.editandsearch.spaceedit.SpaceEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new screen object and raises bit 0x80. That bit falls inside every field mask, so
     * all seven fields are re-read from and re-registered against the new object. Watchers and
     * click listeners are not attached again, because they read mView when the event fires.
     */
    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.home.editandsearch.spaceedit.SpaceEditActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration, so slot 6 means communitySpaceNo and leads to bit 0x40. A slot outside 0
     * to 6 returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewSpaceNoLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewCommunityLayout2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewCommunityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewCommunityAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewCommunityLayout1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewCommunityArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewCommunitySpaceNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableField.set reports. Only that id marks
     * the field dirty and returns true, and every other id is ignored.
     */
    private boolean onChangeViewSpaceNoLength(androidx.databinding.ObservableField<java.lang.String> ViewSpaceNoLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCommunityLayout2(androidx.databinding.ObservableField<java.lang.String> ViewCommunityLayout2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCommunityName(androidx.databinding.ObservableField<java.lang.String> ViewCommunityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCommunityAddress(androidx.databinding.ObservableField<java.lang.String> ViewCommunityAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCommunityLayout1(androidx.databinding.ObservableField<java.lang.String> ViewCommunityLayout1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCommunityArea(androidx.databinding.ObservableField<java.lang.String> ViewCommunityArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the six handlers above, here for communitySpaceNo and bit 0x40.
     */
    private boolean onChangeViewCommunitySpaceNo(androidx.databinding.ObservableField<java.lang.String> ViewCommunitySpaceNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock and does all view work outside it. A change
     * that arrives while views are being set raises its bit again for the next pass and is not
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewSpaceNoLengthGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewSpaceNoLength = null;
        // view.spaceNoLength != null
        boolean viewSpaceNoLengthJavaLangObjectNull = false;
        // view
        com.telveza.vrhouse.decorate.feature.home.editandsearch.spaceedit.SpaceEditActivity view = mView;
        java.lang.String viewCommunityLayout2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewCommunityLayout2 = null;
        // view.communityLayout2 != null
        boolean viewCommunityLayout2JavaLangObjectNull = false;
        java.lang.String viewCommunityNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewCommunityName = null;
        // view.communityName != null
        boolean viewCommunityNameJavaLangObjectNull = false;
        java.lang.String viewCommunityAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewCommunityAddress = null;
        // view.communityAddress != null
        boolean viewCommunityAddressJavaLangObjectNull = false;
        java.lang.String viewCommunityLayout1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewCommunityLayout1 = null;
        // view.communityLayout1 != null
        boolean viewCommunityLayout1JavaLangObjectNull = false;
        java.lang.String viewCommunityAreaGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewCommunityArea = null;
        // view.communityArea != null
        boolean viewCommunityAreaJavaLangObjectNull = false;
        java.lang.String viewCommunitySpaceNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewCommunitySpaceNo = null;
        // view.communitySpaceNo != null
        boolean viewCommunitySpaceNoJavaLangObjectNull = false;


        // 0x1ff covers all nine bits. When none of them is set, no field is read, and every
        // setText block below is skipped too because its mask lies inside 0x1ff.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Each mask is the field's own bit plus 0x180, so a field is re-read when it
                // changed, when mView changed or on the full pass. For example, flags 0x40 pass
                // 0x1c0 but fail 0x181 and the other masks, so only the space number is read and
                // only etSpaceNoValue is set.
                if ((dirtyFlags & 0x181L) != 0) {

                        // With mView null the field stays null, so updateRegistration(0, null)
                        // drops any old observer in slot 0 and tvSpaceNoLength is later set to
                        // null text.
                        if (view != null) {
                            // read view.spaceNoLength
                            viewSpaceNoLength = view.getSpaceNoLength();
                        }
                        // Registering on every read keeps slot 0 pointed at whatever field object
                        // mView now returns. A replaced field object is observed, and the old one
                        // stops triggering rebinds.
                        updateRegistration(0, viewSpaceNoLength);

                        viewSpaceNoLengthJavaLangObjectNull = (viewSpaceNoLength) != (null);
                        if (viewSpaceNoLengthJavaLangObjectNull) {
                            // read view.spaceNoLength.get()
                            viewSpaceNoLengthGet = viewSpaceNoLength.get();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (view != null) {
                            // read view.communityLayout2
                            viewCommunityLayout2 = view.getCommunityLayout2();
                        }
                        updateRegistration(1, viewCommunityLayout2);

                        viewCommunityLayout2JavaLangObjectNull = (viewCommunityLayout2) != (null);
                        if (viewCommunityLayout2JavaLangObjectNull) {
                            // read view.communityLayout2.get()
                            viewCommunityLayout2Get = viewCommunityLayout2.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (view != null) {
                            // read view.communityName
                            viewCommunityName = view.getCommunityName();
                        }
                        updateRegistration(2, viewCommunityName);

                        viewCommunityNameJavaLangObjectNull = (viewCommunityName) != (null);
                        if (viewCommunityNameJavaLangObjectNull) {
                            // read view.communityName.get()
                            viewCommunityNameGet = viewCommunityName.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (view != null) {
                            // read view.communityAddress
                            viewCommunityAddress = view.getCommunityAddress();
                        }
                        updateRegistration(3, viewCommunityAddress);

                        viewCommunityAddressJavaLangObjectNull = (viewCommunityAddress) != (null);
                        if (viewCommunityAddressJavaLangObjectNull) {
                            // read view.communityAddress.get()
                            viewCommunityAddressGet = viewCommunityAddress.get();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (view != null) {
                            // read view.communityLayout1
                            viewCommunityLayout1 = view.getCommunityLayout1();
                        }
                        updateRegistration(4, viewCommunityLayout1);

                        viewCommunityLayout1JavaLangObjectNull = (viewCommunityLayout1) != (null);
                        if (viewCommunityLayout1JavaLangObjectNull) {
                            // read view.communityLayout1.get()
                            viewCommunityLayout1Get = viewCommunityLayout1.get();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (view != null) {
                            // read view.communityArea
                            viewCommunityArea = view.getCommunityArea();
                        }
                        updateRegistration(5, viewCommunityArea);

                        viewCommunityAreaJavaLangObjectNull = (viewCommunityArea) != (null);
                        if (viewCommunityAreaJavaLangObjectNull) {
                            // read view.communityArea.get()
                            viewCommunityAreaGet = viewCommunityArea.get();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (view != null) {
                            // read view.communitySpaceNo
                            viewCommunitySpaceNo = view.getCommunitySpaceNo();
                        }
                        updateRegistration(6, viewCommunitySpaceNo);

                        viewCommunitySpaceNoJavaLangObjectNull = (viewCommunitySpaceNo) != (null);
                        if (viewCommunitySpaceNoJavaLangObjectNull) {
                            // read view.communitySpaceNo.get()
                            viewCommunitySpaceNoGet = viewCommunitySpaceNo.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCommunityAddressValue, viewCommunityAddressGet);
        }
        // Only the full pass attaches the five text watchers and four click listeners. Each
        // watcher passes null for the before, on and after callbacks, so only the inverse listener
        // runs when the text changes.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCommunityAddressValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCommunityAddressValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSpaceAreaValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSpaceAreaValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSpaceLayoutValue1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSpaceLayoutValue1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSpaceLayoutValue2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSpaceLayoutValue2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSpaceNoValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSpaceNoValueandroidTextAttrChanged);
            // Click mapping: the clear icon gets source id 4, mboundView1 gets 1, mboundView2 gets
            // 2 and mboundView4 gets 3, and _internalCallbackOnClick dispatches each one.
            this.ivSpaceNoClear.setOnClickListener(mCallback199);
            this.mboundView1.setOnClickListener(mCallback196);
            this.mboundView2.setOnClickListener(mCallback197);
            this.mboundView4.setOnClickListener(mCallback198);
        }
        // The write masks equal the read masks above, so a view is set only when its value was
        // read in this same pass. Otherwise the local would still be null and would blank the
        // field.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSpaceAreaValue, viewCommunityAreaGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSpaceLayoutValue1, viewCommunityLayout1Get);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSpaceLayoutValue2, viewCommunityLayout2Get);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSpaceNoValue, viewCommunitySpaceNoGet);
        }
        // tvCommunityNameValue and tvSpaceNoLength are one-way. No watcher is attached to them, so
        // text put into them never flows back to mView.
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityNameValue, viewCommunityNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpaceNoLength, viewSpaceNoLengthGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mView at click time, so a click after setView(null) does nothing. The clicked view
        // passed in callbackArg_0 is not used by any case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view.backAction() : callbackArg_0
                boolean viewJavaLangObjectNull = false;
                // view != null
                // view
                com.telveza.vrhouse.decorate.feature.home.editandsearch.spaceedit.SpaceEditActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.backAction();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view.saveAction() : callbackArg_0
                boolean viewJavaLangObjectNull = false;
                // view != null
                // view
                com.telveza.vrhouse.decorate.feature.home.editandsearch.spaceedit.SpaceEditActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.saveAction();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view.turn2Community() : callbackArg_0
                boolean viewJavaLangObjectNull = false;
                // view != null
                // view
                com.telveza.vrhouse.decorate.feature.home.editandsearch.spaceedit.SpaceEditActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.turn2Community();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view.clearSpaceNoAction() : callbackArg_0
                boolean viewJavaLangObjectNull = false;
                // view != null
                // view
                com.telveza.vrhouse.decorate.feature.home.editandsearch.spaceedit.SpaceEditActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clearSpaceNoAction();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): view.spaceNoLength
        flag 1 (0x2L): view.communityLayout2
        flag 2 (0x4L): view.communityName
        flag 3 (0x8L): view.communityAddress
        flag 4 (0x10L): view.communityLayout1
        flag 5 (0x20L): view.communityArea
        flag 6 (0x40L): view.communitySpaceNo
        flag 7 (0x80L): view
        flag 8 (0x100L): null
    flag mapping end*/
}
