/*
 * Binds floor-plan item view models into item_design_share rows. Selected items show the cover,
 * check mark and styles views. Each plan image is loaded with Glide, with memory and disk caching
 * skipped.
 */
package com.telveza.vrhouse.decorate.feature.community.share

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ItemDesignShareBinding
import com.telveza.vrhouse.decorate.feature.community.ItemFloorPlanViewModel
import com.telveza.widget.MultipleAdapter

/**
 * The incoming list is copied with toMutableList, so later changes the adapter makes do not touch
 * the caller's list.
 */
class ShareListAdapter(data: List<ItemFloorPlanViewModel>) : MultipleAdapter<ItemFloorPlanViewModel, BaseDataBindingHolder<ItemDesignShareBinding>>(R.layout.item_design_share, data.toMutableList()) {
    override fun convert(holder: BaseDataBindingHolder<ItemDesignShareBinding>, item: ItemFloorPlanViewModel) {
        holder.dataBinding?.item = item
        // Both branches set all three views because a recycled holder keeps the visibility from
        // its previous row.
        if (itemIsSelected(item)) {
            holder.dataBinding?.stvCover?.visibility = View.VISIBLE
            holder.dataBinding?.ivSelected?.visibility = View.VISIBLE
            holder.dataBinding?.stvStyles?.visibility = View.VISIBLE
        } else {
            holder.dataBinding?.stvCover?.visibility = View.GONE
            holder.dataBinding?.ivSelected?.visibility = View.GONE
            holder.dataBinding?.stvStyles?.visibility = View.GONE
        }
        // Any exception raised while starting the load is ignored; a failed load shows
        // decorate_plan_pld instead.
        try {
            holder.dataBinding?.sivImg?.let { imageView ->
                Glide.with(imageView.context)
                        .load(item.floorPlan.imgPath)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.mipmap.decorate_plan_pld)
                        .into(imageView)
            }
        } catch (ignore: Exception) {
        }
    }
    /**
     * Selection matches on packageId, not on object identity, so a rebuilt view model for the same
     * plan still counts as selected.
     */
    override fun itemIsSelected(item: ItemFloorPlanViewModel): Boolean = selectedItems.any {
        it.floorPlan.packageId == item.floorPlan.packageId
    }
}
