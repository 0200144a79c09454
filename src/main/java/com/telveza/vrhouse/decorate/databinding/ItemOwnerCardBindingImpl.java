/*
 * Binds an ItemOwnerViewModel to the owner card layout. Five plain string getters fill text views,
 * and four observable fields drive the remark, design tag, snapshot tag and more-icon views.
 * Setting the view model, or any change in an observed field, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears that mask, reads only the parts whose
 * bits are set, re-registers listeners on the observable fields, and writes text and visibility.
 * The flag bits and local field slots 0 to 3 must stay in step across onFieldChange, the four
 * handlers and executeBindings.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class ItemOwnerCardBindingImpl extends ItemOwnerCardBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to set up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id alone are put in slots 10 to 17 of the bindings array; slots 0 to 9 are
     * the views whose tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_customer_head, 10);
        sViewsWithIds.put(R.id.v_split_line, 11);
        sViewsWithIds.put(R.id.tv_estate_name_title, 12);
        sViewsWithIds.put(R.id.tv_space_no_title, 13);
        sViewsWithIds.put(R.id.tv_area_title, 14);
        sViewsWithIds.put(R.id.v_split_line1, 15);
        sViewsWithIds.put(R.id.tv_layout_title, 16);
        sViewsWithIds.put(R.id.iv_customer_stage, 17);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView8;

    /**
     * Maps the 18 views under root into an array indexed 0 to 17 and hands it to the private
     * constructor.
     */
    public ItemOwnerCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemOwnerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the number of observable fields tracked through updateRegistration, one each
        // for remarkShow, designTagShow, showMore and snapshotTagShow. The fifteen views handed to
        // ItemOwnerCardBinding follow, each cast from its slot.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            );
        // Clears the tags that were used to find these views during mapping; slots 10 to 17 were
        // found by id and carry no such tag.
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (com.coorchice.library.SuperTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.stvTagDesign.setTag(null);
        this.tvAreaValue.setTag(null);
        this.tvEstateName.setTag(null);
        this.tvLayoutValue.setTag(null);
        this.tvRemark.setTag(null);
        this.tvSpaceNo.setTag(null);
        // Marks root as belonging to this binding; invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x20 alone. Every section test in executeBindings
                // includes 0x20, so the next pass reads and writes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in the mask means the views are stale, whether it came from
            // invalidateAll, setViewModel or a field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id this binding gives the viewModel variable. Any other id is left unset and
        // reported as false, so the caller can tell it was not accepted.
        if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.home.manage.owner.ItemOwnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.home.manage.owner.ItemOwnerViewModel ViewModel) {
        // Only bit 0x10 is set here. Listeners on the new view model's observable fields are
        // registered in the next executeBindings, not now.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 remarkShow, 1 designTagShow, 2
        // showMore, 3 snapshotTagShow. Any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemarkShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDesignTagShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSnapshotTagShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemarkShow(androidx.databinding.ObservableField<java.lang.String> ViewModelRemarkShow, int fieldId) {
        // Only fieldId 0 counts, which is the id for a change of the whole observable, as when an
        // ObservableField gets a new value; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignTagShow(androidx.databinding.ObservableField<java.lang.String> ViewModelDesignTagShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSnapshotTagShow(androidx.databinding.ObservableField<java.lang.String> ViewModelSnapshotTagShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock. A change that arrives while views are being
        // written then sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDesignTagShow = null;
        java.lang.String viewModelDesignTagShowGet = null;
        int viewModelSnapshotTagShowGetIsEmptyViewModelSnapshotTagShowVisibilityViewVISIBLEViewGONE = 0;
        int viewModelDesignTagShowVisibility = 0;
        boolean viewModelSnapshotTagShowIsEmpty = false;
        java.lang.String viewModelArea = null;
        java.lang.String viewModelEstateName = null;
        java.lang.String viewModelLayout = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSnapshotTagShow = null;
        java.lang.String viewModelSnapshotTagShowGet = null;
        java.lang.String viewModelSpaceNo = null;
        com.telveza.vrhouse.decorate.feature.home.manage.owner.ItemOwnerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowMore = null;
        java.lang.Boolean viewModelShowMoreGet = null;
        int viewModelRemarkShowVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemarkShow = null;
        java.lang.String viewModelRemarkShowGet = null;
        boolean viewModelDesignTagShowIsEmpty = false;
        java.lang.String viewModelOwnerNameAndPhoneNumber = null;
        boolean viewModelRemarkShowIsEmpty = false;

        // 0x3f is the union of the six state bits, so with none of them set there is nothing to
        // read. Each block below tests its own bit together with 0x10 (view model replaced) and
        // 0x20 (invalidate all).
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means remarkShow changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.remarkShow
                        viewModelRemarkShow = viewModel.getRemarkShow();
                    }
                    // Moves the slot 0 listener to the current remarkShow field, or drops it when
                    // the view model or the field is null, so later set() calls on that field
                    // reach onFieldChange.
                    updateRegistration(0, viewModelRemarkShow);


                    if (viewModelRemarkShow != null) {
                        // read ViewModel.remarkShow.get()
                        viewModelRemarkShowGet = viewModelRemarkShow.get();
                    }


                    // Null text leaves isEmpty false. With no view model or a null remark, the
                    // remark view stays VISIBLE with no text; only an empty string such as ""
                    // hides it with GONE.
                    if (viewModelRemarkShowGet != null) {
                        // read ViewModel.remarkShow.get().isEmpty()
                        viewModelRemarkShowIsEmpty = viewModelRemarkShowGet.isEmpty();
                    }
                // Records the branch taken in the local copy of the flags only; mDirtyFlags is not
                // touched.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelRemarkShowIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewModel.remarkShow.get().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelRemarkShowVisibility = ((viewModelRemarkShowIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // These five values come from plain getters with no listener. Changing them on the
            // same view model shows only after setViewModel or invalidateAll sets 0x10 or 0x20.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.spaceNo
                        viewModelSpaceNo = viewModel.getSpaceNo();
                        // read ViewModel.ownerNameAndPhoneNumber
                        viewModelOwnerNameAndPhoneNumber = viewModel.getOwnerNameAndPhoneNumber();
                        // read ViewModel.estateName
                        viewModelEstateName = viewModel.getEstateName();
                        // read ViewModel.layout
                        viewModelLayout = viewModel.getLayout();
                        // read ViewModel.area
                        viewModelArea = viewModel.getArea();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.designTagShow
                        viewModelDesignTagShow = viewModel.getDesignTagShow();
                    }
                    // Same slot handling as remarkShow, using slot 1.
                    updateRegistration(1, viewModelDesignTagShow);


                    if (viewModelDesignTagShow != null) {
                        // read ViewModel.designTagShow.get()
                        viewModelDesignTagShowGet = viewModelDesignTagShow.get();
                    }


                    if (viewModelDesignTagShowGet != null) {
                        // read ViewModel.designTagShow.get().isEmpty()
                        viewModelDesignTagShowIsEmpty = viewModelDesignTagShowGet.isEmpty();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelDesignTagShowIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewModel.designTagShow.get().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelDesignTagShowVisibility = ((viewModelDesignTagShowIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // showMore is registered in slot 2 and read as a boxed Boolean; a null value becomes
            // false only when it is applied below.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showMore
                        viewModelShowMore = viewModel.getShowMore();
                    }
                    updateRegistration(2, viewModelShowMore);


                    if (viewModelShowMore != null) {
                        // read ViewModel.showMore.get()
                        viewModelShowMoreGet = viewModelShowMore.get();
                    }
            }
            // snapshotTagShow follows the remark rules: null text keeps the tag VISIBLE, and an
            // empty string sets GONE.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.snapshotTagShow
                        viewModelSnapshotTagShow = viewModel.getSnapshotTagShow();
                    }
                    updateRegistration(3, viewModelSnapshotTagShow);


                    if (viewModelSnapshotTagShow != null) {
                        // read ViewModel.snapshotTagShow.get()
                        viewModelSnapshotTagShowGet = viewModelSnapshotTagShow.get();
                    }


                    if (viewModelSnapshotTagShowGet != null) {
                        // read ViewModel.snapshotTagShow.get().isEmpty()
                        viewModelSnapshotTagShowIsEmpty = viewModelSnapshotTagShowGet.isEmpty();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelSnapshotTagShowIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ViewModel.snapshotTagShow.get().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelSnapshotTagShowGetIsEmptyViewModelSnapshotTagShowVisibilityViewVISIBLEViewGONE = ((viewModelSnapshotTagShowIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Writes start only after all reads are done. Each write repeats its read block's mask, so
        // a view is touched only when its source may have changed. safeUnbox turns a null showMore
        // into false before the isVisible helper receives it.
        if ((dirtyFlags & 0x34L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.ivMore, androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMoreGet));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOwnerNameAndPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaValue, viewModelArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEstateName, viewModelEstateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLayoutValue, viewModelLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpaceNo, viewModelSpaceNo);
        }
        // mboundView8 gets its visibility first and then the snapshot text.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView8.setVisibility(viewModelSnapshotTagShowGetIsEmptyViewModelSnapshotTagShowVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSnapshotTagShowGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.stvTagDesign.setVisibility(viewModelDesignTagShowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvTagDesign, viewModelDesignTagShowGet);
        }
        // The remark text is written before its visibility; both come from the same snapshot of
        // remarkShow.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, viewModelRemarkShowGet);
            this.tvRemark.setVisibility(viewModelRemarkShowVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.remarkShow
        0x2L: viewModel.designTagShow
        0x4L: viewModel.showMore
        0x8L: viewModel.snapshotTagShow
        0x10L: viewModel
        0x20L: invalidate all
        0x40L and above: branches of the isEmpty() checks
    flag mapping end*/
}
