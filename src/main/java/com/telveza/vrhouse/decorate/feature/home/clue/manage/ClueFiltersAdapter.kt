/*
 * Renders a list of filter labels as toggle chips, highlighting each one whose text is in the
 * selectedItems collection inherited from MultipleAdapter.
 */
package com.telveza.vrhouse.decorate.feature.home.clue.manage

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.widget.MultipleAdapter

class ClueFiltersAdapter(data: MutableList<String>) : MultipleAdapter<String, BaseViewHolder>(R.layout.item_clue_status, data) {

    /**
     * Selection is by string equality, so two rows with the same text highlight together.
     */
    override fun itemIsSelected(item: String): Boolean {
        return selectedItems.contains(item)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        tvContent.text = item
        // Both branches set colour and background, so a recycled view never keeps a previous row's
        // look.
        if (itemIsSelected(item)) {
            tvContent.setTextColor(Color.parseColor("#FF31B75F"))
            tvContent.setBackgroundResource(R.drawable.bg_clue_btn_selected)
        } else {
            tvContent.setTextColor(Color.parseColor("#FF333333"))
            tvContent.setBackgroundResource(R.drawable.bg_clue_btn_unselect)
        }
    }
}
