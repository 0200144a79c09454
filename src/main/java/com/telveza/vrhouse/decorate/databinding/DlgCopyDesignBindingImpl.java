/*
 * Connects the three item containers of the copy-design dialog to one click handler. The
 * constructor creates three listeners with source ids 1 to 3, and the first full bind, requested
 * by invalidateAll, attaches them to the layout, style and album containers. A click arrives in
 * _internalCallbackOnClick, which reads the current dialog and forwards the clicked view to its
 * selectItem. No observable fields are watched, so the only dirty bits are 0x1 for a new dialog
 * and 0x2 for a full refresh.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.dlg.copydesign.CopyDesignDialog;
import com.telveza.vrhouse.decorate.generated.callback.OnClickListener;

public class DlgCopyDesignBindingImpl extends DlgCopyDesignBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to slots 4 through 18 of the bindings array, while slots 1 to 3
        // hold the tagged item containers.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_pull_down, 5);
        sViewsWithIds.put(R.id.iv_layout_data, 6);
        sViewsWithIds.put(R.id.tv_layout_data_title, 7);
        sViewsWithIds.put(R.id.tv_layout_data_content, 8);
        sViewsWithIds.put(R.id.iv_layout_data_select, 9);
        sViewsWithIds.put(R.id.iv_style_data, 10);
        sViewsWithIds.put(R.id.tv_style_data_title, 11);
        sViewsWithIds.put(R.id.tv_style_data_content, 12);
        sViewsWithIds.put(R.id.iv_style_data_select, 13);
        sViewsWithIds.put(R.id.iv_album_data, 14);
        sViewsWithIds.put(R.id.tv_album_data_title, 15);
        sViewsWithIds.put(R.id.tv_album_data_content, 16);
        sViewsWithIds.put(R.id.iv_album_data_select, 17);
        sViewsWithIds.put(R.id.cv_copy_btn, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback261;
    @Nullable
    private final android.view.View.OnClickListener mCallback262;
    @Nullable
    private final android.view.View.OnClickListener mCallback260;

    public DlgCopyDesignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: slot 0 is the root, slots 1 to 3 are the three containers, and slots 4 to 18
        // are the views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DlgCopyDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here observes a field; slot 3 is the album
        // container, slot 1 the layout container and slot 2 the style container.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // The containers and the root were found through tags during mapping; the containers now
        // get fixed tag strings and the root's tag is cleared.
        this.clAlbumData.setTag("bg_f5f5f5_radius");
        this.clLayoutData.setTag("bg_copy_deign_item");
        this.clStyleData.setTag("bg_f5f5f5_radius");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback261 = new OnClickListener(this, 2);
        mCallback262 = new OnClickListener(this, 3);
        mCallback260 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and the only bit that attaches click listeners.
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
        // Only id 24 is known here; any other id returns false.
        if (24 == variableId) {
            setView((CopyDesignDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and schedules a rebind, although no view depends on it, because the listeners
     * read mView again at click time.
     */
    public void setView(@Nullable CopyDesignDialog View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since there are no observed fields to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.dlg.copydesign.CopyDesignDialog view = mView;

        // Listeners are attached only on a full refresh. A later setView, which sets bit 0x1
        // alone, skips this block, and the already attached listeners still reach the new dialog
        // because they read mView at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clAlbumData.setOnClickListener(mCallback262);
            this.clLayoutData.setOnClickListener(mCallback260);
            this.clStyleData.setOnClickListener(mCallback261);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping the style container sends source id 2, which arrives here with that
        // container as callbackArg_0 and is passed to selectItem.
        switch(sourceId) {
            // layout, style and album items all select the clicked item
            case 1:
            case 2:
            case 3: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.dlg.copydesign.CopyDesignDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                // A click that comes before setView, or after setView(null), is dropped here
                // instead of throwing.
                viewJavaLangObjectNull = (view != null);
                if (viewJavaLangObjectNull) {

                    view.selectItem(callbackArg_0);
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
