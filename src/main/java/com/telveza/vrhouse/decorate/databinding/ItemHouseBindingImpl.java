/*
 * Binds one ItemSpaceViewModel to a house card so the card's texts, text colours and primary
 * marker follow the item and its five observable display strings. setItem and the onChange
 * handlers only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under a lock, re-reads only what they mark, and pushes the new values to the
 * views. Registering each ObservableField with a local field slot 0–4 is what routes its later
 * changes back through onFieldChange into the matching bit.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.data.entity.SpaceModel;
import com.telveza.vrhouse.decorate.feature.owner.detail.ItemSpaceViewModel;

public class ItemHouseBindingImpl extends ItemHouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that take no bound values are given fixed slots 8–14 in the bindings array;
        // mapBindings fills slots 0–7 from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_more, 8);
        sViewsWithIds.put(R.id.v_split_line1, 9);
        sViewsWithIds.put(R.id.tv_house_address_title, 10);
        sViewsWithIds.put(R.id.tv_house_door_number_title, 11);
        sViewsWithIds.put(R.id.tv_house_room_title, 12);
        sViewsWithIds.put(R.id.tv_house_area_title, 13);
        sViewsWithIds.put(R.id.tv_house_stage_title, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView spaceNoView;
    @NonNull
    private final android.widget.ImageView primaryImage;
    // General
    private long mDirtyFlags = -1L;

    public ItemHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array length, covering slots 0–14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields, which matches the registration slots 0–4
        // handled by onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[9]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // The binding tag is cleared once the view is captured, since it was needed only to find
        // the view.
        this.cardView.setTag(null);
        this.spaceNoView = (android.widget.TextView) bindings[3];
        this.spaceNoView.setTag(null);
        this.primaryImage = (android.widget.ImageView) bindings[7];
        this.primaryImage.setTag(null);
        this.tvHouseAddress.setTag(null);
        this.tvHouseArea.setTag(null);
        this.tvHouseName.setTag(null);
        this.tvHouseRoom.setTag(null);
        this.tvHouseStage.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get values even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 lies inside every mask tested in executeBindings, so
            // the next pass recomputes everything.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 13 (the item, as setItem's notifyPropertyChanged(13) shows) is
        // accepted. Any other id leaves the binding untouched and returns false.
        if (13 == variableId) {
            setItem((com.telveza.vrhouse.decorate.feature.owner.detail.ItemSpaceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telveza.vrhouse.decorate.feature.owner.detail.ItemSpaceViewModel Item) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // item. A null item is allowed, and it blanks the texts.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. A slot outside
        // 0–4 reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeItemLayoutShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeItemAreaShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeItemProcessStageShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeItemSpaceNoShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeItemAddressShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemLayoutShow(androidx.databinding.ObservableField<java.lang.String> ItemLayoutShow, int fieldId) {
        // ObservableField.set notifies with field id 0, so only that id marks the value as
        // changed. Returning true makes the binding schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemAreaShow(androidx.databinding.ObservableField<java.lang.String> ItemAreaShow, int fieldId) {
        // Same pattern as the layout handler, but it sets bit 0x2 for areaShow.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemProcessStageShow(androidx.databinding.ObservableField<java.lang.String> ItemProcessStageShow, int fieldId) {
        // Sets bit 0x4 for processStageShow.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSpaceNoShow(androidx.databinding.ObservableField<java.lang.String> ItemSpaceNoShow, int fieldId) {
        // Sets bit 0x8 for spaceNoShow.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemAddressShow(androidx.databinding.ObservableField<java.lang.String> ItemAddressShow, int fieldId) {
        // Sets bit 0x10 for addressShow.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives during the
        // pass then sets fresh bits and is picked up by the next rebind, not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemSpaceViewModel Item = mItem;
        int spaceNoViewTextColor = 0;
        int tvHouseRoomTextColor = 0;
        int tvHouseAreaTextColor = 0;
        int tvHouseAddressTextColor = 0;
        int tvHouseNameTextColor = 0;
        int primaryImageVisibility = 0;
        java.lang.String ItemEstateName = null;
        java.lang.String ItemLayoutShowGet = null;
        java.lang.String ItemAreaShowGet = null;
        java.lang.String ItemProcessStageShowGet = null;
        java.lang.String ItemSpaceNoShowGet = null;
        java.lang.String ItemAddressShowGet = null;

        // 0x7f covers all seven bits, so any pending change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Colours, visibility and the name text depend only on the item and its model. They
            // are recomputed only for 0x20 or 0x40, so editing the model in place without calling
            // setItem leaves them stale.
            if ((dirtyFlags & 0x60L) != 0) {
                SpaceModel ItemModel = null;
                if (Item != null) {
                    // read Item.estateName
                    ItemEstateName = Item.getEstateName();
                    // read Item.model
                    ItemModel = Item.getModel();
                }

                // Each colour rule checks one model field. A null layout, spaceNo, area or address
                // gives gray666666, and a value gives black333333. An empty communityName gives
                // gray828289, while a null or non-empty one gives black333333.
                java.lang.String ItemModelLayout = null;
                java.lang.String ItemModelCommunityName = null;
                java.lang.String ItemModelSpaceNo = null;
                java.lang.Double ItemModelArea = null;
                boolean ItemModelIsPrimary = false;
                java.lang.String ItemModelAddress = null;
                // With a null item or model, every field keeps its default: null strings, null
                // area and isPrimary false. The result is grey texts and a hidden primary image.
                if (ItemModel != null) {
                    // read Item.model.layout
                    ItemModelLayout = ItemModel.getLayout();
                    // read Item.model.communityName
                    ItemModelCommunityName = ItemModel.getCommunityName();
                    // read Item.model.spaceNo
                    ItemModelSpaceNo = ItemModel.getSpaceNo();
                    // read Item.model.area
                    ItemModelArea = ItemModel.getArea();
                    // read Item.model.isPrimary
                    ItemModelIsPrimary = ItemModel.isPrimary();
                    // read Item.model.address
                    ItemModelAddress = ItemModel.getAddress();
                }

                // read Item.model.layout == null ? @color/gray666666 : @color/black333333
                tvHouseRoomTextColor = ItemModelLayout == null
                        ? getColorFromResource(this.tvHouseRoom, R.color.gray666666)
                        : getColorFromResource(this.tvHouseRoom, R.color.black333333);
                // read Item.model.spaceNo == null ? @color/gray666666 : @color/black333333
                spaceNoViewTextColor = ItemModelSpaceNo == null
                        ? getColorFromResource(this.spaceNoView, R.color.gray666666)
                        : getColorFromResource(this.spaceNoView, R.color.black333333);
                // read Item.model.area == null ? @color/gray666666 : @color/black333333
                tvHouseAreaTextColor = ItemModelArea == null
                        ? getColorFromResource(this.tvHouseArea, R.color.gray666666)
                        : getColorFromResource(this.tvHouseArea, R.color.black333333);
                // read Item.model.address == null ? @color/gray666666 : @color/black333333
                tvHouseAddressTextColor = ItemModelAddress == null
                        ? getColorFromResource(this.tvHouseAddress, R.color.gray666666)
                        : getColorFromResource(this.tvHouseAddress, R.color.black333333);
                // read Item.model.communityName.isEmpty() ? @color/gray828289 : @color/black333333
                tvHouseNameTextColor = (ItemModelCommunityName != null && ItemModelCommunityName.isEmpty())
                        ? getColorFromResource(this.tvHouseName, R.color.gray828289)
                        : getColorFromResource(this.tvHouseName, R.color.black333333);
                // read Item.model.isPrimary ? View.VISIBLE : View.INVISIBLE
                primaryImageVisibility = ItemModelIsPrimary ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // 0x61 means layoutShow changed, or the item or everything did. For example, if only
            // areaShow fires, the flags are 0x2: this block is skipped and only the 0x62 block
            // runs.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<java.lang.String> ItemLayoutShow = null;
                if (Item != null) {
                    // read Item.layoutShow
                    ItemLayoutShow = Item.getLayoutShow();
                }
                // Moves slot 0's listener to the current observable. Passing null drops the old
                // one, so a replaced item no longer triggers rebinds.
                updateRegistration(0, ItemLayoutShow);
                if (ItemLayoutShow != null) {
                    ItemLayoutShowGet = ItemLayoutShow.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<java.lang.String> ItemAreaShow = null;
                if (Item != null) {
                    // read Item.areaShow
                    ItemAreaShow = Item.getAreaShow();
                }
                // Slot 1 must match case 1 in onFieldChange, or areaShow changes would set the
                // wrong bit.
                updateRegistration(1, ItemAreaShow);
                if (ItemAreaShow != null) {
                    ItemAreaShowGet = ItemAreaShow.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<java.lang.String> ItemProcessStageShow = null;
                if (Item != null) {
                    // read Item.processStageShow
                    ItemProcessStageShow = Item.getProcessStageShow();
                }
                // Slot 2 watches processStageShow.
                updateRegistration(2, ItemProcessStageShow);
                if (ItemProcessStageShow != null) {
                    ItemProcessStageShowGet = ItemProcessStageShow.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<java.lang.String> ItemSpaceNoShow = null;
                if (Item != null) {
                    // read Item.spaceNoShow
                    ItemSpaceNoShow = Item.getSpaceNoShow();
                }
                // Slot 3 watches spaceNoShow.
                updateRegistration(3, ItemSpaceNoShow);
                if (ItemSpaceNoShow != null) {
                    ItemSpaceNoShowGet = ItemSpaceNoShow.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<java.lang.String> ItemAddressShow = null;
                if (Item != null) {
                    // read Item.addressShow
                    ItemAddressShow = Item.getAddressShow();
                }
                // Slot 4 watches addressShow.
                updateRegistration(4, ItemAddressShow);
                if (ItemAddressShow != null) {
                    ItemAddressShowGet = ItemAddressShow.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // Values are written only when their bits were set. Skipped views keep their previous
            // state, which is why every value must have been computed under the same mask.
            this.spaceNoView.setTextColor(spaceNoViewTextColor);
            // INVISIBLE, unlike GONE, keeps the image's space, so the layout does not shift
            // between primary and non-primary items.
            this.primaryImage.setVisibility(primaryImageVisibility);
            this.tvHouseAddress.setTextColor(tvHouseAddressTextColor);
            this.tvHouseArea.setTextColor(tvHouseAreaTextColor);
            this.tvHouseName.setTextColor(tvHouseNameTextColor);
            // The name text comes from the view model's estateName, while its colour comes from
            // the model's communityName.
            TextViewBindingAdapter.setText(this.tvHouseName, ItemEstateName);
            this.tvHouseRoom.setTextColor(tvHouseRoomTextColor);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // With flags 0x8 only spaceNoView's text changes, and its colour is left as it was.
            TextViewBindingAdapter.setText(this.spaceNoView, ItemSpaceNoShowGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.tvHouseAddress, ItemAddressShowGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvHouseArea, ItemAreaShowGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // tvHouseRoom shows layoutShow, while its colour depends on whether the model's layout
            // is null.
            TextViewBindingAdapter.setText(this.tvHouseRoom, ItemLayoutShowGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // tvHouseStage receives text only. No colour rule is computed for it.
            TextViewBindingAdapter.setText(this.tvHouseStage, ItemProcessStageShowGet);
        }
    }
}
