/*
 * Binds each CAD row's name and a status label whose text, stroke and text color follow the row's
 * status. update swaps in a new item for one row and redraws only that row, which is how the
 * activity reflects downloads and style switches.
 */
package com.telveza.vrhouse.decorate.feature.cad

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ItemCadBinding

class CadAdapter(data: MutableList<ItemCadViewModel>) : BaseQuickAdapter<ItemCadViewModel, BaseDataBindingHolder<ItemCadBinding>>(R.layout.item_cad, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemCadBinding>, item: ItemCadViewModel) {
        holder.dataBinding?.apply {
            tvCadName.text = item.name
            // A status other than the three constants leaves stvStatus untouched, so a recycled
            // holder would keep its previous label and colors.
            when(item.status) {
                CAD_STATUS_INIT -> {

                    stvStatus.text = "下载"
                    stvStatus.setStrokeColor(Color.parseColor("#BDBDC1"))
                    stvStatus.setTextColor(Color.parseColor("#BDBDC1"))
                }
                CAD_STATUS_DOWNLOADING -> {

                    stvStatus.text = "下载中…"
                    stvStatus.setStrokeColor(Color.parseColor("#BDBDC1"))
                    stvStatus.setTextColor(Color.parseColor("#BDBDC1"))
                }
                CAD_STATUS_DOWNLOADED -> {

                    stvStatus.text = "查看"
                    stvStatus.setStrokeColor(Color.parseColor("#2BC689"))
                    stvStatus.setTextColor(Color.parseColor("#2BC689"))
                }
            }
        }
    }
    
    /**
     * Replaces the row at position and redraws only that row. position must be a valid index into data.
     */
    fun update(position: Int, item: ItemCadViewModel) {
        data[position] = item
        notifyItemChanged(position)
    }
}
