/*
 * Binds each bottom menu entry to its row layout by handing the item view model to the row's data
 * binding; the layout decides what shows.
 */
package com.telveza.vrhouse.aicapture.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.databinding.ItemBottomMenuBinding

/**
 * Entries of a bottom menu.
 */
class BottomMenuAdapter(data: MutableList<ItemMenuViewModel>) :
    BaseQuickAdapter<ItemMenuViewModel, BaseDataBindingHolder<ItemBottomMenuBinding>>(R.layout.item_bottom_menu, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemBottomMenuBinding>, item: ItemMenuViewModel) {
        // Nothing is bound when the holder has no binding.
        holder.dataBinding?.itemViewModel = item
    }
}
