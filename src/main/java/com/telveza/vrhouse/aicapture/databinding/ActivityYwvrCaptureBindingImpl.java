/*
 * Connects the capture activity layout to its two variables and to two included layouts. The
 * constructor resolves eight slots, registers the two included bindings as children and marks
 * everything dirty. setVm and setView record a dirty bit and schedule a rebind. executeBindings
 * later consumes the bits, rewires the close button's click action when the view variable or a
 * full invalidation is pending, and then lets both children run their own pending work.
 * Invalidation, lifecycle owner and pending-state queries are forwarded to the children, so the
 * whole tree behaves as one binding.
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
 * Maps R.layout.activity_ywvr_capture; dirty bits: 0x1L vm, 0x2L view, 0x4L full invalidation.
 */
public class ActivityYwvrCaptureBindingImpl extends ActivityYwvrCaptureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots: 0 to 2 are tagged views of this layout, 3 to 5 are views found by
        // id, and 6 and 7 are the two included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include at slot 6 sits inside the view at slot 1, while the include at slot 7 sits
        // directly inside the root at slot 0.
        sIncludes.setIncludes(1, new String[] {"layout_ywvr_capture_main"}, new int[] {6}, new int[] {R.layout.layout_ywvr_capture_main});
        sIncludes.setIncludes(0, new String[] {"layout_ywvr_capture_view"}, new int[] {7}, new int[] {R.layout.layout_ywvr_capture_view});
        // These views carry no expressions; listing their ids lets mapBindings place them at slots
        // 3, 4 and 5 so the base class can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gyros_scene_view, 3);
        sViewsWithIds.put(R.id.camera_preview_insta, 4);
        sViewsWithIds.put(R.id.camera_preview_theta, 5);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityYwvrCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 8 entries, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityYwvrCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[4]
                , (com.telveza.vrhouse.capture.theta.ThetaMjpegView) bindings[5]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (com.telveza.vrhouse.aicapture.databinding.LayoutYwvrCaptureMainBinding) bindings[6]
                , (com.telveza.vrhouse.aicapture.databinding.LayoutYwvrCaptureViewBinding) bindings[7]
                , (com.google.ar.sceneform.ArSceneView) bindings[3]);
        this.captureDrawerLayout.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        // Registering the included bindings as contained makes them children of this binding, so
        // their rebind requests go through this one.
        setContainedBinding(this.captureDrawerMain);
        setContainedBinding(this.captureDrawerView);
        setRootTag(root);
        // Replaces the all-ones initial value with the single full-invalidation bit, so the first
        // pass binds every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than ORed, because bit 0x4 already covers every
            // expression and any earlier vm or view bit adds nothing.
            mDirtyFlags = 0x4L;
        }
        captureDrawerMain.invalidateAll();
        captureDrawerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked too, so a pending change inside either included layout counts
        // as pending for the whole screen.
        if (captureDrawerMain.hasPendingBindings()) {
            return true;
        }
        if (captureDrawerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 26 and 24 are accepted; each goes through its setter so the dirty bit and the
        // rebind request are not skipped.
        if (26 == variableId) {
            // variable id of "vm"
            setVm((com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureViewModel) variable);
        }
        else if (24 == variableId) {
            // variable id of "view"
            setView((com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setView(@Nullable com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureActivity view) {
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so the included layouts observe with the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        captureDrawerMain.setLifecycleOwner(lifecycleOwner);
        captureDrawerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is nothing to
        // mark.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureViewModel vm = mVm;
        com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureActivity view = mView;
        // Mask 0x6 is the view bit plus full invalidation, and a vm change alone does not enter.
        // Example: only setVm was called, so the flags are 0x1, 0x1 & 0x6 is 0, and the button
        // keeps its current click action. A null view passes a null action to the adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView2, view != null ? view.getClickCloseDrawerStart() : null);
        }
        // The children run after this binding's own expressions, and each one consumes only its
        // own dirty state.
        executeBindingsOn(captureDrawerMain);
        executeBindingsOn(captureDrawerView);
    }

}
