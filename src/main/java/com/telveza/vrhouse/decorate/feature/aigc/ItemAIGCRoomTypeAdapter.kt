/*
 * Room-type picker for an AdapterView. Each row is a TextView labelled with "roomTypeName".
 * Tapping a row stores its "roomType" in select and rebuilds every row, so the chosen row is drawn
 * dark with white text and the rest light with dark text.
 */
package com.telveza.vrhouse.decorate.feature.aigc

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.telveza.vrhouse.decorate.R

class ItemAIGCRoomTypeAdapter(var context: Context, val data: MutableList<Map<String, Any>>) :
    BaseAdapter() {

    /**
     * Holds the "roomType" string of the chosen row. Until a tap, or until a caller sets it, every
     * row keeps the layout's default look.
     */
    var select: String? = null

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Map<String, Any> {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(
        position: Int, convertView: View?, parent: ViewGroup?
    ): View {
        val item = data[position]
        // convertView is ignored and a fresh view is inflated on each call. Styles set for one row
        // therefore never carry over to another, and no reset branch is needed.
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_aigc_room_type, parent, false
        )
        val tvRoomType = view.findViewById<TextView>(R.id.tv_room_type)
        tvRoomType.text = item["roomTypeName"] as? String ?: ""

        select?.let {
            val key = item["roomType"] as? String ?: ""
            if (key == it) {
                tvRoomType.setBackgroundResource(R.drawable.bg_4r_333)
                tvRoomType.setTextColor(Color.parseColor("#FFFFFFFF"))
            } else {
                tvRoomType.setBackgroundResource(R.drawable.bg_4r_f5)
                tvRoomType.setTextColor(Color.parseColor("#FF333333"))
            }
        }

        // If the row has no String "roomType", select becomes null. After the refresh, every row
        // shows the default look again.
        tvRoomType.setOnClickListener {
            select = item["roomType"] as? String

            notifyDataSetChanged()
        }
        return view
    }

}
