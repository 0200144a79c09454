/*
 * Binds help video nodes into item_func_content rows: each row loads the node's cover image into
 * ivVideoCover with Glide and shows the node's formatted duration. The list is copied with
 * toMutableList, so later changes to the caller's list do not reach the adapter.
 */
package com.telveza.vrhouse.decorate.feature.helpcenter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.HelpVideoNode
import com.telveza.vrhouse.decorate.databinding.ItemFuncContentBinding

class FunctionContentListAdapter(data: List<HelpVideoNode>) :
    BaseQuickAdapter<HelpVideoNode, BaseDataBindingHolder<ItemFuncContentBinding>>(
        R.layout.item_func_content,
        data.toMutableList()
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemFuncContentBinding>,
        item: HelpVideoNode
    ) {
        holder.dataBinding?.run {
            // Glide is scoped to the row view, and loading into the same ImageView replaces that
            // view's earlier request when the row is recycled.
            Glide.with(root).load(item.coverImgPath).into(ivVideoCover)
            tvDuration.text=item.getDurationStr()
        }
    }
}
