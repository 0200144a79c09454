/*
 * Connects the play and close buttons of the video screen to VideoActivity, and binds no data.
 * setAct stores the activity and sets bit 0x1, but listeners are attached only when invalidateAll
 * has set the first-pass bit 0x2. Each listener carries a source id, which
 * _internalCallbackOnClick turns into playVideo or closeVideo on whatever activity is current at
 * click time.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

/**
 * Binds the close button to act.closeVideo() and the play button to act.playVideo().
 */
public class ActVideoBindingImpl extends ActVideoBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with only an id take slots 3 to 7, after the root, the play button and the close
        // button in slots 0 to 2.
        sViewsWithIds.put(R.id.cl_contain, 3);
        sViewsWithIds.put(R.id.vv_show, 4);
        sViewsWithIds.put(R.id.iv_preview, 5);
        sViewsWithIds.put(R.id.v_progress, 6);
        sViewsWithIds.put(R.id.wv_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The close button has no id, so it is kept privately. Source id 2 routes its clicks to
     * closeVideo.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, reach the highest id-only slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots. The typed slots line up with sViewsWithIds: clContain from 3, ivPlay
        // from 1, ivPreview from 5, vProgress from 6, vvShow from 4 and wvContainer from 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.VideoView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, so only the first-pass bit is pending.
                mDirtyFlags = 0x2L;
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
        // Only id 2 is accepted, and it goes to setAct; any other id returns false.
        if (2 == variableId) {
            setAct((com.telveza.vrhouse.decorate.feature.video.VideoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.telveza.vrhouse.decorate.feature.video.VideoActivity Act) {
        // Clicks read mAct again, so a new activity takes effect without rebinding listeners. Bit
        // 0x1 matches no mask in executeBindings.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change applies.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.video.VideoActivity act = mAct;
        // Example: after construction the flags are 0x2, so this block runs once. A later setAct
        // leaves only 0x1, which fails this test.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivPlay.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callbacks
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.telveza.vrhouse.decorate.feature.video.VideoActivity act = mAct;
        // Source id 1 comes from the play button and 2 from the close button. A null activity
        // makes both clicks no-ops.
        switch(sourceId) {
            case 1: {
                if ((act) != (null)) {
                    act.playVideo();
                }
                break;
            }
            case 2: {
                if ((act) != (null)) {
                    act.closeVideo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
