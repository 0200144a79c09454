/*
 * Binds an ItemSpaceViewModel to a horizontal house card. Five observable string fields of the
 * item and its plain estate name become the texts of six views, and the item's model sets a marker
 * image's visibility and the name view's text colour. All state sits in one long of dirty bits
 * guarded by synchronized(this). setItem and the field-change callbacks set bits and request a
 * rebind. executeBindings then takes and clears the bits, re-registers listeners on the item's
 * current fields, and writes only the views whose bits were set.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class ItemHouseHorizontalBindingImpl extends ItemHouseHorizontalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 8 to 13 in the 14-slot
        // bindings array; mapBindings fills slots 0 to 7 without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_split_line, 8);
        sViewsWithIds.put(R.id.tv_house_address_title, 9);
        sViewsWithIds.put(R.id.tv_house_door_number_title, 10);
        sViewsWithIds.put(R.id.tv_house_room_title, 11);
        sViewsWithIds.put(R.id.v_split_line2, 12);
        sViewsWithIds.put(R.id.tv_house_area_title, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Bits 0x1 to 0x10 are the processStage, layout, area, spaceNo and address fields, 0x20 is the
     * item variable and 0x40 is a full invalidate. Starting at -1 sets every bit, so
     * hasPendingBindings is true even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemHouseHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns all 14 views by slot, so the private
        // constructor can cast them without further lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemHouseHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that let mapBindings find this view; the same is done for each bound view
        // below.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.stvHouseStage.setTag(null);
        this.tvHouseAddress.setTag(null);
        this.tvHouseArea.setTag(null);
        this.tvHouseName.setTag(null);
        this.tvHouseRoom.setTag(null);
        // Stores this binding on the root so later bind or getBinding calls on the same view
        // return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 is in every mask tested in executeBindings,
                // so it alone forces every view to be written, and any field bits already set
                // would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until the next executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the item's returns false, so the caller can tell this layout does not
        // declare that variable.
        boolean variableSet = true;
        // 13: item
        if (13 == variableId) {
            setItem((com.telveza.vrhouse.decorate.feature.owner.detail.ItemSpaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telveza.vrhouse.decorate.feature.owner.detail.ItemSpaceViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Every mask in executeBindings includes 0x20, so a new item makes all views re-read
            // and all five field listeners move to the new item's fields.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's own item property that it changed.
        notifyPropertyChanged(13);
        // Schedules executeBindings rather than running it now, so several changes before the next
        // frame are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so it says which of the item's
        // fields fired. A true return makes the base class request a rebind; false leaves the
        // views alone.
        switch (localFieldId) {
            case 0 :
                return onChangeItemProcessStageShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemLayoutShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemAreaShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemSpaceNoShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemAddressShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemProcessStageShow(androidx.databinding.ObservableField<java.lang.String> ItemProcessStageShow, int fieldId) {
        // fieldId 0 is the whole-value notice that ObservableField sends from set; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLayoutShow(androidx.databinding.ObservableField<java.lang.String> ItemLayoutShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only the room text, through mask 0x62.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAreaShow(androidx.databinding.ObservableField<java.lang.String> ItemAreaShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches only the area text, through mask 0x64.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSpaceNoShow(androidx.databinding.ObservableField<java.lang.String> ItemSpaceNoShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reaches only mboundView4, through mask 0x68.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAddressShow(androidx.databinding.ObservableField<java.lang.String> ItemAddressShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 reaches only the address text, through mask 0x70.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock. A change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> itemProcessStageShow = null;
        java.lang.String itemProcessStageShowGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemSpaceNoShow = null;
        java.lang.String itemSpaceNoShowGet = null;
        com.telveza.vrhouse.decorate.data.entity.SpaceModel itemModel = null;
        androidx.databinding.ObservableField<java.lang.String> itemAddressShow = null;
        java.lang.String itemAddressShowGet = null;
        java.lang.String itemEstateName = null;
        androidx.databinding.ObservableField<java.lang.String> itemAreaShow = null;
        java.lang.String itemAreaShowGet = null;
        // mItem is read once, so every group below works from the same item even if setItem runs
        // meanwhile.
        com.telveza.vrhouse.decorate.feature.owner.detail.ItemSpaceViewModel item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemLayoutShow = null;
        java.lang.String itemLayoutShowGet = null;
        int itemModelPrimaryVisibility = 0;
        java.lang.String itemModelCommunityName = null;
        boolean itemModelIsPrimary = false;
        boolean itemModelCommunityNameEmpty = false;
        int tvHouseNameTextColor = 0;

        // 0x7f covers all seven source bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs on a full invalidate, a new item, or a processStageShow change (0x40|0x20|0x1).
            // With a null item the field is null, so updateRegistration drops the slot 0 listener
            // and the stage text becomes null.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (item != null) {
                        // read item.processStageShow
                        itemProcessStageShow = item.getProcessStageShow();
                    }
                    // Points slot 0's listener at the field the current item holds, so a field
                    // left on a replaced item no longer updates this view.
                    updateRegistration(0, itemProcessStageShow);


                    if (itemProcessStageShow != null) {
                        // read item.processStageShow.get()
                        itemProcessStageShowGet = itemProcessStageShow.get();
                    }
            }
            // estateName and model come from plain getters with no listener. They are re-read only
            // on a full invalidate or a new item, so changing them in place leaves the card as it
            // was.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (item != null) {
                        // read item.estateName
                        itemEstateName = item.getEstateName();
                        // read item.model
                        itemModel = item.getModel();
                    }


                    if (itemModel != null) {
                        // read item.model.communityName
                        itemModelCommunityName = itemModel.getCommunityName();
                        // read item.model.isPrimary()
                        itemModelIsPrimary = itemModel.isPrimary();
                    }
                // isPrimary only picks the marker image's visibility: VISIBLE when true, otherwise
                // INVISIBLE, which keeps the marker's space in the layout.
                if((dirtyFlags & 0x60L) != 0) {
                    if(itemModelIsPrimary) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // A null communityName counts as not empty. Example: a null item gives
                    // isPrimary false and empty false, so the marker is INVISIBLE and the name is
                    // black333333. A model whose communityName is empty gives gray828289 instead.
                    if (itemModelCommunityName != null) {
                        // read item.model.communityName.isEmpty()
                        itemModelCommunityNameEmpty = itemModelCommunityName.isEmpty();
                    }
                if((dirtyFlags & 0x60L) != 0) {
                    if(itemModelCommunityNameEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read item.model.isPrimary() ? VISIBLE : INVISIBLE
                    itemModelPrimaryVisibility = ((itemModelIsPrimary) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                    // read item.model.communityName.isEmpty() ? @color/gray828289 : @color/black333333
                    tvHouseNameTextColor = getColorFromResource(tvHouseName, (itemModelCommunityNameEmpty) ? (R.color.gray828289) : (R.color.black333333));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (item != null) {
                        // read item.layoutShow
                        itemLayoutShow = item.getLayoutShow();
                    }
                    // Slot 1 follows the current layoutShow field the same way slot 0 follows
                    // processStageShow.
                    updateRegistration(1, itemLayoutShow);


                    if (itemLayoutShow != null) {
                        // read item.layoutShow.get()
                        itemLayoutShowGet = itemLayoutShow.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (item != null) {
                        // read item.areaShow
                        itemAreaShow = item.getAreaShow();
                    }
                    updateRegistration(2, itemAreaShow);


                    if (itemAreaShow != null) {
                        // read item.areaShow.get()
                        itemAreaShowGet = itemAreaShow.get();
                    }
            }
            // spaceNoShow feeds mboundView4, a view the binding keeps privately because it has no
            // public field.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (item != null) {
                        // read item.spaceNoShow
                        itemSpaceNoShow = item.getSpaceNoShow();
                    }
                    updateRegistration(3, itemSpaceNoShow);


                    if (itemSpaceNoShow != null) {
                        // read item.spaceNoShow.get()
                        itemSpaceNoShowGet = itemSpaceNoShow.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (item != null) {
                        // read item.addressShow
                        itemAddressShow = item.getAddressShow();
                    }
                    updateRegistration(4, itemAddressShow);


                    if (itemAddressShow != null) {
                        // read item.addressShow.get()
                        itemAddressShowGet = itemAddressShow.get();
                    }
            }
        }
        // All writes come after all reads, and each uses the same mask as its read group, so a
        // view is set only when its inputs were re-read in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemSpaceNoShowGet);
        }
        // Visibility, colour and name share mask 0x60 because all three come from the item's plain
        // getters.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView7.setVisibility(itemModelPrimaryVisibility);
            this.tvHouseName.setTextColor(tvHouseNameTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseName, itemEstateName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvHouseStage, itemProcessStageShowGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseAddress, itemAddressShowGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseArea, itemAreaShowGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseRoom, itemLayoutShowGet);
        }
    }
}
