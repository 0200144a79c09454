/*
 * Binds the guide layout's four views to the activity's step counter and next-step action. Setters
 * and observable changes set bits in mDirtyFlags and call requestRebind. executeBindings later
 * takes and clears those bits under the object's lock. Because its mask holds every bit, it
 * rewrites all three bound views on each pass. The step comes from an ObservableInt kept in local
 * slot 0, so a change to it reaches onFieldChange and triggers the same pass.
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
 * Maps R.layout.layout_guide; dirty bits: 0x1L view.UiGuideStatus, 0x2L view, 0x4L vm, 0x8L full invalidation.
 */
public class LayoutGuideBindingImpl extends LayoutGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; all four are found by index in mapBindings.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8L
     * before any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots, indexes 0 to 3, one per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the ObservableInt from getUiGuideStatus; onFieldChange accepts
        // only slot 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the pending bits rather than adding to them is enough, because
            // executeBindings redraws everything whenever any bit is set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings clears the flags.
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
            setView((com.telveza.vrhouse.aicapture.measureview.PropertyMeasureActivity) variable);
        }
        else if (26 == variableId) {
            // variable id of "vm"
            setVm((com.telveza.vrhouse.aicapture.measureview.PropertyMeasureViewModel) variable);
        }
        else {
            // Unknown ids leave the binding untouched and report false to the caller.
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.aicapture.measureview.PropertyMeasureActivity view) {
        // The field is stored before the flag and the rebind request, so the pass that follows
        // reads the new value.
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setVm(@Nullable com.telveza.vrhouse.aicapture.measureview.PropertyMeasureViewModel vm) {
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
                // Slot 0 gives 1L << 0 = 0x1L.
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
            // Clearing inside the lock means a change that lands during the pass sets a fresh bit
            // and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.aicapture.measureview.PropertyMeasureActivity view = mView;
        com.telveza.vrhouse.aicapture.measureview.PropertyMeasureViewModel vm = mVm;
        androidx.databinding.ObservableInt obs0 = null;
        if ((dirtyFlags & 0xfL) != 0) {
            if (view != null) {
                obs0 = view.getUiGuideStatus();
            }
            // Re-registering each pass moves the listener to the current ObservableInt, or drops
            // it when view is null.
            updateRegistration(0, obs0);
            // A missing view or observable counts as step 0.
            int obs0Step = obs0 != null ? obs0.get() : 0;
            // Step 0 hides the whole guide; step 3, for example, shows it.
            this.mboundView0.setVisibility(obs0Step != 0 ? View.VISIBLE : View.GONE);
            // Formats the step number into capture_guide_step; with no view the text reads step 0
            // while the frame is gone.
            this.mboundView2.setText(this.mboundView2.getResources().getString(R.string.capture_guide_step, obs0Step));
            // The button gets the view's next-guide action, or null when no view is set.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView3, view != null ? view.getNextGuideAction() : null);
        }
    }

}
