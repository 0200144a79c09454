/*
 * Keeps the uploading screen's views in step with the observable state exposed by an
 * UploadingActivity and with one value read from an UploadingViewModel. Setting a variable, or a
 * change in any of ten registered observables, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and re-reads only the affected observables. It
 * re-registers listeners on them through updateRegistration and pushes text, visibility, progress,
 * image and click handlers to the views. Local field slots 0 to 9 tie each registration to its
 * case in onFieldChange, so slot numbers, dirty bits and masks must be changed together. Methods
 * touch mDirtyFlags only inside synchronized(this).
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

/**
 * The mView, mViewModel and mR fields and the public view fields are not declared here, so they
 * come from ActUploadingBinding; this class fills them in and binds them.
 */
public class ActUploadingBindingImpl extends ActUploadingBinding {

    /**
     * No included layout carries its own bindings, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; each id maps to its slot in the
        // bindings array, taking slots 11 to 15 after the tagged views at 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 11);
        sViewsWithIds.put(R.id.tv_alert, 12);
        sViewsWithIds.put(R.id.iv_done, 13);
        sViewsWithIds.put(R.id.tv_done, 14);
        sViewsWithIds.put(R.id.tv_content, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Back image; the activity's backAction becomes its click handler.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Container that is visible only while view.showFailed is true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * Container that is visible only while view.remindLevel is above zero; on full invalidation
     * its click handler is set to a null Command.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public ActUploadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 16 slots: the tagged views at 0 to
        // 10 plus the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActUploadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to the base reserves local field slots 0 to 9, one for each observable
        // that executeBindings registers; each cast below relies on the layout slot holding that
        // view type.
        super(bindingComponent, root, 10
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (com.telveza.widget.KFProgress) bindings[2]
            , (android.view.View) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Binding markers left in the view tags are cleared once mapBindings has used them;
        // setRootTag then ties the root view to this binding.
        this.btnActive.setTag(null);
        this.btnInactive.setTag(null);
        this.ivNetShow.setTag(null);
        this.kfpLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvMiddle.setTag(null);
        this.tvRemindMiddle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Leaves only the full-invalidation bit set, so the first executeBindings pass writes
        // every view even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the bits rather than ORing them in. Bit 0x2000 is part of every mask that
        // guards a view update in executeBindings, so this one bit makes the next pass refresh all
        // views.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // requestRebind asks the library to run executeBindings later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidation bit left by the constructor, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this binding does not own, so the caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        // 24: view, 1: r, 25: viewModel
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.uploading.UploadingActivity) variable);
        }
        else if (1 == variableId) {
            setR((com.telveza.vrhouse.decorate.R) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.uploading.UploadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.uploading.UploadingActivity View) {
        // The field is written before the dirty bit is set, so a pass triggered by the bit sees
        // the new activity. Bit 0x400 is in every per-observable mask, so a new activity makes the
        // next pass re-read, re-register and re-apply all ten observables and the three click
        // actions.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners on the binding itself that variable 24 changed; this is separate from
        // the rebind request.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setR(@Nullable com.telveza.vrhouse.decorate.R R) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mR = R;
    }
    @Override
    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.uploading.UploadingViewModel ViewModel) {
        // Bit 0x1000 appears only in the hasWifi mask 0x3440 and the outer 0x37ff, so a new view
        // model recomputes just the network icon, for example picking up a different HAS_NET
        // value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, so case 0 is
        // activeText, case 2 is remindLevel and so on. An unknown slot returns false and triggers
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewActiveText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewRemindMiddleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewRemindLevel((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewMiddleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewStartUploading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewHasWifi((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewInactiveText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewShowFailed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewRemindTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewActiveText(androidx.databinding.ObservableField<java.lang.String> ViewActiveText, int fieldId) {
        // Only fieldId 0, the observable's own value change, counts here; any other property id
        // returns false and causes no rebind. Returning true lets the base request a rebind, which
        // then sees bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewRemindMiddleText(androidx.databinding.ObservableField<java.lang.String> ViewRemindMiddleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds both the remindLevel read and the visibility of mboundView5.
     */
    private boolean onChangeViewRemindLevel(androidx.databinding.ObservableInt ViewRemindLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMiddleText(androidx.databinding.ObservableField<java.lang.String> ViewMiddleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewProgressText(androidx.databinding.ObservableField<java.lang.String> ViewProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStartUploading(androidx.databinding.ObservableBoolean ViewStartUploading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is the hasWifi bit; through mask 0x3440 it also causes HAS_NET or NO_NET to be read
     * from the view model.
     */
    private boolean onChangeViewHasWifi(androidx.databinding.ObservableBoolean ViewHasWifi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewInactiveText(androidx.databinding.ObservableField<java.lang.String> ViewInactiveText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewShowFailed(androidx.databinding.ObservableBoolean ViewShowFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewRemindTitleText(androidx.databinding.ObservableField<java.lang.String> ViewRemindTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // dirtyFlags is taken and mDirtyFlags is cleared in one locked step. A change that arrives
        // during this pass therefore sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so the whole pass works on one activity and one
        // view model even if a setter runs meanwhile.
        com.telveza.vrhouse.decorate.feature.uploading.UploadingActivity view = mView;
        com.telveza.vrhouse.decorate.feature.uploading.UploadingViewModel viewModel = mViewModel;
        // Locals start at null, 0 or false; those defaults are what reach the views when view or
        // an observable is null.
        androidx.databinding.ObservableField<java.lang.String> viewActiveText = null;
        java.lang.String viewActiveTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewRemindMiddleText = null;
        java.lang.String viewRemindMiddleTextGet = null;
        com.ralmedex.stone.action.Command viewActiveAction = null;
        androidx.databinding.ObservableInt viewRemindLevel = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewRemindLevel = 0;
        androidx.databinding.ObservableField<java.lang.String> viewInactiveText = null;
        int viewHasWifiAndroidxDatabindingViewDataBindingSafeUnboxViewHasWifiInt0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewShowFailed = false;
        java.lang.String viewInactiveTextGet = null;
        com.ralmedex.stone.action.Command viewInactiveAction = null;
        androidx.databinding.ObservableField<java.lang.String> viewProgressText = null;
        androidx.databinding.ObservableBoolean viewStartUploading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewStartUploading = false;
        java.lang.String viewMiddleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewRemindTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> viewMiddleText = null;
        java.lang.String viewRemindTitleTextGet = null;
        androidx.databinding.ObservableBoolean viewShowFailed = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewStartUploadingViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewHasWifi = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewHasWifi = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewStartUploadingViewVISIBLEViewGONE = 0;
        java.lang.String viewProgressTextGet = null;
        com.ralmedex.stone.action.Command viewBackAction = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewInactiveTextLengthInt0ViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewShowFailedViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewInactiveTextLengthInt0 = 0;
        boolean androidxDatabindingViewInactiveTextLengthGreaterThanZero = false;
        int androidxDatabindingViewRemindLevelGreaterThanZeroViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewRemindTitleTextLengthInt0 = 0;
        boolean androidxDatabindingViewRemindTitleTextLengthGreaterThanZero = false;
        boolean androidxDatabindingViewRemindLevelGreaterThanZero = false;
        int ViewHASNET = 0;
        int ViewNONET = 0;
        int androidxDatabindingViewRemindTitleTextLengthInt0ViewVISIBLEViewGONE = 0;

        // Mask 0x37ff covers the ten observable bits, view, viewModel and full invalidation. Every
        // computation down to its matching closing brace before the HAS_NET block sits inside this
        // if, even though the indentation does not show it.
        if ((dirtyFlags & 0x37ffL) != 0) {


            // read view.activeText
            viewActiveText = null;
        // Bit 0x1 is activeText's own change, 0x400 is a new view and 0x2000 is full invalidation.
        // Each per-observable block below follows this pattern with its own low bit.
        if ((dirtyFlags & 0x2401L) != 0) {
            if (view != null) {
                // read view.activeText
                viewActiveText = view.getActiveText();
            }
        // Called even when viewActiveText is null, so slot 0 always tracks the current activity's
        // observable rather than one from a replaced activity.
        updateRegistration(0, viewActiveText);


            if (viewActiveText != null) {
                // read view.activeText.get()
                viewActiveTextGet = viewActiveText.get();
            }
        }
            // read view.remindMiddleText
            viewRemindMiddleText = null;
        if ((dirtyFlags & 0x2402L) != 0) {
            if (view != null) {
                // read view.remindMiddleText
                viewRemindMiddleText = view.getRemindMiddleText();
            }
        updateRegistration(1, viewRemindMiddleText);


            if (viewRemindMiddleText != null) {
                // read view.remindMiddleText.get()
                viewRemindMiddleTextGet = viewRemindMiddleText.get();
            }
        }
            // read view.remindLevel
            viewRemindLevel = null;
        if ((dirtyFlags & 0x2404L) != 0) {
            if (view != null) {
                // read view.remindLevel
                viewRemindLevel = view.getRemindLevel();
            }
        // remindLevel unboxes to 0 when the observable is null, so without a view the container
        // ends up GONE. Example: a level of 3 gives true and VISIBLE, while 0 or a negative level
        // gives GONE.
        updateRegistration(2, viewRemindLevel);


            // read view.remindLevel.get()
            androidxDatabindingViewDataBindingSafeUnboxViewRemindLevel = (viewRemindLevel != null) ? viewRemindLevel.get() : 0;
            // read (view.remindLevel.get()) > (0)
            androidxDatabindingViewRemindLevelGreaterThanZero = (androidxDatabindingViewDataBindingSafeUnboxViewRemindLevel) > (0);
        // Records which side of the remindLevel test was taken in branch bit 0x2000000 or
        // 0x1000000 of the local dirtyFlags; these bits never reach mDirtyFlags.
        if((dirtyFlags & 0x2404L) != 0) {
            if(androidxDatabindingViewRemindLevelGreaterThanZero) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }


            // read (view.remindLevel.get()) > (0) ? View.VISIBLE : View.GONE
            androidxDatabindingViewRemindLevelGreaterThanZeroViewVISIBLEViewGONE = ((androidxDatabindingViewRemindLevelGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
            // read view.middleText
            viewMiddleText = null;
        if ((dirtyFlags & 0x2408L) != 0) {
            if (view != null) {
                // read view.middleText
                viewMiddleText = view.getMiddleText();
            }
        updateRegistration(3, viewMiddleText);


            if (viewMiddleText != null) {
                // read view.middleText.get()
                viewMiddleTextGet = viewMiddleText.get();
            }
        }
        // The three actions are plain values, not observables, so they are re-read only when view
        // changes or on full invalidation, never on an observable change.
        if ((dirtyFlags & 0x2400L) != 0) {

                if (view != null) {
                    // read view.activeAction
                    viewActiveAction = view.getActiveAction();
                    // read view.inactiveAction
                    viewInactiveAction = view.getInactiveAction();
                    // read view.backAction
                    viewBackAction = view.getBackAction();
                }
        }
            // read view.progressText
            viewProgressText = null;
        // progressText is only fetched here and passed on as a String; it is not parsed in this
        // class.
        if ((dirtyFlags & 0x2410L) != 0) {
            if (view != null) {
                // read view.progressText
                viewProgressText = view.getProgressText();
            }
        updateRegistration(4, viewProgressText);


            if (viewProgressText != null) {
                // read view.progressText.get()
                viewProgressTextGet = viewProgressText.get();
            }
        }
            // read view.startUploading
            viewStartUploading = null;
        if ((dirtyFlags & 0x2420L) != 0) {
            if (view != null) {
                // read view.startUploading
                viewStartUploading = view.getStartUploading();
            }
        updateRegistration(5, viewStartUploading);


            // read view.startUploading.get()
            androidxDatabindingViewDataBindingSafeUnboxViewStartUploading = (viewStartUploading != null) ? viewStartUploading.get() : false;
        // startUploading drives two opposite visibilities: true gives kfpLoading VISIBLE and
        // ivNetShow GONE, while false or a null observable gives the reverse.
        if((dirtyFlags & 0x2420L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewStartUploading) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        if((dirtyFlags & 0x2420L) != 0) {
            if(!androidxDatabindingViewDataBindingSafeUnboxViewStartUploading) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
        }


            // read !view.startUploading.get() ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxViewStartUploadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewStartUploading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read view.startUploading.get() ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxViewStartUploadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewStartUploading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
            // read view.hasWifi
            viewHasWifi = null;
        // Mask 0x3440 adds the viewModel bit 0x1000, because the icon also depends on the view
        // model's constants.
        if ((dirtyFlags & 0x3440L) != 0) {
            if (view != null) {
                // read view.hasWifi
                viewHasWifi = view.getHasWifi();
            }
        updateRegistration(6, viewHasWifi);


            // read view.hasWifi.get()
            androidxDatabindingViewDataBindingSafeUnboxViewHasWifi = (viewHasWifi != null) ? viewHasWifi.get() : false;
        // Branch bit 0x80000 or 0x40000 tells the HAS_NET block below which constant to read.
        // These two are the only branch bits read again in this pass.
        if((dirtyFlags & 0x3440L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewHasWifi) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        }
            // read view.inactiveText
            viewInactiveText = null;
        if ((dirtyFlags & 0x2480L) != 0) {
            if (view != null) {
                // read view.inactiveText
                viewInactiveText = view.getInactiveText();
            }
        updateRegistration(7, viewInactiveText);


            // Example: an inactiveText of "" or null gives length 0 and hides btnInactive, while
            // "abc" gives length 3 and shows it.
            if (viewInactiveText != null) {
                // read view.inactiveText.get()
                viewInactiveTextGet = viewInactiveText.get();
            }
            // read view.inactiveText.get().length()
            androidxDatabindingViewDataBindingSafeUnboxViewInactiveTextLengthInt0 = (viewInactiveTextGet != null) ? viewInactiveTextGet.length() : 0;
            // read (view.inactiveText.get().length()) > (0)
            androidxDatabindingViewInactiveTextLengthGreaterThanZero = (androidxDatabindingViewDataBindingSafeUnboxViewInactiveTextLengthInt0) > (0);
        if((dirtyFlags & 0x2480L) != 0) {
            if(androidxDatabindingViewInactiveTextLengthGreaterThanZero) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }


            // read (view.inactiveText.get().length()) > (0) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxViewInactiveTextLengthInt0ViewVISIBLEViewGONE = ((androidxDatabindingViewInactiveTextLengthGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
            // read view.showFailed
        if ((dirtyFlags & 0x2500L) != 0) {
            // viewShowFailed stays null when view is null, so showFailed unboxes to false and
            // mboundView4 is GONE.
            if (view != null) {
                // read view.showFailed
                viewShowFailed = view.getShowFailed();
            }
        updateRegistration(8, viewShowFailed);


            // read view.showFailed.get()
            androidxDatabindingViewDataBindingSafeUnboxViewShowFailed = (viewShowFailed != null) ? viewShowFailed.get() : false;
        if((dirtyFlags & 0x2500L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewShowFailed) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }


            // read view.showFailed.get() ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxViewShowFailedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewShowFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
            // read view.remindTitleText
            viewRemindTitleText = null;
        // As with inactiveText, an empty or null title gives length 0 and tvTitle is hidden.
        if ((dirtyFlags & 0x2600L) != 0) {
            if (view != null) {
                // read view.remindTitleText
                viewRemindTitleText = view.getRemindTitleText();
            }
        updateRegistration(9, viewRemindTitleText);


            if (viewRemindTitleText != null) {
                // read view.remindTitleText.get()
                viewRemindTitleTextGet = viewRemindTitleText.get();
            }
            // read view.remindTitleText.get().length()
            androidxDatabindingViewRemindTitleTextLengthInt0 = (viewRemindTitleTextGet != null) ? viewRemindTitleTextGet.length() : 0;
            // read (view.remindTitleText.get().length()) > (0)
            androidxDatabindingViewRemindTitleTextLengthGreaterThanZero = (androidxDatabindingViewRemindTitleTextLengthInt0) > (0);
        if((dirtyFlags & 0x2600L) != 0) {
            if(androidxDatabindingViewRemindTitleTextLengthGreaterThanZero) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }


            // read (view.remindTitleText.get().length()) > (0) ? View.VISIBLE : View.GONE
            androidxDatabindingViewRemindTitleTextLengthInt0ViewVISIBLEViewGONE = ((androidxDatabindingViewRemindTitleTextLengthGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        }
        // Reads only the constant whose branch bit was set, so at most one of ViewHASNET and
        // ViewNONET is fetched per pass, and the other stays 0.
        if ((dirtyFlags & 0xc0000L) != 0) {

            if ((dirtyFlags & 0x80000L) != 0) {
                // With a null viewModel the constant stays 0, and that 0 is what setImageSrc
                // receives.
                if (viewModel != null) {
                    // read viewModel.HAS_NET
                    ViewHASNET = viewModel.getHAS_NET();
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.NO_NET
                    ViewNONET = viewModel.getNO_NET();
                }
            }
        }

// Example: hasWifi true with a view model whose HAS_NET is 5 gives 5, and hasWifi false gives
// NO_NET. A null viewModel gives 0 either way.
if ((dirtyFlags & 0x3440L) != 0) {

            // read view.hasWifi.get() ? viewModel.HAS_NET : viewModel.NO_NET
            viewHasWifiAndroidxDatabindingViewDataBindingSafeUnboxViewHasWifiInt0 = ((androidxDatabindingViewDataBindingSafeUnboxViewHasWifi) ? (ViewHASNET) : (ViewNONET));
        }
        // The view writes follow. Each one runs only when its input bits are set, so views whose
        // inputs did not change are left alone. A null string from a null view or observable goes
        // straight to setText.
        if ((dirtyFlags & 0x2401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnActive, viewActiveTextGet);
        }
        if ((dirtyFlags & 0x2400L) != 0) {

            // Passes the current Command to each view, or null for all three when view is null.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.btnActive, viewActiveAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.btnInactive, viewInactiveAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView10, viewBackAction);
        }
        if ((dirtyFlags & 0x2480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnInactive, viewInactiveTextGet);
            this.btnInactive.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewInactiveTextLengthInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2420L) != 0) {

            // Both visibilities come from the same startUploading read, so these two views always
            // show opposite states.
            this.ivNetShow.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewStartUploadingViewGONEViewVISIBLE);
            this.kfpLoading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewStartUploadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3440L) != 0) {

            // Receives the int chosen at the hasWifi step, which is 0 when the view model is null.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.setImageSrc(this.ivNetShow, viewHasWifiAndroidxDatabindingViewDataBindingSafeUnboxViewHasWifiInt0);
        }
        if ((dirtyFlags & 0x2410L) != 0) {

            // Progress is handed over as the progressText String, which is null when the
            // observable or the view is null.
            com.telveza.vrhouse.decorate.feature.bindingadapter.BindingViewKt.setProgress(this.kfpLoading, viewProgressTextGet);
        }
        if ((dirtyFlags & 0x2500L) != 0) {

            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewShowFailedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2404L) != 0) {

            this.mboundView5.setVisibility(androidxDatabindingViewRemindLevelGreaterThanZeroViewVISIBLEViewGONE);
        }
        // This write depends on no variable, so it runs only when bit 0x2000 is set: the first
        // pass after construction or a pass after invalidateAll.
        if ((dirtyFlags & 0x2000L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView5, (com.ralmedex.stone.action.Command) null);
        }
        if ((dirtyFlags & 0x2408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMiddle, viewMiddleTextGet);
        }
        if ((dirtyFlags & 0x2402L) != 0) {

            // The second argument is always a null Integer here.
            com.telveza.widget.BindingViewKt.showText(this.tvRemindMiddle, viewRemindMiddleTextGet, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x2600L) != 0) {

            // Text and visibility both come from remindTitleText, so an empty title is set and
            // hidden in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewRemindTitleTextGet);
            this.tvTitle.setVisibility(androidxDatabindingViewRemindTitleTextLengthInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
