/*
 * Lists text choices where each Pair holds a label and an id. The row whose id equals select is
 * drawn green and every other row is grey. Rows sharing the selected id are all highlighted.
 */
package com.telveza.vrhouse.decorate.feature.clue.edit

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveza.vrhouse.decorate.R

class BottomSelectStringAdapter(data: List<Pair<String, Int>>, val select: Int) : BaseQuickAdapter<Pair<String, Int>, BaseViewHolder>(R.layout.item_clue_select_string, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: Pair<String, Int>) {
        holder.getView<TextView>(R.id.tv_string_name).apply {
            text = item.first
            if (item.second == select) {
                setTextColor(Color.parseColor("#FF2BC689"))
            } else {
                setTextColor(Color.parseColor("#FF333333"))
            }
        }
    }

}
