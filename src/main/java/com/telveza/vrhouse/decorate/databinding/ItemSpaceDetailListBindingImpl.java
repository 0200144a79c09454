/*
 * Binds one design-list row from a showAll flag and an ItemDesignListViewModel. It watches four of
 * the view model's ObservableField<String> values (time, layout, name and funs) and writes text
 * and visibility into the row's views. Each setter or field change ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags and recomputes only the
 * outputs whose masks overlap them. The entity's snapshot flag chooses between the sub stage and
 * the observed name for tvName, and between two create-new strings. The entity's empty and local
 * flags toggle two more views.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity;
import com.telveza.vrhouse.decorate.feature.home.list.ItemDesignListViewModel;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

public class ItemSpaceDetailListBindingImpl extends ItemSpaceDetailListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by tag go into slots 9 to 13 of the bindings array; slots
        // 0 to 8 hold the tagged views, whose tags are all cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 9);
        sViewsWithIds.put(R.id.siv_img, 10);
        sViewsWithIds.put(R.id.iv_tag, 11);
        sViewsWithIds.put(R.id.stv_bottom, 12);
        sViewsWithIds.put(R.id.tv_album, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemSpaceDetailListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count, covering the nine tagged views and the five looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSpaceDetailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed field slots: 0 time, 1 layout, 2 name and 3 funs, the same
        // numbering onFieldChange switches on.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.coorchice.library.SuperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.spaceDetailReupload.setTag(null);
        this.stvTag.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every output is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 marks everything dirty, and each mask tested in executeBindings before
                // reading showAll or the view model (0x50, 0x60, 0x61, 0x62, 0x64, 0x68, 0x6f)
                // contains it.
                mDirtyFlags = 0x40L;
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
        // 20 and 25 are the variable ids for showAll and viewModel, the same ids passed to
        // notifyPropertyChanged below. Any other id returns false, so the caller can tell the
        // variable was not handled.
        if (20 == variableId) {
            setShowAll((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.home.list.ItemDesignListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowAll(@Nullable java.lang.Boolean ShowAll) {
        this.mShowAll = ShowAll;
        synchronized(this) {
            // 0x10 appears only in the 0x50 mask, so a showAll change recomputes only ivMore's
            // visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.home.list.ItemDesignListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in every view-model mask (0x60 through 0x6f), so a new view model
            // recomputes every output except ivMore.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each handler
        // marks its own bit only when fieldId is 0, the id an ObservableField sends when its whole
        // value changes.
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
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is read only through the 0x61 mask, so a time change rewrites tvTime
                    // alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayout(androidx.databinding.ObservableField<java.lang.String> ViewModelLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 refreshes mboundView5's text and visibility through the 0x62 mask.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is in the 0x64 mask, so a name change re-reads the entity's snapshot
                    // flag and recomputes tvName.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFuns(androidx.databinding.ObservableField<java.lang.String> ViewModelFuns, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 recomputes stvTag's text and visibility through the 0x68 mask.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // rebind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showAll = mShowAll;
        ItemDesignListViewModel viewModel = mViewModel;
        int showAllVisibility = 0;
        DecoListPropertyEntity viewModelEntity = null;
        boolean viewModelEntitySnapShot = false;
        boolean viewModelEntityLocal = false;
        boolean viewModelEntityEmpty = false;
        String createNewText = null;
        String viewModelTimeValue = null;
        String viewModelLayoutValue = null;
        int viewModelLayoutVisibility = 0;
        String viewModelFunsValue = null;
        int viewModelFunsVisibility = 0;

        if ((dirtyFlags & 0x50L) != 0) {
            boolean showAllUnboxed = ViewDataBinding.safeUnbox(showAll);
            // A null showAll unboxes to false, so ivMore is GONE unless showAll is explicitly
            // true.
            dirtyFlags |= showAllUnboxed ? 0x100L : 0x80L;
            showAllVisibility = showAllUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelEntity = viewModel.getEntity();
                }
                if (viewModelEntity != null) {
                    viewModelEntitySnapShot = viewModelEntity.isSnapShot();
                }
                // Sets 0x400 for a snapshot and 0x200 otherwise, and these bits decide below
                // whether the sub stage or the observed name is read. Example: a null entity
                // leaves snapshot false, so 0x200 is set and tvName shows the name field.
                dirtyFlags |= viewModelEntitySnapShot ? 0x400L : 0x200L;
                if ((dirtyFlags & 0x60L) != 0) {
                    dirtyFlags |= viewModelEntitySnapShot ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    // With a null view model or entity, snapshot stays false and the
                    // app_create_new_design string is used.
                    createNewText = viewModelEntitySnapShot
                            ? mboundView7.getResources().getString(R.string.app_create_new_snapshot)
                            : mboundView7.getResources().getString(R.string.app_create_new_design);
                    // The local and empty flags are read only when the view model changed or
                    // everything was invalidated (0x60), not on a name-field change, since they
                    // feed only outputs under that mask.
                    if (viewModelEntity != null) {
                        viewModelEntityLocal = viewModelEntity.isLocal();
                        viewModelEntityEmpty = viewModelEntity.isEmpty();
                    }
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> viewModelTime = null;
                if (viewModel != null) {
                    viewModelTime = viewModel.getTime();
                }
                // Moves the slot-0 listener to the current time field, dropping any field
                // registered there before; a null field leaves the slot unregistered.
                updateRegistration(0, viewModelTime);
                if (viewModelTime != null) {
                    viewModelTimeValue = viewModelTime.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> viewModelLayout = null;
                if (viewModel != null) {
                    viewModelLayout = viewModel.getLayout();
                }
                updateRegistration(1, viewModelLayout);
                if (viewModelLayout != null) {
                    viewModelLayoutValue = viewModelLayout.get();
                }
                // A null or empty layout string counts as empty. Example: null gives length 0, so
                // mboundView5 is GONE.
                boolean viewModelLayoutEmpty = (viewModelLayoutValue != null ? viewModelLayoutValue.length() : 0) == 0;
                dirtyFlags |= viewModelLayoutEmpty ? 0x10000L : 0x8000L;
                viewModelLayoutVisibility = viewModelLayoutEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> viewModelFuns = null;
                if (viewModel != null) {
                    viewModelFuns = viewModel.getFuns();
                }
                updateRegistration(3, viewModelFuns);
                if (viewModelFuns != null) {
                    viewModelFunsValue = viewModelFuns.get();
                }
                // Unlike layout, a null funs value counts as not empty, so stvTag stays VISIBLE
                // with null text; only an empty string hides it.
                boolean viewModelFunsEmpty = viewModelFunsValue != null ? viewModelFunsValue.isEmpty() : false;
                dirtyFlags |= viewModelFunsEmpty ? 0x1000L : 0x800L;
                viewModelFunsVisibility = viewModelFunsEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // snapshots show the sub stage, designs show the name
        String viewModelEntitySubStage = null;
        // In this pass 0x400 is set only when the entity is a snapshot, so the sub stage is read
        // only then.
        if ((dirtyFlags & 0x400L) != 0 && viewModelEntity != null) {
            viewModelEntitySubStage = viewModelEntity.getSubStage();
        }
        String viewModelNameValue = null;
        // The name field is read and registered on slot 2 only for entities that are not
        // snapshots. For a snapshot, updateRegistration is not called here, so slot 2 keeps its
        // earlier registration.
        if ((dirtyFlags & 0x200L) != 0) {
            ObservableField<String> viewModelName = null;
            if (viewModel != null) {
                viewModelName = viewModel.getName();
            }
            updateRegistration(2, viewModelName);
            if (viewModelName != null) {
                viewModelNameValue = viewModelName.get();
            }
        }
        String nameText = null;
        if ((dirtyFlags & 0x64L) != 0) {
            // Example: with snapshot true and sub stage "A", tvName shows "A" even when the name
            // field holds a value.
            nameText = viewModelEntitySnapShot ? viewModelEntitySubStage : viewModelNameValue;
        }

        if ((dirtyFlags & 0x50L) != 0) {
            this.ivMore.setVisibility(showAllVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelLayoutValue);
            this.mboundView5.setVisibility(viewModelLayoutVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Passes the entity's empty flag to isVisible for mboundView6 and its local flag for
            // spaceDetailReupload; both flags are false when the view model or entity is null.
            BindingViewKt.isVisible(this.mboundView6, viewModelEntityEmpty);
            TextViewBindingAdapter.setText(this.mboundView7, createNewText);
            BindingViewKt.isVisible(this.spaceDetailReupload, viewModelEntityLocal);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.stvTag, viewModelFunsValue);
            this.stvTag.setVisibility(viewModelFunsVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, nameText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, viewModelTimeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
