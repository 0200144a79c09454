/*
 * Binds the shot-review drawer's tip text, low-light label and four buttons to the capture
 * activity and its view model. Three observables fill local slots 0 to 2. Slot 0 holds the view
 * model's low-light flag; slots 1 and 2 hold the activity's remind text and normal-picture flag. A
 * change in any slot or a new variable sets a bit and requests a rebind. executeBindings clears
 * the bits and, since its mask covers all of them, redraws every bound view. The normal-picture
 * flag switches which of two buttons is visible.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.R;

/**
 * Maps R.layout.layout_ywvr_capture_view; dirty bits: 0x1L vm.ShowLowLightMode, 0x2L view.RemindText, 0x4L view.IsNormalPic, 0x8L view, 0x10L vm, 0x20L full invalidation.
 */
public class LayoutYwvrCaptureViewBindingImpl extends LayoutYwvrCaptureViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the panorama view is found by id; it lands at binding index 7.
        sViewsWithIds.put(R.id.capture_check_vr, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    /**
     * Replaced with 0x20L by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutYwvrCaptureViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: tagged views at 0 to 6, the panorama view at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutYwvrCaptureViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, matching the bound in onFieldChange; slot 2 goes to checkPicLow
        // and slot 1 to checkPicTip.
        super(bindingComponent, root, 3
                , (com.google.vr.sdk.widgets.pano.VrPanoramaView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // The two base-class text views are cleared like the other tagged views.
        this.checkPicLow.setTag(null);
        this.checkPicTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any set bit makes executeBindings rebuild all views, so one bit suffices.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            // variable id of "view"
            setView((com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureActivity) variable);
        }
        else if (26 == variableId) {
            // variable id of "vm"
            setVm((com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureViewModel) variable);
        }
        else {
            // Unknown ids are ignored and reported as false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureActivity view) {
        this.mView = view;
        synchronized(this) {
            // 0x8L makes the next pass re-read the remind text, picture flag and click actions
            // from the new view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setVm(@Nullable com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // 0x10L makes the next pass fetch getShowLowLightMode from the new vm.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field marks its own bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                // For example, slot 2, the IsNormalPic flag, sets 1L << 2 = 0x4L.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a change made mid-pass as a fresh bit for another
            // pass.
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureActivity view = mView;
        com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureViewModel vm = mVm;
        androidx.databinding.ObservableBoolean obs0 = null;
        androidx.databinding.ObservableField<java.lang.String> obs1 = null;
        androidx.databinding.ObservableBoolean obs2 = null;
        // 0x3fL spans bits 0x1L to 0x20L, so every pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (vm != null) {
                obs0 = vm.getShowLowLightMode();
            }
            // Registering again each pass follows the current observable or, when it is null,
            // drops the old listener.
            updateRegistration(0, obs0);
            if (view != null) {
                obs1 = view.getRemindText();
            }
            updateRegistration(1, obs1);
            if (view != null) {
                obs2 = view.isNormalPic();
            }
            updateRegistration(2, obs2);
            // Unlike the other flags, a missing view or observable counts as true here.
            boolean normalPic = obs2 == null || obs2.get();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkPicTip, obs1 != null ? obs1.get() : null);
            // The low-light label shows only while the view model's flag exists and is true.
            this.checkPicLow.setVisibility(obs0 != null && obs0.get() ? View.VISIBLE : View.GONE);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.checkPicLow, view != null ? view.getClickLowLight() : null);
            // mboundView3 and mboundView4 are mutually exclusive. With normalPic true, the first
            // shows and the second hides. With it false, the reverse holds. With no view at all,
            // mboundView3 shows.
            this.mboundView3.setVisibility(normalPic ? View.VISIBLE : View.GONE);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView3, view != null ? view.getClickYouhua() : null);
            this.mboundView4.setVisibility(normalPic ? View.GONE : View.VISIBLE);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView4, view != null ? view.getClickHuifu() : null);
            // The confirm and retake buttons have no visibility binding; they only get their click
            // actions, or null without a view.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView5, view != null ? view.getClickConfirmUse() : null);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView6, view != null ? view.getClickReCamera() : null);
        }
    }

}
