/*
 * Shows one thumbnail per row of a choice list. Each row's data is a loosely typed map, and only
 * its "thumbnailUrl" entry is read.
 */
package com.telveza.vrhouse.decorate.feature.aigc

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ItemAigcPrepareChoiceBinding

class ItemAIGCPrepareChoiceAdapter(data: MutableList<Map<String, Any>>) :
    BaseQuickAdapter<Map<String, Any>, BaseDataBindingHolder<ItemAigcPrepareChoiceBinding>>(
        R.layout.item_aigc_prepare_choice, data
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemAigcPrepareChoiceBinding>,
        item: Map<String, Any>
    ) {
        holder.dataBinding?.civPrepareChoice?.let {
            // The as? cast keeps a missing key, or a value that is not a String, from throwing.
            // Such rows load "" instead.
            Glide.with(it.context).load((item["thumbnailUrl"] as? String ?: "")).into(it)
        }
    }

}
