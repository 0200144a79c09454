/*
 * Keeps three views of a snapshot list row in step with the row model's observable time, layout
 * and name fields. The view fields come from one pass over the layout in the constructor.
 * setViewModel and the field-change callbacks do not touch views; they only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and clears them under
 * the object lock, then rereads and redraws only the values whose bits were set. Every method here
 * shares that one bit set, so a new bound value needs its own bit and matching masks in each place
 * that reads it.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.owner.detail.child.SnapshotListFragment;

public class ItemSnapshotBindingImpl extends ItemSnapshotBinding  {

    /**
     * This layout includes no other layouts, so there is nothing for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views without a binding expression the slots 4 to 9 of the bindings array.
        // Slots 0 to 3 hold the root card and the three views whose content is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 4);
        sViewsWithIds.put(R.id.siv_img, 5);
        sViewsWithIds.put(R.id.iv_tag, 6);
        sViewsWithIds.put(R.id.stv_bottom, 7);
        sViewsWithIds.put(R.id.stv_tag, 8);
        sViewsWithIds.put(R.id.iv_more, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView3;

    public ItemSnapshotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects all ten views of the layout in a single pass; each slot number decides which
        // constructor argument or field a view lands in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the local observable field count, matching the registration ids 0, 1 and 2 that
     * executeBindings uses for time, layout and name.
     */
    private ItemSnapshotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Drops the lookup tags from the bound views. setRootTag then ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is enough: each mask in
                // executeBindings (0x19, 0x1a, 0x1c) contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a change that arrived after
            // the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is handled. Any other id leaves the binding untouched and returns
        // false.
        if (25 == variableId) {
            setViewModel((SnapshotListFragment.ItemSnapshotViewModel.ItemSnapshot) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SnapshotListFragment.ItemSnapshotViewModel.ItemSnapshot ViewModel) {
        // Bit 0x8 makes time, layout and name all be reread from the new model. The views change
        // on a later pass, unless executePendingBindings is called first.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration: 0 is time, 1 is layout and
        // 2 is name; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLayout((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        // An ObservableField reports set() with field id 0. Only on that id is the time bit 0x1
        // raised, and true tells the framework that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayout(androidx.databinding.ObservableField<java.lang.String> ViewModelLayout, int fieldId) {
        // Same rule as for time, but it raises bit 0x2 for the layout field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Same rule as for time, but it raises bit 0x4 for the name field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears them under the lock. A change that arrives while
        // the views are being updated then sets fresh bits for the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLayout = null;
        java.lang.String viewModelLayoutGet = null;
        com.telveza.vrhouse.decorate.feature.owner.detail.child.SnapshotListFragment.ItemSnapshotViewModel.ItemSnapshot viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        int viewModelLayoutGetLength = 0;
        boolean viewModelLayoutGetLengthInt0 = false;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        int viewModelLayoutVisibility = 0;

        // 0x1f covers all five input bits; when none of them is set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is time 0x1, model 0x8 and invalidate-all 0x10. For example, after
                // setViewModel the flags are 0x8, and 0x8 & 0x19 = 0x8, so time is reread.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.time
                            viewModelTime = viewModel.getTime();
                        }
                        // Moves the time listener onto the current field. With a null model the
                        // field stays null, the old listener is released and the text becomes
                        // null.
                        updateRegistration(0, viewModelTime);


                        if (viewModelTime != null) {
                            // read viewModel.time.get()
                            viewModelTimeGet = viewModelTime.get();
                        }
                }
                // 0x1a is layout 0x2, model 0x8 and invalidate-all 0x10. A null model, field or
                // string counts as length 0, which hides the view. For example, "" gives GONE, and
                // "ab" gives length 2 and VISIBLE.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.layout
                            viewModelLayout = viewModel.getLayout();
                        }
                        updateRegistration(1, viewModelLayout);


                        if (viewModelLayout != null) {
                            // read viewModel.layout.get()
                            viewModelLayoutGet = viewModelLayout.get();
                        }


                        // read viewModel.layout.get().length()
                        viewModelLayoutGetLength = (viewModelLayoutGet != null ? viewModelLayoutGet.length() : 0);
                        // read viewModel.layout.get().length() == 0
                        viewModelLayoutGetLengthInt0 = viewModelLayoutGetLength == 0;

                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelLayoutGetLengthInt0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModel.layout.get().length() == 0 ? View.GONE : View.VISIBLE
                        viewModelLayoutVisibility = ((viewModelLayoutGetLengthInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x1c is name 0x4, model 0x8 and invalidate-all 0x10; name only feeds text, with
                // no visibility rule.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                        updateRegistration(2, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
        }
        // Views are written under the same masks that guarded their reads, so no view is set from
        // a local still at its default.
        if ((dirtyFlags & 0x1aL) != 0) {

            // Text and visibility are set together, so a null layout gives an empty view that is
            // also hidden.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelLayoutGet);
            this.mboundView3.setVisibility(viewModelLayoutVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Time has no visibility rule here; tvTime stays visible even when the time is null or
            // empty.
            TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.layout
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.layout.get().length() == 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.layout.get().length() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
