/*
 * Renders filter option strings as rows, each with its text and a check icon, and highlights the
 * rows that the inherited selection state marks as selected.
 */
package com.telveza.vrhouse.decorate.feature.community.detail.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.widget.SingleAdapter

/**
 * toMutableList copies the given list, so later changes to the caller's list do not reach the
 * adapter.
 */
class FloorplanFilterAdapter(data: List<String>) :
        SingleAdapter<String, BaseViewHolder>(R.layout.item_floorplan_filter, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val ivCheck = holder.getView<ImageView>(R.id.iv_check)
        tvContent.text = item
        // Both branches set the colour and the icon visibility because recycled holders keep the
        // previous row's state; INVISIBLE keeps the icon's space so unselected rows stay the same
        // width.
        if (this.itemIsSelected(item)) {
            tvContent.setTextColor(Color.parseColor("#FF31B75F"))
            ivCheck.visibility = View.VISIBLE
        } else {
            tvContent.setTextColor(Color.parseColor("#FF333333"))
            ivCheck.visibility = View.INVISIBLE
        }
    }

}
