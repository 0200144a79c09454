package com.telveza.vrhouse.aicapture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.R;

/**
 * Maps R.layout.layout_ywvr_capture_view; dirty bits: 0x1L vm.ShowLowLightMode, 0x2L view, 0x4L vm, 0x8L full invalidation.
 */
public class LayoutYwvrCaptureViewBindingImpl extends LayoutYwvrCaptureViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.capture_check_vr, 5);
        sViewsWithIds.put(R.id.check_pic_tip, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutYwvrCaptureViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutYwvrCaptureViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.vr.sdk.widgets.pano.VrPanoramaView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.checkPicLow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureActivity view) {
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setVm(@Nullable com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field marks its own bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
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
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureActivity view = mView;
        com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureViewModel vm = mVm;
        androidx.databinding.ObservableBoolean obs0 = null;
        if ((dirtyFlags & 0xfL) != 0) {
            if (vm != null) {
                obs0 = vm.getShowLowLightMode();
            }
            updateRegistration(0, obs0);
            this.checkPicLow.setVisibility(obs0 != null && obs0.get() ? View.VISIBLE : View.GONE);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.checkPicLow, view != null ? view.getClickLowLight() : null);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView2, view != null ? view.getClickConfirmUse() : null);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView3, view != null ? view.getClickReCamera() : null);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView4, view != null ? view.getClickCloseDrawerStart() : null);
        }
    }

}
