/*
 * List adapter for floor rows. Each row's ItemFloorBinding receives its ItemFloorViewModel and the
 * adapter itself, and callResult hands the row's item to the command given at construction.
 */
package com.telveza.vrhouse.aicapture.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.databinding.ItemFloorBinding
import com.ralmedex.stone.action.ParamCommand

class FloorListAdapter(data:MutableList<ItemFloorViewModel>,private val paramCommand: ParamCommand<ItemFloorViewModel>) : BaseQuickAdapter<ItemFloorViewModel,
        BaseDataBindingHolder<ItemFloorBinding>>(R.layout.item_floor,data){
    override fun convert(holder: BaseDataBindingHolder<ItemFloorBinding>, item: ItemFloorViewModel) {
        holder.dataBinding?.itemViewModel = item
        // Passing the adapter into the binding lets the row layout call callResult for its own
        // item.
        holder.dataBinding?.adapter = this
    }

    fun callResult(item:ItemFloorViewModel){
        paramCommand.execute(item)
    }

}
