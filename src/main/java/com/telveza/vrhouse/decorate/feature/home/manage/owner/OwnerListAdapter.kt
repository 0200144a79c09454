/*
 * Binds owner card rows for a paged list. Each row gets its view model set on the layout binding
 * and a stage icon chosen from the customer's process stage, which Glide then loads.
 */
package com.telveza.vrhouse.decorate.feature.home.manage.owner

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ItemOwnerCardBinding
import com.telveza.vrhouse.decorate.utils.StageExt
import com.telveza.widget.adapter.AutoLoadMoreAdapter

class OwnerListAdapter(
    data: List<ItemOwnerViewModel>,
) : AutoLoadMoreAdapter<ItemOwnerViewModel, BaseDataBindingHolder<ItemOwnerCardBinding>>(
    R.layout.item_owner_card, data.toMutableList()
) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemOwnerCardBinding>,
        item: ItemOwnerViewModel
    ) {
        holder.dataBinding?.viewModel = item
        val stageStr: String? = StageExt.type2String()
        // Stage values 1 to 3 select their own icons, and any other value keeps the communication
        // icon.
        val stageInt = StageExt.type2Int(item.model.primarySpace.processStage)
        var resId: Int = R.mipmap.customer_stage_communication
        when (stageInt) {
            1 -> resId = R.mipmap.customer_stage_measure
            2 -> resId = R.mipmap.customer_stage_design
            3 -> resId = R.mipmap.customer_stage_snapshot
        }
        // Load failures are swallowed, so the row stays bound without an icon.
        try {
            holder.dataBinding?.ivCustomerStage?.let {
                Glide.with(it.context).load(resId).into(it)
            }
        } catch (_: Exception) {
            // 图片加载异常
        }
    }
}
