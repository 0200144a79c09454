/*
 * Binds the AIGC detail layout to an AIGCDetailFragment and wires eleven clickable views to
 * fragment methods. The constructor maps the view tree into a 23-slot array and hands most slots
 * to the FrgAigcDetailBinding fields. It then builds one click listener per source id from 1 to 11
 * and calls invalidateAll. A full invalidation sets dirty bit 0x2, and the next executeBindings
 * pass attaches the listeners; setView only sets bit 0x1. Each click comes back through
 * _internalCallbackOnClick, which reads the fragment at that moment and calls the matching method,
 * or does nothing when none is set.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

/**
 * Implementing the callback Listener lets each per-view OnClickListener be built with this binding
 * as its target, so the source id it carries reaches the switch in _internalCallbackOnClick.
 */
public class FrgAigcDetailBindingImpl extends FrgAigcDetailBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are merged into this binding, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by id land in slots 12 to 22. The remaining slots hold the root (0) and
        // the eleven views that get click listeners (1 to 11), e.g. ivBack in 1 and
        // ivLoadingMaskBack in 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_bar, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.view_divide_line, 14);
        sViewsWithIds.put(R.id.vp_banner, 15);
        sViewsWithIds.put(R.id.rv_indicator, 16);
        sViewsWithIds.put(R.id.cl_bottom_bar, 17);
        sViewsWithIds.put(R.id.tv_download, 18);
        sViewsWithIds.put(R.id.tv_share, 19);
        sViewsWithIds.put(R.id.tv_show_hidden_source, 20);
        sViewsWithIds.put(R.id.iv_show_hidden_source, 21);
        sViewsWithIds.put(R.id.kf_progress, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 7 has no field in the base class, so it is held here for executeBindings to attach
     * mCallback109 to it.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback109;

    /**
     * The array size of 23 is the highest slot used (22) plus one; the private constructor then
     * casts each slot to its view type.
     */
    public FrgAigcDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FrgAigcDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order, not by index, and slots 0 and 7
        // are kept back for this class's own fields. A localFieldCount of 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.telveza.widget.image.CustomImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (com.telveza.vrhouse.aicapture.weight.KFProgress) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        // Clears the tags left on the bound views once mapBindings has read them.
        this.btnGenerateAgain.setTag(null);
        this.clLoadingMask.setTag(null);
        this.clShowHiddenSource.setTag(null);
        this.ivBack.setTag(null);
        this.ivDownload.setTag(null);
        this.ivLoadingMaskBack.setTag(null);
        this.ivReport.setTag(null);
        this.ivShare.setTag(null);
        this.ivShowSource.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvGotoAlbum.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback106 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 4);
        mCallback104 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallback112 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 10);
        mCallback110 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 8);
        mCallback108 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 6);
        mCallback107 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 5);
        mCallback105 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        mCallback113 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 11);
        mCallback103 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        mCallback111 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 9);
        mCallback109 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 7);
        // Comes after every listener is assigned, so the first executeBindings pass never attaches
        // a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.aigc.AIGCDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, sets bit 0x1, notifies observers of property 24 and requests a rebind.
     * The listeners read mView at click time, so the new fragment is used without reattaching
     * them.
     */
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.aigc.AIGCDetailFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setView that races with this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.aigc.AIGCDetailFragment view = mView;
        // Only a full invalidation attaches listeners. Trace: the constructor sets 0x2, so the
        // first pass attaches all eleven; a later setView sets 0x1 only, so that pass changes
        // nothing and the existing listeners pick up the new fragment when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            // Example path: btnGenerateAgain gets mCallback110, built with id 8, so its click
            // reaches case 8 and calls generateAgain.
            this.btnGenerateAgain.setOnClickListener(mCallback110);
            this.clLoadingMask.setOnClickListener(mCallback112);
            this.clShowHiddenSource.setOnClickListener(mCallback111);
            this.ivBack.setOnClickListener(mCallback103);
            this.ivDownload.setOnClickListener(mCallback106);
            this.ivLoadingMaskBack.setOnClickListener(mCallback113);
            this.ivReport.setOnClickListener(mCallback108);
            this.ivShare.setOnClickListener(mCallback107);
            this.ivShowSource.setOnClickListener(mCallback105);
            this.mboundView7.setOnClickListener(mCallback109);
            this.tvGotoAlbum.setOnClickListener(mCallback104);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from ivBack through mCallback103.
            case 1: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.aigc.AIGCDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // A click before setView, or after setView(null), is ignored instead of throwing;
                // the same check guards every case below.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.backAction();
                }
                break;
            }
            // Id 2 comes from tvGotoAlbum through mCallback104.
            case 2: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.aigc.AIGCDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.gotoAlbum();
                }
                break;
            }
            // Id 3 comes from ivShowSource through mCallback105.
            case 3: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.aigc.AIGCDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showFullScreenSource();
                }
                break;
            }
            // Id 4 comes from ivDownload through mCallback106.
            case 4: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.aigc.AIGCDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.downloadPic();
                }
                break;
            }
            // Id 5 comes from ivShare through mCallback107.
            case 5: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.aigc.AIGCDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.shareFunc();
                }
                break;
            }
            // Id 6 comes from ivReport through mCallback108; case 7 calls the same method, so two
            // views lead to reportAction.
            case 6: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.aigc.AIGCDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.reportAction();
                }
                break;
            }
            // Id 7 comes from mboundView7 through mCallback109.
            case 7: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.aigc.AIGCDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.reportAction();
                }
                break;
            }
            // Id 8 comes from btnGenerateAgain through mCallback110.
            case 8: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.aigc.AIGCDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.generateAgain();
                }
                break;
            }
            // Id 9 comes from clShowHiddenSource through mCallback111.
            case 9: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.aigc.AIGCDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.showHiddenSource();
                }
                break;
            }
            // Id 10 comes from clLoadingMask itself through mCallback112, so a click on the mask
            // calls emptyClick.
            case 10: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.aigc.AIGCDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.emptyClick();
                }
                break;
            }
            // Id 11 comes from ivLoadingMaskBack through mCallback113.
            case 11: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.aigc.AIGCDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.closeLoadingMask();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
