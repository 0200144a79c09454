/*
 * Shows plain strings, each as the name text of an item_community_hot row. The input is copied
 * with toMutableList, so the adapter's list is separate from the caller's.
 */
package com.telveza.vrhouse.decorate.feature.create

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ItemCommunityHotBinding

class CommunityHistoryListAdapter(data: List<String>) :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemCommunityHotBinding>>(
        R.layout.item_community_hot, data.toMutableList()
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemCommunityHotBinding>,
        item: String
    ) {
        holder.dataBinding?.stvName?.text = item
    }
}
