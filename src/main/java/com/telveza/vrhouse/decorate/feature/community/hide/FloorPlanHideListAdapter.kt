/*
 * Binds each floor plan view model into the item_floor_plan_hide layout and loads the plan's image
 * with Glide, showing the floor_error image if that load fails.
 */
package com.telveza.vrhouse.decorate.feature.community.hide

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ItemFloorPlanHideBinding
import com.telveza.vrhouse.decorate.feature.community.ItemFloorPlanViewModel

/**
 * The data is copied with toMutableList, so the adapter keeps its own list and later changes to
 * the caller's list are not seen.
 */
class FloorPlanHideListAdapter(data: List<ItemFloorPlanViewModel>) :
    BaseQuickAdapter<ItemFloorPlanViewModel, BaseDataBindingHolder<ItemFloorPlanHideBinding>>(
        R.layout.item_floor_plan_hide, data.toMutableList()
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemFloorPlanHideBinding>, item: ItemFloorPlanViewModel) {
        // Both steps use safe access, so a holder without a binding is skipped.
        holder.dataBinding?.item = item
        holder.dataBinding?.apply {
            Glide.with(this.sivImg.context)
                .load(item.floorPlan.imgPath)
                .error(R.mipmap.floor_error)
                .into(this.sivImg)
        }
    }
}
