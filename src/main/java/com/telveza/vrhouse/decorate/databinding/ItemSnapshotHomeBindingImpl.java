/*
 * Keeps a home-screen snapshot row in step with five observable string fields of its model:
 * layout, name, customer name, sub-stage and time. Four of them also decide whether their views
 * are shown. Changes from setModel or from a field only raise bits in mDirtyFlags and request a
 * rebind. executeBindings then takes the bits, clears them under the lock and recomputes only the
 * affected text and visibility. The model bit 0x20 and the invalidate-all bit 0x40 sit in every
 * mask, so a new model or a full refresh rereads all five fields. Bits 0x80 and above are set only
 * on the local copy during a pass.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.list.ItemSpaceSnapshotCollectModel;

public class ItemSnapshotHomeBindingImpl extends ItemSnapshotHomeBinding  {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the eight views without a binding expression the slots 7 to 14. Slots 0 to 6 hold
        // the root card and the six views with bound content: the sub-stage text at 1, stvLayout
        // at 2, tvTime at 3, ivTime at 4, tvName at 5 and stvCustomer at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 7);
        sViewsWithIds.put(R.id.siv_img, 8);
        sViewsWithIds.put(R.id.iv_tag, 9);
        sViewsWithIds.put(R.id.stv_bottom, 10);
        sViewsWithIds.put(R.id.v_bg_tag, 11);
        sViewsWithIds.put(R.id.stv_share, 12);
        sViewsWithIds.put(R.id.tv_share_user, 13);
        sViewsWithIds.put(R.id.iv_more, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSnapshotHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects all fifteen views in one pass; the slot numbers decide which field each view
        // fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 local observable fields, matching registration ids 0 to 4: layout, name,
     * customerName, subStage and time.
     */
    private ItemSnapshotHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            );
        // ivTime is among the views whose lookup tag is dropped because its visibility is bound to
        // the time value.
        this.ivTime.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.stvCustomer.setTag(null);
        this.stvLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 alone, which is enough because every mask used in executeBindings
                // (0x61, 0x62, 0x64, 0x68, 0x70) contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits raised after the last pass began.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is handled; other ids change nothing and return false.
        if (15 == variableId) {
            setModel((ItemSpaceSnapshotCollectModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ItemSpaceSnapshotCollectModel Model) {
        // Bit 0x20 makes all five fields be reread from the new model. The views change on a later
        // pass unless executePendingBindings runs first.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration ids: 0 is layout, 1 is name, 2 is customerName, 3
        // is subStage and 4 is time; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLayout((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelCustomerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelSubStage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLayout(androidx.databinding.ObservableField<java.lang.String> ModelLayout, int fieldId) {
        // On field id 0, which an ObservableField reports from set(), this raises the layout bit
        // 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        // Same rule as for layout, but it raises the name bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCustomerName(androidx.databinding.ObservableField<java.lang.String> ModelCustomerName, int fieldId) {
        // Same rule as for layout, but it raises the customerName bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubStage(androidx.databinding.ObservableField<java.lang.String> ModelSubStage, int fieldId) {
        // Same rule as for layout, but it raises the subStage bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTime(androidx.databinding.ObservableField<java.lang.String> ModelTime, int fieldId) {
        // Same rule as for layout, but it raises the time bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears them under the lock. A change that arrives while
        // the views are being written then waits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.home.list.ItemSpaceSnapshotCollectModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelLayout = null;
        java.lang.String modelLayoutGet = null;
        boolean modelLayoutGetLengthInt0 = false;
        int modelLayoutVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> modelName = null;
        java.lang.String modelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelCustomerName = null;
        java.lang.String modelCustomerNameGet = null;
        boolean modelCustomerNameIsEmpty = false;
        int modelCustomerNameVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> modelSubStage = null;
        java.lang.String modelSubStageGet = null;
        boolean modelSubStageGetLengthInt0 = false;
        int modelSubStageVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> modelTime = null;
        java.lang.String modelTimeGet = null;
        boolean modelTimeGetLengthInt0 = false;
        int modelTimeVisibility = 0;

        // 0x7f covers the seven input bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 is layout 0x1, model 0x20 and invalidate-all 0x40. For example, if only the
                // name changed, the flags are 0x2, and 0x2 & 0x61 = 0, so layout is skipped.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (model != null) {
                            // read model.layout
                            modelLayout = model.getLayout();
                        }
                        // Moves the layout listener to the current field; with a null model the
                        // old listener is released and the value stays null.
                        updateRegistration(0, modelLayout);


                        // A null field or null string counts as length 0, which makes stvLayout
                        // GONE. For example, "" gives GONE, and "ab" gives length 2 and VISIBLE.
                        if (modelLayout != null) {
                            // read model.layout.get()
                            modelLayoutGet = modelLayout.get();
                        }


                        // read model.layout.get().length() == 0
                        modelLayoutGetLengthInt0 = (modelLayoutGet != null ? modelLayoutGet.length() : 0) == 0;
                    if((dirtyFlags & 0x61L) != 0) {
                        if(modelLayoutGetLengthInt0) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read model.layout.get().length() == 0 ? View.GONE : View.VISIBLE
                        modelLayoutVisibility = ((modelLayoutGetLengthInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x62 is name 0x2 plus the model and invalidate-all bits; name only feeds text.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (model != null) {
                            // read model.name
                            modelName = model.getName();
                        }
                        updateRegistration(1, modelName);


                        if (modelName != null) {
                            // read model.name.get()
                            modelNameGet = modelName.get();
                        }
                }
                // 0x64 is customerName 0x4 plus the model and invalidate-all bits.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (model != null) {
                            // read model.customerName
                            modelCustomerName = model.getCustomerName();
                        }
                        updateRegistration(2, modelCustomerName);


                        // This rule differs from the other fields. Only an empty string hides
                        // stvCustomer, because a null value makes isEmpty false: null gives a
                        // VISIBLE view with no text, while "" gives GONE.
                        if (modelCustomerName != null) {
                            // read model.customerName.get()
                            modelCustomerNameGet = modelCustomerName.get();
                        }


                        // read model.customerName.get().isEmpty()
                        modelCustomerNameIsEmpty = (modelCustomerNameGet != null ? modelCustomerNameGet.isEmpty() : false);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(modelCustomerNameIsEmpty) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read model.customerName.get().isEmpty() ? View.GONE : View.VISIBLE
                        modelCustomerNameVisibility = ((modelCustomerNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x68 is subStage 0x8 plus the model and invalidate-all bits.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (model != null) {
                            // read model.subStage
                            modelSubStage = model.getSubStage();
                        }
                        updateRegistration(3, modelSubStage);


                        // Null or "" hides the sub-stage text; any non-empty value shows it.
                        if (modelSubStage != null) {
                            // read model.subStage.get()
                            modelSubStageGet = modelSubStage.get();
                        }


                        // read model.subStage.get().length() == 0
                        modelSubStageGetLengthInt0 = (modelSubStageGet != null ? modelSubStageGet.length() : 0) == 0;
                    if((dirtyFlags & 0x68L) != 0) {
                        if(modelSubStageGetLengthInt0) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read model.subStage.get().length() == 0 ? View.GONE : View.VISIBLE
                        modelSubStageVisibility = ((modelSubStageGetLengthInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x70 is time 0x10 plus the model and invalidate-all bits.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (model != null) {
                            // read model.time
                            modelTime = model.getTime();
                        }
                        updateRegistration(4, modelTime);


                        // Null or "" gives GONE; for example, "a" has length 1 and gives VISIBLE.
                        if (modelTime != null) {
                            // read model.time.get()
                            modelTimeGet = modelTime.get();
                        }


                        // read model.time.get().length() == 0
                        modelTimeGetLengthInt0 = (modelTimeGet != null ? modelTimeGet.length() : 0) == 0;
                    if((dirtyFlags & 0x70L) != 0) {
                        if(modelTimeGetLengthInt0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read model.time.get().length() == 0 ? View.GONE : View.VISIBLE
                        modelTimeVisibility = ((modelTimeGetLengthInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // One visibility value drives both ivTime and tvTime, so the icon hides together with the
        // time text.
        if ((dirtyFlags & 0x70L) != 0) {

            this.ivTime.setVisibility(modelTimeVisibility);
            TextViewBindingAdapter.setText(this.tvTime, modelTimeGet);
            this.tvTime.setVisibility(modelTimeVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // mboundView1, the unnamed view at slot 1, shows the sub-stage text and hides when
            // that text is empty.
            TextViewBindingAdapter.setText(this.mboundView1, modelSubStageGet);
            this.mboundView1.setVisibility(modelSubStageVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null customer name leaves stvCustomer visible with no text, as the isEmpty rule
            // above decides.
            TextViewBindingAdapter.setText(this.stvCustomer, modelCustomerNameGet);
            this.stvCustomer.setVisibility(modelCustomerNameVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // stvLayout text and visibility come from the same read, so they always change
            // together.
            TextViewBindingAdapter.setText(this.stvLayout, modelLayoutGet);
            this.stvLayout.setVisibility(modelLayoutVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The name view only gets its text; its visibility is never touched here.
            TextViewBindingAdapter.setText(this.tvName, modelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.layout
        flag 1 (0x2L): model.name
        flag 2 (0x4L): model.customerName
        flag 3 (0x8L): model.subStage
        flag 4 (0x10L): model.time
        flag 5 (0x20L): model
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): model.layout.get().length() == 0 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): model.layout.get().length() == 0 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): model.subStage.get().length() == 0 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): model.subStage.get().length() == 0 ? View.GONE : View.VISIBLE
        flag 11 (0x800L): model.time.get().length() == 0 ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): model.time.get().length() == 0 ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): model.customerName.get().isEmpty() ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): model.customerName.get().isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
