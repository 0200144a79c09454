/*
 * Binds a settings screen's layout to two variables: a fragment that supplies the wifiAction,
 * cacheAction, cameraSettingAction and backAction commands, and a view model that supplies six
 * observable fields and three click commands. Setters and field-change callbacks do not touch
 * views. They only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits under the lock, clears them, re-reads only the sources whose bits are set and pushes the
 * results into the matching items. Bits 0-5 stand for the six observable fields, bit 6 for the
 * fragment, bit 7 for the view model and bit 8 for a full refresh. The constructor ends with
 * invalidateAll, so the first pass binds everything.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

public class FrgAdditionalFunctionBindingImpl extends FrgAdditionalFunctionBinding  {

    /**
     * Null because the layout has no included layouts whose bindings need mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id are placed at fixed slots of the bindings array: line_bar at
        // 8 and line_4 at 9. Slots 0 to 7 hold the views that the constructor casts and untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 8);
        sViewsWithIds.put(R.id.line_4, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView backView;

    public FrgAdditionalFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array, indices 0 to 9, one slot per view this
        // binding tracks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FrgAdditionalFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can register, matching localFieldId 0
        // to 5 in onFieldChange. Each cast assumes the inflated layout holds that view type at
        // that slot; a mismatch fails here with ClassCastException.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.telveza.vrhouse.decorate.feature.self.SelfItemView) bindings[3]
            , (com.telveza.vrhouse.decorate.feature.self.SelfItemView) bindings[7]
            , (com.telveza.vrhouse.decorate.feature.self.SelfItemView) bindings[4]
            , (com.telveza.vrhouse.decorate.feature.self.SelfItemView) bindings[2]
            , (com.telveza.vrhouse.decorate.feature.self.SelfItemView) bindings[5]
            , (com.telveza.vrhouse.decorate.feature.self.SelfItemView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            );
        // After mapping, the markers used to locate these views are no longer needed, so each tag
        // is reset to null.
        this.coordinatorLayout.setTag(null);
        this.itemAutoConnect.setTag(null);
        this.itemCache.setTag(null);
        this.itemCameraSetting.setTag(null);
        this.itemPhotoCheck.setTag(null);
        this.itemSwitchAitialiasing.setTag(null);
        this.itemSwitchLowQuality.setTag(null);
        this.backView = (android.widget.ImageView) bindings[1];
        this.backView.setTag(null);
        // Stores this binding on root so code holding only the view can get the binding back.
        setRootTag(root);
        // Sets bit 8, so the first pass reads and binds every source.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 8 (0x100) alone is enough because every mask tested
                // in executeBindings contains 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting; it turns false only after executeBindings
            // has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the view variable and 25 the viewModel variable. Any other id returns false, so
        // the caller learns this binding has no such variable. A value of the wrong type for 24 or
        // 25 throws ClassCastException from the cast.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.self.additionalfunction.AdditionalFunctionFragment) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.self.additionalfunction.AdditionalFunctionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.self.additionalfunction.AdditionalFunctionFragment View) {
        // Null is accepted: the next pass then leaves all four fragment commands null and binds
        // null into the items.
        this.mView = View;
        synchronized(this) {
            // Bit 6 (0x40) makes the next pass re-read the four commands from the fragment and
            // re-apply the four click bindings.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.self.additionalfunction.AdditionalFunctionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 (0x80) is part of every view-model mask, so a new view model makes the next
            // pass re-read and re-register all six fields and re-read the three commands.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // switchState, 1 cacheText, 2 switchConnect, 3 switchIsLowQuality, 4 switchAntiAliasing
        // and 5 cameraSettingText. A true result is what lets the change lead to a rebind; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSwitchState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCacheText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSwitchConnect((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSwitchIsLowQuality((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSwitchAntiAliasing((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelCameraSettingText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSwitchState(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSwitchState, int fieldId) {
        // Each handler of this kind reacts only to fieldId 0, the id an ObservableField reports
        // when its value is set, and sets its own bit. For example, a new switchState value sets
        // 0x1, so the next pass refreshes only itemPhotoCheck's subtext.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCacheText(androidx.databinding.ObservableField<java.lang.String> ViewModelCacheText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchConnect(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSwitchConnect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 later matches only the 0x184 tests: switchConnect is re-read and
                    // only itemAutoConnect's subtext is set again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchIsLowQuality(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSwitchIsLowQuality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchAntiAliasing(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSwitchAntiAliasing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCameraSettingText(androidx.databinding.ObservableField<java.lang.String> ViewModelCameraSettingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step. Any change that arrives while
            // binding is running sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null. When the fragment, the view model or one of its fields is
        // null, the views therefore receive null values.
        java.lang.Integer viewModelSwitchStateGet = null;
        java.lang.String viewModelCacheTextGet = null;
        com.ralmedex.stone.action.Command viewWifiAction = null;
        com.ralmedex.stone.action.Command viewCacheAction = null;
        com.telveza.vrhouse.decorate.feature.self.additionalfunction.AdditionalFunctionFragment view = mView;
        com.ralmedex.stone.action.Command viewModelClickSwitchIsLowQuality = null;
        java.lang.Integer viewModelSwitchConnectGet = null;
        com.ralmedex.stone.action.Command viewCameraSettingAction = null;
        com.ralmedex.stone.action.Command viewBackAction = null;
        java.lang.Integer viewModelSwitchIsLowQualityGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSwitchIsLowQuality = null;
        java.lang.Integer viewModelSwitchAntiAliasingGet = null;
        com.telveza.vrhouse.decorate.feature.self.additionalfunction.AdditionalFunctionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCacheText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSwitchState = null;
        java.lang.String viewModelCameraSettingTextGet = null;
        com.ralmedex.stone.action.Command viewModelClickSwitchAntiAliasing = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCameraSettingText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSwitchAntiAliasing = null;
        com.ralmedex.stone.action.Command viewModelClickCheckPic = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSwitchConnect = null;

        // 0x140 is the fragment bit together with the full-refresh bit.
        if ((dirtyFlags & 0x140L) != 0) {



                if (view != null) {
                    // read view.wifiAction
                    viewWifiAction = view.getWifiAction();
                    // read view.cacheAction
                    viewCacheAction = view.getCacheAction();
                    // read view.cameraSettingAction
                    viewCameraSettingAction = view.getCameraSettingAction();
                    // read view.backAction
                    viewBackAction = view.getBackAction();
                }
        }
        // 0x1bf covers bits 0-5, 7 and 8, which are all the reasons to touch the view model. A
        // pass with only bit 6 set skips this block.
        if ((dirtyFlags & 0x1bfL) != 0) {


                // Each inner test pairs one field bit with 0x180 (view model or full refresh). For
                // example, 0x181 means switchState changed, a new view model arrived or
                // invalidateAll ran.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.switchState
                            viewModelSwitchState = viewModel.getSwitchState();
                        }
                        // Registers the current field, possibly null, under id 0. This replaces
                        // whatever the previous view model's field registered there, so only the
                        // current field's changes reach onFieldChange case 0.
                        updateRegistration(0, viewModelSwitchState);


                        if (viewModelSwitchState != null) {
                            // read viewModel.switchState.get()
                            viewModelSwitchStateGet = viewModelSwitchState.get();
                        }
                }
                // The three click commands are plain values, not observable ones, so only a new
                // view model or a full refresh (0x180) re-reads them.
                if ((dirtyFlags & 0x180L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clickSwitchIsLowQuality
                            viewModelClickSwitchIsLowQuality = viewModel.getClickSwitchIsLowQuality();
                            // read viewModel.clickSwitchAntiAliasing
                            viewModelClickSwitchAntiAliasing = viewModel.getClickSwitchAntiAliasing();
                            // read viewModel.clickCheckPic
                            viewModelClickCheckPic = viewModel.getClickCheckPic();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cacheText
                            viewModelCacheText = viewModel.getCacheText();
                        }
                        // Slot 1 routes later cacheText changes to onFieldChange case 1, which
                        // sets 0x2 and so re-runs only this block and itemCache's subtext.
                        updateRegistration(1, viewModelCacheText);


                        if (viewModelCacheText != null) {
                            // read viewModel.cacheText.get()
                            viewModelCacheTextGet = viewModelCacheText.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.switchConnect
                            viewModelSwitchConnect = viewModel.getSwitchConnect();
                        }
                        updateRegistration(2, viewModelSwitchConnect);


                        if (viewModelSwitchConnect != null) {
                            // read viewModel.switchConnect.get()
                            viewModelSwitchConnectGet = viewModelSwitchConnect.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.switchIsLowQuality
                            viewModelSwitchIsLowQuality = viewModel.getSwitchIsLowQuality();
                        }
                        updateRegistration(3, viewModelSwitchIsLowQuality);


                        if (viewModelSwitchIsLowQuality != null) {
                            // read viewModel.switchIsLowQuality.get()
                            viewModelSwitchIsLowQualityGet = viewModelSwitchIsLowQuality.get();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.switchAntiAliasing
                            viewModelSwitchAntiAliasing = viewModel.getSwitchAntiAliasing();
                        }
                        updateRegistration(4, viewModelSwitchAntiAliasing);


                        if (viewModelSwitchAntiAliasing != null) {
                            // read viewModel.switchAntiAliasing.get()
                            viewModelSwitchAntiAliasingGet = viewModelSwitchAntiAliasing.get();
                        }
                }
                // 0x1a0 is cameraSettingText's bit 0x20 plus 0x180; its result feeds only
                // itemCameraSetting's subtext.
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cameraSettingText
                            viewModelCameraSettingText = viewModel.getCameraSettingText();
                        }
                        updateRegistration(5, viewModelCameraSettingText);


                        if (viewModelCameraSettingText != null) {
                            // read viewModel.cameraSettingText.get()
                            viewModelCameraSettingTextGet = viewModelCameraSettingText.get();
                        }
                }
        }
        // Results are applied in the same flag groups used for reading, so each view is written
        // only when one of its sources may have changed.
        if ((dirtyFlags & 0x140L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.itemAutoConnect, viewWifiAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.itemCache, viewCacheAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.itemCameraSetting, viewCameraSettingAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.backView, viewBackAction);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // itemAutoConnect gets the switchConnect Integer as the second argument, with the text
            // and last argument null. The cache and camera-setting items below instead pass their
            // String first.
            com.telveza.vrhouse.decorate.feature.bindingadapter.BindingViewKt.setSubtext(this.itemAutoConnect, (java.lang.String) null, viewModelSwitchConnectGet, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.telveza.vrhouse.decorate.feature.bindingadapter.BindingViewKt.setSubtext(this.itemCache, viewModelCacheTextGet, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.telveza.vrhouse.decorate.feature.bindingadapter.BindingViewKt.setSubtext(this.itemCameraSetting, viewModelCameraSettingTextGet, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The three view-model commands become the click actions of the photo-check,
            // anti-aliasing and low-quality items.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.itemPhotoCheck, viewModelClickCheckPic);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.itemSwitchAitialiasing, viewModelClickSwitchAntiAliasing);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.itemSwitchLowQuality, viewModelClickSwitchIsLowQuality);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // itemPhotoCheck's subtext value comes from switchState, while its click comes from
            // clickCheckPic.
            com.telveza.vrhouse.decorate.feature.bindingadapter.BindingViewKt.setSubtext(this.itemPhotoCheck, (java.lang.String) null, viewModelSwitchStateGet, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.telveza.vrhouse.decorate.feature.bindingadapter.BindingViewKt.setSubtext(this.itemSwitchAitialiasing, (java.lang.String) null, viewModelSwitchAntiAliasingGet, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.telveza.vrhouse.decorate.feature.bindingadapter.BindingViewKt.setSubtext(this.itemSwitchLowQuality, (java.lang.String) null, viewModelSwitchIsLowQualityGet, (java.lang.Integer) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.switchState
        flag 1 (0x2L): viewModel.cacheText
        flag 2 (0x4L): viewModel.switchConnect
        flag 3 (0x8L): viewModel.switchIsLowQuality
        flag 4 (0x10L): viewModel.switchAntiAliasing
        flag 5 (0x20L): viewModel.cameraSettingText
        flag 6 (0x40L): view
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
