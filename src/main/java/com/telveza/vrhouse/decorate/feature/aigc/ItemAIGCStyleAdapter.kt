/*
 * Style picker for an AdapterView. Each row shows the map's "cover" image and "styleName", and a
 * tap stores the row's map in select and hands it to clickFunc. Rows are matched to the selection
 * by comparing cover strings, so rows that share a cover are highlighted together. The adapter
 * does not redraw itself after a tap, so the highlight only moves when rows are bound again.
 */
package com.telveza.vrhouse.decorate.feature.aigc

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.telveza.vrhouse.decorate.R
import com.telveza.widget.image.CustomImageView

class ItemAIGCStyleAdapter(var context: Context, val data: MutableList<Map<String, Any>>) :
    BaseAdapter() {

    /**
     * While clickFunc is null, taps do nothing and select stays unchanged.
     */
    var clickFunc: ((item: Map<String, Any>) -> Unit)? = null
    /**
     * Holds the whole map of the tapped row. Only its "cover" value is compared against other
     * rows.
     */
    var select: Map<String, Any>? = null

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
        val inflater = LayoutInflater.from(context)
        // Each call inflates a fresh view, so the background and tick are set from scratch every
        // time.
        val view = inflater.inflate(R.layout.item_aigc_style, parent, false)
        view.setOnClickListener {
            clickFunc?.let {
                select = item
                it(item)
            }
        }
        val clStyleImageArea = view.findViewById<ConstraintLayout>(R.id.cl_style_image_area)
        select?.let {
            // A missing cover becomes "" on both sides. A selected style without a cover therefore
            // matches every other row that also lacks one.
            if ((item["cover"] as? String ?: "") == (it["cover"] as? String ?: "")) {
                clStyleImageArea.setBackgroundResource(R.drawable.bg_green_8r)
            } else {
                clStyleImageArea.setBackgroundResource(0)
            }
        } ?: kotlin.run {
            // With nothing selected, no row gets the green frame.
            clStyleImageArea.setBackgroundResource(0)
        }

        val civStyleIcon = view.findViewById<CustomImageView>(R.id.civ_style_icon)
        (item["cover"] as? String)?.let {
            // Without a String cover, nothing is loaded and the layout's own image stays.
            Glide.with(civStyleIcon.context).load(it).into(civStyleIcon)
        }
        val tvStyleName = view.findViewById<TextView>(R.id.tv_style_name)
        (item["styleName"] as? String)?.let {
            tvStyleName.text = it
        }
        val ivSelect = view.findViewById<ImageView>(R.id.iv_select)
        // With nothing selected, the tick keeps the visibility set in the layout.
        select?.let {
            ivSelect.visibility =
                if ((item["cover"] as? String
                        ?: "") == (it["cover"] as? String ?: "")
                ) View.VISIBLE else View.GONE
        }
        return view
    }

}
