/*
 * Connects the main decorate screen's layout to a MainFragment. The public constructor collects
 * the layout's views into a 22-slot array. The private one stores them, wraps click ids 1 to 13 in
 * listener objects and schedules a first binding pass. That pass, executeBindings, attaches the
 * thirteen listeners to the image views only when the 0x2 dirty bit from invalidateAll is set. A
 * click comes back through _internalCallbackOnClick with its id, which reads the current mView and
 * calls the matching fragment action. mDirtyFlags is the state shared between the setters and the
 * binding pass, and it is guarded by synchronizing on this.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

public class FrgDecorateMainBindingImpl extends FrgDecorateMainBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout passes no included-layout information to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example R.id.ml_root goes to
        // slot 14, which the private constructor casts to ConstraintLayout; these eight ids fill
        // slots 14 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ml_root, 14);
        sViewsWithIds.put(R.id.gl_middle, 15);
        sViewsWithIds.put(R.id.main_bg, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.tv_subtitle, 18);
        sViewsWithIds.put(R.id.cl_other, 19);
        sViewsWithIds.put(R.id.view_line, 20);
        sViewsWithIds.put(R.id.tv_style, 21);
    }
    /**
     * The root scroll view in slot 0, kept here because it is not among the views handed to the
     * base constructor.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback269;
    /**
     * Each callback field is paired with the source id given to it in the constructor, and that id
     * equals the field's number minus 262: mCallback263 is id 1, mCallback269 is id 7 and
     * mCallback275 is id 13.
     */
    private final android.view.View.OnClickListener mCallback267;
    private final android.view.View.OnClickListener mCallback265;
    private final android.view.View.OnClickListener mCallback263;
    private final android.view.View.OnClickListener mCallback275;
    private final android.view.View.OnClickListener mCallback273;
    private final android.view.View.OnClickListener mCallback271;
    private final android.view.View.OnClickListener mCallback268;
    private final android.view.View.OnClickListener mCallback266;
    private final android.view.View.OnClickListener mCallback274;
    private final android.view.View.OnClickListener mCallback264;
    private final android.view.View.OnClickListener mCallback272;
    private final android.view.View.OnClickListener mCallback270;

    /**
     * mapBindings walks the inflated tree and fills a 22-slot array, using sViewsWithIds for slots
     * 14 to 21; the array is then handed to the private constructor.
     */
    public FrgDecorateMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super means no observable fields are tracked, which matches onFieldChange
     * always returning false. The order of the casts below must match the base constructor's
     * parameter order, or views end up in the wrong fields.
     */
    private FrgDecorateMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[20]
            );
        // Clears the tags of the thirteen clickable views and the root once they are held in
        // fields; setRootTag then records this binding on the root view.
        this.ivArchive.setTag(null);
        this.ivCamera.setTag(null);
        this.ivCustomerService.setTag(null);
        this.ivDraw.setTag(null);
        this.ivLeading.setTag(null);
        this.ivLearn.setTag(null);
        this.ivSearch.setTag(null);
        this.ivStyle1.setTag(null);
        this.ivStyle2.setTag(null);
        this.ivStyle3.setTag(null);
        this.ivStyle4.setTag(null);
        this.ivStyle5.setTag(null);
        this.ivStyleMore.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback269 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 7);
        // Each listener forwards its clicks to _internalCallbackOnClick with its fixed id. They
        // are built before invalidateAll, so the first binding pass finds them all assigned.
        mCallback267 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 5);
        mCallback265 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        mCallback263 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        mCallback275 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 13);
        mCallback273 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 11);
        mCallback271 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 9);
        mCallback268 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 6);
        mCallback266 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 4);
        mCallback274 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 12);
        mCallback264 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallback272 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 10);
        mCallback270 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 8);
        // The dirty field starts with all bits set, but this call overwrites it with 0x2. Without
        // it the listeners would never be attached, because only that bit reaches the block in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 rather than OR-ing it in, so a pending 0x1 bit from setView is replaced;
        // executeBindings acts on 0x2 alone.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work for any set bit, including the 0x1 left by setView.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 24, the fragment, is accepted here. Any other id returns false so the
        // caller knows this binding has no such variable. A value of the wrong type fails in the
        // cast.
        boolean variableSet = true;
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.home.main.MainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.home.main.MainFragment View) {
        // Stores the fragment first, then marks bit 0x1, notifies property 24 and requests a
        // rebind. Clicks read mView at the moment they happen, so a new fragment takes effect
        // without re-attaching the listeners.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
        // during this pass marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.home.main.MainFragment view = mView;

        // Only the 0x2 bit attaches listeners. After construction the flags equal 0x2, so the
        // first pass wires all thirteen views, while a later setView (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivArchive.setOnClickListener(mCallback268);
            this.ivCamera.setOnClickListener(mCallback267);
            this.ivCustomerService.setOnClickListener(mCallback275);
            this.ivDraw.setOnClickListener(mCallback266);
            this.ivLeading.setOnClickListener(mCallback265);
            this.ivLearn.setOnClickListener(mCallback263);
            this.ivSearch.setOnClickListener(mCallback264);
            this.ivStyle1.setOnClickListener(mCallback269);
            this.ivStyle2.setOnClickListener(mCallback270);
            this.ivStyle3.setOnClickListener(mCallback271);
            this.ivStyle4.setOnClickListener(mCallback272);
            this.ivStyle5.setOnClickListener(mCallback273);
            this.ivStyleMore.setOnClickListener(mCallback274);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.telveza.vrhouse.decorate.feature.home.main.MainFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                // While no fragment is set, the click is dropped silently instead of throwing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.learnAction();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.telveza.vrhouse.decorate.feature.home.main.MainFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.createAction();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.telveza.vrhouse.decorate.feature.home.main.MainFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.gotoImportFloorPlanAction();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.telveza.vrhouse.decorate.feature.home.main.MainFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.gotoDrawAction();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.telveza.vrhouse.decorate.feature.home.main.MainFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.gotoCollectByCameraAction();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.telveza.vrhouse.decorate.feature.home.main.MainFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.gotoSpaceSnapshot();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.telveza.vrhouse.decorate.feature.home.main.MainFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // Style index 1 belongs to ivStyle1; the following cases count up to 6 for
                    // ivStyleMore.
                    view.openStyleAction(1);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.telveza.vrhouse.decorate.feature.home.main.MainFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.openStyleAction(2);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.telveza.vrhouse.decorate.feature.home.main.MainFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.openStyleAction(3);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.telveza.vrhouse.decorate.feature.home.main.MainFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.openStyleAction(4);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.telveza.vrhouse.decorate.feature.home.main.MainFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.openStyleAction(5);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.telveza.vrhouse.decorate.feature.home.main.MainFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.openStyleAction(6);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                com.telveza.vrhouse.decorate.feature.home.main.MainFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // Id 13 comes only from ivCustomerService.
                    view.gotoCustomerLink();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
