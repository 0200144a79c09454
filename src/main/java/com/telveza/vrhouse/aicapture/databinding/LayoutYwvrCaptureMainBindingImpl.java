/*
 * Binds the capture screen's title, messages, room name, delay text, snapshot label and seven
 * click targets to observables read from the YWVR capture activity and its view model. Nine
 * observables fill local slots 0 to 8. Each is registered again on every binding pass, so a change
 * to any of them reaches onFieldChange, sets bit 1 << slot and schedules a rebind. executeBindings
 * takes and clears mDirtyFlags under the lock. Since its mask 0xfffL covers every bit, any single
 * change redraws all bound views. Eight observables come from the activity and the snapshot text
 * from the view model.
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
 * Maps R.layout.layout_ywvr_capture_main; dirty bits: 0x1L view.TitleText, 0x2L view.CompleteCanClick, 0x4L view.CurrentCaptureMessage, 0x8L view.CountDownTV, 0x10L view.CurrentRoomName, 0x20L view.CurrentCaptureDelay, 0x40L view.AllowTakePhoto, 0x80L view.IsSnapShot, 0x100L vm.CurrentSnapShot, 0x200L view, 0x400L vm, 0x800L full invalidation.
 */
public class LayoutYwvrCaptureMainBindingImpl extends LayoutYwvrCaptureMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are found by resource id rather than by index tag, landing at binding
        // indexes 11 and 12.
        sViewsWithIds.put(R.id.capture_main_kfmap, 11);
        sViewsWithIds.put(R.id.capture_shooting_progress, 12);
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
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    @NonNull
    private final android.widget.Button mboundView10;
    /**
     * Overwritten with 0x800L by invalidateAll in the constructor before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutYwvrCaptureMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indexes 0 to 12: tagged views fill 0 to 10, and 11 and 12 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LayoutYwvrCaptureMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local field slots, one per observable registered in executeBindings; index 7 is the
        // room label held as captureCurrentRoom, which is why no mboundView7 field exists.
        super(bindingComponent, root, 9
                , (android.widget.TextView) bindings[7]
                , (com.telveza.vrhouse.aicapture.gyrosview.KFMapView) bindings[11]
                , (com.telveza.vrhouse.aicapture.weight.KFProgress) bindings[12]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        // The room label lives in the base class but is cleared the same way as the other tagged
        // views.
        this.captureCurrentRoom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-invalidation bit is needed, since any set bit makes executeBindings
            // rebuild every view.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setter or observable change until the next pass clears the flags.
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
            // An unknown id is ignored and reported as false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureActivity view) {
        this.mView = view;
        synchronized(this) {
            // 0x200L makes the next pass fetch every activity observable again from the new view.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setVm(@Nullable com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // 0x400L makes the next pass fetch getCurrentSnapShot from the new vm.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field marks its own bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 9) {
            synchronized(this) {
                // For example, slot 6, the AllowTakePhoto observable, sets 1L << 6 = 0x40L.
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
            // Zeroing inside the lock lets a change during this pass set a new bit and request
            // another pass.
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureActivity view = mView;
        com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> obs0 = null;
        androidx.databinding.ObservableBoolean obs1 = null;
        androidx.databinding.ObservableField<java.lang.String> obs2 = null;
        androidx.databinding.ObservableField<java.lang.String> obs3 = null;
        androidx.databinding.ObservableField<java.lang.String> obs4 = null;
        androidx.databinding.ObservableField<java.lang.String> obs5 = null;
        androidx.databinding.ObservableBoolean obs6 = null;
        androidx.databinding.ObservableBoolean obs7 = null;
        androidx.databinding.ObservableField<java.lang.String> obs8 = null;
        // 0xfffL spans bits 0x1L through 0x800L, so every pending change enters this block.
        if ((dirtyFlags & 0xfffL) != 0) {
            if (view != null) {
                obs0 = view.getTitleText();
            }
            // Slot numbers must stay in step with the class's bit list and with the bound of 9 in
            // onFieldChange; a null observable drops the slot's old listener.
            updateRegistration(0, obs0);
            if (view != null) {
                obs1 = view.getCompleteCanClick();
            }
            updateRegistration(1, obs1);
            if (view != null) {
                obs2 = view.getCurrentCaptureMessage();
            }
            updateRegistration(2, obs2);
            if (view != null) {
                obs3 = view.getCountDownTV();
            }
            updateRegistration(3, obs3);
            if (view != null) {
                obs4 = view.getCurrentRoomName();
            }
            updateRegistration(4, obs4);
            if (view != null) {
                obs5 = view.getCurrentCaptureDelay();
            }
            updateRegistration(5, obs5);
            if (view != null) {
                obs6 = view.getAllowTakePhoto();
            }
            updateRegistration(6, obs6);
            if (view != null) {
                obs7 = view.isSnapShot();
            }
            updateRegistration(7, obs7);
            if (vm != null) {
                obs8 = vm.getCurrentSnapShot();
            }
            // The only observable taken from vm; with vm null the snapshot label gets null text.
            updateRegistration(8, obs8);
            // Each click binding gets null when no view is set.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView1, view != null ? view.getExitAction() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, obs0 != null ? obs0.get() : null);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView3, view != null ? view.getClickComplete() : null);
            // Complete is enabled only when its observable exists and holds true, so no view means
            // disabled.
            this.mboundView3.setEnabled(obs1 != null && obs1.get());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, obs2 != null ? obs2.get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, obs3 != null ? obs3.get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, obs8 != null ? obs8.get() : null);
            // The snapshot label shows only while isSnapShot holds true, and it is hidden when
            // view is null.
            this.mboundView6.setVisibility(obs7 != null && obs7.get() ? View.VISIBLE : View.GONE);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView6, view != null ? view.getChooseStage() : null);
            // The room label both shows the current room name and opens room choice on click.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captureCurrentRoom, obs4 != null ? obs4.get() : null);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.captureCurrentRoom, view != null ? view.getChooseRoom() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, obs5 != null ? obs5.get() : null);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView8, view != null ? view.getClickTakeDelay() : null);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView9, view != null ? view.getClickParamSetting() : null);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView10, view != null ? view.getClickTakeBtn() : null);
            // The take button follows AllowTakePhoto the same way: a missing or false value
            // disables it.
            this.mboundView10.setEnabled(obs6 != null && obs6.get());
        }
    }

}
