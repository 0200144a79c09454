/*
 * A RecyclerView adapter that binds each SubStageViewModel to an archive-name row. It passes the
 * row its selected state from SingleAdapter and a display name shortened when long. The adapter
 * works on its own copy of the given list.
 */
package com.telveza.vrhouse.aicapture.snapshot

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.databinding.ItemArchiveNameBinding
import com.telveza.widget.SingleAdapter
import com.ralmedex.stone.utils.logd

class ArchiveAdapter(data: List<SubStageViewModel>) :
    SingleAdapter<SubStageViewModel, BaseDataBindingHolder<ItemArchiveNameBinding>>(
        R.layout.item_archive_name,
        data.toMutableList()
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemArchiveNameBinding>,
        item: SubStageViewModel
    ) {
        logd("ArchiveAdapter " + item.subStageModel.subStage + " " + itemIsSelected(item))
        holder.dataBinding?.vm = item
        // Names of exactly 8 characters are shown whole. A 9-character name shows its first 7
        // characters plus "...".
        holder.dataBinding?.isSelected = itemIsSelected(item)
        // Long names are cut to their first 7 characters
        holder.dataBinding?.archiveName?.text =
            if (item.subStageModel.subStage.length > 8) item.subStageModel.subStage.substring(
                0,
                7
            ) + "..." else item.subStageModel.subStage
    }
}
