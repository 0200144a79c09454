/*
 * Shows the room types to choose from, each row bound to its item view model through data binding;
 * the adapter marks no row.
 */
package com.telveza.vrhouse.aicapture.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.databinding.ItemRoomTypeBinding

/**
 * Room types to pick a new room from.
 */
class RoomTypeListAdapter(data: MutableList<ItemRoomTypeViewModel>) :
    BaseQuickAdapter<ItemRoomTypeViewModel, BaseDataBindingHolder<ItemRoomTypeBinding>>(R.layout.item_room_type, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemRoomTypeBinding>, item: ItemRoomTypeViewModel) {
        holder.dataBinding?.itemViewModel = item
    }
}
