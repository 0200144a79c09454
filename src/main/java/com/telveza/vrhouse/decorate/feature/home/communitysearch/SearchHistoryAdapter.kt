/*
 * Binds saved search names into item_community_history rows, shortening long names before display.
 */
package com.telveza.vrhouse.decorate.feature.home.communitysearch

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ItemCommunityHistoryBinding

class SearchHistoryAdapter(data: MutableList<ItemCommunitySearchViewModel>) :
    BaseQuickAdapter<ItemCommunitySearchViewModel, BaseDataBindingHolder<ItemCommunityHistoryBinding>>(
        R.layout.item_community_history,
        data
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemCommunityHistoryBinding>,
        item: ItemCommunitySearchViewModel
    ) {
        holder.dataBinding?.apply {
            // Names under 8 characters show in full. Longer names keep their first 7 characters
            // plus "...", so "ABCDEFGHIJ" shows as "ABCDEFG...", and an 8-character name also gets
            // cut.
            name = if (item.name.length < 8) item.name else item.name.subSequence(0, 7).toString() + "..."
        }
    }
}
