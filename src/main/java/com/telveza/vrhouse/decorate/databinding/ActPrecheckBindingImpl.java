/*
 * Drives the pre-check screen from a PreCheckViewModel and a PreCheckActivity, each stored through
 * a setter that marks a dirty bit and asks for a rebind. executeBindings takes and clears the bits
 * under the lock and rereads three view model observables into slots 0 to 2. It sets each step
 * view's visibility from them, then fetches six commands from the activity and hands each to
 * BindingViewKt.onClick. A change inside an observable comes back through onFieldChange as its own
 * bit, which reruns the visibility pass.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

/**
 * Runs the activity's commands from the exit, next, skip-guide, retake, skip-check and Wi-Fi views, plays viewModel.uri in vvShow, and shows each step's views by viewModel.uiStatus: 0 and 3 the loading cover, 1 to 4 the install guide, 5 and 6 the lens check, 7 the camera Wi-Fi connection.
 */
public class ActPrecheckBindingImpl extends ActPrecheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views that carry only an id to their slot in the bindings array. Slots 0 to 6
        // and 21 are not listed; they are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_bar, 7);
        sViewsWithIds.put(R.id.tv_bar_title, 8);
        sViewsWithIds.put(R.id.vv_container, 9);
        sViewsWithIds.put(R.id.iv_show, 10);
        sViewsWithIds.put(R.id.view_middle, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
        sViewsWithIds.put(R.id.tv_content_left, 13);
        sViewsWithIds.put(R.id.stv_camera_blocked, 14);
        sViewsWithIds.put(R.id.tv_alert, 15);
        sViewsWithIds.put(R.id.pre_check_install_tv, 16);
        sViewsWithIds.put(R.id.iv_connect_wifi, 17);
        sViewsWithIds.put(R.id.kfp_waitting, 18);
        sViewsWithIds.put(R.id.bg_loading, 19);
        sViewsWithIds.put(R.id.kfp_loading, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView21;

    public ActPrecheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot for each index 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActPrecheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed slots hold uiStatus, uri and alConnectWifi, which are registered in
        // executeBindings.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.telveza.widget.KFProgress) bindings[20]
            , (com.telveza.widget.KFProgress) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (com.coorchice.library.SuperTextView) bindings[14]
            , (com.coorchice.library.SuperTextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.VideoView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 21 receives the skip-guide command and a visibility but has no public field, so it
        // is kept here.
        this.mboundView21 = (com.coorchice.library.SuperTextView) bindings[21];
        this.mboundView21.setTag(null);
        // Clears the lookup tags on the tag-found views once they are resolved.
        this.ivExit.setTag(null);
        this.vvShow.setTag(null);
        this.clConnectWifi.setTag(null);
        this.btnRe.setTag(null);
        this.btnSkip.setTag(null);
        this.btnNext.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, replacing the all-ones starting value, so the first pass
        // writes every visibility and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in masks 0x3f, 0x15 and 0x7, so a full refresh runs every section of
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is viewModel and 24 is view. Any other id returns false and stores nothing.
        if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.precheck.PreCheckViewModel) variable);
        }
        else if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.precheck.PreCheckActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.precheck.PreCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in all three masks, so a new view model reloads the video path, the
            // visibilities and the click commands.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.precheck.PreCheckActivity View) {
        this.mView = View;
        synchronized(this) {
            // 0x2 is in masks 0x3f and 0x7 but not 0x15, so a new activity refreshes visibilities
            // and commands without setting the video path again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field (fieldId 0 is the whole value) schedules a rebind.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                // Maps each slot to a bit: slot 0 gives 0x8 (uiStatus), slot 1 gives 0x10 (uri),
                // and slot 2 gives 0x20 (alConnectWifi).
                mDirtyFlags |= (0x8L << localFieldId);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the flags under the lock, so bits set while the views are
            // written are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.precheck.PreCheckViewModel viewModel = mViewModel;
        com.telveza.vrhouse.decorate.feature.precheck.PreCheckActivity view = mView;
        androidx.databinding.ObservableInt obs0 = null;
        // With no view model these defaults stay in place, so uiStatus counts as 0 and only the
        // loading cover is shown.
        int obs0Value = 0;
        androidx.databinding.ObservableField<java.lang.String> obs1 = null;
        java.lang.String obs1Value = null;
        androidx.databinding.ObservableBoolean obs2 = null;
        boolean obs2Value = false;

        // 0x3f holds all six bits, so any change reruns the reads and every visibility write
        // below.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (viewModel != null) {
                obs0 = viewModel.getUiStatus();
            }
            // Swaps the listener in slot 0 to the current object. A null object drops the previous
            // listener.
            updateRegistration(0, obs0);
            if (obs0 != null) {
                obs0Value = obs0.get();
            }
            if (viewModel != null) {
                obs1 = viewModel.getUri();
            }
            updateRegistration(1, obs1);
            if (obs1 != null) {
                obs1Value = obs1.get();
            }
            if (viewModel != null) {
                obs2 = viewModel.getAlConnectWifi();
            }
            updateRegistration(2, obs2);
            if (obs2 != null) {
                obs2Value = obs2.get();
            }
            // 0x15 combines viewModel, full refresh and uri, so a uiStatus or Wi-Fi change alone
            // does not set the path again. A null or empty path leaves the current video in place.
            if ((dirtyFlags & 0x15L) != 0 && obs1Value != null && !obs1Value.isEmpty()) {
                this.vvShow.setVideoPath(obs1Value);
            }
            // Example: uiStatus 3 makes both loading and guide true. The cover then shows together
            // with the guide text, the next button, the skip-guide view and the video area. A
            // value above 7 or below 0 hides them all.
            boolean loading = obs0Value == 0 || obs0Value == 3;
            boolean guide = obs0Value >= 1 && obs0Value <= 4;
            boolean lens = obs0Value == 5 || obs0Value == 6;
            boolean wifi = obs0Value == 7;
            this.bgLoading.setVisibility(loading ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tvContent.setVisibility(guide ? android.view.View.VISIBLE : android.view.View.GONE);
            this.btnNext.setVisibility(guide ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView21.setVisibility(guide ? android.view.View.VISIBLE : android.view.View.GONE);
            // The video area shows for steps 1 to 4 and for step 6, but not for step 5, the other
            // lens-check step.
            this.vvContainer.setVisibility(guide || obs0Value == 6 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tvContentLeft.setVisibility(lens ? android.view.View.VISIBLE : android.view.View.GONE);
            this.btnRe.setVisibility(lens ? android.view.View.VISIBLE : android.view.View.GONE);
            this.btnSkip.setVisibility(lens ? android.view.View.VISIBLE : android.view.View.GONE);
            this.clConnectWifi.setVisibility(wifi ? android.view.View.VISIBLE : android.view.View.GONE);
            // The waiting progress shows only on step 7 while alConnectWifi is false. Once that
            // value turns true, its bit 0x20 reruns this pass and hides the progress.
            this.kfpWaitting.setVisibility(wifi && !obs2Value ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        com.ralmedex.stone.action.Command ivExitCommand = null;
        com.ralmedex.stone.action.Command clConnectWifiCommand = null;
        com.ralmedex.stone.action.Command btnReCommand = null;
        com.ralmedex.stone.action.Command btnSkipCommand = null;
        com.ralmedex.stone.action.Command btnNextCommand = null;
        com.ralmedex.stone.action.Command skipGuideCommand = null;

        // 0x7 combines viewModel, view and full refresh. The observable bits 0x8 to 0x20 do not
        // refetch the commands.
        if ((dirtyFlags & 0x7L) != 0) {
            if (view != null) {
                // Each command stays null when no activity is set.
                ivExitCommand = view.getExitAction();
            }
            if (view != null) {
                clConnectWifiCommand = view.getGotoSettingAction();
            }
            if (view != null) {
                btnReCommand = view.getReAction();
            }
            if (view != null) {
                btnSkipCommand = view.getSkipPhotoCheck();
            }
            if (view != null) {
                btnNextCommand = view.getNextAction();
            }
            if (view != null) {
                skipGuideCommand = view.getSkipAction();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Each click view receives whatever command was fetched, null included, on every pass
            // that hits mask 0x7.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivExit, ivExitCommand);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.clConnectWifi, clConnectWifiCommand);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.btnRe, btnReCommand);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.btnSkip, btnSkipCommand);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.btnNext, btnNextCommand);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView21, skipGuideCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): view
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.getUiStatus()
        flag 4 (0x10L): viewModel.getUri()
        flag 5 (0x20L): viewModel.getAlConnectWifi()
    flag mapping end*/
    //end
}
