/*
 * Feeds paged community items into a RecyclerView. getItemViewType reads each item's itemType,
 * onCreateViewHolder passes that code to CommunityViewHolder.create, and onBindViewHolder hands
 * the loaded item to bind. POST_COMPARATOR lets the paging library diff old and new lists by
 * identity and then by content.
 */
package com.telveza.vrhouse.decorate.feature.communityselect.page

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.ralmedex.stone.utils.logd

class CommunityPageAdapter :
    PagingDataAdapter<ItemCommunityViewModel, CommunityViewHolder>(POST_COMPARATOR) {
    /**
     * getItem returns null for placeholders that are not loaded yet, and such rows are left
     * unbound.
     */
    override fun onBindViewHolder(holder: CommunityViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    /**
     * A placeholder has no item, so it reports DEFAULT_INDEX, which CommunityViewHolder.create
     * turns into an error TextView.
     */
    override fun getItemViewType(position: Int) = getItem(position)?.itemType ?: DEFAULT_INDEX

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = CommunityViewHolder.create(parent, viewType)

    companion object {
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<ItemCommunityViewModel>() {
            override fun areContentsTheSame(
                oldItem: ItemCommunityViewModel,
                newItem: ItemCommunityViewModel
            ): Boolean {
                logd("areContentsTheSame $oldItem $newItem")
                // Relies on the item classes' equals; any difference there makes the row rebind.
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: ItemCommunityViewModel,
                newItem: ItemCommunityViewModel
            ): Boolean {
                logd("areItemsTheSame $oldItem $newItem")
                // Equal itemType is taken to mean both items are the same subclass, so the casts
                // compare ids of like with like. Across types, a My item and a Public item count
                // as the same row when the My item's publicCommunityId equals the Public item's
                // id.
                return when {
                    oldItem.itemType == newItem.itemType -> when (oldItem) {
                        is ItemCommunityViewModel.MyCommunityViewModel -> oldItem.model.id == (newItem as ItemCommunityViewModel.MyCommunityViewModel).model.id
                        else -> (oldItem as ItemCommunityViewModel.PublicCommunityViewModel).model.id == (newItem as ItemCommunityViewModel.PublicCommunityViewModel).model.id
                    }
                    else -> when {
                        oldItem is ItemCommunityViewModel.MyCommunityViewModel -> oldItem.model.publicCommunityId == (newItem as ItemCommunityViewModel.PublicCommunityViewModel).model.id
                        oldItem is ItemCommunityViewModel.PublicCommunityViewModel -> oldItem.model.id == (newItem as ItemCommunityViewModel.MyCommunityViewModel).model.publicCommunityId
                        else -> false
                    }
                }
            }

            // Returning null means a changed item is rebound in full through onBindViewHolder,
            // with no partial payload.
            override fun getChangePayload(
                oldItem: ItemCommunityViewModel,
                newItem: ItemCommunityViewModel
            ): Any? {
                return null
            }
        }
    }
}
