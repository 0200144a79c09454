/*
 * Wires the frg_aigc views into the parent's fields and routes seven clickable views to methods of
 * the AIGCFragment held in mView. Construction maps a 27-slot array of views, clears their tags,
 * creates one listener per click id (1 to 7) and calls invalidateAll. That call sets the 0x2 dirty
 * bit, so the next executeBindings attaches the listeners. When a click arrives,
 * _internalCallbackOnClick reads mView at that moment, so a fragment set after the listeners are
 * attached still gets the call, and clicks that arrive while mView is null are dropped. Dirty
 * flags live in mDirtyFlags and are read and written only under synchronized(this).
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.aigc.AIGCFragment;

public class FrgAigcBindingImpl extends FrgAigcBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout's bindings come only from plain views, with no nested binding
     * layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 26 of the bindings array for views found only by id; slots 0
        // to 7 hold the root and the seven clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_bar, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.cl_upload_pic_area, 10);
        sViewsWithIds.put(R.id.iv_upload_content, 11);
        sViewsWithIds.put(R.id.iv_choose_pic, 12);
        sViewsWithIds.put(R.id.tv_choose_pic1, 13);
        sViewsWithIds.put(R.id.tv_choose_pic2, 14);
        sViewsWithIds.put(R.id.tv_remind1, 15);
        sViewsWithIds.put(R.id.rv_prepare_choice, 16);
        sViewsWithIds.put(R.id.view_divide_line, 17);
        sViewsWithIds.put(R.id.tv_room_type_title, 18);
        sViewsWithIds.put(R.id.gv_room_type, 19);
        sViewsWithIds.put(R.id.tv_style_type_title, 20);
        sViewsWithIds.put(R.id.gv_room_style, 21);
        sViewsWithIds.put(R.id.view_ai_produce_bottom_placeholder, 22);
        sViewsWithIds.put(R.id.cl_full_screen, 23);
        sViewsWithIds.put(R.id.cl_loading_mask, 24);
        sViewsWithIds.put(R.id.kfprogress_loading, 25);
        sViewsWithIds.put(R.id.tv_loading, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback166;
    private final View.OnClickListener mCallback164;
    private final View.OnClickListener mCallback162;
    private final View.OnClickListener mCallback167;
    private final View.OnClickListener mCallback165;
    private final View.OnClickListener mCallback163;
    private final View.OnClickListener mCallback161;

    public FrgAigcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: eight slots (0 to 7) for the root and the clickable views, plus
        // nineteen id-mapped slots (8 to 26).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FrgAigcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameter order; for example slot 4
        // becomes btnAiProduce and slot 5 becomes pivShow.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.telveza.widget.KFGridView) bindings[21]
            , (com.telveza.widget.KFGridView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (com.telveza.vrhouse.aicapture.weight.KFProgress) bindings[25]
            , (com.telveza.widget.pinch.PinchImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[17]
            );
        // Clears the tags that mapBindings used to find these views, so their tag slots are free
        // for other code.
        this.btnAiProduce.setTag(null);
        this.btnUsePrepareChoice.setTag(null);
        this.clChoosePic.setTag(null);
        this.ivBack.setTag(null);
        this.ivClearUpload.setTag(null);
        this.ivLoadingMaskBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pivShow.setTag(null);
        // Links this binding to the root view so later lookups from the root can return it.
        setRootTag(root);
        // listeners
        mCallback166 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 6);
        mCallback164 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 4);
        mCallback162 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallback167 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 7);
        mCallback165 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 5);
        mCallback163 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        mCallback161 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value, so only the listener bit 0x2 is pending
                // and the next executeBindings attaches the click listeners.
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
        // 24 is the same id that setView passes to notifyPropertyChanged, so setting the variable
        // by id has the same effect as calling setView.
        if (24 == variableId) {
            setView((AIGCFragment) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and return false, which tells the caller
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable AIGCFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed; executeBindings acts only on bit 0x2, so this
            // bit by itself updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding tracks no observable fields: the local field count
        // passed to the parent is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside one lock, so a setView that runs during binding sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AIGCFragment view = mView;

        // Only a full invalidation attaches the listeners, for example the one scheduled from the
        // constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAiProduce.setOnClickListener(mCallback164);
            this.btnUsePrepareChoice.setOnClickListener(mCallback166);
            this.clChoosePic.setOnClickListener(mCallback163);
            this.ivBack.setOnClickListener(mCallback161);
            this.ivClearUpload.setOnClickListener(mCallback162);
            this.ivLoadingMaskBack.setOnClickListener(mCallback167);
            this.pivShow.setOnClickListener(mCallback165);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The click id comes from the listener, for example btnAiProduce holds mCallback164 with
        // id 4, so case 4 calls uploadOriginImgAIGC.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                AIGCFragment view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.backAction();
                }
                break;
            }
            // Reached from ivClearUpload (mCallback162).
            case 2: {
                // localize variables for thread safety
                AIGCFragment view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.clearSelectPic();
                }
                break;
            }
            // Reached from clChoosePic (mCallback163).
            case 3: {
                // localize variables for thread safety
                AIGCFragment view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.selectUploadPic();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                AIGCFragment view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.uploadOriginImgAIGC();
                }
                break;
            }
            // Reached from pivShow (mCallback165).
            case 5: {
                // localize variables for thread safety
                AIGCFragment view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.exitFullScreen();
                }
                break;
            }
            // Reached from btnUsePrepareChoice (mCallback166).
            case 6: {
                // localize variables for thread safety
                AIGCFragment view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.usePrepareChoice();
                }
                break;
            }
            // Reached from ivLoadingMaskBack (mCallback167); like case 1 from ivBack, it calls
            // backAction.
            case 7: {
                // localize variables for thread safety
                AIGCFragment view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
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
        flag 1 (0x2L): click listeners
    flag mapping end*/
}
