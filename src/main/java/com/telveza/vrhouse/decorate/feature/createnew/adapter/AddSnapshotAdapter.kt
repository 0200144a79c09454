/*
 * Binds each ItemSnapshotViewModel to an item_add_snapshot row. The row's binding gets the view
 * model, Glide loads the model's coverImageUrl into the image view, and three click targets
 * forward to the constructor callbacks. Clicks on the cover or the more button pass that row's
 * item, while the add control calls addAction with no item.
 */
package com.telveza.vrhouse.decorate.feature.createnew.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ItemAddSnapshotBinding
import com.telveza.vrhouse.decorate.feature.createnew.addsnapshot.ItemSnapshotViewModel

class AddSnapshotAdapter constructor(
    data: MutableList<ItemSnapshotViewModel>,
    val addAction: () -> Unit,
    val moreAction: ((item: ItemSnapshotViewModel) -> Unit)?,
    val clickCover: ((item: ItemSnapshotViewModel) -> Unit)
) :
    BaseQuickAdapter<ItemSnapshotViewModel, BaseDataBindingHolder<ItemAddSnapshotBinding>>(
        R.layout.item_add_snapshot,
        data
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemAddSnapshotBinding>,
        item: ItemSnapshotViewModel
    ) {
        holder.dataBinding?.viewModel = item
        holder.dataBinding?.sivImg?.run {
            Glide.with(this.context).load(item.model.coverImageUrl).into(this)
        }
        holder.dataBinding?.sivImg?.setOnClickListener {
            clickCover(item)
        }
        holder.dataBinding?.llAdd?.setOnClickListener {
            addAction()
        }
        holder.dataBinding?.ivMore?.setOnClickListener {
            // moreAction is nullable, so the more button does nothing when no callback was
            // supplied.
            moreAction?.invoke(item)
        }
    }
}
