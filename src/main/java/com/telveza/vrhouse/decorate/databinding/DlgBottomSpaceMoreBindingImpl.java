/*
 * Binds a bottom-sheet layout of five ImageView/TextView pairs, plus a cancel view, to a
 * DecoListPropertyEntity and a DecoHandle. The setters store their value, set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock. On a
 * full invalidation it attaches the ten click listeners, and whenever the entity or a full
 * invalidation is pending it recomputes which pairs are visible from the entity's snapshot, local
 * and status values. Every one of the ten listeners calls back into _internalCallbackOnClick,
 * which passes the clicked view and the current entity to the DecoHandle, if one is set.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity;
import com.telveza.vrhouse.decorate.feature.help.DecoHandle;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

public class DlgBottomSpaceMoreBindingImpl extends DlgBottomSpaceMoreBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; only the cancel view is found by id, at
        // slot 11. The other child views are found through the tags that the constructor later
        // clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stv_cancel, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each of these ten listeners gets its own source id from 1 to 10 in the constructor, and each
     * one routes back through _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallbackTvSpaceDownload;
    private final android.view.View.OnClickListener mCallbackTvSpaceIntoSnap;
    private final android.view.View.OnClickListener mCallbackTvSpaceEditDesign;
    private final android.view.View.OnClickListener mCallbackTvSpaceDelete;
    private final android.view.View.OnClickListener mCallbackTvSpaceRecapture;
    private final android.view.View.OnClickListener mCallbackIvSpaceDownload;
    private final android.view.View.OnClickListener mCallbackIvSpaceIntoSnap;
    private final android.view.View.OnClickListener mCallbackIvSpaceEditDesign;
    private final android.view.View.OnClickListener mCallbackIvSpaceDelete;
    private final android.view.View.OnClickListener mCallbackIvSpaceRecapture;

    public DlgBottomSpaceMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 12 slots: slot 0 is the root ConstraintLayout, slots 1 to 10 are the tagged image
        // and text views, and slot 11 is the cancel SuperTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DlgBottomSpaceMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order; a slot passed in the
        // wrong position would fail the cast or bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.ivSpaceDelete.setTag(null);
        this.ivSpaceDownload.setTag(null);
        this.ivSpaceEditDesign.setTag(null);
        this.ivSpaceIntoSnap.setTag(null);
        this.ivSpaceRecapture.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag("more");
        this.tvSpaceDelete.setTag(null);
        this.tvSpaceDownload.setTag(null);
        this.tvSpaceEditDesign.setTag(null);
        this.tvSpaceIntoSnap.setTag(null);
        this.tvSpaceRecapture.setTag(null);
        // Links this binding to the root view so the data binding library can look it up again
        // from that view.
        setRootTag(root);
        // listeners
        mCallbackTvSpaceDownload = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 6);
        mCallbackIvSpaceIntoSnap = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        mCallbackTvSpaceEditDesign = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallbackTvSpaceDelete = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 10);
        mCallbackTvSpaceRecapture = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 8);
        mCallbackIvSpaceDownload = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 5);
        mCallbackTvSpaceIntoSnap = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 4);
        mCallbackIvSpaceEditDesign = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        mCallbackIvSpaceDelete = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 9);
        mCallbackIvSpaceRecapture = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 7);
        // The listeners are assigned before invalidateAll, because the first executeBindings
        // attaches them, and attaching them earlier would pass null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation. It falls within both masks used in
                // executeBindings (0x4 and 0x5), so the next pass attaches listeners and also
                // recomputes visibility. The value is assigned rather than OR-ed, so any bits
                // already set are replaced.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending whenever any dirty bit is set, whatever set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 8 are the same ids that the setters pass to notifyPropertyChanged; any other
        // id is rejected with false. The cast throws if the object has the wrong type, but null is
        // accepted.
        if (9 == variableId) {
            setEntity((DecoListPropertyEntity) variable);
        }
        else if (8 == variableId) {
            setDecoHandle((DecoHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable DecoListPropertyEntity Entity) {
        // Bit 0x1 marks the entity as changed, and the visibility block in executeBindings tests
        // for it.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setDecoHandle(@Nullable DecoHandle DecoHandle) {
        // Bit 0x2 is never tested in executeBindings, so a new handle changes no view. Clicks read
        // mDecoHandle when they happen, so they still use the latest handle.
        this.mDecoHandle = DecoHandle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed field by field, so no field change ever triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setter that runs during
        // this pass sets fresh bits and causes another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean entityIsSnapShot = false;
        int entityStatus = 0;
        boolean entityIsLocal = false;
        boolean spaceDownloadVisible = false;
        boolean spaceIntoSnapVisible = false;
        boolean spaceEditDesignVisible = false;
        com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity entity = mEntity;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null entity the defaults stay false, 0 and false. Then only the edit-design
            // pair is visible: into-snap is false, edit-design is true, download is false because
            // 0 > 199 fails, and recapture is false.
            if (entity != null) {
                // read entity.isSnapShot()
                entityIsSnapShot = entity.isSnapShot();
                // read entity.status
                entityStatus = entity.getStatus();
                // read entity.isLocal()
                entityIsLocal = entity.isLocal();
            }

            // snapshot, design and download actions only apply to spaces that are not local
            spaceIntoSnapVisible = entityIsSnapShot & !entityIsLocal;
            // Example: for an entity that is not a snapshot and not local, the edit-design pair is
            // shown and the into-snap pair is hidden. For a snapshot, the reverse holds.
            spaceEditDesignVisible = !entityIsSnapShot & !entityIsLocal;
            // Download also needs a status above 199. Status 200 on a non-snapshot, non-local
            // entity shows it, while status 199 hides it.
            spaceDownloadVisible = (entityStatus > 199) & !entityIsSnapShot & !entityIsLocal;
        }
        // The listeners are final and never change, so they are attached only on a full
        // invalidation and not on every entity change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivSpaceDelete.setOnClickListener(mCallbackIvSpaceDelete);
            this.ivSpaceDownload.setOnClickListener(mCallbackIvSpaceDownload);
            this.ivSpaceEditDesign.setOnClickListener(mCallbackIvSpaceEditDesign);
            this.ivSpaceIntoSnap.setOnClickListener(mCallbackIvSpaceIntoSnap);
            this.ivSpaceRecapture.setOnClickListener(mCallbackIvSpaceRecapture);
            this.tvSpaceDelete.setOnClickListener(mCallbackTvSpaceDelete);
            this.tvSpaceDownload.setOnClickListener(mCallbackTvSpaceDownload);
            this.tvSpaceEditDesign.setOnClickListener(mCallbackTvSpaceEditDesign);
            this.tvSpaceIntoSnap.setOnClickListener(mCallbackTvSpaceIntoSnap);
            this.tvSpaceRecapture.setOnClickListener(mCallbackTvSpaceRecapture);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingViewKt.isVisible(this.ivSpaceDownload, spaceDownloadVisible);
            BindingViewKt.isVisible(this.ivSpaceEditDesign, spaceEditDesignVisible);
            BindingViewKt.isVisible(this.ivSpaceIntoSnap, spaceIntoSnapVisible);
            // The recapture pair is shown exactly when the entity is local, so a local entity
            // shows only recapture among the four pairs that are toggled. The delete pair is never
            // toggled here.
            BindingViewKt.isVisible(this.ivSpaceRecapture, entityIsLocal);
            BindingViewKt.isVisible(this.tvSpaceDownload, spaceDownloadVisible);
            BindingViewKt.isVisible(this.tvSpaceEditDesign, spaceEditDesignVisible);
            BindingViewKt.isVisible(this.tvSpaceIntoSnap, spaceIntoSnapVisible);
            BindingViewKt.isVisible(this.tvSpaceRecapture, entityIsLocal);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All ten cases make the same call, so the handler tells the actions apart only by the
        // View it receives. If no handle is set, the click is ignored, and the entity passed on
        // may be null.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                com.telveza.vrhouse.decorate.feature.help.DecoHandle decoHandle = mDecoHandle;
                com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity entity = mEntity;
                if (decoHandle != null) {
                    decoHandle.clickHandle(callbackArg_0, entity);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.telveza.vrhouse.decorate.feature.help.DecoHandle decoHandle = mDecoHandle;
                com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity entity = mEntity;
                if (decoHandle != null) {
                    decoHandle.clickHandle(callbackArg_0, entity);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.telveza.vrhouse.decorate.feature.help.DecoHandle decoHandle = mDecoHandle;
                com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity entity = mEntity;
                if (decoHandle != null) {
                    decoHandle.clickHandle(callbackArg_0, entity);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.telveza.vrhouse.decorate.feature.help.DecoHandle decoHandle = mDecoHandle;
                com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity entity = mEntity;
                if (decoHandle != null) {
                    decoHandle.clickHandle(callbackArg_0, entity);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.telveza.vrhouse.decorate.feature.help.DecoHandle decoHandle = mDecoHandle;
                com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity entity = mEntity;
                if (decoHandle != null) {
                    decoHandle.clickHandle(callbackArg_0, entity);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.telveza.vrhouse.decorate.feature.help.DecoHandle decoHandle = mDecoHandle;
                com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity entity = mEntity;
                if (decoHandle != null) {
                    decoHandle.clickHandle(callbackArg_0, entity);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.telveza.vrhouse.decorate.feature.help.DecoHandle decoHandle = mDecoHandle;
                com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity entity = mEntity;
                if (decoHandle != null) {
                    decoHandle.clickHandle(callbackArg_0, entity);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.telveza.vrhouse.decorate.feature.help.DecoHandle decoHandle = mDecoHandle;
                com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity entity = mEntity;
                if (decoHandle != null) {
                    decoHandle.clickHandle(callbackArg_0, entity);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.telveza.vrhouse.decorate.feature.help.DecoHandle decoHandle = mDecoHandle;
                com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity entity = mEntity;
                if (decoHandle != null) {
                    decoHandle.clickHandle(callbackArg_0, entity);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.telveza.vrhouse.decorate.feature.help.DecoHandle decoHandle = mDecoHandle;
                com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity entity = mEntity;
                if (decoHandle != null) {
                    decoHandle.clickHandle(callbackArg_0, entity);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
