/*
 * Lists rooms in data-bound rows; whether a row is marked comes from the item's own isSelected
 * check against the selectedName given at construction, which stays fixed for the adapter's life.
 */
package com.telveza.vrhouse.aicapture.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.databinding.ItemRoomBinding

/**
 * Rooms with how many points each has; the room named selectedName is marked.
 */
class RoomListAdapter(data: MutableList<ItemRoomViewModel>, private val selectedName: String) :
    BaseQuickAdapter<ItemRoomViewModel, BaseDataBindingHolder<ItemRoomBinding>>(R.layout.item_room, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemRoomBinding>, item: ItemRoomViewModel) {
        // Nothing is bound when the holder has no binding.
        holder.dataBinding?.itemViewModel = item
        holder.dataBinding?.selected = item.isSelected(selectedName)
    }
}
