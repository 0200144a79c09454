/*
 * Lists room templates as names, where the selected entry is drawn larger and darker. selectedItem
 * holds the choice; both changeSelected overloads replace it and redraw only the old and new rows,
 * and convert restyles each row by asking itemIsSelected.
 */
package com.telveza.vrhouse.decorate.feature.create

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.RoomTemplateModel
import com.telveza.vrhouse.decorate.databinding.ItemRoomTitleBinding

class SingleRoomTitleListAdapter(data: List<RoomTemplateModel>) :
        BaseQuickAdapter<RoomTemplateModel, BaseDataBindingHolder<ItemRoomTitleBinding>>
    (R.layout.item_room_title, data.toMutableList()) {
    private val textBlackColor = Color.parseColor("#FF333333")
    private val textGrayColor = Color.parseColor("#FFBDBDC1")

    /**
     * Starts null and is set only by the changeSelected overloads.
     */
    var selectedItem: RoomTemplateModel? = null

    override fun convert(holder: BaseDataBindingHolder<ItemRoomTitleBinding>, item: RoomTemplateModel) {
        val binding = holder.dataBinding
        binding?.let {
            binding.tvName.text = item.name
            if (itemIsSelected(item)) {
                binding.tvName.setTextColor(textBlackColor)
                binding.tvName.textSize = 16f
            } else {
                binding.tvName.setTextColor(textGrayColor)
                binding.tvName.textSize = 14f
            }
        }
    }

    fun itemIsSelected(item: RoomTemplateModel): Boolean {
        // Matches by name, not by identity, so any templates sharing a name are styled alike.
        return selectedItem?.name == item.name
    }

    fun changeSelected(newSelected: RoomTemplateModel) {
        if (itemIsSelected(newSelected)) {
            //如果与之前的相同，不刷新
            return
        }
        // Positions are read before selectedItem is replaced, so the previously selected row can
        // still be found and redrawn gray; getItemPosition gives -1 when nothing was selected.
        val oldPosition = getItemPosition(selectedItem)
        val newPosition = getItemPosition(newSelected)
        selectedItem = newSelected
        if (oldPosition != -1) {
            notifyItemChanged(oldPosition)
        }
        notifyItemChanged(newPosition)
    }

    fun changeSelected(newPosition: Int) {
        if (data.isNullOrEmpty()) {
            //如果数据为空，不刷新
            return
        }
        // Unlike the other overload, this compares positions rather than names: choosing position
        // 2 while selectedItem sits at position 2 returns early.
        val oldPosition = getItemPosition(selectedItem)
        if (oldPosition == newPosition) {
            //如果与之前的相同，不刷新
            return
        }
        selectedItem = getItem(newPosition)
        if (oldPosition != -1) {
            notifyItemChanged(oldPosition)
        }
        notifyItemChanged(newPosition)
    }

}
