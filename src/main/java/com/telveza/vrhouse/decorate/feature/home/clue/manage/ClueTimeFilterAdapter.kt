/*
 * Renders time filter chips with a single selection held in lastClickTime, where an empty string
 * means nothing is selected. Tapping a chip toggles it, reports the new value through action, then
 * rebinds every row to move the highlight.
 */
package com.telveza.vrhouse.decorate.feature.home.clue.manage

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveza.vrhouse.decorate.R

class ClueTimeFilterAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_clue_status, data) {
    var lastClickTime: String = ""
    var action: ((String) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: String) {
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        tvContent.text = item
        if (lastClickTime == item) {
            tvContent.setTextColor(Color.parseColor("#FF31B75F"))
            tvContent.setBackgroundResource(R.drawable.bg_clue_btn_selected)
        } else {
            tvContent.setTextColor(Color.parseColor("#FF333333"))
            tvContent.setBackgroundResource(R.drawable.bg_clue_btn_unselect)
        }
        // Toggle example: with lastClickTime "A", tapping "A" sets it to "" and tapping "B" sets
        // it to "B"; each bind replaces the view's earlier listener.
        tvContent.setOnClickListener { view ->
            val clicked = view as TextView
            lastClickTime = if (lastClickTime == clicked.text.toString()) {
                ""
            } else {
                clicked.text.toString()
            }
            action?.invoke(lastClickTime)
            // A full refresh is needed because the previously highlighted row must also be redrawn
            // as unselected.
            notifyDataSetChanged()
        }
    }
}
