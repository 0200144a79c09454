/*
 * Binds one space-list card. A view model's time and name observable strings fill two text views.
 * A design tag is shown depending on whether the space has a design package id. Clicks on the card
 * body and on the more icon are passed to a click handler together with the space. Setters and
 * observable-field callbacks OR bits into mDirtyFlags and request a rebind; executeBindings later
 * takes the flags, zeroes them under the lock and refreshes only the views whose bits are set. Bit
 * 0x1 is the time field, 0x2 the name field, 0x4 the view model, 0x8 the handler and 0x10 a full
 * invalidation.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

/**
 * Implements the callback listener interface, so both click listeners created in the constructor
 * call back into _internalCallbackOnClick, each with its own source id.
 */
public class ItemSpaceListBindingImpl extends ItemSpaceListBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 6 to 9 for views reached by id; the remaining slots 0 to 5
     * are filled from the layout's binding tags, giving the 10 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_img, 6);
        sViewsWithIds.put(R.id.siv_img, 7);
        sViewsWithIds.put(R.id.rv_stv_archive_tag, 8);
        sViewsWithIds.put(R.id.stv_archive_tag, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cvRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Listener with source id 1, attached to clItem; mCallback27, with source id 2, is attached to
     * ivMore.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ItemSpaceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSpaceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the number of observable local fields watched: slot 0 is the time
        // field and slot 1 the name field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that were read during mapping; setRootTag then tags the root so
        // the binding can be found from that view.
        this.clItem.setTag(null);
        this.ivMore.setTag(null);
        this.cvRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cvRoot.setTag(null);
        this.stvDesignTag.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings pass, which is also the
        // pass that attaches the click listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than ORing it in; every mask tested in executeBindings
     * includes 0x10, so all views are refreshed and the listeners are reattached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit set by a setter, a field change or invalidateAll has not yet been
     * consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 25 goes to setViewModel and 6 to setClickSpaceHandle.
     * Any other id returns false and changes nothing. A value of the wrong type makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.home.list.ItemSpaceListViewModel) variable);
        }
        else if (6 == variableId) {
            setClickSpaceHandle((com.telveza.vrhouse.decorate.feature.help.DecoHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which falls inside masks 0x17, 0x15, 0x16 and 0x14, so time, name and the
     * design tag are all recomputed. A null view model yields null texts and a false visibility
     * flag.
     */
    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.home.list.ItemSpaceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x8, which no view-update mask contains; the handler is read at click time, so
     * no view needs refreshing.
     */
    public void setClickSpaceHandle(@Nullable com.telveza.vrhouse.decorate.feature.help.DecoHandle ClickSpaceHandle) {
        this.mClickSpaceHandle = ClickSpaceHandle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Dispatches a change from a registered observable: local field 0 is the time field and 1 the
     * name field; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; returning true tells the base class that the binding is now
     * dirty.
     */
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the time handler, but for the name field, setting bit 0x2.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change arriving during this pass sets a
     * fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeGet = null;
        com.telveza.vrhouse.decorate.feature.help.DecoHandle clickSpaceHandle = mClickSpaceHandle;
        com.telveza.vrhouse.decorate.feature.home.list.ItemSpaceListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        boolean viewModelSpaceDesignPackageIdNull = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity viewModelSpace = null;
        java.lang.Object viewModelSpaceDesignPackageId = null;
        java.lang.String viewModelNameGet = null;

        // 0x17 combines every bit that affects either text: time (0x1), name (0x2), view model
        // (0x4) and invalidation (0x10).
        if ((dirtyFlags & 0x17L) != 0) {

            // Example: a time change sets 0x1. 0x1 & 0x15 is nonzero while 0x1 & 0x16 is zero, so
            // only the time field is reread and only tvTime is updated later.
            if ((dirtyFlags & 0x15L) != 0) {

                // read viewModel.time
                viewModelTime = ((viewModel != null) ? viewModel.getTime() : null);
                // Re-registers slot 0 on the current time field, so replacing the view model moves
                // the listener to the new observable; a null field leaves slot 0 unwatched.
                updateRegistration(0, viewModelTime);

                // read viewModel.time.get()
                viewModelTimeGet = ((viewModelTime != null) ? viewModelTime.get() : null);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                // read viewModel.name
                viewModelName = ((viewModel != null) ? viewModel.getName() : null);
                // Same registration for slot 1, the name field.
                updateRegistration(1, viewModelName);

                // read viewModel.name.get()
                viewModelNameGet = ((viewModelName != null) ? viewModelName.get() : null);
            }
        }
        // Depends only on the view model (0x4) or invalidation (0x10), because space is read
        // without registering a listener; a new space inside the same view model is picked up only
        // by setViewModel or invalidateAll.
        if ((dirtyFlags & 0x14L) != 0) {



                // read viewModel.space
                viewModelSpace = ((viewModel != null) ? viewModel.getSpace() : null);


                // read viewModel.space.designPackageId
                viewModelSpaceDesignPackageId = ((viewModelSpace != null) ? viewModelSpace.getDesignPackageId() : null);


                // read (viewModel.space.designPackageId) != (null)
                viewModelSpaceDesignPackageIdNull = (viewModelSpaceDesignPackageId) != (null);
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are set only when 0x10 is present, that is, on the first pass or after
            // invalidateAll; they stay in place through later partial rebinds.
            this.clItem.setOnClickListener(mCallback26);
            this.ivMore.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Passes true when the space's design package id is non-null; a null view model or a
            // null space also yields false.
            BindingViewKt.isVisible(this.stvDesignTag, viewModelSpaceDesignPackageIdNull);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickSpaceHandle
        com.telveza.vrhouse.decorate.feature.help.DecoHandle clickSpaceHandle = mClickSpaceHandle;
        // viewModel
        com.telveza.vrhouse.decorate.feature.home.list.ItemSpaceListViewModel viewModel = mViewModel;
        // clickSpaceHandle != null
        boolean clickSpaceHandleJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If either the handler or the view model is null, the click is dropped without any call.
        clickSpaceHandleJavaLangObjectNull = (clickSpaceHandle) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // the item (1) and the more button (2) both forward the click with the space
        if ((sourceId == 1 || sourceId == 2) && clickSpaceHandleJavaLangObjectNull && viewModelJavaLangObjectNull) {




                    // The space is read at click time, so the handler receives whatever the
                    // current view model holds then, which may be null.
                    clickSpaceHandle.clickHandle(callbackArg_0, viewModel.getSpace());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
