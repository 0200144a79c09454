/*
 * Shows CommunityDetailModel entries in the same item_community_hot row layout as the history
 * list, using each entry's community name as the text. The input is copied with toMutableList, so
 * later changes to the caller's list do not reach the adapter.
 */
package com.telveza.vrhouse.decorate.feature.create

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.CommunityDetailModel
import com.telveza.vrhouse.decorate.databinding.ItemCommunityHotBinding

class CommunityHotListAdapter(data: List<CommunityDetailModel>) :
    BaseQuickAdapter<CommunityDetailModel, BaseDataBindingHolder<ItemCommunityHotBinding>>(
        R.layout.item_community_hot, data.toMutableList()
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemCommunityHotBinding>,
        item: CommunityDetailModel
    ) {
        holder.dataBinding?.stvName?.text = item.community.name
    }
}
