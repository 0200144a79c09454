/*
 * Shows style groups as selectable rows, with one row highlighted at a time. A row tap goes
 * through updateSelected, which moves selectedPosition and rebinds the old and new rows. convert
 * then colours each row by comparing it with the item at selectedPosition.
 */
package com.telveza.vrhouse.decorate.feature.home.main

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.StyleGroupModel
import com.telveza.vrhouse.decorate.databinding.ItemStyleDiyBinding
import com.ralmedex.stone.utils.logd

class DiyStyleListAdapter(data: List<StyleGroupModel>) :
    BaseQuickAdapter<StyleGroupModel, BaseDataBindingHolder<ItemStyleDiyBinding>>(
        R.layout.item_style_diy,
        data.toMutableList()
    ) {

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    var selectedPosition: Int = 0

    val blackText = Color.parseColor("#FF333333")
    val greenText = Color.parseColor("#FF2BC689")
    val grayBG = Color.parseColor("#FFF5F5F5")
    val greenBG = Color.parseColor("#1F2BC689")

    init {
        setOnItemClickListener { _, _, position ->
            logd("02debug DiyStyleListAdapter position=$position")
            updateSelected(position)


        }
    }

    /**
     * If row 0 is selected and row 2 is tapped, rows 0 and 2 are rebound. Tapping the selected row
     * again does nothing.
     */
    fun updateSelected(position: Int) {
        val pre = selectedPosition
        if (position != pre) {
            selectedPosition = position
            notifyItemChanged(pre)
            notifyItemChanged(position)
            recyclerView.smoothScrollBy(0, 1)
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemStyleDiyBinding>,
        item: StyleGroupModel
    ) {
        val tvStyle = holder.dataBinding?.stvName

        if (null != tvStyle) {
            tvStyle.text = item.styleGroupName
            val check = itemIsSelected(item)
            tvStyle.setTextColor(if (check) greenText else blackText)
            tvStyle.setSolid(if (check) greenBG else grayBG)
        }
    }

    /**
     * Indexes directly, so an empty list throws. itemIsSelected uses getOrNull instead, returns
     * false there, and compares by reference.
     */
    fun getItemSelected(): StyleGroupModel = data[selectedPosition]

    fun itemIsSelected(item: StyleGroupModel) = data.getOrNull(selectedPosition) === item

}
