/*
 * Binds house items in a RecyclerView with two layouts, a vertical one and a horizontal one. Each
 * item's type value (0 or 1) selects the layout that is inflated for its row. Then convert binds
 * the row view and sets the item on the matching generated binding.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ItemHouseBinding
import com.telveza.vrhouse.decorate.databinding.ItemHouseHorizontalBinding

const val TYPE_VERTICAL = 0
const val TYPE_HORIZONTAL = 1

/**
 * The adapter takes the list it is given as its data.
 */
class HouseAdapter(data: MutableList<ItemSpaceViewModel>) : BaseMultiItemQuickAdapter<ItemSpaceViewModel, BaseViewHolder>(
    data) {

    init {
        addItemType(TYPE_VERTICAL, R.layout.item_house)
        addItemType(TYPE_HORIZONTAL, R.layout.item_house_horizontal)
    }

    override fun convert(holder: BaseViewHolder, item: ItemSpaceViewModel) {
        // The subclass is checked again here, so an item whose class does not match either case is
        // left unbound.
        if (item is ItemSpaceViewModel.Vertical) {
            (DataBindingUtil.bind<ItemHouseBinding>(holder.itemView))?.let { binding ->
                binding.item = item
            }
        } else if (item is ItemSpaceViewModel.Horizontal) {
            (DataBindingUtil.bind<ItemHouseHorizontalBinding>(holder.itemView))?.let { binding ->
                binding.item = item
            }
        }
    }
}
