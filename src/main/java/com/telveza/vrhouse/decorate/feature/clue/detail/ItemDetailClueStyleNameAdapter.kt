package com.telveza.vrhouse.decorate.feature.clue.detail

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveza.vrhouse.decorate.R

/**
 * One chip per style name the customer viewed in a history entry.
 */
class ItemDetailClueStyleNameAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_detail_clue_style_name, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tv_style_name).text = item
    }
}
