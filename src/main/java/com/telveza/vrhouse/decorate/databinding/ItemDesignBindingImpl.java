/*
 * Binds one design list item to an ItemDesign view model whose time, layout, name and funs are
 * observable strings. setViewModel stores the model, marks bit 0x20 and asks for a rebind. Each
 * observed field that changes marks its own bit through onFieldChange: 0x1 time, 0x2 layout, 0x4
 * name and 0x8 funs. executeBindings takes and clears those bits under the object lock, re-reads
 * and re-registers only the groups whose mask matches, and then writes text and visibility to the
 * views. invalidateAll sets 0x40, which is part of every mask, so it refreshes everything.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

public class ItemDesignBindingImpl extends ItemDesignBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_item, 5);
        sViewsWithIds.put(R.id.siv_img, 6);
        sViewsWithIds.put(R.id.iv_tag, 7);
        sViewsWithIds.put(R.id.stv_bottom, 8);
        sViewsWithIds.put(R.id.iv_more, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The root card (slot 0) and the layout text view (slot 4) are not passed to the parent
     * constructor, so this class keeps its own references to them.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView4;

    public ItemDesignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the ten views of this layout into an array indexed by slot, then hands that
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed fields, matching slots 0 to 3 in onFieldChange; the casts
        // decide which slot feeds which parent field, e.g. slot 2 becomes stvTag, slot 1 tvName
        // and slot 3 tvTime.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags that mapBindings used to locate each bound view.
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.coorchice.library.SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.stvTag.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view, then invalidateAll queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough because every mask tested in
                // executeBindings (0x61, 0x62, 0x64, 0x68) includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use; any set bit means executeBindings still has
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by numeric id: 8 goes to setDecoHandle and 25 to setViewModel; any other id
        // returns false and changes nothing.
        boolean variableSet = true;
        if (8 == variableId) {
            setDecoHandle((com.telveza.vrhouse.decorate.feature.help.DecoHandle) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.owner.detail.child.DesignListFragment.ItemDesignViewModel.ItemDesign) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDecoHandle(@Nullable com.telveza.vrhouse.decorate.feature.help.DecoHandle DecoHandle) {
        // Only stores the handle; no dirty bit is set and executeBindings reads nothing from it.
        this.mDecoHandle = DecoHandle;
    }
    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.owner.detail.child.DesignListFragment.ItemDesignViewModel.ItemDesign ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all four group masks, so a new model re-reads and re-registers every
            // field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 time, 1
        // layout, 2 name, 3 funs; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLayout((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFuns((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        // An ObservableField reports a new value with field id 0, so only that case marks the time
        // bit 0x1 and returns true, which makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayout(androidx.databinding.ObservableField<java.lang.String> ViewModelLayout, int fieldId) {
        // Same rule as time, marking the layout bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Same rule, marking the name bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFuns(androidx.databinding.ObservableField<java.lang.String> ViewModelFuns, int fieldId) {
        // Same rule, marking the funs bit 0x8.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while the views are being
        // set marks fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelTimeGet = null;
        java.lang.String ViewModelLayoutGet = null;
        java.lang.String ViewModelNameGet = null;
        java.lang.String ViewModelFunsGet = null;
        int ViewModelLayoutVisibility = 0;
        int ViewModelFunsVisibility = 0;
        // Read once so every group below works from the same model reference.
        com.telveza.vrhouse.decorate.feature.owner.detail.child.DesignListFragment.ItemDesignViewModel.ItemDesign ViewModel = mViewModel;

        // 0x6f is the union of the four group masks: 0x40 full refresh, 0x20 new model, 0x0f any
        // single field.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 is full refresh, new model or time changed; e.g. right after setViewModel the
            // snapshot is 0x20 and this group runs.
            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> ViewModelTime = null;

                    if (ViewModel != null) {
                        // read ViewModel.time
                        ViewModelTime = ViewModel.getTime();
                    }
                    // Ties slot 0 to whatever time field the current model holds, possibly null,
                    // so later set() calls on that field arrive at onFieldChange case 0.
                    updateRegistration(0, ViewModelTime);

                    if (ViewModelTime != null) {
                        // read ViewModel.time.get()
                        ViewModelTimeGet = ViewModelTime.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> ViewModelLayout = null;

                    if (ViewModel != null) {
                        // read ViewModel.layout
                        ViewModelLayout = ViewModel.getLayout();
                    }
                    updateRegistration(1, ViewModelLayout);

                    if (ViewModelLayout != null) {
                        // read ViewModel.layout.get()
                        ViewModelLayoutGet = ViewModelLayout.get();
                    }

                    // a null or empty layout counts as empty
                    boolean ViewModelLayoutEmpty = ((ViewModelLayoutGet == null) ? 0 : ViewModelLayoutGet.length()) == 0;
                    if ((dirtyFlags & 0x62L) != 0) {
                        if (ViewModelLayoutEmpty) {
                                // Only the local copy gains these branch bits, and none of the
                                // masks tested below include them.
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // Example: a layout of null or "" gives GONE; "3 rooms" gives VISIBLE with
                    // that text.
                    ViewModelLayoutVisibility = ((ViewModelLayoutEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> ViewModelName = null;

                    if (ViewModel != null) {
                        // read ViewModel.name
                        ViewModelName = ViewModel.getName();
                    }
                    updateRegistration(2, ViewModelName);

                    if (ViewModelName != null) {
                        // read ViewModel.name.get()
                        ViewModelNameGet = ViewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> ViewModelFuns = null;

                    if (ViewModel != null) {
                        // read ViewModel.funs
                        ViewModelFuns = ViewModel.getFuns();
                    }
                    // Slot 3 is tied to the funs field, matching onFieldChange case 3 and bit 0x8.
                    updateRegistration(3, ViewModelFuns);

                    if (ViewModelFuns != null) {
                        // read ViewModel.funs.get()
                        ViewModelFunsGet = ViewModelFuns.get();
                    }

                    // only a non-null empty value counts as empty here
                    boolean ViewModelFunsEmpty = false;
                    if (ViewModelFunsGet != null) {
                        ViewModelFunsEmpty = ViewModelFunsGet.isEmpty();
                    }
                    if ((dirtyFlags & 0x68L) != 0) {
                        if (ViewModelFunsEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // Unlike layout, a null funs value stays VISIBLE with null text; only "" gives
                    // GONE.
                    ViewModelFunsVisibility = ((ViewModelFunsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Views are written only under the same masks that computed their values, since a group
        // that did not run would otherwise write the null and 0 defaults.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelLayoutGet);
            this.mboundView4.setVisibility(ViewModelLayoutVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvTag, ViewModelFunsGet);
            this.stvTag.setVisibility(ViewModelFunsVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The name text has no visibility rule; a null name is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ViewModelNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, ViewModelTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.time
        flag 1 (0x2L): ViewModel.layout
        flag 2 (0x4L): ViewModel.name
        flag 3 (0x8L): ViewModel.funs
        flag 4 (0x10L): com.telveza.vrhouse.decorate.feature.help.DecoHandle decoHandle
        flag 5 (0x20L): com.telveza.vrhouse.decorate.feature.owner.detail.child.DesignListFragment.ItemDesignViewModel.ItemDesign viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): ViewModel.funs not empty
        flag 8 (0x100L): ViewModel.funs empty
        flag 9 (0x200L): ViewModel.layout not empty
        flag 10 (0x400L): ViewModel.layout empty
    flag mapping end*/
}
