/*
 * Binds each own-community item view model to an item_community_own row through data binding, and
 * forwards taps on the row's more icon to a callback.
 */
package com.telveza.vrhouse.decorate.feature.communityown

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ItemCommunityOwnBinding

class OwnCommunityAdapter(data: MutableList<ItemOwnCommunityViewModel>) :
    BaseQuickAdapter<ItemOwnCommunityViewModel, BaseDataBindingHolder<ItemCommunityOwnBinding>>(
        R.layout.item_community_own,
        data
    ) {

    /**
     * Read when the icon is clicked, so setting it after rows are bound still works; while it is
     * null, taps do nothing.
     */
    var moreAction: ((ItemOwnCommunityViewModel) -> Unit)? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemCommunityOwnBinding>,
        item: ItemOwnCommunityViewModel
    ) {
        holder.dataBinding?.itemViewModel = item
        holder.dataBinding?.ivMore?.setOnClickListener {
            moreAction?.invoke(item)
        }
    }
}
