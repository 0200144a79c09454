/*
 * Wires R.layout.activity_property_measure to its view model and activity. The constructor runs
 * mapBindings over a ten-slot array, keeps the six tagged views, clears their tags and links the
 * included guide binding. Setters and field-change callbacks OR bits into mDirtyFlags under the
 * object's lock. executeBindings takes and clears those bits in one step, then re-reads the
 * activity's two observable texts and three click actions and pushes them to the views. It
 * finishes with the guide binding.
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
 * Maps R.layout.activity_property_measure; dirty bits: 0x1L view.TitleText, 0x2L view.ArRemindText, 0x4L vm, 0x8L view, 0x10L full invalidation.
 */
public class ActivityPropertyMeasureBindingImpl extends ActivityPropertyMeasureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are ten slots: 0 to 5 are the tagged views, 6 to 8 are the views with ids, and 9
        // is the included guide.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside bound view 0, and its binding lands in slot 9.
        sIncludes.setIncludes(0, new String[] {"layout_guide"}, new int[] {9}, new int[] {R.layout.layout_guide});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.measure_scene_view, 6);
        sViewsWithIds.put(R.id.measure_map_view, 7);
        sViewsWithIds.put(R.id.property_measure_error, 8);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * All bits start set, and the constructor's invalidateAll then replaces them with 0x10L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPropertyMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 here is the same slot count given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityPropertyMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed slots: local field 0 for the title text and 1 for the reminder
        // text.
        super(bindingComponent, root, 2
                , (com.telveza.vrhouse.aicapture.databinding.LayoutGuideBinding) bindings[9]
                , (com.telveza.vrhouse.aicapture.measureview.MeasureMapView) bindings[7]
                , (com.google.ar.sceneform.ArSceneView) bindings[6]
                , (android.widget.LinearLayout) bindings[8]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The binding tags are needed only by mapBindings, so each one is cleared once its view is
        // held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // This marks layoutGuide as contained in this binding, so its rebinds go through this one.
        setContainedBinding(this.layoutGuide);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned, not ORed. 0x10L alone passes the 0x1fL test in
            // executeBindings, so every value is pushed again.
            mDirtyFlags = 0x10L;
        }
        // The guide is invalidated too, because hasPendingBindings and executeBindings also
        // consult it.
        layoutGuide.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the guide counts even when this binding's own flags are 0.
        if (layoutGuide.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id that matches neither variable returns false, so the caller can tell the value was
        // not taken here.
        if (26 == variableId) {
            // variable id of "vm"
            setVm((com.telveza.vrhouse.aicapture.measureview.PropertyMeasureViewModel) variable);
        }
        else if (24 == variableId) {
            // variable id of "view"
            setView((com.telveza.vrhouse.aicapture.measureview.PropertyMeasureActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.telveza.vrhouse.aicapture.measureview.PropertyMeasureViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // The bit is set under the lock that executeBindings holds while it reads and zeroes
            // the flags.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setView(@Nullable com.telveza.vrhouse.aicapture.measureview.PropertyMeasureActivity view) {
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutGuide.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field marks its own bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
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
            // Reading and zeroing in one locked step means a setter that runs during this pass
            // sets bits for the next pass, and they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.aicapture.measureview.PropertyMeasureViewModel vm = mVm;
        com.telveza.vrhouse.aicapture.measureview.PropertyMeasureActivity view = mView;
        androidx.databinding.ObservableField<java.lang.String> obs0 = null;
        androidx.databinding.ObservableField<java.lang.String> obs1 = null;
        // Any of the five bits, even 0x4L from setVm alone, reruns every assignment in the block.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (view != null) {
                obs0 = view.getTitleText();
            }
            // This moves the watch on local slot 0 to the new field, or drops it when the field is
            // null. A later change to that field then reaches onFieldChange with local id 0.
            updateRegistration(0, obs0);
            if (view != null) {
                obs1 = view.getArRemindText();
            }
            updateRegistration(1, obs1);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView1, view != null ? view.getBackAction() : null);
            // With no view or no field, the text passed is null; obs0.get() may also return null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, obs0 != null ? obs0.get() : null);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView3, view != null ? view.getClickComplete() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, obs1 != null ? obs1.get() : null);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView5, view != null ? view.getClickReStart() : null);
        }
        // The guide binding's pending work runs after this layout's own.
        executeBindingsOn(layoutGuide);
    }

}
