/*
 * Keeps the space-detail screen in step with a SpaceDetailsViewModel. Setters and observable
 * changes set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears
 * those bits and updates only the views whose masks match. The binding watches four view-model
 * observables through local slots 0 to 3, so onFieldChange turns a change in slot n into flag 0x10
 * shifted left by n. Clicks are wired in two ways: the two tab views get the view model's Command
 * objects, and the back image gets a listener that routes through _internalCallbackOnClick to the
 * activity.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

/**
 * Shows the view model's space name, location and layout, switches between the design and snapshot lists by currentIsDesign, runs clickDesign and clickSnapShot from the two tabs, and binds the back button to view.backAction().
 */
public class ActSpaceDetailBindingImpl extends ActSpaceDetailBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no child layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array. Slots 9 to 12 follow the nine tagged views in slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.space_info, 10);
        sViewsWithIds.put(R.id.guideline_vertical, 11);
        sViewsWithIds.put(R.id.iv_space_detail_empty, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The back image has no id, so it is kept privately. Its click listener is set in
     * executeBindings only on a pass that carries flag 0x8.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree and fills a 13-slot array, indices 0 to 12, before the
     * private constructor casts each slot.
     */
    public ActSpaceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActSpaceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots. It matches the four updateRegistration calls in
        // executeBindings and the bound checked in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The tags were only needed for mapBindings to place views in the array. Clearing them
        // leaves each view's tag empty.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.spaceName.setTag(null);
        this.spaceAddress.setTag(null);
        this.spaceLayout.setTag(null);
        this.tvProjectDesign.setTag(null);
        this.tvDecorateArchive.setTag(null);
        this.spaceDesignRecycle.setTag(null);
        this.spaceSnapshotRecycle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        // This call comes after mCallback1 exists, because the pass it schedules installs that
        // listener. requestRebind schedules the first binding; it does not run it at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the first-pass bit, and only this method sets it. It overwrites the
                // all-ones initial value and matches every mask in executeBindings (0xff, 0xf and
                // 0x8), so texts, visibilities, commands and the back listener are all applied.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including an observable change that has not been applied
        // yet.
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
        // A value of the wrong type for a known id fails its cast with ClassCastException; an
        // unknown id only returns false.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.spacedetail.SpaceDetailsActivity) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.spacedetail.SpaceDetailsViewModel) variable);
        }
        else if (22 == variableId) {
            setTypeface((android.graphics.Typeface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.spacedetail.SpaceDetailsActivity View) {
        // The activity is read again at click time in _internalCallbackOnClick, so no listener
        // needs resetting. Flag 0x1 only re-runs the blocks under masks 0xff and 0xf.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.spacedetail.SpaceDetailsViewModel ViewModel) {
        // Flag 0x2 makes the next pass fetch all four observables and both commands from the new
        // model. Re-registering the slots makes the old model's fields stop calling onFieldChange.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setTypeface(@Nullable android.graphics.Typeface Typeface) {
        // Flag 0x4 falls inside both 0xff and 0xf, so a new typeface also re-runs the text and
        // command blocks.
        this.mTypeface = Typeface;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field (fieldId 0 is the whole value) schedules a rebind.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 4) {
            synchronized(this) {
                // Example: slot 2 holds getSpaceLayout, and 0x10 << 2 gives 0x40. That bit matches
                // mask 0xff but not 0xf, so the pass redoes the texts and list visibility and
                // leaves the click commands as they are.
                mDirtyFlags |= (0x10L << localFieldId);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a bit set while this pass runs
        // stays set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.spacedetail.SpaceDetailsActivity view = mView;
        com.telveza.vrhouse.decorate.feature.spacedetail.SpaceDetailsViewModel viewModel = mViewModel;
        android.graphics.Typeface typeface = mTypeface;
        androidx.databinding.ObservableField<java.lang.String> obs0 = null;
        java.lang.String obs0Value = null;
        androidx.databinding.ObservableField<java.lang.String> obs1 = null;
        java.lang.String obs1Value = null;
        androidx.databinding.ObservableField<java.lang.String> obs2 = null;
        java.lang.String obs2Value = null;
        androidx.databinding.ObservableBoolean obs3 = null;
        boolean obs3Value = false;

        // With a null view model every value stays null or false: the three texts are cleared, the
        // design list is hidden and the snapshot list is shown.
        if ((dirtyFlags & 0xffL) != 0) {
            if (viewModel != null) {
                obs0 = viewModel.getSpaceName();
            }
            // Registering even a null observable drops whatever slot 0 watched before. After the
            // view model is replaced, its old field no longer triggers a rebind.
            updateRegistration(0, obs0);
            if (obs0 != null) {
                obs0Value = obs0.get();
            }
            if (viewModel != null) {
                obs1 = viewModel.getSpaceLocation();
            }
            updateRegistration(1, obs1);
            if (obs1 != null) {
                obs1Value = obs1.get();
            }
            if (viewModel != null) {
                obs2 = viewModel.getSpaceLayout();
            }
            updateRegistration(2, obs2);
            if (obs2 != null) {
                obs2Value = obs2.get();
            }
            if (viewModel != null) {
                obs3 = viewModel.getCurrentIsDesign();
            }
            updateRegistration(3, obs3);
            if (obs3 != null) {
                obs3Value = obs3.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spaceName, obs0Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spaceAddress, obs1Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spaceLayout, obs2Value);
            // The two lists are exclusive: exactly one is VISIBLE and the other is GONE, chosen by
            // currentIsDesign.
            this.spaceDesignRecycle.setVisibility(obs3Value ? android.view.View.VISIBLE : android.view.View.GONE);
            this.spaceSnapshotRecycle.setVisibility(!obs3Value ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        com.ralmedex.stone.action.Command tvProjectDesignCommand = null;
        com.ralmedex.stone.action.Command tvDecorateArchiveCommand = null;

        // Commands are read only when view, viewModel, typeface or the first-pass bit changed,
        // because only those bits fall inside 0xf; observable bits 0x10 to 0x80 do not.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                tvProjectDesignCommand = viewModel.getClickDesign();
            }
            if (viewModel != null) {
                tvDecorateArchiveCommand = viewModel.getClickSnapShot();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // Both tabs get their commands in the same pass, on the same mask as the read above.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.tvProjectDesign, tvProjectDesignCommand);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.tvDecorateArchive, tvDecorateArchiveCommand);
        }
        // Only invalidateAll sets 0x8, so the back listener is installed on an invalidation pass
        // and never from a setter.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callbacks
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at click time, so the latest setView is used. With no activity set,
        // the click does nothing.
        com.telveza.vrhouse.decorate.feature.spacedetail.SpaceDetailsActivity view = mView;
        com.telveza.vrhouse.decorate.feature.spacedetail.SpaceDetailsViewModel viewModel = mViewModel;
        android.graphics.Typeface typeface = mTypeface;
        switch(sourceId) {
            // Source id 1 is the id mCallback1 was built with in the constructor. It is the only
            // case, so any other id is ignored.
            case 1: {
                if ((view) != (null)) {
                    view.backAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): typeface
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.getSpaceName()
        flag 5 (0x20L): viewModel.getSpaceLocation()
        flag 6 (0x40L): viewModel.getSpaceLayout()
        flag 7 (0x80L): viewModel.getCurrentIsDesign()
    flag mapping end*/
    //end
}
