/*
 * Binds the clue detail layout to a ClueDetailFragment and a ClueDetailViewModel. The setters and
 * the observed clueModel LiveData each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views they
 * affect. The view model path registers the LiveData in observer slot 0 and picks the cover
 * drawable from customerId, while the full-rebind bit installs five click listeners. Clicks return
 * through _internalCallbackOnClick with a source id from 1 to 5 and are forwarded to whichever
 * fragment is set at click time.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.generated.callback.OnClickListener;

public class FrgClueDetailBindingImpl extends FrgClueDetailBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array. Slots 7 to 27 are views found by id; slots 0
     * to 6 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_bar, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.cl_detail_clue, 9);
        sViewsWithIds.put(R.id.tv_detail_clue_name_phone, 10);
        sViewsWithIds.put(R.id.view_divide, 11);
        sViewsWithIds.put(R.id.tv_detail_clue_area, 12);
        sViewsWithIds.put(R.id.tv_detail_clue_source, 13);
        sViewsWithIds.put(R.id.view_vertical_line1, 14);
        sViewsWithIds.put(R.id.tv_detail_clue_first_sharer, 15);
        sViewsWithIds.put(R.id.tv_detail_clue_visit, 16);
        sViewsWithIds.put(R.id.view_vertical_line2, 17);
        sViewsWithIds.put(R.id.tv_detail_clue_recent_visit, 18);
        sViewsWithIds.put(R.id.tv_detail_clue_note, 19);
        sViewsWithIds.put(R.id.view_divide1, 20);
        sViewsWithIds.put(R.id.tv_detail_clue_style, 21);
        sViewsWithIds.put(R.id.cl_middle, 22);
        sViewsWithIds.put(R.id.tv_detail_clue_history, 23);
        sViewsWithIds.put(R.id.sr_clue_detail_history, 24);
        sViewsWithIds.put(R.id.rv_detail_clue_history, 25);
        sViewsWithIds.put(R.id.tv_detail_clue_history_empty, 26);
        sViewsWithIds.put(R.id.cl_bottom, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback285;
    /**
     * Each callback wraps this binding with a fixed source id, from mCallback281 as 1 through
     * mCallback285 as 5, so one _internalCallbackOnClick serves all five clickable views.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback283;
    @Nullable
    private final android.view.View.OnClickListener mCallback281;
    @Nullable
    private final android.view.View.OnClickListener mCallback284;
    @Nullable
    private final android.view.View.OnClickListener mCallback282;
    /**
     * Bit set of pending work: 0x1 for a clueModel value change, 0x2 for the view, 0x4 for the
     * view model and 0x8 for a full rebind. It starts at -1, so every bit counts as pending until
     * the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FrgClueDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up 28 views, slots 0 to 27, under root using the id table, then passes the array
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FrgClueDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because one observable, the clueModel LiveData, is
        // tracked. The casts take slots by index, so these numbers must agree with sViewsWithIds
        // and the layout's tagged views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            );
        // Clears the tags of the slot 0 to 6 views once they have been mapped into fields.
        this.btnDetailClueHarass.setTag(null);
        this.btnDetailCreateOwner.setTag(null);
        this.ivBack.setTag(null);
        this.ivDetailClueCover.setTag(null);
        this.ivDetailClueTag.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetailClueEdit.setTag(null);
        // Attaches this binding to the root view so a later lookup of the binding for that view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback285 = new OnClickListener(this, 5);
        mCallback283 = new OnClickListener(this, 3);
        mCallback281 = new OnClickListener(this, 1);
        mCallback284 = new OnClickListener(this, 4);
        mCallback282 = new OnClickListener(this, 2);
        // Marks everything pending so the first executeBindings installs the listeners and reads
        // the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x8 alone already passes both the 0x8 and the
                // 0xd checks in executeBindings, so no other bit is needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters and executeBindings use, so a bit set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 24 and 25 go to setView and setViewModel. Any other id returns false, and
        // an object of the wrong type for a matching id fails at the cast.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.clue.detail.ClueDetailFragment) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.clue.detail.ClueDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only 0x2, which no check in executeBindings tests, so changing the fragment updates no
     * views. Click handlers still use the new fragment because they read mView when clicked.
     */
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.clue.detail.ClueDetailFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Sets 0x4, which lies inside 0xd, so the next pass re-reads clueModel from the new view model
     * and moves observer slot 0 to it.
     */
    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.clue.detail.ClueDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the clueModel LiveData registered in executeBindings; no other slot exists, so
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClueModel((androidx.lifecycle.MutableLiveData<com.telveza.vrhouse.decorate.data.entity.ClueModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClueModel(androidx.lifecycle.MutableLiveData<com.telveza.vrhouse.decorate.data.entity.ClueModel> ViewModelClueModel, int fieldId) {
        // For field id 0, sets 0x1 and returns true so the base class schedules a rebind and the
        // cover image is recomputed. Other field ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.clue.detail.ClueDetailFragment view = mView;
        com.telveza.vrhouse.decorate.feature.clue.detail.ClueDetailViewModel viewModel = mViewModel;
        java.lang.Integer viewModelClueModelCustomerId = null;
        androidx.lifecycle.MutableLiveData<com.telveza.vrhouse.decorate.data.entity.ClueModel> viewModelClueModel = null;
        com.telveza.vrhouse.decorate.data.entity.ClueModel viewModelClueModelJavaLangObjectNull = null;
        android.graphics.drawable.Drawable ivDetailClueCoverAndroidDrawableHaveOwnerCoverIvDetailClueCoverAndroidDrawableNoOwnerCover = null;
        boolean viewModelClueModelCustomerIdJavaLangObjectNullViewModelClueModelCustomerId = false;

        // 0xd combines the clueModel, viewModel and full-rebind bits, so a pass with only 0x2 set
        // skips this block entirely.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.clueModel
                    viewModelClueModel = viewModel.getClueModel();
                }
                // Runs on every pass through this block, including when viewModelClueModel is
                // null, so slot 0 always follows whatever LiveData the current view model returns.
                updateLiveDataRegistration(0, viewModelClueModel);


                if (viewModelClueModel != null) {
                    // read viewModel.clueModel.getValue()
                    viewModelClueModelJavaLangObjectNull = viewModelClueModel.getValue();
                }


                // A null view model, LiveData, value or customerId leaves
                // viewModelClueModelCustomerId null; safeUnbox turns that into 0, so the test
                // below is false. Example: customerId 12 gives true and have_owner_cover, while
                // null, 0 or -3 give false and no_owner_cover.
                if (viewModelClueModelJavaLangObjectNull != null) {
                    // read viewModel.clueModel.getValue().customerId
                    viewModelClueModelCustomerId = viewModelClueModelJavaLangObjectNull.getCustomerId();
                }


                // read viewModel.clueModel.getValue().customerId > 0
                viewModelClueModelCustomerIdJavaLangObjectNullViewModelClueModelCustomerId = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelClueModelCustomerId)) > (0);
            // Bits 0x20 and 0x10 are set only on the local copy to record the branch taken;
            // nothing later in this method reads them.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelClueModelCustomerIdJavaLangObjectNullViewModelClueModelCustomerId) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.clueModel.getValue().customerId > 0 ? @drawable/have_owner_cover : @drawable/no_owner_cover
                ivDetailClueCoverAndroidDrawableHaveOwnerCoverIvDetailClueCoverAndroidDrawableNoOwnerCover = viewModelClueModelCustomerIdJavaLangObjectNullViewModelClueModelCustomerId ? (android.graphics.drawable.Drawable) AppCompatResources.getDrawable(ivDetailClueCover.getContext(), R.drawable.have_owner_cover) : (android.graphics.drawable.Drawable) AppCompatResources.getDrawable(ivDetailClueCover.getContext(), R.drawable.no_owner_cover);
        }
        // Listeners are installed only on a full rebind. Each callback reads mView at click time,
        // so the listeners need no reinstalling when the fragment changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnDetailClueHarass.setOnClickListener(mCallback284);
            this.btnDetailCreateOwner.setOnClickListener(mCallback285);
            this.ivBack.setOnClickListener(mCallback281);
            this.ivDetailClueTag.setOnClickListener(mCallback283);
            this.tvDetailClueEdit.setOnClickListener(mCallback282);
        }
        // Applies the drawable chosen above. The same 0xd guard stops its null initial value from
        // reaching the ImageView on a pass that did not compute it.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDetailClueCover, ivDetailClueCoverAndroidDrawableHaveOwnerCoverIvDetailClueCoverAndroidDrawableNoOwnerCover);
        }
    }
    /**
     * The OnClickListener wrappers call this with the id fixed at construction. Each case checks
     * and uses one local copy of mView, so a click while no fragment is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {



        // 1 comes from ivBack, 2 from tvDetailClueEdit, 3 from ivDetailClueTag, 4 from
        // btnDetailClueHarass and 5 from btnDetailCreateOwner, as wired in executeBindings; any
        // other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.clue.detail.ClueDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.backAction();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.clue.detail.ClueDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.turn2EditAction();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.clue.detail.ClueDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showSelectStatusDialog();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.clue.detail.ClueDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.harassUserAction();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.clue.detail.ClueDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.createCustomer();
                }
                break;
            }
        }
    }
}
