/*
 * Implements the mini program binding. The constructor maps 26 view slots, clears the tags it
 * used, creates six click listeners, each with its own source id from 1 to 6, and schedules a
 * first pass. executeBindings attaches those listeners only on the invalidate pass. Clicks come
 * back through _internalCallbackOnClick, which switches on the source id and calls the matching
 * fragment method on whatever mView holds at that moment. As a result, setView takes effect for
 * clicks without re-attaching any listener. This object's lock guards the dirty mask.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.generated.callback.OnClickListener;

public class FrgCommunityMiniProgramBindingImpl extends FrgCommunityMiniProgramBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 25 hold views reached only by id. Slots 0 to 6 (root, back image and five
        // clickable texts) come from view tags and are read directly in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_topbar, 7);
        sViewsWithIds.put(R.id.deco_edit_title, 8);
        sViewsWithIds.put(R.id.tv_community_name, 9);
        sViewsWithIds.put(R.id.tv_layout_count, 10);
        sViewsWithIds.put(R.id.tv_increase_layout_count, 11);
        sViewsWithIds.put(R.id.cl_select_title, 12);
        sViewsWithIds.put(R.id.view_rendered_title, 13);
        sViewsWithIds.put(R.id.view_increase_render_title, 14);
        sViewsWithIds.put(R.id.tv_remind_text, 15);
        sViewsWithIds.put(R.id.rv_style, 16);
        sViewsWithIds.put(R.id.cl_increase_render_empty, 17);
        sViewsWithIds.put(R.id.iv_increase_render_empty, 18);
        sViewsWithIds.put(R.id.tv_increase_render_empty, 19);
        sViewsWithIds.put(R.id.cl_rendered_empty, 20);
        sViewsWithIds.put(R.id.iv_rendered_empty, 21);
        sViewsWithIds.put(R.id.tv_rendered_empty, 22);
        sViewsWithIds.put(R.id.cl_action, 23);
        sViewsWithIds.put(R.id.view_entry_available, 24);
        sViewsWithIds.put(R.id.view_entry_not_available, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Back image in slot 1; it has no public field in the superclass, so this reference is the
     * only way to attach callback 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;

    public FrgCommunityMiniProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the bindings array length, covering indices 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FrgCommunityMiniProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast by position, for example slot 5 to btnConfirm, 4 to
        // tvIncreaseRenderTitle, 6 to tvRenderedEmptyGotoIncrease, 3 to tvRenderedTitle and 2 to
        // tvSyncStyle; the remaining slots come from the id map.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            );
        // All seven tag-mapped views, slots 0 to 6, have their tags reset to null in the lines
        // that follow.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvIncreaseRenderTitle.setTag(null);
        this.tvRenderedEmptyGotoIncrease.setTag(null);
        this.tvRenderedTitle.setTag(null);
        this.tvSyncStyle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new OnClickListener(this, 4);
        // Each listener pairs this binding with a source id that _internalCallbackOnClick switches
        // on; the ids run 1 to 6 in field order from mCallback155 to mCallback160.
        mCallback156 = new OnClickListener(this, 2);
        mCallback160 = new OnClickListener(this, 6);
        mCallback159 = new OnClickListener(this, 5);
        mCallback157 = new OnClickListener(this, 3);
        mCallback155 = new OnClickListener(this, 1);
        // Sets 0x2, the only bit executeBindings acts on, so the first pass attaches all six
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it clears the all-ones starting value and leaves only the
                // invalidate bit.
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
        // Only id 24 is handled; any other id returns false.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.community.miniprogram.CommunityMiniProgramFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.community.miniprogram.CommunityMiniProgramFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 requests a rebind, but executeBindings tests only 0x2, so that pass changes
            // no view; the new fragment is used anyway because the callbacks read mView on each
            // click.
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
        // Snapshot and clear under the lock, so a bit set during the pass starts another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.telveza.vrhouse.decorate.feature.community.miniprogram.CommunityMiniProgramFragment.view
        com.telveza.vrhouse.decorate.feature.community.miniprogram.CommunityMiniProgramFragment view = mView;

        // Listeners are attached only after an invalidate: setView alone leaves dirtyFlags at 0x1,
        // and 0x1 & 0x2 is 0, so nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback159);
            this.mboundView1.setOnClickListener(mCallback155);
            this.tvIncreaseRenderTitle.setOnClickListener(mCallback158);
            this.tvRenderedEmptyGotoIncrease.setOnClickListener(mCallback160);
            this.tvRenderedTitle.setOnClickListener(mCallback157);
            this.tvSyncStyle.setOnClickListener(mCallback156);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View clickedView) {
        // Each case copies mView once into a local and null-checks it, so a click before setView,
        // or after setView(null), is ignored.
        switch (sourceId) {
            // Source 1 is the back image in slot 1.
            case 1: {
                com.telveza.vrhouse.decorate.feature.community.miniprogram.CommunityMiniProgramFragment view = mView;
                if (view != null) {
                    view.backAction();
                }
                break;
            }
            // Source 2 is tvSyncStyle.
            case 2: {
                com.telveza.vrhouse.decorate.feature.community.miniprogram.CommunityMiniProgramFragment view = mView;
                if (view != null) {
                    view.syncStyle();
                }
                break;
            }
            // Source 3 is tvRenderedTitle.
            case 3: {
                com.telveza.vrhouse.decorate.feature.community.miniprogram.CommunityMiniProgramFragment view = mView;
                if (view != null) {
                    view.selectRendered();
                }
                break;
            }
            // Source 4 is tvIncreaseRenderTitle.
            case 4: {
                com.telveza.vrhouse.decorate.feature.community.miniprogram.CommunityMiniProgramFragment view = mView;
                if (view != null) {
                    view.increaseRender();
                }
                break;
            }
            // Source 5 is btnConfirm.
            case 5: {
                com.telveza.vrhouse.decorate.feature.community.miniprogram.CommunityMiniProgramFragment view = mView;
                if (view != null) {
                    view.clickConfirm();
                }
                break;
            }
            // Source 6 is tvRenderedEmptyGotoIncrease; it reaches the same increaseRender as
            // source 4.
            case 6: {
                com.telveza.vrhouse.decorate.feature.community.miniprogram.CommunityMiniProgramFragment view = mView;
                if (view != null) {
                    view.increaseRender();
                }
                break;
            }
            // Any other source id is ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
