/*
 * Shows label-and-number pairs as filter chips, displaying only the label and highlighting the
 * pairs found in the inherited selectedItems collection.
 */
package com.telveza.vrhouse.decorate.feature.home.clue.manage

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.widget.MultipleAdapter

class ClueShareFilterAdapter(data: MutableList<Pair<String, Int>>) :
    MultipleAdapter<Pair<String, Int>, BaseViewHolder>(
        R.layout.item_clue_status,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: Pair<String, Int>) {
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        tvContent.text = item.first
        // Both branches set text colour and background, so recycled views never carry over the
        // previous row's state.
        if (itemIsSelected(item)) {
            tvContent.setTextColor(Color.parseColor("#FF31B75F"))
            tvContent.setBackgroundResource(R.drawable.bg_clue_btn_selected)
        } else {
            tvContent.setTextColor(Color.parseColor("#FF333333"))
            tvContent.setBackgroundResource(R.drawable.bg_clue_btn_unselect)
        }
    }

    /**
     * Pair equality compares both parts, so ("A", 1) and ("A", 2) show the same text but are
     * selected independently.
     */
    override fun itemIsSelected(item: Pair<String, Int>): Boolean {
        return selectedItems.contains(item)
    }
}
